/*
 * Holds two shared constants: a server path string computed at class load and the integer result
 * code 0x03f0.
 */
package unnamed;

public class ApiConstants2 {
    public static final String SERVER_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static int RESULT_CODE = 0x03f0;
}
