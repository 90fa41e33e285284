package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** B3, B4: the global config is fetched over protobuf and applied; product ids map to positions. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void globalConfigIsFetchedAndApplied() throws Exception {
        // one counted operation, so that the request body is not empty (an empty body is the auto-strategy request)
        ReportTracker.getInstance().increment();
        final AdConfig7[] got = new AdConfig7[1];
        ConfigRepository.getInstance(AppCore.getApplicationContext()).loadConfig(result -> got[0] = result);
        AdConfigManager manager = AdConfigManager.getInstance();
        manager.fetchConfig();
        for (int i = 0; i < 250 && (got[0] == null || manager.getFloorPrice().signum() != 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("127.0.0.1", got[0].ip);
        assertEquals(100, (int) got[0].uploadRate);
        assertTrue(com.talratra.guang.convert.Convert.decrypt(got[0].appSourceConfig).contains("5000001"));
        assertEquals(0, manager.getFloorPrice().compareTo(BigDecimal.ZERO));
        assertEquals(0, manager.getCeilPrice().compareTo(BigDecimal.ZERO));
    }

    @Test
    public void unmappedProductIdIsItsOwnPosition() {
        assertEquals("1001", AdConfigManager.getInstance().getMappedValue("1001"));
    }
}
