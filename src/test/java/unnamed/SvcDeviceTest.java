package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * C12 device ids: the risk SDK's device token (BlackBoxManager, started with the app) is handed to a device report
 * that asks for it, and kept for reuse on later starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SvcDeviceTest {

    @Test
    public void deviceTokenIsHandedOnAndKept() throws Exception {
        String[] token = {""};
        for (int i = 0; i < 250 && token[0].isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            BlackBoxManager.requestToken(t -> token[0] = t == null ? "" : t);
        }
        assertFalse(token[0].isEmpty());
        assertEquals(token[0], BlackBoxManager.getToken());
        assertEquals(token[0], MmkvStore.getSavedString());
    }

    /** A token found by a later request also reaches an earlier request still waiting for it. */
    @Test
    public void laterTokenReachesAnEarlierWaitingRequest() {
        Pair<String, Integer> callback = BlackBoxManager.callbackResult;
        String saved = MmkvStore.getSavedString();
        long delay = MmkvStore.getSavedLong();
        try {
            BlackBoxManager.callbackResult = new Pair<>("", BlackBoxManager.SOURCE_CALLBACK);
            MmkvStore.saveString("");
            MmkvStore.saveLong(60_000);
            String[] first = {null};
            BlackBoxManager.requestToken(t -> first[0] = t);
            BlackBoxManager.callbackResult = new Pair<>("token-2", BlackBoxManager.SOURCE_CALLBACK);
            BlackBoxManager.requestToken(t -> { });
            assertEquals("token-2", first[0]);
        } finally {
            BlackBoxManager.callbackResult = callback;
            MmkvStore.saveString(saved);
            MmkvStore.saveLong(delay);
        }
    }

    /** Without a registered device-info module the device id is the Android id. */
    @Test
    @SuppressWarnings("unchecked")
    public void deviceIdWithoutDeviceInfoModuleIsTheAndroidId() throws Exception {
        Field instances = ModuleRegistry.class.getDeclaredField("instances");
        instances.setAccessible(true);
        Map<String, AppContextProvider3> modules = (Map<String, AppContextProvider3>) instances.get(null);
        Field cached = DeviceInfo2.class.getDeclaredField("cachedAndroidId");
        cached.setAccessible(true);
        Object cachedId = cached.get(null);
        AppContextProvider3 module = modules.remove(DeviceInfo.class.getCanonicalName());
        try {
            cached.set(null, null);
            String id = DeviceInfo2.getDeviceIdentifier(RuntimeEnvironment.getApplication());
            assertEquals(DeviceInfo2.getAndroidId(RuntimeEnvironment.getApplication()), id);
        } finally {
            modules.put(DeviceInfo.class.getCanonicalName(), module);
            cached.set(null, cachedId);
        }
    }

    /** On a 720 px wide portrait screen (reference width 480) sizes scale by 1.5. */
    @Test
    @Config(qualifiers = "w720dp-h1280dp-port-mdpi")
    public void scaleKeepsTheFractionOfTheReferenceWidth() {
        try {
            // The real-display lookup names its system service by a hidden string and fails after the scales are set.
            ScreenHelper.initDisplayMetrics(RuntimeEnvironment.getApplication());
        } catch (NullPointerException hiddenServiceName) {
        }
        assertEquals(150, ScreenHelper.scaleByWidthScale(100));
    }

    /** An observer also hears of a value set later. */
    @Test
    public void observerHearsALaterValue() {
        List<String> seen = new ArrayList<>();
        Function1<String, Unit> listener = v -> {
            seen.add(v);
            return Unit.INSTANCE;
        };
        RouteStateManager.getInstance().observe(listener);
        try {
            RouteStateManager.getInstance().setCachedValue("route-2");
            assertEquals("route-2", seen.get(seen.size() - 1));
        } finally {
            RouteStateManager.getInstance().removeListener(listener);
        }
    }

    /** A top margin set on a view already laid out moves the view down at the next layout. */
    @Test
    public void statusBarMarginOnALaidOutViewIsApplied() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child, new FrameLayout.LayoutParams(10, 10));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        Field height = StatusBarUtil.class.getDeclaredField("statusBarHeight");
        height.setAccessible(true);
        Object saved = height.get(null);
        try {
            height.set(null, 24);
            StatusBarUtil.applyStatusBarMargin(activity, child);
            ShadowLooper.idleMainLooper();
            assertEquals(24, child.getTop());
        } finally {
            height.set(null, saved);
        }
    }

    /** A character wider than the maximum width is put on its own line instead of retried forever. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wrappedTextKeepsACharacterWiderThanTheMaximum() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 100);
        TextHelper.setWrappedTextWidth(tv, "W", 10);
        assertEquals("W", tv.getText().toString());
    }

    /** Strike-through is added to the text's other paint flags, which stay. */
    @Test
    public void strikeThroughKeepsTheUnderline() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextViewStyler.setStrikeThrough(tv);
        assertTrue((tv.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((tv.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
}
