/*
 * Routes to app pages through ARouter by URI path and records a Sensors Data event when a route
 * cannot be found. Both navigate methods skip empty paths, pass a callback whose onLost hands the
 * postcard to onNavigationLost, and on an exception post a toast through MainThreadExecutor. The
 * toast shows the exception message when FeatureFlags.isEnabled() is true and a fixed decoded
 * message otherwise. getFragment and openPage build routes without any callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由跳转类A
 */
public class NavigationHelper {

    public static void navigate(String path, final Context context) {
        FeatureFlags.isEnabled();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            // The path is parsed as a Uri so ARouter resolves the route from the full URI,
            // including any query parameters.
            ARouter.getInstance().build(Uri.parse(path)).navigation(context, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    NavigationHelper.onNavigationLost(postcard);
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
            // FeatureFlags.isEnabled() chooses between showing the raw exception message and a
            // fixed decoded text.
            if (FeatureFlags.isEnabled()) {
                MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(context, e.getMessage());
                    }
                });
            } else {
                MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public static void navigateWithTransition(String path, Activity activity, int enterAnim, int exitAnim) {
        FeatureFlags.isEnabled();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(path)).withTransition(enterAnim, exitAnim).navigation(activity, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    NavigationHelper.onNavigationLost(postcard);
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
            // The application context is captured for the toast so the posted runnable does not
            // hold the activity.
            final Context applicationContext = activity.getApplicationContext();
            if (FeatureFlags.isEnabled()) {
                MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(applicationContext, e.getMessage());
                    }
                });
            } else {
                MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public static void onNavigationLost(Postcard postcard) {
        trackNavigation(postcard);
    }

    /**
     * The cast passes a null result through unchanged, but a route that resolves to something
     * other than a Fragment throws ClassCastException here.
     */
    public static Fragment getFragment(String path) {
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    /**
     * Tracking runs only when FeatureFlags.isEnabled() is false and the postcard has a URI; the
     * event carries the URI string and a fixed decoded value under a decoded event name.
     */
    private static void trackNavigation(Postcard postcard) {
        Uri uri = postcard.getUri();
        if (FeatureFlags.isEnabled() || uri == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always navigates to one fixed decoded route, with extraValue and value as string extras and
     * a boolean extra set to true; no callback is passed, so a lost route does not reach
     * onNavigationLost.
     */
    public static void openPage(String value, String extraValue) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), value).navigation();
    }
}
