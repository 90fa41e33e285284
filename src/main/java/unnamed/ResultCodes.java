/*
 * Integer result codes: 1 signals success and -999 an unknown error.
 */
package unnamed;

public class ResultCodes {
    public static final int successCode = 1;
    public static final int unknownErrorCode = -999;
}
