/*
 * Holds one shared log tag, produced by StringDecoder when the interface is initialized.
 */
package unnamed;

public interface LogStrings {

    String LOG_TAG = StringDecoder.decode(
            new byte[]{}, new byte[]{

            });
}
