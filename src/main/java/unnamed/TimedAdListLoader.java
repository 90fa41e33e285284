/*
 * Builds the candidate list for one ad placement and otherwise hands the waterfall steps
 * (requesting, sorting, filtering, ranking, binding, logging) to AdWaterfallLoader. buildAdItems
 * walks the placement's configured ad entries and resolves each entry's platform through
 * findPlatform, which reads the owning controller's bidMap. It then picks a size range for the
 * entry's eCPM price with AdSelector.findMatchedRange and keeps the entry only if the price clears
 * the platform's positive minimum. positionConfig, logPrefix and logTag are inherited state. Each
 * override times its work and prints the elapsed milliseconds only when they pass a fixed bound.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TimedAdListLoader extends AdWaterfallLoader {
    /**
     * The same controller given to super, kept with its concrete type so findPlatform can reach
     * bidMap; findPlatform and buildAdItems need it to be non-null.
     */
    public AbstractAdController owner;

    public TimedAdListLoader(AbstractAdController controller, PositionConfigBean positionConfigBean, Card card, boolean allowBidding) {
        super(controller, positionConfigBean, card, allowBidding);
        this.owner = controller;
    }

    @Override
    public void logAdsLoaded(List<AdCandidate> itemsToRequest) {
        long curTime = System.currentTimeMillis();
        super.logAdsLoaded(itemsToRequest);
        // The recorded count is the size of the list passed in, taken after the superclass has
        // done its own logging.
        StatsReporter2.getInstance().record(StatsReporter2.KEY_AD_COUNT, itemsToRequest.size());
        long usedMillis = System.currentTimeMillis() - curTime;
        // The printout runs only when the call took longer than this fixed millisecond bound, so
        // in the normal case the timing has no visible effect.
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void requestAds(@MainThread AsyncCallback callback) {
        // Pure delegation with timing; the callback is passed to super unchanged.
        long curTime = System.currentTimeMillis();
        super.requestAds(callback);
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void bindLoader(AdCandidate adCandidate, AdLoader adLoader) {
        long curTime = System.currentTimeMillis();
        super.bindLoader(adCandidate, adLoader);
        // This runs after super.bindLoader. The loader then receives the candidate's platform
        // entry and the size range chosen for it in buildAdItems.
        adLoader.setAdItem(adCandidate.adItem, adCandidate.matchedSize);
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public List<AdCandidate> buildAdItems() {
        long curTime = System.currentTimeMillis();
        // The method always returns this new list and never null. It is empty when the config has
        // no entries or when no entry qualifies.
        ArrayList<AdCandidate> adItems = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConf = this.positionConfig.getAdConfig();
        // A null or empty ad config skips the loop entirely and logs nothing.
        if (adConf != null && adConf.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConf) {
                // The one price value drives both the size-range match and the minimum check
                // below.
                double price = item.getEcpmPrice();
                AdSelector.AdItem adItem = findPlatform(item.getAdPlatform());
                // Stays null when the platform is unresolved, which routes the entry to the adItem
                // == null warning branch.
                Layout.Sizing matchedSize = null;
                if (adItem != null) {
                    matchedSize = AdSelector.findMatchedRange(price, adItem);
                }
                // Three outcomes follow. A matched size goes on to the minimum check. A missing
                // platform gets a warning. A platform whose ranges fit no price gets a warning
                // that includes its weight.
                if (matchedSize != null) {
                    // A minRange of 0 or less turns the floor off. With a min of 2.0, a price of
                    // 1.5 is dropped but 2.0 passes, because the test is strictly less-than.
                    double min = adItem.minRange;
                    // Items priced below the platform's minimum are skipped
                    if (!(min > 0.0d && price < min)) {
                        // The candidate carries the config item, the platform entry and the
                        // matched size. bindLoader later reads the entry and the size back out of
                        // it.
                        AdCandidate adCandidate = new AdCandidate();
                        adCandidate.adItem = adItem;
                        adCandidate.item = item;
                        adCandidate.matchedSize = matchedSize;
                        adItems.add(adCandidate);
                        // The informational line is built only when the logger is enabled, so the
                        // string work is skipped otherwise.
                        if (AppLogger.isEnabled()) {
                            StringBuilder logAd = new StringBuilder();
                            logAd.append(this.logPrefix);
                            logAd.append(StringDecoder.decode(new byte[0], new byte[0]));
                            logAd.append(item.getAdId());
                            logAd.append(StringDecoder.decode(new byte[0], new byte[0]));
                            logAd.append(item.getAdPlatform());
                            logAd.append(StringDecoder.decode(new byte[0], new byte[0]));
                            logAd.append(price);
                            logAd.append(StringDecoder.decode(new byte[0], new byte[0]));
                            logAd.append(adItem.weight);
                            logAd.append(StringDecoder.decode(new byte[0], new byte[0]));
                            logAd.append(matchedSize.getWidth());
                            logAd.append(StringDecoder.decode(new byte[0], new byte[0]));
                            logAd.append(matchedSize.getHeight());
                            logAd.append(StringDecoder.decode(new byte[0], new byte[0]));
                            AppLogger.info(this.logTag, logAd.toString());
                        }
                    } else {
                        // Unlike the other branches, this warning about an entry priced below the
                        // minimum is built without checking AppLogger.isEnabled().
                        StringBuilder logAd2 = new StringBuilder();
                        logAd2.append(this.logPrefix);
                        logAd2.append(StringDecoder.decode(new byte[0], new byte[0]));
                        logAd2.append(item.getAdId());
                        logAd2.append(StringDecoder.decode(new byte[0], new byte[0]));
                        logAd2.append(adItem.weight);
                        logAd2.append(StringDecoder.decode(new byte[0], new byte[0]));
                        logAd2.append(price);
                        logAd2.append(StringDecoder.decode(new byte[0], new byte[0]));
                        logAd2.append(min);
                        logAd2.append(StringDecoder.decode(new byte[0], new byte[0]));
                        AppLogger.warn(this.logTag, logAd2.toString());
                    }
                } else if (adItem == null) {
                    if (AppLogger.isEnabled()) {
                        StringBuilder logAd3 = new StringBuilder();
                        logAd3.append(this.logPrefix);
                        logAd3.append(StringDecoder.decode(new byte[0], new byte[0]));
                        logAd3.append(item.getAdId());
                        logAd3.append(StringDecoder.decode(new byte[0], new byte[0]));
                        logAd3.append(item.getAdPlatform());
                        logAd3.append(StringDecoder.decode(new byte[0], new byte[0]));
                        logAd3.append(price);
                        logAd3.append(StringDecoder.decode(new byte[0], new byte[0]));
                        logAd3.append(item.getAdPlatform());
                        logAd3.append(StringDecoder.decode(new byte[0], new byte[0]));
                        AppLogger.warn(this.logTag, logAd3.toString());
                    }
                } else if (AppLogger.isEnabled()) {
                    // This warning for a price outside every size range of the platform records
                    // the platform weight instead of a size.
                    StringBuilder logAd4 = new StringBuilder();
                    logAd4.append(this.logPrefix);
                    logAd4.append(StringDecoder.decode(new byte[0], new byte[0]));
                    logAd4.append(item.getAdId());
                    logAd4.append(StringDecoder.decode(new byte[0], new byte[0]));
                    logAd4.append(item.getAdPlatform());
                    logAd4.append(StringDecoder.decode(new byte[0], new byte[0]));
                    logAd4.append(price);
                    logAd4.append(StringDecoder.decode(new byte[0], new byte[0]));
                    logAd4.append(adItem.weight);
                    logAd4.append(StringDecoder.decode(new byte[0], new byte[0]));
                    AppLogger.warn(this.logTag, logAd4.toString());
                }
            }
        }
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Candidates keep the order of the config entries. Reordering is left to sortAds.
        return adItems;
    }

    /**
     * Looks the name up in the owner's bidMap and substitutes a fallback key when the name is
     * absent, so at most two map lookups are made.
     */
    public AdSelector.AdItem findPlatform(String platformName) {
        long curTime = System.currentTimeMillis();
        // Unknown platforms fall back to a default entry
        if (!this.owner.bidMap.containsKey(platformName)) {
            platformName = StringDecoder.decode(new byte[0], new byte[0]);
        }
        // Returns null when the fallback key is missing as well, which buildAdItems treats as an
        // unknown platform.
        AdSelector.AdItem adItem = this.owner.bidMap.get(platformName);
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adItem;
    }

    @Override
    public List sortAds(List list, Comparator comparator) {
        long curTime = System.currentTimeMillis();
        List<AdCandidate> sortedAds = super.sortAds(list, comparator);
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return sortedAds;
    }

    @Override
    public List filterValidAds(List adWithWeights) {
        long curTime = System.currentTimeMillis();
        List<AdCandidate> resultItems = super.filterValidAds(adWithWeights);
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return resultItems;
    }

    @Override
    public List assignEcpmRanks(List itemsToRequest) {
        long curTime = System.currentTimeMillis();
        List<AdCandidate> candidates = super.assignEcpmRanks(itemsToRequest);
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return candidates;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long curTime = System.currentTimeMillis();
        super.setPositionConfig(positionConfig);
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void setLogInfo(String posId, String posName) {
        long curTime = System.currentTimeMillis();
        super.setLogInfo(posId, posName);
        long usedMillis = System.currentTimeMillis() - curTime;
        if (usedMillis > 1713751835767L) {
            System.out.println(usedMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
