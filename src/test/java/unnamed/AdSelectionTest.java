package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentSkipListSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B10, B11: how cached loaders and waterfall items are ranked: two cached loaders of the same price, a cached loader
 * against the caller's one at the same price, and two waterfall items of the same price; and what the chosen loader
 * does with its runner-up when it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSelectionTest {

    @Test
    public void cachedLoadersOfEqualPriceCanEachBeRemoved() {
        long now = SystemClock.elapsedRealtime();
        // idle (priority 0) loaders, then bidding loaders cached at the same time
        assertBothRemovable(AdLoaderEntry.create(loader(50, 0, 0), now), AdLoaderEntry.create(loader(50, 0, 0), now));
        assertBothRemovable(AdLoaderEntry.create(loader(50, 2, 1), now), AdLoaderEntry.create(loader(50, 2, 1), now));
    }

    @Test
    public void readyCachedLoaderBeatsANotReadyOneAtTheSamePrice() {
        String positionId = "7001700";
        PositionConfigBean config = new PositionConfigBean();
        config.setEnableCache(true);
        PositionConfigCache.cachePositionConfig(positionId, config);
        AdLoader cached = loader(50, 2, 0);
        cached.onLoadSuccess();
        LoaderCache.defaultSinkFactory().storeLoader(positionId, cached);
        AdLoader current = loader(50, 2, 0);

        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new NamedValue(positionId));
        assertSame(cached, AdLoaderSelector.selectLoader(positionId, controller, current, false));
    }

    @Test
    public void waterfallItemsOfEqualPriceCompareEqual() {
        AdCandidate a = candidate(30);
        AdCandidate b = candidate(30);
        AdWaterfallLoader.PriceComparator comparator = new AdWaterfallLoader.PriceComparator();
        assertEquals(0, comparator.compare(a, b));
        assertEquals(0, comparator.compare(b, a));
    }

    /** B11: the chosen loader is shown once, by its caller's copy; with a runner-up it only sends its win notice. */
    @Test
    public void chosenLoaderWithARunnerUpSendsItsWinNoticeAndIsNotShownTwice() {
        AdLoader chosen = loader(60, 2, 0, new SimpleAdSource("u"));
        chosen.onLoadSuccess();
        AdLoadHelper2.showWithFallback(chosen, loader(40, 2, 0), null);
        assertFalse(chosen.isShown());
        assertTrue(chosen.isReady());
        assertEquals(4000, chosen.winPrice); // the runner-up's price, in cents
    }

    private static void assertBothRemovable(AdLoaderEntry a, AdLoaderEntry b) {
        ConcurrentSkipListSet<AdLoaderEntry> set = new ConcurrentSkipListSet<>();
        set.add(a);
        set.add(b);
        assertTrue(set.remove(a));
        assertTrue(set.remove(b));
        assertTrue(set.isEmpty());
    }

    private static AdLoader loader(double ecpm, int priority, int bidType) {
        return loader(ecpm, priority, bidType, null);
    }

    private static AdLoader loader(double ecpm, int priority, int bidType, BaseAdLoader2 source) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setThirdEcpm(ecpm);
        item.setPriorityS(priority);
        item.setBidStrategyType(bidType);
        return new AdLoader(RuntimeEnvironment.getApplication(), source, item, null, null, "t") {
        };
    }

    private static AdCandidate candidate(double ecpm) {
        AdCandidate candidate = new AdCandidate();
        candidate.item = new PositionConfigBean.PositionConfigItem();
        candidate.item.setThirdEcpm(ecpm);
        return candidate;
    }

    /** A banner whose ad view has no height yet gets the default 16:9 height from its container's width. */
    @Test
    public void bannerWithoutHeightGetsSixteenByNine() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        container.layout(0, 0, 400, 0);
        View ad = new View(RuntimeEnvironment.getApplication());
        ad.layout(0, 0, 400, 0);
        new BannerImageRenderer(container).adjustHeightToView(ad);
        ad.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(225, container.getLayoutParams().height, 1);
    }

    /** A copied ad card equals its original, size included. */
    @Test
    public void copiedCardEqualsItsOriginal() {
        Card card = new Card();
        card.setSize(3);
        assertEquals(card, card.copy());
    }

    /** A styled ad view shows its marquee once it is made clickable. */
    @Test
    public void styledMarqueeShowsOnceTheAdIsClickable() {
        Context context = RuntimeEnvironment.getApplication();
        NativeAdHolder holder = new NativeAdHolder(context, new FrameLayout(context), AdStrings.AdStyle.STYLE_SMALL);
        holder.setClickable(true);
        View marquee = holder.rootView.findViewById(R.id.adMarqueeView);
        assertNotNull(marquee);
        assertEquals(View.VISIBLE, marquee.getVisibility());
    }

    /** Wrapping an ad that is already in a layout puts the wrapper in the ad's place, with the ad's size. */
    @Test
    public void wrapperTakesTheAttachedAdsPlaceAndSize() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        parent.addView(new View(context));
        NativeAdHolder ad = new NativeAdHolder(context, parent, AdStrings.AdStyle.STYLE_SMALL);
        parent.addView(ad.getContainer(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        parent.addView(new View(context));
        NativeAdWrapper wrapper = new NativeAdWrapper(ad);
        assertSame(wrapper.container, parent.getChildAt(1));
        assertEquals(300, wrapper.container.getLayoutParams().height);
    }

    /** A render failure without a slot is still reported to the app's listener. */
    @Test
    public void renderFailureWithoutASlotReachesTheListener() throws Exception {
        RenderErrorInfo[] reported = {null};
        AdRequestBuilder builder = new AdRequestBuilder().setContext(RuntimeEnvironment.getApplication()).setPositionId("7001701")
                .setAdListener(new AdListener2() {
                    @Override
                    public void onRenderFailed(RenderErrorInfo error) {
                        reported[0] = error;
                    }
                });
        RewardAdController controller = new RewardAdController(builder);
        Field field = RewardAdController.class.getDeclaredField("adController");
        field.setAccessible(true);
        AdManager2.getListener((AdManager2) field.get(controller)).onAdRenderFailed(null);
        assertNotNull(reported[0]);
    }
}
