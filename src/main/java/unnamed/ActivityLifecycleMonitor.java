/*
 * Tracks whether any activity of the application is started, and turns the change between zero and
 * one started activity into background and foreground events. registerLifecycle installs a
 * callback whose started counter drives this. The last stop records backgroundTime, may schedule
 * pendingStopTask and the ten-second tickTask, and notifies the lifecycle service. The next first
 * start cancels those tasks and, if the app was away longer than a configured threshold, navigates
 * to an ARouter route. Created and destroyed activities are also mirrored into ActivityStack and
 * AdStackManager, and dispatchStart and dispatchStop limit service notifications to one per second
 * each.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局Activity生命周期监控器（单例模式）
 */
public class ActivityLifecycleMonitor {

    /**
     * Holds the one instance; it is created when this holder class is first initialized, which
     * happens while the outer static field instance is being set.
     */
    public static class SingletonHolder {
        private static final ActivityLifecycleMonitor instance = new ActivityLifecycleMonitor();

        private SingletonHolder() {
        }

        public static ActivityLifecycleMonitor getInstance() {
            return instance;
        }
    }

    /**
     * Returns the shared monitor that all callbacks and tasks below read and write.
     */
    public static ActivityLifecycleMonitor getInstance() {
        return instance;
    }

    /**
     * Set during outer class initialization, before excludedActivities below is assigned, so the
     * constructor must not touch that list.
     */
    private static final ActivityLifecycleMonitor instance = ActivityLifecycleMonitor.SingletonHolder.getInstance();

    /**
     * Number of activities currently between onActivityStarted and onActivityStopped; 0 means the
     * app is in the background.
     */
    private int startedCount;

    /**
     * Wall-clock time of the latest move to the foreground; it is compared with backgroundTime to
     * measure time away.
     */
    private long launchTime = System.currentTimeMillis();
    /**
     * Wall-clock time of the latest move to the background, or -1 when there is no pending return
     * to measure.
     */
    private long backgroundTime = -1L;

    /**
     * Local class names that isExcludedActivity treats as excluded; filled once by the static
     * block below.
     */
    private static final List<String> excludedActivities = new ArrayList<>();
    /**
     * Seconds counted by onTick; it is only ever increased, so it keeps growing across separate
     * background periods.
     */
    private int tickSeconds = 0;
    /**
     * Scheduled when the app goes to the background and cancelled on the next first start.
     */
    private Runnable pendingStopTask = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Runs onTick, which posts this same task again, so it repeats every 10 s until
     * onActivityStarted removes it.
     */
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    static {
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private ActivityLifecycleMonitor() {

    }

    /**
     * 注册生命周期回调（在Application中调用）
     *
     * @param application Application实例
     */
    public void registerLifecycle(Application application) {
        // Each call registers another callback, so calling this more than once would count every
        // start and stop twice.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                String className = activity.getLocalClassName();
                // For these activities, one whose name equals the service's current activity name
                // is skipped entirely, including the MainActivity handling and the AdStackManager
                // push below.
                if (className.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || className.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String key = ComponentManager.Companion.getInstance().getActivityService().getCurrentActivityName();
                    if (TextUtils.equals(key, className)) {
                        return;
                    }
                    ActivityStack.getInstance().add(activity);
                }

                // Creating MainActivity clears backgroundTime, and onCreate runs before onStart,
                // so the following first start does not take the return-from-background path.
                if (activity instanceof MainActivity) {
                    backgroundTime = -1;
                    if (!AppPreferences.getInstance().isGuideShown()) {
                        AppInitializer.getInstance().enableTracking();
                    }
                }

                // The pushed key is built from the local class name, matching the key
                // onActivityDestroyed removes.
                Key.Tag tag = new Key.Tag();
                tag.label = activity.getLocalClassName();
                Key key = Key.forTag(tag);
                AdStackManager.getInstance().push(key);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                startedCount++;
                // Only the change from 0 to 1 started activity counts as entering the foreground;
                // switching between the app's own activities keeps the count above 0.
                if (startedCount == 1) {
                    UsageTimer.getInstance().restart();
                    launchTime = System.currentTimeMillis();
                    // backgroundTime is set only by the last stop, so this branch runs only when
                    // the app comes back after having been in the background.
                    if (backgroundTime != -1L) {
                        // 从后台返回
                        String excludedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityLifecycleMonitor.this.isExcludedActivity(activity);
                        if (!ActivityLifecycleMonitor.this.isExcludedActivity(activity)) {
                            int cachedValue = AppPreferences.getInstance().getCachedInt();
                            // The cached value is in seconds; multiplying by a long keeps the
                            // product in long range. For example, 5 becomes 5000 ms.
                            long threshold = cachedValue * 1000L;
                            // A negative cached value falls back to the default; 0 gives a
                            // threshold of 0, so any positive time away qualifies.
                            if (threshold < 0L) {
                                threshold = AppConstants2.DEFAULT_BACKGROUND_THRESHOLD_MS;
                            }
                            // Both times come from System.currentTimeMillis, so a change of the
                            // device clock while in the background changes this difference.
                            long timeInBackground = launchTime - backgroundTime;
                            // Example: backgroundTime 10000, launchTime 17000 and threshold 5000
                            // give 7000 > 5000, so navigation happens if both preference checks
                            // are true.
                            if (timeInBackground > threshold && AppPreferences.getInstance().getPrefBooleanDefaultTrue() && AppPreferences.getInstance().isGuideShown()) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                if (!ComponentManager.Companion.getInstance().getLifecycleService().isNavigationBlocked()) {
                                    ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .withTransition(0, 0)
                                            .navigation(activity);
                                }
                            }
                        }
                        // Cleared whether or not the activity is excluded, so a later start does
                        // not measure the same absence again.
                        backgroundTime = -1;
                    }

                    // 移除待执行任务
                    MainThreadExecutor.cancel(pendingStopTask);
                    // 移除10秒定时器
                    MainThreadExecutor.removeCallbacks(tickTask);

                    // An excluded activity coming to the foreground resumes timers and cancels
                    // tasks, but sends no foreground notifications.
                    if (!ActivityLifecycleMonitor.this.isExcludedActivity(activity)) {
                        ComponentManager.Companion.getInstance().getLifecycleService().onEnterForeground();
                        ActivityLifecycleMonitor.this.dispatchStart();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                ActivityStack.getInstance().markResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                startedCount--;
                // Unlike the start path, the background notifications below are sent without an
                // exclusion check.
                if (startedCount == 0) {
                    UsageTimer.getInstance().stop();
                    backgroundTime = System.currentTimeMillis();

                    SharedPrefsManager prefs = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
                    boolean agreementShown = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                    // 延迟秒数，默认为0
                    int stayLimit = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String prefsLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + agreementShown + stayLimit;

                    // Example: a stored limit of 30 schedules pendingStopTask after 30000 ms; a
                    // limit of 0 or less schedules neither task.
                    if (!agreementShown && !AppPreferences.getInstance().isAgreementAccepted() && stayLimit > 0) {
                        // 延迟执行，只有在用户返回后才不触发
                        MainThreadExecutor.schedule(pendingStopTask, stayLimit * 1000);
                        // 同时启动10秒定时器
                        MainThreadExecutor.postDelayed(tickTask, 10000L);
                    }

                    ComponentManager.Companion.getInstance().getLifecycleService().onEnterBackground();
                    ActivityLifecycleMonitor.this.dispatchStop();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // Called for every destroyed activity, including those skipped in
                // onActivityCreated.
                ActivityStack.getInstance().remove(activity);


                Key.Tag tag = new Key.Tag();
                tag.label = activity.getLocalClassName();
                Key key = Key.forTag(tag);
                AdStackManager.getInstance().remove(key);
            }
        });
    }

