package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}
