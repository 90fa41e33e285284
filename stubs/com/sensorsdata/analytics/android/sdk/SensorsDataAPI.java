// Stand-in for the SensorsData SDK (com.sensorsdata.analytics.android.sdk): keeps the events, profile and super
// properties it is given in memory (nothing is sent); the events can be read back; before start, or with data
// collection disabled, nothing is kept.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {
    public static final int AUTO_TRACK_APP_CLICK = 4;

    /** One tracked event. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final long time;

        Event(String name, JSONObject properties, long time) {
            this.name = name;
            this.properties = properties;
            this.time = time;
        }
    }

    private static SensorsDataAPI sInstance;
    private static final SensorsDataAPI EMPTY = new SensorsDataAPI(null);

    private final SAConfigOptions options;
    private final List<Event> events = new ArrayList<>();
    private final JSONObject profile = new JSONObject();
    private final JSONObject superProperties = new JSONObject();

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        if (sInstance == null) sInstance = new SensorsDataAPI(options);
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        return sInstance != null ? sInstance : EMPTY;
    }

    private boolean collecting() {
        return options != null && !options.dataCollectDisabled;
    }

    boolean autoTracks(int type) {
        return collecting() && (options.autoTrackEventType & type) != 0;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (!collecting()) return;
        JSONObject all = new JSONObject();
        try {
            merge(superProperties, all, false);
            if (properties != null) merge(properties, all, false);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        events.add(new Event(eventName, all, System.currentTimeMillis()));
        if (options.logEnabled) Log.i("SA.SensorsDataAPI", "track " + eventName + " " + all);
    }

    public void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public synchronized void profileSet(JSONObject properties) {
        if (collecting() && properties != null) mergeQuietly(properties, profile, false);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (collecting() && properties != null) mergeQuietly(properties, profile, true);
    }

    /** Collects from now on, after a start with data collection disabled. */
    public synchronized void enableDataCollect() {
        if (options != null) options.dataCollectDisabled = false;
    }

    public synchronized void registerSuperProperties(JSONObject superProperties) {
        if (options != null && superProperties != null) mergeQuietly(superProperties, this.superProperties, false);
    }

    /** The page's own SDK would send its events through the app; this stand-in keeps no web bridge. */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }

    /** The events tracked so far (for tests and debug screens). */
    public synchronized List<Event> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    private static void mergeQuietly(JSONObject from, JSONObject to, boolean onlyNew) {
        try {
            merge(from, to, onlyNew);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void merge(JSONObject from, JSONObject to, boolean onlyNew) throws JSONException {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!onlyNew || !to.has(key)) to.put(key, from.get(key));
        }
    }
}
