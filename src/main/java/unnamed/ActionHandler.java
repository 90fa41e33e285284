/*
 * Decides whether a soft-link JSON payload is one this handler accepts, and if so opens the app's
 * configured launch Activity. It reads one string field from the JSON and compares it with one
 * fixed expected value; a missing field, a mismatch or unparsable JSON all return false. On a
 * match it returns true even when no Activity class is configured, in which case nothing is
 * started.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/***
 * 解析软链接 JSON, 匹配时打开应用的启动 Activity
 */
public class ActionHandler extends AbstractAdChainHandler {

    @Override
    public boolean canHandle(Context context, String softlinkJson) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // optString returns an empty string rather than throwing when the key is absent, so an
            // absent key takes the false branch below instead of the catch.
            String optString = new JSONObject(softlinkJson).optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(optString) || !optString.equals(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835840L) {
                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // The config is checked before its Activity class so a null config skips the launch
            // rather than throwing inside the try.
            if (!(AppCore.getAppConfig() == null || AppCore.getAppConfig().getActivityClass() == null)) {
                Intent intent = new Intent(context, AppCore.getAppConfig().getActivityClass());
                // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                // startActivity is called from a Context that is not an Activity.
                intent.addFlags(0x10000000);
                context.startActivity(intent);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed <= 1713751835840L) {
                return true;
            }
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception e) {
            // Malformed JSON, including a null or empty payload, lands here and is treated as not
            // handled.
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835840L) {
                System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
