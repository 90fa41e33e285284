package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B6: the app's AdController2 loads an ad for a position: the position's config comes from the server, the chain is
 * built from its rules, and since the rules' sources are not among the started adapters the load ends in the
 * listener's failure callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadTest {

    @Test
    public void loadForAPositionEndsInTheListener() throws Exception {
        final String[] result = new String[1];
        AdController2 controller = new AdController2(AppCore.getApplicationContext(), "1001", new AdListener2() {
            @Override
            public void onAdLoaded() {
                result[0] = "loaded";
            }

            @Override
            public void onAdLoadFail(String msg) {
                result[0] = "failed " + msg;
            }
        });
        controller.loadAd();
        TestApp.waitUntil(() -> result[0] != null);
        assertTrue(result[0], result[0].startsWith("failed "));
        assertFalse(controller.isAdLoaded());
    }
}
