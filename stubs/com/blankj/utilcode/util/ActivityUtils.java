// Stand-in for blankj utilcode (com.blankj.utilcode.util): ActivityUtils over the activities Utils tracks.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {
    public static Activity getTopActivity() {
        synchronized (Utils.ACTIVITIES) {
            for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity a = Utils.ACTIVITIES.get(i);
                if (!a.isFinishing() && !a.isDestroyed()) return a;
            }
        }
        return null;
    }

    public static Activity getActivityByContext(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) break;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) break;
            context = base;
        }
        return null;
    }

    public static void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void finishAllActivities() {
        List<Activity> all;
        synchronized (Utils.ACTIVITIES) { all = new ArrayList<>(Utils.ACTIVITIES); }
        for (int i = all.size() - 1; i >= 0; i--) all.get(i).finish();
    }
}
