/*
 * Holds one tag string constant that StringDecoder produces when Tags is initialized.
 */
package unnamed;

public interface CacheStrings {
    interface Tags{
        public static final String message= StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
