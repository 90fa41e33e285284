/*
 * Collects analytics events, attaches a snapshot of device attributes and a persisted JSON config,
 * and hands the result to JsonClient for posting. The public entry points feed into dispatch,
 * either through send or directly, and dispatch chooses a delivery path by comparing the type
 * string with decoded constants. While PrivacyPolicyHelper reports agreement, dispatch parks
 * events in pendingEvents instead, and setDebugMode(false) rebuilds the device snapshot, then
 * replays and clears that list. The config held by jsonStore is shared state, and every access to
 * it in this class runs inside synchronized(jsonStore). The single instance is created when the
 * holder class first initializes, on the first getInstance call.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Android统计上报工具类
 */
public class StatsReporter {

    /**
     * Used only by the error logging in buildDeviceInfo.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Persisted JSON config that is merged into reports on the first dispatch branch; it also
     * serves as the lock for every read or write of that config here.
     */
    private final JsonConfigStore jsonStore;
    /**
     * Supplies the stored date string that matchesDate compares against.
     */
    private final SettingsStore helper;
    /**
     * Created on the first matchesDate call that finds a non-empty stored date, then reused.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Unmodifiable snapshot from buildDeviceInfo; it stays null until the constructor or
     * setDebugMode(false) fills it, and it forms the base of each full report.
     */
    private Map<String, Object> deviceInfo;
    /**
     * Set just before buildDeviceInfo so the snapshot can include it; when null or empty, its key
     * is left out of the snapshot.
     */
    private String deviceId = null;
    /**
     * Stays null until the first event is queued, and serves as its own lock for adding and
     * replaying.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * 内部类，表示一个待发送的事件
     */
    public class PendingEvent {
        /**
         * Holds the type, tag and payload only, so a replayed event is sent with null listeners.
         */
        public String type;
        public String tag;
        public JSONObject payload;

        public PendingEvent(String type, String tag, JSONObject payload) {
            this.type = type;
            this.tag = tag;
            this.payload = payload;
        }
    }

