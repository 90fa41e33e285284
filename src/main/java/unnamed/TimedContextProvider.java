/*
 * Overrides track with only an elapsed-time check: it reads the clock twice and prints the
 * difference with a decoded suffix when it exceeds the fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class TimedContextProvider extends AppContextProvider2 {
    @Override
    public void track(Context context, String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startTime;
        // elapsed-time logging, only above a fixed threshold
        if (l > 1713751835565L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
