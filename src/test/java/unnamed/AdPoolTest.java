/*
 * Checks three rules of the shared HighEcpmAdCache instance: whether a position may be filled, how
 * long a refill waits, and where the pool list comes from when the config fetch fails. The first
 * test writes a global config through PositionConfigCache before asking the cache. The last test
 * stops the shared local server to force the failure and always restarts it. Each test reads
 * HighEcpmAdCache only through static or singleton calls, so what one test stores in
 * PositionConfigCache can still be there for a later test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B10: the rules of the high-eCPM pool: which positions it may fill (excluded per position type in the cached global
 * config), how its refill back-off grows, and that a failed pool config fetch falls back to the stored pool config.
 * (Filling the pool needs an ad load that the source stand-ins answer.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdPoolTest {

    @Test
    public void poolSkipsPositionsExcludedForTheirType() {
        AdConfig7 config = new AdConfig7();
        config.positionAdTypeConfigs = new ArrayList<>(Arrays.asList(new AdConfig7.FreqRule()));
        AdConfig7.BasePoolConfig pool = new AdConfig7.BasePoolConfig();
        pool.adType = 4;
        pool.positionIds = Arrays.asList("1001");
        config.highPoolConfigList = new ArrayList<>(Arrays.asList(pool));
        // The exclusion is expected to come from this stored config, so it has to be saved before
        // shouldLoadPosition is asked.
        PositionConfigCache.saveAdList(config);

        PositionConfigBean reward = new PositionConfigBean();
        reward.setAdPositionType(4);
        PositionConfigBean splash = new PositionConfigBean();
        splash.setAdPositionType(1);
        HighEcpmAdCache cache = HighEcpmAdCache.getInstance();
        // Refused only when both the id (1001) and the position type (4) match the pool entry.
        // 1003 is not listed, and a splash has type 1, so the next two are allowed.
        assertFalse(cache.shouldLoadPosition("1001", reward));
        assertTrue(cache.shouldLoadPosition("1003", reward));
        assertTrue(cache.shouldLoadPosition("1001", splash));
    }

    @Test
    public void refillDelayStepsUpToTheMaximum() {
        HighEcpmPositionConfigBean.SuccessPositionConfigItem item = new HighEcpmPositionConfigBean.SuccessPositionConfigItem();
        item.minDuration = 10;
        item.maxDuration = 40;
        item.stepCount = 4;
        // The expected values fit 10 s plus 10 s per extra attempt, given in milliseconds, where
        // 10 s is (40 − 10) / (4 − 1). Attempt 1 gives 10000 and attempt 3 gives 30000. Attempt 9
        // would be 90000, so it is capped at maxDuration, 40000.
        assertEquals(10000, HighEcpmAdCache.computeDelayMillis(1, item));
        assertEquals(30000, HighEcpmAdCache.computeDelayMillis(3, item));
        assertEquals(40000, HighEcpmAdCache.computeDelayMillis(9, item));
    }

    @Test
    public void failedPoolConfigFetchUsesTheStoredConfig() throws Exception {
        HighEcpmPositionConfigBean stored = new HighEcpmPositionConfigBean();
        HighEcpmPositionConfigBean.SuccessPositionConfigItem pool = new HighEcpmPositionConfigBean.SuccessPositionConfigItem();
        pool.setAdPoolId("pool-4");
        stored.poolConfigs = Arrays.asList(pool);
        PositionConfigCache.saveHighEcpmConfig(stored);
        // Stopping the static server makes the fetch fail. The finally block restarts it, because
        // every later test uses the same server.
        TestApp.server.stop();
        final List<?>[] got = new List<?>[1];
        try {
            HighEcpmAdCache.getInstance().fetchConfigAndLoad(items -> got[0] = items);
            // waitUntil gives up silently after about 5 s, so a callback that never arrives shows
            // up as a NullPointerException on got[0] below.
            TestApp.waitUntil(() -> got[0] != null);
        } finally {
            TestApp.server.start();
        }
        assertEquals(1, got[0].size());
        assertEquals("pool-4", ((PositionConfigBean) got[0].get(0)).getAdPoolId());
    }
}
