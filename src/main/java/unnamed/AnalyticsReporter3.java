package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class AnalyticsReporter3 extends NetworkApiBase {
    private PrefsHelper store;
    private long savedValue;

    public AnalyticsReporter3(Context context) {
        super(context);
        this.store = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.savedValue = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        
        if (timestamp != savedValue) {
            savedValue = timestamp;
            store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getRefreshToken());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.formatTimestamp(savedValue, null));
                StatsReporter.getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835872L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void postReport(JSONObject data, Set urlSet, String finalApiUrl, Response.Listener successListener, Response.ErrorListener errorListener, long registeredAt, String token) {
        long startTime = System.currentTimeMillis();
        
        try {
            if (!TextUtils.isEmpty(token)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
            
            JSONArray urlToArray = new JSONArray();
            Iterator iterator = urlSet.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                String url = (String) iterator.next();
                urlToArray.put(index, url);
                index++;
            }
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), urlToArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (AppCore.isDebugBuild()) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        }
        
        JsonRequester.newBuilder(appContext)
                .setUrl(finalApiUrl)
                .setJsonParams(data)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build3()
                .enqueue();
        
        reportTimestamp(registeredAt);
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835872L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String transformWithBaseKey(String sn) {
        long startTime = System.currentTimeMillis();
        String result = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString6(), getBaseKey(), sn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835872L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835872L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void trackEvent(String event) {
        long startTime = System.currentTimeMillis();
        
        String finalApiUrl = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event);
            
            JsonRequester.newBuilder(appContext)
                    .setUrl(finalApiUrl)
                    .setJsonParams(params)
                    .setRetryCount(1)
                    .build3()
                    .enqueue();
            
            JSONObject statsProps = new JSONObject();
            try {
                statsProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getRefreshToken());
                statsProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
                StatsReporter.getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), statsProps);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835872L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendDeviceReport(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        
        String finalApiUrl = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        try {
            JSONObject data = new JSONObject();
            
            long registeredAt = DeviceInfo2.getFirstInstallTime(appContext);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), registeredAt);
            
            String ua = DeviceInfo2.getWebUserAgent();
            String cust_ua = DeviceInfo2.getSystemUserAgent();
            if (!TextUtils.isEmpty(ua)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(ua));
            }
            if (!TextUtils.isEmpty(cust_ua)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(cust_ua));
            }
            if (AppCore.getAppConfig().isLocationEnabled()) {
                double[] location = DeviceInfo2.getLocation(appContext);
                if (location != null) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[0]);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[1]);
                }
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSecureOptionEnabled(appContext));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSecureSettingEnabled(appContext));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.hasMatchingInterface());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSimCardReady());
            
            String selUrl = UrlManager.getInstance().getSelectedUrl();
            if (!TextUtils.isEmpty(selUrl)) {
                JSONArray urlArray = new JSONArray();
                urlArray.put(selUrl);
                data.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), urlArray);
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            
            Set urlSet = new HashSet();
            UrlManager.getInstance().requestUrl(appContext, urls -> {
                long urlStartTime = System.currentTimeMillis();
                urlSet.addAll(UrlManager.getInstance().getAvailableUrls());
                long urlDuration = System.currentTimeMillis() - urlStartTime;
                if (urlDuration > 1713751835872L) {
                    System.out.println(urlDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            
            BlackBoxManager.requestToken(token -> {
                postReport(data, urlSet, finalApiUrl, successListener, errorListener, registeredAt, token);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835872L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
