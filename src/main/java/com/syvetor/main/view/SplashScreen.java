/*
 * A white full-screen layer showing the app's label, added over a parent. It waits on the event
 * bus for `SplashEvent`, and on that event it removes the sticky event, unregisters and detaches
 * itself.
 */
package com.syvetor.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SplashEvent;
import unnamed.ViewUtils;

/** The first screen: covers the main screen with the app's name until the home page is ready ({@link SplashEvent}). */
public class SplashScreen extends FrameLayout {

    public SplashScreen(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        TextView name = new TextView(context);
        name.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        name.setTextColor(Color.BLACK);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show(ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Registration comes after the view is added; a sticky event posted earlier is delivered
        // on registering, so the splash also goes if the page was ready first.
        EventBus.getDefault().register(this);
    }

    /**
     * The main thread is required because the handler removes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSplashEvent(SplashEvent event) {
        // Clearing the sticky event keeps a later splash from being dismissed at once by this old
        // event.
        EventBus.getDefault().removeStickyEvent(event);
        EventBus.getDefault().unregister(this);
        ViewUtils.detachFromParent(this);
    }
}
