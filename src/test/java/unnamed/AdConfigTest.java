package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.Response;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * B3, B4: the global config is fetched over protobuf as the start does, applied and cached; product ids map to positions.
 * Rules: a cached config younger than 30 min is applied at once, a failed fetch falls back to the cached one, and
 * misses are sampled by the config's upload rate except on the positions it names.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void globalConfigIsFetchedAppliedAndCachedAndAFailedFetchFallsBackToIt() throws Exception {
        // the fetch as the start makes it, before any operation is counted (an empty request body)
        assertEquals(0, ReportTracker.getInstance().getCounter());
        AdConfigManager manager = AdConfigManager.getInstance();
        manager.fetchConfig();
        TestApp.waitUntil(() -> manager.sampleRate == 50 && PositionConfigCache.loadAdSourceList() != null
                && PositionConfigCache.loadAdSourceList().closePositionList != null);
        assertEquals(50, manager.sampleRate);
        AdConfig7 cached = PositionConfigCache.loadAdSourceList();
        assertEquals(Arrays.asList("1003"), cached.closePositionList);
        assertEquals("127.0.0.1", cached.ip);
        assertTrue(com.talratra.guang.convert.Convert.decrypt(cached.appSourceConfig).contains("5000001"));
        // with the server stopped, a fetch applies the cached config
        manager.sampleRate = 100;
        TestApp.server.stop();
        try {
            manager.fetchConfig();
            TestApp.waitUntil(() -> manager.sampleRate == 50);
            assertEquals(50, manager.sampleRate);
        } finally {
            TestApp.server.start();
        }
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

    /** A device config reply without its data fails the waiting caller instead of crashing and leaving it waiting. */
    @Test
    @Config(instrumentedPackages = "unnamed.AccountApiClient", shadows = ReplyWithoutData.class)
    public void deviceConfigReplyWithoutDataReportsAnError() throws Exception {
        int[] errors = {0};
        AppConfigManager.getInstance().getConfig(new ConfigCallback() {
            @Override public void onResult(RemoteConfig config) { }
            @Override public void onError(String message) { errors[0]++; }
        });
        TestApp.waitUntil(() -> errors[0] > 0);
        assertEquals(1, errors[0]);
    }

    /** The account server answers the device config request with no data field. */
    @Implements(AccountApiClient.class)
    public static class ReplyWithoutData {
        @Implementation
        protected RequestHandle postDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            listener.onResponse(new JSONObject());
            return null;
        }
    }
}
