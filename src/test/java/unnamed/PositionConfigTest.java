package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B5: a position's config is fetched from the server and cached; on a server error the cached config is used, except
 * for a bidding request (its prices ask for a fresh answer).
 */
@RunWith(RobolectricTestRunner.class)
public class PositionConfigTest {

    static Object request(String positionId) throws InterruptedException {
        return request(DataEntry.builder().withCategory(positionId));
    }

    static Object request(DataEntry.DataEntryBuilder entry) throws InterruptedException {
        final Object[] got = new Object[1];
        PositionConfigManager.getInstance(AppCore.getApplicationContext()).requestPositionConfig(
                entry.withHandler(new AdLoadListener() {
                    @Override
                    public void onSuccess(PositionConfigBean bean) {
                        got[0] = bean;
                    }

                    @Override
                    public void onError(int code, String message) {
                        got[0] = code;
                    }
                }).build());
        TestApp.waitUntil(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void fetchesAndCachesThePositionConfig() throws Exception {
        PositionConfigBean bean = (PositionConfigBean) request("1001");
        assertEquals("stg-1001", bean.getStgId());
        assertEquals(4, bean.getAdPositionType());
        assertEquals(2, bean.getAdConfig().size() + bean.getBidConfigs().size());
        assertFalse(bean.isConfigFromCache());
        assertNotNull(PositionConfigCache.getPositionConfig("1001"));
    }

    @Test
    public void serverErrorFallsBackToTheCachedConfig() throws Exception {
        PositionConfigBean cached = (PositionConfigBean) request("1002");
        PositionConfigCache.cachePositionConfig("9999", cached);
        Object got = request("9999");
        assertTrue(String.valueOf(got), got instanceof PositionConfigBean);
        assertEquals("stg-1002", ((PositionConfigBean) got).getStgId());
        assertTrue(((PositionConfigBean) got).isLocalCacheConfig());
        assertTrue(request("9998") instanceof Integer);
    }

    @Test
    public void biddingRequestGetsNoCachedConfigOnError() throws Exception {
        PositionConfigCache.cachePositionConfig("9997", (PositionConfigBean) request("1002"));
        Object got = request(DataEntry.builder().withCategory("9997").withPriority(DataEntry.STATE_ONE)
                .withValues(java.util.Collections.singletonMap("887000201", 90.0)));
        assertTrue(String.valueOf(got), got instanceof Integer);
    }

    /** B6: a config whose bid list is missing (bidding off) is still loaded, here by its auto strategy's task. */
    @Test
    public void configWithoutABidListIsLoadedByItsStrategy() throws Exception {
        PositionConfigBean bean = (PositionConfigBean) request("1001");
        bean.setBidConfigs(null);
        AdLoadHelper.LoadRequest load = new AdLoadHelper.LoadRequest();
        load.positionId = "1001";
        load.context = AppCore.getApplicationContext();
        load.requestParams = new AdLoadController2(load.context, new NamedValue("1001"));
        load.positionConfig = bean;
        assertTrue(AdLoadHelper.loadAds(load) instanceof AdPositionTask);
    }

    /** A config map without the raw-config key still builds; its URLs are simply absent. */
    @Test
    public void adConfigWithoutARawConfigStillParses() {
        ParsedAdConfig parsed = new ParsedAdConfig(Collections.singletonMap("other", "x"), true);
        assertNull(parsed.getRawConfig());
        assertNull(parsed.getClickUrl());
    }
}
