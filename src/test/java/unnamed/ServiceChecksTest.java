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
}
