/*
 * Builds small JSON payloads and sends them as custom events through AppCore, and maps a status
 * code to one of two fixed strings. reportTimed and reportDetailed build on reportLong and
 * reportFlag, each adding a fixed label as the first field, and reportDetailed also writes an
 * AppLogger line. Every method times itself and prints the elapsed time only when it exceeds a
 * fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReports {
    /**
     * Sends a custom event carrying a string and a boolean value.
     */
    public static void reportFlag(String str, boolean fromCache) {
        long before = System.currentTimeMillis();
        JSONObject customData = new JSONObject();
        // If put throws JSONException, the stack trace is printed and the event is still sent with
        // whatever fields were added before the failure.
        try {
            customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromCache);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppCore.sendCustomEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), customData);

        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835938L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * Sends a custom event carrying a string and a long value.
     */
    public static void reportLong(String timeStr, long customValue) {
        long before = System.currentTimeMillis();
        JSONObject customData = new JSONObject();
        // As in reportFlag, a JSONException does not stop the send; the event goes out with the
        // fields added so far.
        try {
            customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStr);
            customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppCore.sendCustomEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), customData);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835938L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * Returns one of two fixed strings, depending on whether the code is 1.
     */
    public static String describeCode(int notify) {
        long before = System.currentTimeMillis();
        // Any code other than 1, including 0 and negative values, yields the second string.
        String result = notify == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});

        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835938L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return result;
    }

    /**
     * Reports the given long value; the flag and the code are not used.
     */
    public static void reportTimed(boolean flag, long value, int code) {
        long before = System.currentTimeMillis();
        // The value reaches reportLong under a fixed label string, which becomes the event's first
        // field.
        reportLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835938L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * Logs the given values and reports the flag.
     */
    public static void reportDetailed(boolean type, int retries, long wait) {
        long before = System.currentTimeMillis();
        // retries and wait appear only in this log line; the event sent through reportFlag carries
        // just type, under a fixed label.
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + retries + StringDecoder.decode(new byte[]{}, new byte[]{}) + wait);
        reportFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835938L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }
}
