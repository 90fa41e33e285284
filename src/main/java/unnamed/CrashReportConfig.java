/*
 * Sets up crash reporting on the shared CrashReporter instance according to a boolean stored in
 * the default shared preferences. init stores the context, registers this object as a preference
 * listener, then reads the flag and either configures and installs the reporter or only logs. When
 * that flag changes later, the listener installs the reporter again or restores the default
 * handler. Report URI, interaction mode and extras come from public methods that a subclass can
 * override.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

/**
 * The context and preferences fields stay null until init runs, and both the listener callback and
 * initCrashReporter dereference them, so init must be called first.
 */
public class CrashReportConfig implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String MESSAGE_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_URL_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_MODE_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_PATH_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_EXTRAS_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_SUCCESS_MESSAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_FAILURE_MESSAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_START_MESSAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_STOP_MESSAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String REPORT_DISABLED_MESSAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String PREF_ENABLED_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private Context context = null;

    public SharedPreferences preferences = null;

    /**
     * Pushes URI, mode and extras into the CrashReporter singleton before installing it on the
     * application context and starting its upload thread; each re-enable repeats all of these
     * steps on the same instance.
     */
    private void initCrashReporter() {
        AppLog.debug(LOG_TAG,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        CrashReporter crash = CrashReporter.getInstance();
        crash.setReportUri(getReportUri());
        crash.setReportingMode(getInteractionMode());
        crash.setExtras(getReportExtras());
        crash.install(context.getApplicationContext());
        crash.startUploadThread();
    }

    /**
     * The URI is a fixed prefix, then getReportPath, then a fixed suffix, so overriding
     * getReportPath changes only the middle of the address.
     */
    public Uri getReportUri() {
        return Uri.parse(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + getReportPath() +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
    }

    public String getReportPath() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Returns a new, empty Bundle on every call.
     */
    public Bundle getReportExtras() {
        return new Bundle();
    }

    /**
     * The listener is registered before the first read, so a flag change made after this point
     * still reaches onSharedPreferenceChanged.
     */
    public void init(Context ctx) {
        this.context = ctx;
        preferences = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
        preferences.registerOnSharedPreferenceChangeListener(this);

        boolean isEnablePost = false;
        try {
            // A missing key counts as enabled, but if getBoolean throws (for example, when a
            // non-boolean is stored under the key), the flag stays false and the reporter is not
            // set up.
            isEnablePost = preferences.getBoolean(PREF_ENABLED_KEY, true);
        } catch (Exception e) {
        }

        if (isEnablePost) {
            initCrashReporter();
        } else {
            AppLog.debug(LOG_TAG,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Always returns NOTIFICATION unless a subclass overrides it.
     */
    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Changes to any other key are ignored; the value is re-read from the field, which is the
        // object this listener was registered on.
        if (PREF_ENABLED_KEY.equals(key)) {
            Boolean isEnablePost = false;
            try {
                isEnablePost = preferences.getBoolean(PREF_ENABLED_KEY, true);
            } catch (Exception e) {
            }

            if (isEnablePost) {
                initCrashReporter();
            } else {
                CrashReporter crash = CrashReporter.getInstance();
                crash.restoreDefaultHandler();
            }
        }
    }
}
