/*
 * Handles one ad JSON string in a chain of handlers. It parses the JSON, requires a non-empty type
 * equal to one expected value plus a params object, copies many params fields into Intent extras,
 * starts YGSdkWebActivity, and reports true. Malformed JSON or any failure during launch is caught
 * and logged, and the method returns false. The whole attempt is timed, and long runs are printed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class JsonWebActivityLauncher extends AbstractAdChainHandler {
    @Override
    public boolean canHandle(Context context, String ad_json) {
        // Becomes true only after startActivity returns without throwing.
        boolean handled = false;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Malformed JSON throws JSONException here, which the catch turns into a false result.
            JSONObject root = new JSONObject(ad_json);
            String type = root.optString(StringDecoder.decode(new byte[0], new byte[0]));
            JSONObject params = root.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            // All three checks must pass; otherwise nothing is launched and false is returned.
            if (!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(new byte[0], new byte[0])) && params != null) {
                // optInt yields 0 when the key is missing or not numeric.
                int intParam = params.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), intParam);
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                // Kept in a local because the same value is written under three extras here and
                // below.
                String primaryValue = params.optString(StringDecoder.decode(new byte[0], new byte[0]));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), primaryValue);
                // A missing key gives true for this flag, while most other flags below default to
                // false.
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), true));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false));
                // optString yields "" for a missing key, so these string extras are never null.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                String firstExtra = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String secondExtra = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), firstExtra);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), secondExtra);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryValue);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the Context may not
                // be an Activity.
                intent.setFlags(268435456);
                // optBoolean without a default gives false when the key is missing.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Runs after the explicit puts, so any extra it writes under an existing key
                // replaces the earlier value, as Intent keeps the last put.
                PushDispatcher.putExtrasFromJson(intent, params);
                PushDispatcher.putExtras(intent, StringDecoder.decode(new byte[]{}, new byte[]{}), primaryValue);
                // Makes the Intent explicit, targeting YGSdkWebActivity in this app.
                intent.setClass(context, YGSdkWebActivity.class);
                // If the activity cannot be started, the exception skips handled = true and the
                // method returns false.
                context.startActivity(intent);
                handled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Measured on both success and failure paths, covering parsing and launch.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Output is printed only when elapsed exceeds this constant; handled is returned either
        // way.
        if (elapsed > 1713751835840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return handled;
    }
}
