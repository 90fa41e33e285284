/*
 * Gives the empty string for null and passes any other string unchanged.
 */
package unnamed;

public class StringUtil2 {
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
