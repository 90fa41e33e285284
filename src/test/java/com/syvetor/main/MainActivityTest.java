package com.syvetor.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdConfig7;
import unnamed.AdConfigManager;
import unnamed.AppCore;
import unnamed.PositionConfigCache;
import unnamed.TestApp;

/** The app starts from its own Application and main activity, with the local server standing in for the SDK's. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void appStartsAndMainScreenShows() throws Exception {
        assertTrue(AppCore.isReady());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        View root = activity.findViewById(android.R.id.content);
        assertNotNull(root);
        StringBuilder screen = new StringBuilder();
        describe(root, "", screen);
        System.out.println("Main screen:\n" + screen);
        if (TestApp.sdkStartedHere) {
            // the start's own fetch of the global config (B3): applied, and cached for a start without the server
            AdConfigManager config = AdConfigManager.getInstance();
            TestApp.waitUntil(() -> PositionConfigCache.loadAdSourceList() != null);
            AdConfig7 cached = PositionConfigCache.loadAdSourceList();
            System.out.println("Global config: miss sample rate " + config.sampleRate + ", closed positions "
                    + (cached == null ? "(none cached)" : cached.closePositionList));
        }
    }

    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
