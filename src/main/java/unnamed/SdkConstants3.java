/*
 * Merges two interfaces into one type and adds a shared KEY constant.
 */
package unnamed;

public interface SdkConstants3 extends AppContextProvider3, ConfigSource {

    String KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
