/*
 * Declares three string keys, each produced by StringDecoder when the interface is first
 * initialised.
 */
package unnamed;

public interface AppKeys2 {

    String APP_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    String APP_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    String APP_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
}
