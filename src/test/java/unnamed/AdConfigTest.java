package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B3, B4: the global config is fetched over protobuf and applied; product ids map to positions. Rules: a cached config
 * younger than 30 min is applied at once, a failed fetch falls back to the cached one, and misses are sampled by the
 * config's upload rate except on the positions it names.
 */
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
        TestApp.waitUntil(() -> got[0] != null && manager.getFloorPrice().signum() == 0);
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

    /** Stores a global config as the last fetch would (the cache keeps only configs with position type rules). */
    private static void cache(String floor, int uploadRate, String... missPositions) {
        AdConfig7 config = new AdConfig7();
        config.positionAdTypeConfigs = Arrays.asList(new AdConfig7.FreqRule());
        config.wiPrice = floor;
        config.uploadRate = uploadRate;
        config.uploadMissPosition = Arrays.asList(missPositions);
        PositionConfigCache.saveAdList(config);
    }

    @Test
    public void freshCachedConfigIsAppliedWithoutAFetch() {
        cache("5", 100);
        AdConfigManager.getInstance().restoreOrFetch();
        assertEquals(5, AdConfigManager.getInstance().getFloorPrice().intValue());
    }

    @Test
    public void missesAreSampledByTheUploadRateExceptOnNamedPositions() {
        cache("1", 0, "1002");
        AdConfigManager manager = AdConfigManager.getInstance();
        manager.restoreOrFetch();
        assertTrue(manager.shouldServeAd("1002"));
        assertFalse(manager.shouldServeAd("1001"));
    }

    @Test
    public void failedFetchAppliesTheCachedConfig() throws Exception {
        TestApp.server.stop();
        try {
            cache("7", 100);
            AdConfigManager manager = AdConfigManager.getInstance();
            manager.fetchConfig();
            TestApp.waitUntil(() -> manager.getFloorPrice().intValue() == 7);
            assertEquals(7, manager.getFloorPrice().intValue());
        } finally {
            TestApp.server.start();
        }
    }
}
