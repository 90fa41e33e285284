package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    public static final int NO_ID = -1;

    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    private SparseArray<AlarmEntry> alarms = new SparseArray<>();
    private Context context = null;
    private String action = null;
    private static final String EXTRA_ALARM_ID = StringDecoder.decode(new byte[]{},
        new byte[]{
    });

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{},
            new byte[]{
        }));
        this.receiver = new AlarmReceiver();
        this.action = action;
        register();
    }

    public interface AlarmCallback {

        void onAlarm(int alarmId);
    }

    public class AlarmEntry {

        public PendingIntent pendingIntent;

        public AlarmCallback callback;

        public boolean repeating;

        public int alarmType;

        public long interval;

        public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating,
                          int alarmType, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.interval = interval;
        }
    }

    private void register() {
        long startTime = System.currentTimeMillis();
        IntentFilter filter = new IntentFilter();
        filter.addAction(this.action);
        AlarmScheduler.this.context.registerReceiver(receiver, filter);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
    }

    public void cancelAll() {
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < alarms.size(); i++) {
            AlarmEntry entry = alarms.valueAt(i);
            AlarmScheduler.this.alarmManager.cancel(entry.pendingIntent);
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
    }

    public boolean isScheduled(int alarmId) {
        long startTime = System.currentTimeMillis();
        boolean scheduled = (alarms.get(alarmId) != null);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
        return scheduled;
    }

    public void scheduleOnce(int alarmId, long triggerDelay, boolean wakeup, AlarmCallback callback) {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException IllegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1713751835876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{
                }));
            }
            throw IllegalArgumentException;
        }
        try {
            Intent intent = new Intent(this.action);
            intent.putExtra(EXTRA_ALARM_ID, alarmId);

            Context context = AlarmScheduler.this.context;
            PushAutoTrackHelper.hookIntentGetBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            final long triggerAtMillis = System.currentTimeMillis() + triggerDelay;
            final int alarmType = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(alarmType, triggerAtMillis, pi);

            alarms.put(alarmId, new AlarmEntry(pi, callback, false, 0, 0));
        } catch (Exception e) {
            // eat it
            e.printStackTrace();
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
    }

    public void scheduleRepeating(int alarmId, long triggerDelay, long intervalMillis,
                                  boolean wakeup, AlarmCallback callback) {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException IllegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1713751835876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{
                }));
            }
            throw IllegalArgumentException;
        }
        try {
            Intent intent = new Intent(this.action);
            intent.putExtra(EXTRA_ALARM_ID, alarmId);

            Context context = AlarmScheduler.this.context;
            PushAutoTrackHelper.hookIntentGetBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            final long triggerAtMillis = System.currentTimeMillis() + triggerDelay;
            final int alarmType = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // one-shot exact alarm; the receiver schedules the next one
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pi);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pi);
            }
            alarms.put(alarmId, new AlarmEntry(pi, callback, true, alarmType, intervalMillis));
        } catch (Exception e) {
            // eat it
            e.printStackTrace();
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
    }

    public void cancel(int alarmId) {
        long startTime = System.currentTimeMillis();
        AlarmEntry entry = alarms.get(alarmId);
        if (entry != null) {
            AlarmScheduler.this.alarmManager.cancel(entry.pendingIntent);
            alarms.remove(alarmId);
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
    }

    public class AlarmReceiver extends BroadcastReceiver {

        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            long startTime = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            final String action = intent.getAction();
            if (getAction(AlarmScheduler.this).equals(action)) {
                int alarmId = intent.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{
                }), NO_ID);
                AlarmEntry entry = (AlarmEntry) getAlarms(AlarmScheduler.this).get(alarmId);
                if (entry != null) {
                    if (!entry.repeating) {
                        getAlarms(AlarmScheduler.this).remove(alarmId);
                    } else {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.interval, entry.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                getAlarmManager(AlarmScheduler.this).setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.interval, entry.interval, entry.pendingIntent);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // notify the handler
                    entry.callback.onAlarm(alarmId);
                }
            }
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1713751835876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{
                }));
            }
        }
    }

    static public AlarmManager getAlarmManager(AlarmScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        AlarmManager manager = scheduler.alarmManager;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
        return manager;
    }

    static public String getAction(AlarmScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        String result = scheduler.action;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
        return result;
    }

    static public SparseArray getAlarms(AlarmScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        SparseArray result = scheduler.alarms;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
        return result;
    }
}
