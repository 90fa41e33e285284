package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * B12: an auto strategy reply (AdAutoStrategyProto) becomes the cached Layout that AdSelector picks price bands from;
 * within a band, a rule's price picks the detail row whose eCPM gap above the band's bid price holds it.
 * (The request itself cannot reach the local server: AdStrategyLoader builds its host from hidden strings.)
 */
@RunWith(RobolectricTestRunner.class)
public class AutoStrategyTest {

    private static AdAutoStrategyProto.AdAutoStrategyTable table(double low, double high, String platform) {
        return AdAutoStrategyProto.AdAutoStrategyTable.newBuilder().setBidPriceLow(low).setBidPriceHigh(high)
                .addAdPlatforms(platform).build();
    }

    @Test
    public void selectorPicksThePriceBandOfThePlatform() {
        AdAutoStrategyProto.AdAutoStrategyResponse resp = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoV2Strategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("auto-1001")
                        .setAdPositionType(4)
                        .addAdAutoStrategyTables(table(80, 120, "30001"))
                        .addAdAutoStrategyTables(table(200, 120, "30001")))
                .build();
        PositionConfigCache.persistAdConfig(AdAutoStrategyConverter.convertResponse(resp));

        AdSelector.AdItem low = AdSelector.selectAd(1, "auto-1001", 4, 100.0, "30001");
        assertNotNull(low);
        assertEquals("auto-1001", low.slotId);
        assertEquals(80, low.range.getPriority());
        // the upper bound is exclusive, and bounds may come in either order
        AdSelector.AdItem high = AdSelector.selectAd(1, "auto-1001", 4, 120.0, "30001");
        assertEquals(200, high.range.getPriority());
        assertNull(AdSelector.selectAd(1, "auto-1001", 4, 250.0, "30001"));
        // past every band the fallback item has no band, and still describes itself
        AdSelector.AdItem fallback = AdSelector.selectAdOrFallback(1, "auto-1001", 4, 250.0, "30001");
        assertNull(fallback.range);
        assertTrue(fallback.describe().contains("250.0"));
        assertNull(AdSelector.selectAd(1, "auto-1001", 4, 100.0, "30002"));
        assertNull(AdSelector.selectAd(1, "other", 4, 100.0, "30001"));
    }

    @Test
    public void detailRowIsPickedByTheGapAboveTheBidPrice() {
        AdAutoStrategyProto.AdAutoStrategyTable.Builder table = table(80, 120, "30001").toBuilder()
                .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder().setEcpmGapLow(0).setEcpmGapHigh(10).setOrdinate(1))
                .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder().setEcpmGapLow(10).setEcpmGapHigh(30).setOrdinate(2));
        PositionConfigCache.persistAdConfig(AdAutoStrategyConverter.convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse
                .newBuilder().addAutoV2Strategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("auto-1002")
                        .setAdPositionType(4).addAdAutoStrategyTables(table)).build()));

        AdSelector.AdItem item = AdSelector.selectAd(1, "auto-1002", 4, 100.0, "30001");
        assertEquals(1, AdSelector.findMatchedRange(105.0, item).getDepth());
        assertEquals(2, AdSelector.findMatchedRange(110.0, item).getDepth());
        assertNull(AdSelector.findMatchedRange(95.0, item));
        assertNull(AdSelector.findMatchedRange(130.0, item));
    }

    /** A repeating task stopped right after it is started does not run. */
    @Test
    public void repeatingTaskStoppedRightAfterStartDoesNotRun() {
        int[] runs = {0};
        RepeatingTask task = new RepeatingTask();
        task.schedule(() -> runs[0]++, 10L, 10L);
        task.stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, runs[0]);
    }
}
