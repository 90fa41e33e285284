/*
 * Holds a nested Tags.TAG string constant built once by StringDecoder.
 */
package unnamed;

public interface StringConstants7 {
    interface Tags {
        String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    }
}
