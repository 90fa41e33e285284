package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** C16 privacy consent kept in force: the started app has no consent until the user gives it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChecksTest {

    @Test
    public void startedAppHasNoConsentYet() {
        assertTrue(AppCore.isReady());
        assertFalse(PrivacyPolicyHelper.getInstance().isConsentGiven());
    }

    /** The signature check fails closed: no expected value, or a certificate it cannot read, is a refusal. */
    @Test
    public void signatureCheckFailsClosed() {
        assertFalse(AppCore.checkPackageInstalled(""));
        assertFalse(AppCore.checkPackageInstalled("3A:5F:C2"));
    }

    /** A permission not yet granted is asked for from an activity: the request names it. */
    @Test
    public void missingPermissionIsRequested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils2.checkAndRequestPermission(activity);
        assertEquals(1, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    /** Where the device's settings page can't be opened, the fallback page opens from a non-activity context. */
    @Test
    public void settingsFallbackOpensInANewTask() {
        List<Intent> started = new ArrayList<>();
        ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started.add(intent);
                if (started.size() == 1) throw new ActivityNotFoundException();
            }
        };
        DeviceSettingsLauncher.openDeviceSettings(context);
        assertEquals(2, started.size());
        assertTrue((started.get(1).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The silent channel is made without sound, lights or vibration. */
    @Test
    public void silentChannelMakesNoSound() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ContextWrapper context = servingOnly(manager);
        NotificationHelper.getInstance(context).createSilentChannel(new ChannelConfig("silent", "Silent"));
        NotificationChannel channel = manager.getNotificationChannel("silent");
        assertNull(channel.getSound());
        assertFalse(channel.shouldShowLights());
        assertFalse(channel.shouldVibrate());
    }

    /** A toast asked for long after a short one was shown is shown long. */
    @Test
    public void cachedToastTakesTheAskedDuration() {
        ToastUtil.setToast(null);
        ToastUtil.showToastWithDuration(RuntimeEnvironment.getApplication(), "short", false);
        ToastUtil.showToastWithDuration(RuntimeEnvironment.getApplication(), "long", true);
        assertEquals(Toast.LENGTH_LONG, ToastUtil.getToast().getDuration());
    }

    /** The app is not the top activity when its task is behind another app's. */
    @Test
    public void backgroundTaskIsNotTopActivity() {
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        ContextWrapper context = servingOnly(manager);
        ActivityManager.RunningTaskInfo front = new ActivityManager.RunningTaskInfo();
        front.topActivity = new ComponentName("com.other.app", "com.other.app.Main");
        ActivityManager.RunningTaskInfo behind = new ActivityManager.RunningTaskInfo();
        behind.topActivity = new ComponentName(context.getPackageName(), "Main");
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        tasks.add(front);
        tasks.add(behind);
        Shadows.shadowOf(manager).setTasks(tasks);
        assertFalse(AppUtils3.isAppTopActivity(context));
    }

    /** Two days apart across the spring-forward night are two days. */
    @Test
    public void daysBetweenCountsTheDaylightSavingDay() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            assertEquals(2, DateUtils3.daysBetweenDates(1710003600000L, 1710172800000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The app's context handing out the given service, whatever name it is asked by (the code's service names are hidden strings). */
    private static ContextWrapper servingOnly(Object service) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return service;
            }
        };
    }
}
