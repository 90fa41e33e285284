package com.talratra.guang.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AppCore;
import unnamed.UsageTimeReporter;

/**
 * Follows the app process going to the foreground and the background (started activities counted over the
 * Application's activity callbacks) and runs the usage-time report over the foreground time.
 * AppCore.initApp registers it once, in the main process.
 */
public final class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleObserver instance;
    private int started;

    private ProcessLifecycleObserver() {
    }

    public static synchronized void register() {
        Application application = AppCore.getApplication();
        if (instance != null || application == null) {
            return;
        }
        instance = new ProcessLifecycleObserver();
        application.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            UsageTimeReporter.getInstance().start();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            UsageTimeReporter.getInstance().stop();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
