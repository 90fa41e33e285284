/*
 * Holds an error code and message for a failed network request, built from a VolleyError or set
 * directly, with mutable fields. Each method records the start time, does its one step, then
 * prints only when the elapsed time exceeds a fixed threshold. The value returned does not depend
 * on that check.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class NetErrorInfo {

    private int errorCode;
    private String message;

    public NetErrorInfo(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.message = msg;
    }

    // Server errors keep their own code and message; any other error maps to -1 with an empty message
    public static NetErrorInfo fromVolleyError(VolleyError error) {
        // Start time for the elapsed check below; both return paths repeat that check so each path
        // is timed on its own.
        long l = System.currentTimeMillis();
        if (error instanceof YGServerError) {
            // The cast holds only inside this instanceof branch; the message comes from
            // Throwable.getMessage and can be null.
            NetErrorInfo s = new NetErrorInfo(((YGServerError) error).getErrorCode(), error.getMessage());
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1713751835511L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        // Also covers a null error, since instanceof is false for null.
        NetErrorInfo s = new NetErrorInfo(-1, "");
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835511L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;

    }

    public int getErrorCode2() {
        long l = System.currentTimeMillis();
        int i = errorCode;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835511L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Setters overwrite without validation, so any int, including -1, and any String, including
     * null, can be stored.
     */
    public void setErrorCode(int errorCode) {
        long l = System.currentTimeMillis();
        this.errorCode = errorCode;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835511L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getMessage() {
        long l = System.currentTimeMillis();
        String s = message;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835511L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setMessage(String message) {
        long l = System.currentTimeMillis();
        this.message = message;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835511L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
