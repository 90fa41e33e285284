/*
 * Holds constants shared across the app: a port number, a debug switch and three strings decoded
 * once when the class is initialized.
 */
package unnamed;

public final class AppConfig {
    public static final int port = 30001;

    public static final boolean debugEnabled = false;

    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String valueSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String headerPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
}
