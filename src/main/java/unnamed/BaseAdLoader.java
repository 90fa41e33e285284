/*
 * Extends AdLoader with price tracking, bid parameter assembly and ad detail reporting. parsePrice
 * turns a price string into ecpmPrice, stored as the value divided by 100 or as a sentinel, and
 * describePrice reads that field back to choose a label. buildRequestParams looks up cached bid
 * info for the position type and bidding flag, copies four entries into a RequestParameters
 * builder and passes the whole map's text to AdInfoReporter. reportAdInfo takes an object from the
 * createTarget hook, reads named fields from it by reflection and passes five of them to
 * AdInfoReporter setters. notifyError sends failures to whichever callback the current AdListener
 * supports.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class BaseAdLoader extends AdLoader {

    /**
     * Holds the last result of parsePrice, or one of the three sentinels below. The constructor
     * starts it at PRICE_UNSET.
     */
    private double ecpmPrice;
    /**
     * Double.MIN_VALUE is the smallest positive double, so this sentinel can never equal either of
     * the negative ones.
     */
    private static final double PRICE_UNSET = Double.MIN_VALUE;
    /**
     * parsePrice stores PRICE_NONE for a null or empty price string and PRICE_INVALID for a string
     * that Double.parseDouble rejects.
     */
    private static final double PRICE_NONE = -1;
    private static final double PRICE_INVALID = -2;

    public BaseAdLoader(Context context, BaseAdLoader2 adMark, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, NativeAdState linkedList, String str) {
        super(context, adMark, positionConfigItem, adListener, linkedList, str);
        // Marks that no price has been parsed yet, which describePrice handles apart from the
        // other sentinels.
        ecpmPrice = PRICE_UNSET;
    }

    /**
     * Builds a report map from another loader. It holds that loader's eCPM scaled by 100 and a
     * numeric code found by matching its source's unit id against six decoded strings in order,
     * with 10 as the fallback. A null loader yields an empty map.
     */
    public HashMap<String, Object> buildReportMap(AdLoader adAbstractLoader) {
        HashMap<String, Object> hashMap; String source;
        long start = System.currentTimeMillis();
        hashMap = new HashMap<>();
        if (adAbstractLoader != null) {
            // The cast truncates toward zero, so an eCPM of 1.237 gives 123 and 0.004 gives 0,
            // while a product above Integer.MAX_VALUE is clamped to it.
            int temp = (int) (adAbstractLoader.getEcpm() * 100);
            hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), temp);

            // A null getSource() result throws NullPointerException here. A null unit id falls
            // through to the final else, because String.equals(null) is false.
            source = adAbstractLoader.getSource().getUnitId();
            // The first matching string wins and sets its code. The codes run 1 to 5 and then 9.
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(source)) {
                hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), 1);
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(source)) {
                hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), 2);
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(source)) {
                hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), 3);
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(source)) {
                hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), 4);
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(source)) {
                hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), 5);
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(source)) {
                hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), 9);
            } else {
                hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), 10);
            }
        }
        long current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
        return hashMap;
    }

    /**
     * Picks a label from ecpmPrice: one for PRICE_NONE, one of two for PRICE_UNSET depending on
     * isBiddingSource, and one for every other value, PRICE_INVALID and real prices alike.
     */
    public final String describePrice() {
        long start = System.currentTimeMillis(); String provide;
        // Exact == comparison works because the sentinels are stored by plain assignment and never
        // computed.
        if (ecpmPrice == PRICE_NONE) {
            provide = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (ecpmPrice == PRICE_UNSET) {
            provide = isBiddingSource() ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            provide = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        long current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
        return provide;
    }

    /**
     * Returns a new builder, which stays without custom extras when BidCache has no entry for this
     * position type and bidding flag. The lookup result is logged at verbose level either way.
     */
    public RequestParameters.Builder buildRequestParams() {
        long start = System.currentTimeMillis(); boolean isBiddingSource; RequestParameters.Builder custExt; String bidExtra; ArrayMap<String, String> bidInfo;
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Evaluates isBiddingSource once, and the same value is used for both the lookup and the
        // log line.
        bidInfo = BidCache.getInstance().getBidInfo(getPositionType(), isBiddingSource = isBiddingSource());
        String debug = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                .append(positionId)
                .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                .append(isBiddingSource)
                .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                .append(sceneAdId)
                .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                .append(bidInfo != null ? bidInfo.toString() : "")
                .toString();
        AppLogger.verbose(tag, debug);
        // The four extras and setBidExtra are applied only when cached info exists. With no cache
        // entry, AdInfoReporter.setBidExtra is not called at all.
        if (bidInfo != null) {
            // Each addCustExt result is chained into the next call. A key missing from bidInfo
            // makes ArrayMap.get pass null as the value.
            custExt = builder.addCustExt(StringDecoder.decode(new byte[]{},new byte[]{}), bidInfo.get(StringDecoder.decode(new byte[]{},new byte[]{}))) ;
            custExt = custExt.addCustExt(StringDecoder.decode(new byte[]{},new byte[]{}), bidInfo.get(StringDecoder.decode(new byte[]{},new byte[]{}))) ;
            custExt = custExt.addCustExt(StringDecoder.decode(new byte[]{},new byte[]{}), bidInfo.get(StringDecoder.decode(new byte[]{},new byte[]{}))) ;
            custExt = custExt.addCustExt(StringDecoder.decode(new byte[]{},new byte[]{}), bidInfo.get(StringDecoder.decode(new byte[]{},new byte[]{}))) ;
            bidExtra = bidInfo.toString() ;
            AdInfoReporter.setBidExtra(bidExtra);
        }
        long current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
        return builder;
    }

    /**
     * Only source type 5 counts as bidding, and every other adSourceType value returns false.
     */
    public final boolean isBiddingSource() {
        long start = System.currentTimeMillis(); int source = adSourceType; boolean flag;
        flag = source == 5;
        long current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
        return flag;
    }

    /**
     * Listeners that implement AdErrorListener get the code and message wrapped in AdSlotInfo.
     * Plain listeners get onAdFailed with those details dropped, and a null listener makes this a
     * no-op.
     */
    public void notifyError(int i, String str) {
        long start = System.currentTimeMillis();
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        AdListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof AdErrorListener) {
                ((AdErrorListener) adListener).onAdError(new AdSlotInfo(i, str));
            } else {
                adListener.onAdFailed();
            }
        }
        long current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Always returns true, whatever the load state.
     */
    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
        return true;
    }

    /**
     * Hook that supplies the object reportAdInfo inspects. The base version returns null, so
     * reportAdInfo then sends only nulls to AdInfoReporter.
     */
    public Object createTarget() throws Throwable {
        long start = System.currentTimeMillis(); Object target = null;
        long current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
        return target;
    }

    /**
     * Reads six fields from createTarget's object by reflection. It logs all six but forwards only
     * five to AdInfoReporter.
     */
    @Override
    public void reportAdInfo() {
        long current,start = System.currentTimeMillis();
        Object target = null;
        // Any Throwable from the hook is logged and then handled like a null target, so the
        // setters below still run.
        try {
            target = createTarget();
        }catch(Throwable e){
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        String appversion = null;
        String appid = null;
        String bidfloor = null;
        String adid = null;
        String pullmode = null;
        if(target != null) {
            // Each field is read by its decoded name through ReflectUtils on the target's runtime
            // object.
            final ReflectUtils reflectUtils = ReflectUtils.reflect(target);
            Object obj = reflectUtils.field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
            Object obj2 = reflectUtils.field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
            Object obj3 = reflectUtils.field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
            Object obj4 = reflectUtils.field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
            Object obj5 = reflectUtils.field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
            Object obj6 = reflectUtils.field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
            // A value that is not a String, including null, becomes null instead of being
            // converted with toString.
            appversion = obj instanceof String ? (String) obj : null;
            appid = obj2 instanceof String ? (String) obj2 : null;
            bidfloor = obj3 instanceof String ? (String) obj3 : null;
            adid = obj4 instanceof String ? (String) obj4 : null;
            pullmode = obj5 instanceof String ? (String) obj5 : null;
            // obj6 is appended as it is, through its toString or as "null", but it is never
            // reported.
            String adDebug = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .append(appversion)
                    .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .append(appid)
                    .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .append(bidfloor)
                    .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .append(adid)
                    .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .append(pullmode)
                    .append(StringDecoder.decode(new byte[]{},new byte[]{})).append
                    (obj6)
                    .toString();
            AppLogger.debug(tag, adDebug);
        }
        // These setters run whether or not a target was found, so a null or failed createTarget
        // passes null to all five.
        AdInfoReporter.setBidFloor(bidfloor);
        AdInfoReporter.setPullMode(pullmode);
        AdInfoReporter.setAdId(adid);
        AdInfoReporter.setAppId(appid);
        AdInfoReporter.setAppVersion(appversion);
        current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Renders an object as its class name followed by each field declared directly on its class,
     * as a name and value pair, with a system property's value as the separator. Inherited fields
     * are left out, and a null obj throws NullPointerException.
     */
    public String toDebugString(Object obj) {
        long current; long start = System.currentTimeMillis();
        Class<?> cls = obj.getClass();
        StringBuilder builder = new StringBuilder();
        // If the property is not set, the result is null and StringBuilder appends it as the text
        // null.
        String property = System.getProperty(StringDecoder.decode(new byte[]{},new byte[]{}));
        builder.append(cls.getName());
        builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        builder.append(property);
        for (Field field : cls.getDeclaredFields()) {
            // Makes private fields readable, so field.get does not fail on access checks for them.
            field.setAccessible(true);
            builder.append("  ");
            builder.append(field.getName());
            builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            Object obj2 = null;
            try {
                // If IllegalAccessException is thrown, the value stays null and the text null is
                // appended.
                obj2 = field.get(obj);
            } catch (IllegalAccessException ignored) {
            }
            builder.append(obj2);
            builder.append(property);
        }
        builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        String sb = builder.toString();
        current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
        return sb;
    }

    /**
     * Stores a parsed price in ecpmPrice and returns it. For example, "250" gives 2.5, "abc" gives
     * PRICE_INVALID (-2), and null or "" gives PRICE_NONE (-1).
     */
    public final double parsePrice(@Nullable String str) {
        long current, start = System.currentTimeMillis(); double price;
        if (str != null) {
            // A string of only spaces passes this check. parseDouble trims it to nothing and
            // rejects it, so the price becomes PRICE_INVALID.
            if (!str.isEmpty()) {
                try {
                    price = Double.parseDouble(str);
                    // The input is read in hundredths, so "1234" stores 12.34.
                    ecpmPrice = price / 100.0d;
                } catch (Exception e2) {
                    ecpmPrice = PRICE_INVALID;
                }
                // Re-reads the field so that both the parsed and the failed path return exactly
                // what was stored.
                price = this.ecpmPrice;
                current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
                return price;
            }
        }
        ecpmPrice = PRICE_NONE;
        current = System.currentTimeMillis() - start; if((current)>1713751836077L) System.out.println(current+StringDecoder.decode(new byte[]{},new byte[]{}));
        return PRICE_NONE;
    }
}
