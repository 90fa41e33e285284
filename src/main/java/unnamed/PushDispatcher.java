/*
 * Handles an incoming push message passed as a JSON string. A static initializer looks up two
 * static methods by reflection, each taking a Context and a String; either one stays null when its
 * class or method is not found. dispatchPush first reads an optional nested object to cache a tag,
 * store a pending extra and possibly bring the configured activity to the front. It then offers
 * the raw message to the first reflected method, then the second, and finally PermissionCheckChain
 * when neither returned true. The other helpers copy values into an Intent or build a JSON string
 * from a title and nested content.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PushDispatcher {

    /**
     * When lookup failed this stays null, and dispatchPush then treats that stage as not having
     * delivered the message.
     */
    private static Method handlerMethod;
    private static Method fallbackMethod;

    static {

        try {
            Class<?> pushPlatformCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerMethod = pushPlatformCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception e) {

        }

        try {
            Class<?> fallbackCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fallbackMethod = fallbackCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception e) {

        }
    }

    public static void dispatchPush(Context context, String messageJson) {
        long start = System.currentTimeMillis();
        try {
            // A parse failure ends only this block; the delivery steps below still run with the
            // original string.
            JSONObject rootObject = new JSONObject(messageJson);
            JSONObject tagObj = rootObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tagObj != null) {
                String tag = tagObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(!TextUtils.isEmpty(tag)){
                    AppCore.setCachedTag(tag);
                }
                // optString yields "" for a missing key, so setPendingExtra receives an empty
                // string rather than null, and unlike the tag it is stored even when empty.
                String extra = tagObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AnalyticsReporter2.setPendingExtra(extra);

                boolean isActivityToFront = tagObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (isActivityToFront && AppCore.getAppConfig() != null&&AppCore.getAppConfig().getActivityClass()!=null) {
                    Intent front = new Intent(context, AppCore.getAppConfig().getActivityClass());
                    // FLAG_ACTIVITY_NEW_TASK is required when the given context is not an
                    // Activity, such as an application or receiver context; without it
                    // startActivity throws.
                    front.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(front);
                }
            }
        } catch (Exception ignored) {
        }
        // try the reflected push handlers first, then fall back to the local chain
        boolean deliverToPush = false;
        try {
            if (handlerMethod != null) {
                // The result is unboxed to boolean; a null or non-Boolean return throws, the catch
                // leaves deliverToPush false, and the fallback is still tried.
                deliverToPush = (boolean) handlerMethod.invoke(null, context, messageJson);
            }
        } catch (Exception e) {
        }
        if(!deliverToPush){
            try {
                if (fallbackMethod != null) {
                    deliverToPush = (boolean) fallbackMethod.invoke(null, context, messageJson);
                }
            } catch (Exception e) {
            }
        }
        if (!deliverToPush) {
            // The return value is ignored; this call runs only for its effect, and only when
            // neither reflected method accepted the message.
            PermissionCheckChain.isAvailable(context, messageJson);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835839L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

    public static void putExtras(Intent intent, String title, String content) {
        long start = System.currentTimeMillis();
        // Nothing is added without a title; content is optional and is added only when it is
        // non-empty.
        if (intent == null || TextUtils.isEmpty(title)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835839L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);

        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835839L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }




    public static void putExtrasFromJson(Intent intent, JSONObject tagObj) {
        long start = System.currentTimeMillis();
        if (intent == null || tagObj == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835839L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // optString turns a missing key into "", so the intent always gets this extra once both
        // arguments are non-null.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tagObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835839L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;

    }

    public static String buildJsonString(String title, String contentJson) {
        long start = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            // Invalid contentJson throws JSONException here, which is printed, and the returned
            // string then holds only the title, since that was put first.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(contentJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835839L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

}