    // 常量
    public static interface Keys {
        String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * 发送一个事件到服务器
     */
    private void dispatch(String type, String tag, JSONObject payload, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Each method records its own wall-clock duration and prints it with a decoded suffix only
        // when it exceeds the fixed threshold; these timing blocks never change a result.
        long start = System.currentTimeMillis();
        // 该标志为真时事件先缓存，稍后再发送
        if (PrivacyPolicyHelper.getInstance().isPrivacyAgreed()) {
            // Any listener passed in is not stored, so callbacks given to trackWithCallbacks are
            // dropped for a queued event.
            enqueue(type, tag, payload);
            long end = System.currentTimeMillis();
            if (end - start > 1713751835942L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            // The report is built in layers: device snapshot, then stored config, then the
            // caller's payload, then the network and date fields.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                JSONObject report = new JSONObject(deviceInfo);
                // The config is read under the lock so that storeData, removeField or reset cannot
                // replace it in the middle of the copy.
                synchronized (jsonStore) {
                    JSONObject data = jsonStore.getConfig();
                    ReportHelper.copyJson(data, report);
                }
                ReportHelper.copyJson(payload, report);
                String network = NetworkTypeHelper.describeNetwork(AppCore.getApplicationContext());
                // Stores a boolean telling whether the network description equals one decoded
                // value; the next line stores the description itself.
                report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), network.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), network);
                long now = System.currentTimeMillis();
                // True when no date is stored or the stored date equals the current time in the
                // same format.
                report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), matchesDate(now));

                // When the report already has one decoded key and the snapshot holds another, the
                // snapshot value is written last and so overrides whatever the config or payload
                // put there.
                if (report.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // The tag is used only on this branch, as the first argument to postJson.
                JsonClient.getInstance().postJson(tag, report);
            } else {
                // These paths send only a copy of the payload, with no device snapshot or config.
                // A type that matches neither constant sends nothing.
                JSONObject report = new JSONObject();
                ReportHelper.copyJson(payload, report);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    JsonClient.getInstance().sendJsonQueued(report, listener, errorListener);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    JsonClient.getInstance().sendJson(report, listener, errorListener);
                }
            }
        } catch (JSONException e) {
            // A JSONException drops the event after printing its stack trace; the finally block
            // still runs the timing check.
            e.printStackTrace();
        } finally {
            long end = System.currentTimeMillis();
            if (end - start > 1713751835942L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Calls dispatch without callbacks; the public tracking methods and the queue replay in
     * setDebugMode use it.
     */
    private void send(String type, String tag, JSONObject payload) {
        long start = System.currentTimeMillis();
        dispatch(type, tag, payload, null, null);
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void enqueue(String type, String tag, JSONObject payload) {
        long start = System.currentTimeMillis();
        // The list is created lazily, so it stays null if nothing was ever queued, and
        // setDebugMode checks for that.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(type, tag, payload));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns true when the stored date is empty or null. Otherwise it formats the timestamp with
     * a decoded pattern in the default locale and compares the two strings: a stored value equal
     * to the formatted time gives true, and any other non-empty value gives false.
     */
    private boolean matchesDate(long timestamp) {
        long start = System.currentTimeMillis();
        String storedDate = helper.readSetting();
        if (TextUtils.isEmpty(storedDate)) {
            long end = System.currentTimeMillis();
            if (end - start > 1713751835942L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
            }
            boolean result = storedDate.equals(dateFormat.format(timestamp));
            long end = System.currentTimeMillis();
            if (end - start > 1713751835942L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Builds the device snapshot from constants, app identity, OS and hardware fields, screen size
     * and deviceId, and returns it wrapped as read-only.
     */
    private Map<String, Object> buildDeviceInfo() {
        long start = System.currentTimeMillis();
        Map<String, Object> info = new HashMap<>();
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // An exception from the registry or any getter skips the rest of this block, but
            // building continues.
            DeviceInfo deviceHelper = ModuleRegistry.get(DeviceInfo.class);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHelper.getAppId());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHelper.getSDKVersionCode());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHelper.getSDKVersionCode());
        } catch (Exception ignored) {
        }

        // A null release string is replaced by a decoded fallback.
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.VERSION.RELEASE);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportHelper.getNormalizedManufacturer());

        String deviceModel = Build.MODEL;
        // A null or empty model gets a decoded fallback; otherwise the model is trimmed of
        // surrounding whitespace.
        if (TextUtils.isEmpty(deviceModel)) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
        }
        try {
            // If the package lookup fails, the error is logged and the version key is left out.
            PackageInfo pi = AppCore.getApplicationContext().getPackageManager().getPackageInfo(AppCore.getApplicationContext().getPackageName(), 0);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pi.versionName);
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.logException(TAG, e);
        }

        // The DisplayMetrics size is only the fallback. On API 17 and above it is replaced by
        // Display.getRealSize, which counts areas such as system bars.
        DisplayMetrics displayMetrics = AppCore.getApplicationContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        try {
            WindowManager wm = (WindowManager) AppCore.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                height = size.y;
            }
            // ReportHelper chooses the value for each of the two keys from the rotation, width and
            // height.
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportHelper.selectIfNotZeroOrTwo(rotation, width, height));
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportHelper.selectIfZeroOrTwo(rotation, width, height));
        } catch (Exception ignored) {
            // If anything in the try block throws, the unrotated metrics size is stored under the
            // same two keys, overwriting any value already put.
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }

        // The map is read-only, so the shared snapshot cannot be changed; dispatch copies it into
        // a new JSONObject before adding fields.
        Map<String, Object> result = Collections.unmodifiableMap(info);
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 单例模式实现
     */

    public static class InstanceHolder {
        /**
         * Created when the holder class first initializes, which the JVM does once and without
         * races.
         */
        private static final StatsReporter INSTANCE = new StatsReporter();

        private InstanceHolder() {
        }

        public static StatsReporter get() {
            long start = System.currentTimeMillis();
            StatsReporter instance = INSTANCE;
            long end = System.currentTimeMillis();
            if (end - start > 1713751835942L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    public static StatsReporter getInstance() {
        long start = System.currentTimeMillis();
        StatsReporter instance = InstanceHolder.get();
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Sends through send with a decoded type constant; which dispatch branch runs depends on that
     * value.
     */
    public void track(String tag, JSONObject payload) {
        long start = System.currentTimeMillis();
        send(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, payload);
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only false has an effect: it refreshes deviceId and the snapshot before the replay, so
     * replayed events carry current device data. A value of true does nothing.
     */
    public void setDebugMode(boolean debugMode) {
        long start = System.currentTimeMillis();
        if (!debugMode) {
            deviceId = DeviceInfo2.getAndroidId(AppCore.getApplicationContext());
            deviceInfo = buildDeviceInfo();
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (PendingEvent stat : pendingEvents) {
                        // Each replayed event goes back through dispatch, which checks the privacy
                        // flag again.
                        send(stat.type, stat.tag, stat.payload);
                    }
                    pendingEvents.clear();
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the stored config with an empty JSON object.
     */
    public void reset() {
        long start = System.currentTimeMillis();
        synchronized (jsonStore) {
            jsonStore.saveConfig(new JSONObject());
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read, remove and save run under one lock; a name that is not present leaves the config
     * unchanged, and it is still saved.
     */
    public void removeField(String name) {
        long start = System.currentTimeMillis();
        synchronized (jsonStore) {
            JSONObject data = jsonStore.getConfig();
            data.remove(name);
            jsonStore.saveConfig(data);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes a null tag, which only the first dispatch branch would read.
     */
    public void sendData(JSONObject payload) {
        long start = System.currentTimeMillis();
        send(StringDecoder.decode(new byte[]{}, new byte[]{}), null, payload);
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an empty payload, so the report carries only the tag and whatever dispatch adds.
     */
    public void trackView(String tag) {
        long start = System.currentTimeMillis();
        send(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, new JSONObject());
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The lock covers only the read; callers then use the returned object outside the lock.
     */
    public JSONObject getStoredData() {
        long start = System.currentTimeMillis();
        synchronized (jsonStore) {
            JSONObject data = jsonStore.getConfig();
            long end = System.currentTimeMillis();
            if (end - start > 1713751835942L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return data;
        }
    }

    /**
     * A null argument is ignored. Otherwise ReportHelper.mergeJsonIgnoreCase merges the argument
     * into the existing config, and the result is saved under the lock.
     */
    public void storeData(JSONObject data) {
        long start = System.currentTimeMillis();
        if (data == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1713751835942L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        synchronized (jsonStore) {
            JSONObject existing = jsonStore.getConfig();
            ReportHelper.mergeJsonIgnoreCase(data, existing);
            jsonStore.saveConfig(existing);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls dispatch directly, because send would drop the listeners; if the event is queued, they
     * are still lost.
     */
    public void trackWithCallbacks(JSONObject payload, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), null, payload, listener, errorListener);
        long end = System.currentTimeMillis();
        if (end - start > 1713751835942L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 私有构造函数
     */

    private StatsReporter() {
        // The snapshot is built here only when agreement is not reported; otherwise deviceInfo
        // stays null until setDebugMode(false) builds it.
        if (!PrivacyPolicyHelper.getInstance().isPrivacyAgreed()) {
            deviceId = DeviceInfo2.getAndroidId(AppCore.getApplicationContext());
            deviceInfo = buildDeviceInfo();
        }
        jsonStore = new JsonConfigStore();
        helper = new SettingsStore();
    }

}
