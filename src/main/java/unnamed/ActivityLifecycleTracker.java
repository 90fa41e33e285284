/*
 * Detects the start of a new usage session from activity lifecycle callbacks and reports it once
 * per session. onActivityPaused stores the pause time in foregroundTimer, and onActivityStarted
 * compares the current time against it. When the gap exceeds the timer's timeout, the tracker
 * makes sure a session id is stored, turns the startup switch off and sends a tracking event.
 * sentStart carries over between calls so that each event says whether an earlier one was already
 * sent.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps track of the lifecycle of activities.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays false until the first event is tracked. Each event reports the value from before it is
     * set, so the first event carries false and every later one carries true.
     */
    private boolean sentStart = false;
    private SettingsStore sessionStore = new SettingsStore();
    private SwitchStore startupState = SwitchStore.getInstance();
    /**
     * Holds the last pause time plus the timeout that decides when a new session starts.
     */
    private ExpiringValue foregroundTimer = new ExpiringValue();

    /**
     * Math.abs makes a clock moving backwards past the stored pause time count as a gap too. For
     * example, a pause at 1,000,000 ms, a start at 1,040,000 ms and a 30,000 ms timeout give
     * 40,000 > 30,000, so the session is expired. A gap exactly equal to the timeout is not
     * expired.
     */
    private boolean isSessionExpired() {
        final long startTime = System.currentTimeMillis();
        // the current time is never taken as earlier than the fixed minimum timestamp
        final boolean ret = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - foregroundTimer.getValue()) > foregroundTimer.getTimeoutMillis();
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835940L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes a formatted timestamp only when the stored setting is null or empty. An id that
     * already exists is kept across later expirations.
     */
    private void ensureSessionId() {
        final long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(sessionStore.readSetting())) {
            sessionStore.writeSetting(DateUtils2.formatTimestamp(System.currentTimeMillis(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835940L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835939L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835939L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        final long startTime = System.currentTimeMillis();
        // Marks the moment the app left this activity, which the next start measures against.
        foregroundTimer.setValue(System.currentTimeMillis());
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835939L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835939L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835939L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        final long startTime = System.currentTimeMillis();
        try {
            if (isSessionExpired()) {
                ensureSessionId();
                // The switch is only written when it is on, so repeated sessions avoid redundant
                // writes.
                if (startupState.isEnabled()) {
                    startupState.setEnabled(false);
                }
                JSONObject props = new JSONObject();
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sentStart);
                // The class name is optional, so a failure while adding it still lets the event be
                // tracked without that field.
                try {
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception innerE) {
                }
                StatsReporter.getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
                // Set only after track returns, so the event just sent still reports the earlier
                // state.
                sentStart = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835939L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835939L) {
            System.out.println("" + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
