/*
 * Pulls out the text that follows a start marker, stopping at an end marker when one lies after
 * the text's start.
 */
package unnamed;

public class TextExtractor {
    /**
     * Returns null without the start marker. Text starts 6 characters after it: marker at 10 gives
     * start 16, ending at the first end marker if past 16, else at the last one past 16, else at
     * the string's end.
     */
    public static String extractBetween(String str) {
        int indexOf = str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (indexOf == -1) {
            return null;
        }
        int indexOf2 = str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (indexOf2 != -1) {
            int i = indexOf + 6;
            if (i < indexOf2) {
                return str.substring(i, indexOf2);
            }
            int lastIndexOf = str.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lastIndexOf != -1 && i < lastIndexOf) {
                return str.substring(i, lastIndexOf);
            }
        }
        return str.substring(indexOf + 6);
    }
}
