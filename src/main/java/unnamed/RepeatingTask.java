package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTask {

    // 清掉待执行的任务, 按 delay 重新排期
    private static final int MSG_RESTART = 0x00;

    // 首次启动: 按 interval 延迟执行第一次
    private static final int MSG_START_FIRST = 0x01;

    // 非首次启动: 按 delay 延迟执行
    private static final int MSG_START = 0x02;

    // 执行任务并继续排期
    private static final int MSG_TICK = 0x03;

    private Handler handler = new TickHandler();

    public static Runnable getTask(RepeatingTask RepeatingTask) {
        long currentTimeMillis = System.currentTimeMillis();
        Runnable access = RepeatingTask.task;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return access;
    }

    public static long getInterval(RepeatingTask RepeatingTask) {
        long currentTimeMillis = System.currentTimeMillis();
        long access = RepeatingTask.interval;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return access;
    }

    public static long getDelay(RepeatingTask RepeatingTask) {
        long currentTimeMillis = System.currentTimeMillis();
        long access = RepeatingTask.delay;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return access;
    }

    private void saveFirstRunDone() {
        long currentTimeMillis = System.currentTimeMillis();
        this.firstRunDone = true;
        this.prefs.putBoolean(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), true);
        AppLogger.info(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private long interval;

    public void stop() {
        long currentTimeMillis = System.currentTimeMillis();
        this.handler.removeMessages(0x1);
        this.handler.removeMessages(0x2);
        this.handler.removeMessages(0x3);
        AppLogger.info(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        this.stopped = true;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.stopped) {
            if (!this.firstRunDone) {
                this.handler.sendEmptyMessage(0x1);
            } else {
                this.handler.sendEmptyMessage(0x2);
            }
        }
        AppLogger.info(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        this.stopped = false;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public static void markFirstRunDone(RepeatingTask RepeatingTask) {
        long currentTimeMillis = System.currentTimeMillis();
        RepeatingTask.saveFirstRunDone();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private PrefsHelper prefs;

    private boolean stopped;

    public void schedule(Runnable runnable, long interval, long delay) {
        long currentTimeMillis = System.currentTimeMillis();
        this.task = runnable;
        this.interval = interval;
        this.delay = delay;
        start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void runTask() {
        long currentTimeMillis = System.currentTimeMillis();
        stop();
        this.task.run();
        if (!this.firstRunDone) {
            saveFirstRunDone();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835590L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private long delay;

    private boolean firstRunDone;

    public class TickHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean firstTick = true;
            switch (message.what) {
                case RepeatingTask.MSG_RESTART:
                    removeMessages(0x3);
                    sendEmptyMessageDelayed(0x3, RepeatingTask.getDelay(RepeatingTask.this));
                    break;
                case RepeatingTask.MSG_START_FIRST:
                    Message obtain = Message.obtain();
                    obtain.what = 0x3;
                    obtain.arg1 = (int) RepeatingTask.getInterval(RepeatingTask.this);
                    sendMessageDelayed(obtain, RepeatingTask.getInterval(RepeatingTask.this));
                    break;
                case RepeatingTask.MSG_START:
                    sendEmptyMessageDelayed(0x3, RepeatingTask.getDelay(RepeatingTask.this));
                    break;
                case RepeatingTask.MSG_TICK:
                    RepeatingTask.getTask(RepeatingTask.this).run();
                    // 只有首次启动发出的消息在 arg1 中带有 interval
                    if (message.arg1 != RepeatingTask.getInterval(RepeatingTask.this)) {
                        firstTick = false;
                    }
                    if (firstTick) {
                        RepeatingTask.markFirstRunDone(RepeatingTask.this);
                    }
                    sendEmptyMessageDelayed(0x3, RepeatingTask.getDelay(RepeatingTask.this));
                    break;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835589L) {
                System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }

        private TickHandler() {
        }

    }

    public RepeatingTask() {
        PrefsHelper prefsHelper = new PrefsHelper(AppCore.getApplicationContext(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        this.prefs = prefsHelper;
        this.firstRunDone = prefsHelper.getBoolean(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), false);
        this.stopped = true;
    }

    private Runnable task;

}
