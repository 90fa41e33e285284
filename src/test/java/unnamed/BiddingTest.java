package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B7, server bidding: the client sends its bid prices and the price it already holds with the position request; the
 * answer holds the rules that reach the held price, each at the client's bid price where it gave one (7000102's
 * preset 80 is under the held 100, its bid of 150 keeps it).
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingTest {

    @Test
    public void serverKeepsOnlyBidsAboveTheHeldPrice() throws Exception {
        PositionConfigBean got = (PositionConfigBean) PositionConfigTest.request(DataEntry.builder()
                .withCategory("1001").withWeight(100.0).withValues(Collections.singletonMap("7000102", 150.0)));
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>(got.getAdConfig());
        items.addAll(got.getBidConfigs());
        List<String> ids = new ArrayList<>();
        for (PositionConfigBean.PositionConfigItem item : items) {
            ids.add(item.getAdId() + "@" + item.getThirdEcpm());
        }
        Collections.sort(ids);
        assertEquals("[7000102@150.0, 945000101@120.0]", ids.toString());
    }

    /** Price records of different ad types, slots or platforms order one way only (EcpmData). */
    @Test
    public void ecpmRecordsOrderOneWayOnly() {
        EcpmData.SeriesEcpm a = new EcpmData.SeriesEcpm();
        EcpmData.SeriesEcpm b = new EcpmData.SeriesEcpm();
        a.adType = 1;
        b.adType = 2;
        assertOrderedOneWayOnly(a, b);
        EcpmData.AdIdEcpm c = new EcpmData.AdIdEcpm();
        EcpmData.AdIdEcpm d = new EcpmData.AdIdEcpm();
        c.adPlatform = d.adPlatform = "p";
        c.codeId = "1";
        d.codeId = "2";
        assertOrderedOneWayOnly(c, d);
        d.adPlatform = "q";
        assertOrderedOneWayOnly(c, d);
    }

    /** A higher bid of 1.23 is passed on with its cents, not cut to whole units (PriceAdLoader.priceToCents). */
    @Test
    public void higherBidKeepsItsCents() {
        GdtInterstitialAdapter loader = new GdtInterstitialAdapter(RuntimeEnvironment.getApplication(), null,
                new PositionConfigBean.PositionConfigItem(), null, null, "t");
        assertEquals(23, loader.priceToCents(1.23) - loader.priceToCents(1.0));
    }

    /** The reward video adapter's ad is described as a reward video. */
    @Test
    public void rewardVideoAdapterDescribesARewardVideo() {
        RewardVideoAdapter loader = new RewardVideoAdapter(RuntimeEnvironment.getApplication(), null,
                new PositionConfigBean.PositionConfigItem(), null, null, "t");
        assertEquals(AdSourceType.REWARD_VIDEO, loader.getNativeAdInfo().getSourceType());
    }

    /** Of three loaders at one price, the first has a next one in the price order (SortableAdLoader). */
    @Test
    public void equalPricedLoadersHaveANextAfterTheFirst() {
        TreeSet<SortableAdLoader> sorted = new TreeSet<>();
        for (int i = 0; i < 3; i++) {
            sorted.add(new SortableAdLoader(new GdtInterstitialAdapter(RuntimeEnvironment.getApplication(), null,
                    new PositionConfigBean.PositionConfigItem(), null, null, "t")));
        }
        assertTrue(sorted.higher(sorted.first()) != null);
    }

    @SuppressWarnings("unchecked")
    private static void assertOrderedOneWayOnly(Comparable a, Comparable b) {
        int order = Integer.signum(a.compareTo(b));
        assertTrue(order != 0 && order == -Integer.signum(b.compareTo(a)));
    }
}
