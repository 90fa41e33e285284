package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
