package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportScheduler {
    private static final int DELAY_MS = 300000;
    private static final int PERIOD_MS = 1500000;
    private static AlarmScheduler scheduler;
    private static Timer timer;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static void logMessage(String message) {
        if (AppCore.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        boolean logEnabled = false;
        if (AppCore.getConfig() != null) {
            logEnabled = AppCore.getConfig().isLogEnabled();
        }
        if (logEnabled) {
            AppLogger.withTag(logTag).writeLine(message);
        }
    }

    public static String formatNow() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date());
    }

    private static void prepare(Context context) {
    }

    public static void start() {
        logMessage(formatNow() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppCore.getApplication().getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
            Timer current = timer;
            if (current != null) {
                current.cancel();
                timer = null;
            }
            Timer newTimer = new Timer();
            timer = newTimer;
            newTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ReportScheduler.report();
                }
            }, 300000L, 1500000L);
            return;
        }
        AlarmScheduler alarmScheduler = scheduler;
        if (alarmScheduler != null) {
            alarmScheduler.cancel(4);
        } else {
            scheduler = PrefsManager.getInstance(AppCore.getApplication()).getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        scheduler.scheduleRepeating(4, 300000L, 1500000L, true, new AlarmScheduler.AlarmCallback() {
            @Override
            public void onAlarm(int id) {
                ReportScheduler.report();
            }
        });
    }

    public static void report() {
        Application application = AppCore.getApplication();
        if (application != null) {
            AdModuleManager.getInstance().init();
            JSONObject params = new JSONObject();
            EventReporter2.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            prepare(application);
        }
        logMessage(formatNow() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
