/*
 * A Volley retry policy that keeps DefaultRetryPolicy's timeout, retry count and backoff, and logs
 * the current retry count after each retry.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;

public class ErrorLoggingRequest extends DefaultRetryPolicy {

    public ErrorLoggingRequest(int socket_timeout, int max_retries, float retry_backoff) {
        super(socket_timeout, max_retries, retry_backoff);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        long l = System.currentTimeMillis();
        // super.retry increments the count and throws once no attempt remains, so the log line
        // runs only for allowed retries and shows the incremented count.
        super.retry(error);
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentRetryCount());
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835606L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
