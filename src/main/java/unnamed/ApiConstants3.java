/*
 * Holds endpoint constants in a nested interface, each computed from StringDecoder once, when that
 * interface is first initialised.
 */
package unnamed;

public interface ApiConstants3 {

    interface Endpoints {
        String BASE_URL_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Parses the decoded text as an int and then adds 100000. Text that is not numeric throws
         * NumberFormatException while the interface is being initialised.
         */
        int TIMEOUT_CODE = Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 100000;
    }
}
