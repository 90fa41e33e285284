package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class PriceAdLoader extends AdLoader {
    public Double price;
    public String placementId;
    public String bidToken;
    public String trackingId;

    public AdLoader lowerPriceLoader;
    public AdLoader higherPriceLoader;
    public int lowerPrice;
    public int higherPrice;

    public AdLoader nextLoader;

    @Deprecated
    public boolean isLowerMode;

    public PriceAdLoader(Context context,
                  BaseAdLoader2 adLoader,
                  PositionConfigBean.PositionConfigItem positionConfig,
                  AdListener adObject,
                  NativeAdState adState,
                  String trackingId) {
        super(context, adLoader, positionConfig, adObject, adState, trackingId);
    }

    public abstract void notifyLowerPriceWinner();

    public abstract void notifyHigherPriceWinner();

    public abstract void finishLoad();

    public void reportCompletion() {
        long enter = System.currentTimeMillis();
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadStage + StringDecoder.decode(new byte[]{}, new byte[]{}));
        updateState();
        finishLoad();

        long total = System.currentTimeMillis() - enter;
        if (total > 1713751835735L) {
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canRequest() {
        long enter = System.currentTimeMillis();
        boolean result = true;

        long total = System.currentTimeMillis() - enter;
        if (total > 1713751835735L) {
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canShow() {
        long enter = System.currentTimeMillis();
        boolean result = true;

        long total = System.currentTimeMillis() - enter;
        if (total > 1713751835735L) {
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void initWithPrice(String tagId, Double price, String bidResponse, String trackingId) {
        long enter = System.currentTimeMillis();
        this.placementId = tagId;
        this.price = price;
        this.bidToken = bidResponse;
        this.trackingId = trackingId;
        setPrice(price);
        prepareLoad();
        AdInfoReporter.setStartUptime(SystemClock.uptimeMillis());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadStage + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        loadAd();

        long total = System.currentTimeMillis() - enter;
        if (total > 1713751835735L) {
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bids a few cents below this loader's own price, capped at the lower-price
     * loader's price plus the configured offset; the result is in cents.
     */
    public int computeCompetitivePrice() {
        long enter = System.currentTimeMillis();
        int result = 0;

        BigDecimal threshold = AdConfigManager.getInstance().getFloorPrice();
        double tryPrice = 0.01;
        int tryTimes = (int) Math.floor(Math.random() * 5 + 1);
        tryPrice = tryTimes * tryPrice;
        double maxPrice = 0;
        if (lowerPriceLoader != null) {
            maxPrice = lowerPriceLoader.getPrice();
        } else {
            maxPrice = getPrice();
        }

        double bidding = getPrice() - tryPrice;
        double nextAdThreshold = maxPrice + threshold.doubleValue();
        double finalPrice = Math.min(bidding, nextAdThreshold);

        finalPrice = Math.max(0, BigDecimal.valueOf(finalPrice).multiply(BigDecimal.valueOf(100L)).intValue());

        result = (int) finalPrice;

        long total = System.currentTimeMillis() - enter;
        if (total > 1713751835736L) {
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int priceToCents(double price) {
        long enter = System.currentTimeMillis();
        int result = 0;

        BigDecimal increasedValue = AdConfigManager.getInstance().getCeilPrice();
        result = BigDecimal.valueOf(price).add(increasedValue).multiply(BigDecimal.valueOf(100L)).setScale(0, RoundingMode.DOWN).intValue();

        long total = System.currentTimeMillis() - enter;
        if (total > 1713751835736L) {
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onLowerPriceLoaded(AdLoader loader) {
        long enter = System.currentTimeMillis();
        super.onLowerPriceLoaded(loader);
        if (isActive()) {
            this.isLowerMode = true;
            setState(4);
            updateFlags(8);
            this.lowerPriceLoader = loader;
            lowerPrice = computeCompetitivePrice();
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));

            notifyLowerPriceWinner();
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadStage + StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerPrice);
            if (!TextUtils.isEmpty(this.bidToken)) {
                EventReporter2.reportEvent(AdInfoReporter, true, lowerPrice);
            }
        }

        long total = System.currentTimeMillis() - enter;
        if (total > 1713751835735L) {
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onHigherPriceLoaded(AdLoader loader) {
        long enter = System.currentTimeMillis();
        super.onHigherPriceLoaded(loader);
        if (isActive()) {
            this.isLowerMode = false;
            setState(8);
            updateFlags(4);
            this.higherPriceLoader = loader;
            higherPrice = priceToCents(higherPriceLoader.getPrice());
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + higherPriceLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + higherPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + higherPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));

            notifyHigherPriceWinner();
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadStage + StringDecoder.decode(new byte[]{}, new byte[]{}) + higherPrice);
            if (!AdConfigManager.getInstance().isEnabled()) {
                reportSkip(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String triggerId = trackingId;
            if (!TextUtils.isEmpty(triggerId)) {
                EventReporter2.reportEvent(AdInfoReporter, false, higherPrice);
            }
        }

        long total = System.currentTimeMillis() - enter;
        if (total > 1713751835736L) {
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
