/*
 * A chain handler that accepts a response only when one string field of its JSON equals a fixed
 * decoded value, and rejects it otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AdResponseChecker extends AbstractAdChainHandler {
    @Override
    public boolean canHandle(Context context, String json) {
        long startTime = System.currentTimeMillis();
        try {
            String code = new JSONObject(json).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optString yields an empty string for a missing field, so an absent field returns
            // false here. Unparsable JSON throws, the exception is caught below, and the method
            // also ends with false.
            if (!TextUtils.isEmpty(code) && code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835840L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835840L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