    /**
     * Called up to three times per first start, and each call can repeat the reflective lookup.
     */
    private boolean isExcludedActivity(Activity activity) {
        // The list is matched against the local class name, while the SDK check uses the fully
        // qualified class name.
        if (excludedActivities.contains(activity.getLocalClassName())) {
            return true;
        }
        String className = activity.getClass().getName();
        if (className.contains(AppConstants2.SDK_ACTIVITY_PACKAGE)) {
            try {
                Class<?> sdkManagerClz = Class.forName(AppConstants2.SDK_MANAGER_CLASS);
                Method method = sdkManagerClz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Activity.class});
                // The method is invoked as static, with null as the receiver and the activity as
                // its only argument.
                Boolean result = (Boolean) method.invoke(null, activity);
                return result.booleanValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Separate timestamps mean a start notification never delays a stop notification, or the other
     * way round; 0 means none has been sent yet.
     */
    private long lastRefreshTime = 0;
    private long lastRestartTime = 0;
    private static final long MIN_COOLDOWN_INTERVAL_MS = 1000;

    private void dispatchStart() {
        // elapsedRealtime is monotonic, so clock changes do not affect the cooldown. Example: with
        // the last accepted call at 5000 and this one at 5600, 600 < 1000 and it is dropped.
        if (lastRefreshTime != 0 && SystemClock.elapsedRealtime() - lastRefreshTime < MIN_COOLDOWN_INTERVAL_MS) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // Updated only on accepted calls, so the one-second window is counted from the last
        // notification actually sent.
        lastRefreshTime = SystemClock.elapsedRealtime();

        ComponentManager.Companion.getInstance().getLifecycleService().notifyForeground();
    }

    private void dispatchStop() {
        if (lastRestartTime != 0 && SystemClock.elapsedRealtime() - lastRestartTime < MIN_COOLDOWN_INTERVAL_MS) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        lastRestartTime = SystemClock.elapsedRealtime();

        // AdStackManager is reset before the background notification goes out.
        AdStackManager.getInstance().reset();
        ComponentManager.Companion.getInstance().getLifecycleService().notifyBackground();
    }

    private void onTick() {
        // Each run adds the 10 s delay it was posted with, so three ticks give 30.
        tickSeconds += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + tickSeconds;
        // Reposting keeps the tick going until MainThreadExecutor.removeCallbacks cancels it on
        // the next first start.
        MainThreadExecutor.postDelayed(tickTask, 10000L);
    }
}
