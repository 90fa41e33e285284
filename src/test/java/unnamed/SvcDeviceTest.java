package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
}
