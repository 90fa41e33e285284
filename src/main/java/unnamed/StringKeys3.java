/*
 * Two public string constants, each decoded by StringDecoder at class initialisation.
 */
package unnamed;

public class StringKeys3 {
    public static final String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
