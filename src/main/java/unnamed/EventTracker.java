package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker implements EventSink {
    private static volatile EventTracker instance;
    private final EventSink delegate;
    private EventFilter filter;

    private EventTracker(Context context) {
        this.delegate = new JsonConfigStore2(context);
    }

    public static EventTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker(context);
                }
            }
        }
        return instance;
    }

    public void setFilter(EventFilter filter) {
        this.filter = filter;
        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);
        Application application = deviceInfo.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int startedCount;

            // Flushes pending events once no activity is started any more.
            private void checkForeground() {
                if (startedCount > 0) {
                    return;
                }
                flush();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                checkForeground();
            }
        });
    }

    /** Records an ad event of a type the remote config does not let through (DataSyncManager.reportAdEvent). */
    public static void trackAdEvent(int type, String extra, boolean local, boolean sent) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("extra", extra);
            params.put("local", local);
            params.put("sent", sent);
        } catch (JSONException ignored) {
        }
        getInstance(AppCore.getApplicationContext()).track("ad_event", params);
    }

    /** Records the device login result and the url it was checked against (DataSyncManager). */
    public static void trackLogin(RemoteConfig config, String url) {
        JSONObject params = new JSONObject();
        try {
            params.put("requestId", config != null ? config.requestId : null);
            params.put("loaded", config != null && config.loaded);
            params.put("url", url);
        } catch (JSONException ignored) {
        }
        getInstance(AppCore.getApplicationContext()).track("login", params);
    }

    /** Records a bind request and whether it succeeded (DataSyncManager.bind). */
    public static void trackBind(String code, boolean success) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
            params.put("success", success);
        } catch (JSONException ignored) {
        }
        getInstance(AppCore.getApplicationContext()).track("bind", params);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public void track(String event, JSONObject params) {
        if (!this.filter.accept(event, params)) {
            this.delegate.track(event, params);
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
