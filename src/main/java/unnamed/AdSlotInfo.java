/*
 * Holds an integer priority and a placement id for one ad slot, with getters, setters and a
 * toString that joins both values between decoded text and a closing "'}". Each accessor reads the
 * clock before and after its single field access and prints the elapsed milliseconds with decoded
 * text only when they exceed a fixed threshold. The fields are plain and unsynchronized, so a
 * shared instance needs outside locking.
 */
package unnamed;

public class AdSlotInfo {
    private int priority;
    private String placementId;

    /**
     * Leaves priority at 0 and placementId null until the setters or the two-argument constructor
     * assign them.
     */
    public AdSlotInfo() {
    }

    public void setPriority(int i) {
        long t = System.currentTimeMillis();
        this.priority = i;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1713751835834L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlacementId() {
        long t = System.currentTimeMillis();
        String s = placementId;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1713751835834L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public int getPriority() {
        long t = System.currentTimeMillis();
        int i = priority;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1713751835834L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setPlacementId(String str) {
        long t = System.currentTimeMillis();
        placementId = str;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1713751835834L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long t = System.currentTimeMillis();
        // Priority is appended in decimal, and a null placementId appears as the text "null".
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + "'}";
        long duration = System.currentTimeMillis() - t;
        if (duration > 1713751835834L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Assigns both fields directly, without the clock reading the setters perform.
     */
    public AdSlotInfo(int i, String str) {
        this.priority = i;
        this.placementId = str;
    }
}
