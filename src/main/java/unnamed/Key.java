package unnamed;

import java.util.Objects;

public class Key {
    public String name;
    public Tag tag;
    public AdInfo3 identity;

    private Key() {
    }

    public static Key forIdentity(AdInfo3 identity) {
        Key key = new Key();
        key.identity = identity;
        return key;
    }

    public static Key forTag(Tag tag) {
        Key key = new Key();
        key.tag = tag;
        return key;
    }

    public boolean hasTag() {
        return tag != null;
    }

    public boolean hasIdentity() {
        return identity != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Key key = (Key) o;
        if (hasIdentity() && key.hasIdentity()) {
            return Objects.equals(identity, key.identity);
        }
        if (hasTag() && key.hasTag()) {
            String label = tag.label;
            String label1 = key.tag.label;
            if (Objects.equals(label, label1)) {
                return true;
            }
        }
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(tag, key.tag) && Objects.equals(identity, key.identity);
    }

    @Override
    public int hashCode() {
        return hasIdentity() ? Objects.hashCode(identity) : hasTag() ? Objects.hashCode(tag.label) : 0;
    }

    @Override
    public String toString() {
        if (hasIdentity()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + identity.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + identity.getId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (hasTag()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + tag.label + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + identity + "}";
    }

    public static class Tag {
        public String label;
    }
}
