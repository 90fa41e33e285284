/*
 * Sends status reports and a device-information record to server endpoints, using request builders
 * from NetworkApiBase and a JsonRequester. Every URL comes from transformWithBaseKey, which joins
 * the DeviceInfoUtils.resolveModeString6() value, getBaseKey() and a per-call path. reportStatus
 * and reportStatusWithMessage only log the outcome; the latter also passes it to
 * AdCallbackHelper.logTypedEvent. postDeviceInfo hands the response to the caller's listeners. In
 * each sender, failures while building the JSON or the request are caught and printed, so the
 * method returns normally and no listener is called for that attempt.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class ReportClient extends NetworkApiBase {


    /**
     * Keeps no fields of its own; the appContext used by postDeviceInfo is inherited from
     * NetworkApiBase.
     */
    public ReportClient(Context context) {
        super(context);
    }


    /**
     * Posts the level as a single JSON field and returns without waiting; the result reaches only
     * the debug log, through the two listeners.
     */
    public void reportStatus(final int level) {

        long time = System.currentTimeMillis();
        // Built before the try block, as in every sender here, so an exception from
        // transformWithBaseKey is not caught and reaches the caller.
        final String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            // The endpoint URL is passed through setBodyText, and the request is sent with a retry
            // count of 1.
            newRequestBuilder()
                    .setBodyText(url)
                    .setParams(jsonObject)
                    .setSuccessListener(response -> {
                        long time1 = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long time2 = System.currentTimeMillis();
                        if (time2 - time1 > 1713751835873L) System.out.println((time2 - time1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .setErrorListener(volleyError -> {
                        long time1 = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                        long time2 = System.currentTimeMillis();
                        if (time2 - time1 > 1713751835873L) System.out.println((time2 - time1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .setRetries(1)
                    .build()
                    .sendRequest();
        } catch (Exception e) {
            // Catches JSONException from put as well as builder or send failures; nothing is
            // rethrown, so callers cannot tell that the report was dropped.
            e.printStackTrace();
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time > 1713751835873L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same flow as reportStatus, with a second field for the message; a null message makes
     * JSONObject.put remove that key instead of failing.
     */
    public void reportStatusWithMessage(final int code, final String message) {

        long time = System.currentTimeMillis();
        final String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            newRequestBuilder()
                    .setBodyText(url)
                    .setParams(jsonObject)
                    .setSuccessListener(response -> {
                        long time1 = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The last two flags are false and true here but false and false in the
                        // error listener, so the final flag records whether the request succeeded.
                        AdCallbackHelper.logTypedEvent(code, message, false, true);
                        long time2 = System.currentTimeMillis();
                        if (time2 - time1 > 1713751835873L) System.out.println((time2 - time1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .setErrorListener(volleyError -> {
                        long time1 = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                        AdCallbackHelper.logTypedEvent(code, message, false, false);
                        long time2 = System.currentTimeMillis();
                        if (time2 - time1 > 1713751835873L) System.out.println((time2 - time1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .setRetries(1)
                    .build()
                    .sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time > 1713751835873L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Joins three parts through DeviceInfoUtils.buildUniqueString, in this order: the mode string,
     * the base key and the given path.
     */
    @Override
    public String transformWithBaseKey(String path) { long time = System.currentTimeMillis(); try { return DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString6(),getBaseKey(),  path);} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835873L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }


    /**
     * Supplies the middle part of every URL that transformWithBaseKey builds.
     */
    @Override
    public String getBaseKey() { long time = System.currentTimeMillis(); try { return  StringDecoder.decode(new byte[]{}, new byte[]{});} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835873L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    /**
     * 记录上报
     */
    public void postDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        long time = System.currentTimeMillis();
        final String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            String ua = DeviceInfo2.getWebUserAgent();
            String ua2 = DeviceInfo2.getSystemUserAgent();
            // Each user agent is added only when non-empty, and is URL-encoded with the
            // one-argument URLEncoder.encode, which uses the platform default charset.
            if (!TextUtils.isEmpty(ua)) jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(ua));
            if (!TextUtils.isEmpty(ua2)) jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(ua2));

            // Install time is stored as a long and is added unconditionally, as are cache size,
            // total memory and network type.
            long firstInstallTime = DeviceInfo2.getFirstInstallTime(appContext);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getCacheSize(appContext));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTotalMemory(appContext));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getNetworkType(appContext));
            // The device status field is included only when checkVersionRange returns false; when
            // it returns true, the key is absent from the payload.
            if (!AppIntegrityChecker.VersionGate.checkVersionRange()) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getDeviceStatus());
            }
            // The selected URL is sent as a one-element JSON array, and only when
            // checkVersionMatch returns false and UrlManager has a non-empty selection.
            if (!AppIntegrityChecker.VersionGate.checkVersionMatch()) {
                String selectedUrl = UrlManager.getInstance().getSelectedUrl();
                if (!TextUtils.isEmpty(selectedUrl)) {
                    JSONArray urls = new JSONArray();
                    urls.put(selectedUrl);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), urls);
                }
            }
            // Logs the complete payload before sending, including the encoded user agents.
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
            // The caller's listener and errorListener are attached unchanged, so they alone
            // receive the server's reply; a retry count of 1 is set.
            JsonRequester request = (JsonRequester) JsonRequester.newBuilder(appContext)
                    .setUrl(url)
                    .setJsonParams(jsonObject)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setRetryCount(1)
                    .build();
            // Reached only when every put and the build succeeded; any earlier exception skips it,
            // and then neither listener is called.
            request.enqueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time > 1713751835873L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}
