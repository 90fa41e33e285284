/*
 * Builds the web addresses the app opens for its remote pages. Most of them are a decoded lead-in
 * followed by a percent-encoded target address. Each target starts from the host that
 * DeviceInfoBuilder.getBaseUrl returns for the environment FeatureFlags.getEnvironment reports at
 * call time, then a path constant from the fields below and any caller values. Nothing is cached
 * between calls, so a change of environment shows in the next string built. A few methods return
 * the target unencoded, several append it a second time in encoded form after a separator, and a
 * few hand an address or route straight to NavigationHelper or ARouter instead of returning it.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Has only static members and keeps no mutable state; the constants below are fixed once the class
 * is initialized.
 */
public class RemoteUrlBuilder {

    /**
     * Each constant is produced by StringDecoder.decode once, during class initialization, and is
     * then reused by every call. The public ones can be read by other classes; the private ones
     * are read only by the builders in this class.
     */
    public static final String uriPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String pathBase = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTagSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tokenSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String signSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Appended by both buildSignUrl and buildDeviceUrl.
     */
    private static final String userSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String uidSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String deviceSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by buildSectionUrl and buildHistoryUrl, which each put a decoded separator and an int
     * after it.
     */
    private static final String orderSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cartSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String searchSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pageSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String detailSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by buildTrackingUrl and buildMetricsUrl, so changing it moves the targets of both.
     */
    private static final String authSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String listSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String priceSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String checkoutSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String profileSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String feedSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String favoriteSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used by buildLoginUrl and also by buildTokenUrl, which extends the same target with a token.
     */
    public static final String loginSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String orderListSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String addressSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String couponSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String rechargeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read by buildShareUrl and by buildFavoriteUrl.
     */
    public static final String shareSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String versionSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String messageSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String couponDetailSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String searchPathSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String inviteSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String rankSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String reviewSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Written into targets by buildSectionPathUrl and searched for by containsSection, so both
     * depend on this one field.
     */
    public static final String sectionSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String noticeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String bannerSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String historySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String refundSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String walletSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String categorySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Goes in as a String.format argument in buildRechargeUrl rather than by concatenation.
     */
    private static final String tagSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Opens the page instead of returning a string. The base URL plus a decoded path goes to
     * NavigationHelper.openPage with no lead-in and no encoding, and null as the second argument.
     */
    public static void sendRequest() {
        String target = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        NavigationHelper.openPage(target, null);
    }

    /**
     * The target is the base URL and authSuffix, then data, val1, val2 and issign, each after its
     * own decoded separator. StringBuffer.append formats the doubles with Double.toString, so 3
     * becomes 3.0 and 0.5 stays 0.5, and issign appears as true or false. A null data is appended
     * as the text null.
     */
    public static String buildTrackingUrl(String data, double val1, double val2, boolean issign) {
        StringBuffer strbuf = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The one-argument URLEncoder.encode uses the platform default charset and escapes the
        // whole target as one value: a space becomes +, a slash %2F and a colon %3A. The lead-in
        // stays unencoded in front.
        String dataStr = URLEncoder.encode(new StringBuffer(DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()))
                .append(authSuffix)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(data)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(val1)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(val2)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(issign)
                .toString());
        strbuf.append(dataStr);
        return strbuf.toString();
    }

    /**
     * Encodes the base URL plus loginSuffix and puts it after the decoded lead-in; most builders
     * below follow this same two-part shape with a different path field.
     */
    public static String buildLoginUrl() {
        StringBuffer buf = new StringBuffer();
        buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + loginSuffix
        );
        buf.append(result);
        return buf.toString();
    }

    /**
     * key is placed right after the lead-in with no encoding, so characters such as & or a space
     * in it reach the result unchanged. Two decoded pieces follow it before the encoded part.
     */
    public static String buildPagedUrl(String key, int pageNum) {
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(key);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // pageNum is turned to decimal by concatenation, so page 3 puts 3 right after sessionKey.
        // A negative page keeps its minus sign, which URLEncoder leaves as it is.
        String codedData = URLEncoder.encode(DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + sessionKey + pageNum);
        sb.append(codedData);
        return sb.toString();
    }

    /**
     * The path after the base URL here is an inline decoded value, not one of the fields.
     */
    public static String buildDetailUrl() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String encStr = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        buffer.append(encStr);
        return buffer.toString();
    }

    /**
     * The target path is feedSuffix.
     */
    public static String buildReviewUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String encoded = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + feedSuffix
        );
        builder.append(encoded);
        return builder.toString();
    }

    /**
     * inviteCode follows inviteSuffix with no separator and is encoded with the rest; a null code
     * becomes the text null before encoding.
     */
    public static String buildInviteUrl(String inviteCode) {
        StringBuffer content = new StringBuffer();
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String res = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + inviteSuffix + inviteCode
        );
        content.append(res);
        return content.toString();
    }

    /**
     * Same two-part shape as buildLoginUrl, with couponSuffix as the path.
     */
    public static String buildCouponUrl() {
        StringBuilder strb = new StringBuilder();
        strb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String outcome = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + couponSuffix
        );
        strb.append(outcome);
        return strb.toString();
    }

    /**
     * Same two-part shape, with listSuffix as the path.
     */
    public static String buildListUrl() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tmp = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + listSuffix
        );
        sbuf.append(tmp);
        return sbuf.toString();
    }

    /**
     * Picks one of two decoded values by an exact, case-sensitive equals between the current base
     * URL and a decoded constant. Any other host, even one that differs only by a trailing slash,
     * gets the second value. If getBaseUrl returned null, the equals call would throw
     * NullPointerException.
     */
    public static String getVersionType() {
        return DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does not read the base URL. FeatureFlags.isDebug alone chooses which of two decoded values
     * is encoded after the lead-in.
     */
    public static String buildSignedUrl() {
        StringBuilder temp = new StringBuilder();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

        temp.append(baseUrl);
        String params = URLEncoder.encode(
                FeatureFlags.isDebug() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        temp.append(params);
        return temp.toString();
    }

    /**
     * Same two-part shape, with shareSuffix as the path.
     */
    public static String buildShareUrl() {
        StringBuffer resultBuffer = new StringBuffer();
        resultBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String shareResult = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + shareSuffix
        );
        resultBuffer.append(shareResult);
        return resultBuffer.toString();
    }

    /**
     * planId goes into the target before refundNo, each after its own decoded separator, even
     * though the parameters are declared the other way round. Callers must pass them in declared
     * order, not in path order.
     */
    public static String buildRefundUrl(String refundNo, String planId) {
        StringBuilder builderRefund = new StringBuilder();
        builderRefund.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String urlPart = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) +
                        refundSuffix +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        planId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        refundNo
        );

        builderRefund.append(urlPart);
        return builderRefund.toString();
    }

    public static String buildSearchUrl() {
        String total = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + searchSuffix;
        return total;
    }

    /**
     * Encodes the base URL plus pageSuffix, and is the only builder that names its charset for
     * URLEncoder.
     */
    public static String buildSettingUrl() {
        StringBuffer buff = new StringBuffer();
        buff.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String enc;

        try {
            // The two-argument encode takes the charset name from a decoded value and can
            // therefore throw UnsupportedEncodingException.
            enc = URLEncoder.encode(
                    DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + pageSuffix,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } catch (UnsupportedEncodingException err) {
            err.printStackTrace();
            // With enc null, StringBuffer.append adds the four letters null after the lead-in, so
            // the method still returns a string rather than throwing.
            enc = null;
        }

        buff.append(enc);
        return buff.toString();
    }

    /**
     * Reuses loginSuffix, then adds a decoded separator and tk. The result is the target of
     * buildLoginUrl extended by the token, with tk encoded as part of the whole.
     */
    public static String buildTokenUrl(String tk) {
        StringBuilder concatenated = new StringBuilder();
        concatenated.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String final1 = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) +
                        loginSuffix +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        tk
        );
        concatenated.append(final1);
        return concatenated.toString();
    }

    /**
     * Same two-part shape, with addressSuffix as the path.
     */
    public static String buildAddressUrl() {
        StringBuffer mainBuf = new StringBuffer();
        mainBuf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String addrStr = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + addressSuffix
        );

        mainBuf.append(addrStr);
        return mainBuf.toString();
    }

    /**
     * Same two-part shape, with profileSuffix as the path.
     */
    public static String buildProfileUrl() {
        StringBuilder bPart = new StringBuilder();
        bPart.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String checker = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + profileSuffix
        );
        bPart.append(checker);
        return bPart.toString();
    }

    /**
     * The path is shareSuffix, the field buildShareUrl also uses, followed by a decoded separator
     * and keyWord. keyWord is encoded with the rest, so a space in it becomes + and a slash %2F.
     */
    public static String buildFavoriteUrl(String keyWord) {
        StringBuilder tempStrB = new StringBuilder();
        tempStrB.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String capSearch = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) +
                        shareSuffix +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        keyWord
        );
        tempStrB.append(capSearch);
        return tempStrB.toString();
    }

    /**
     * Takes its target from buildSearchUrl, so the two stay in step; this one adds the lead-in and
     * encoding that buildSearchUrl leaves out.
     */
    public static String buildSearchEncodedUrl() {
        StringBuilder sbd = new StringBuilder();
        sbd.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sbd.append(URLEncoder.encode(buildSearchUrl()));
        return sbd.toString();
    }

    /**
     * The target path is userSuffix.
     */
    public static String buildCartUrl() {
        StringBuilder tmpBuilder = new StringBuilder();
        tmpBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String secondPart = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + userSuffix
        );

        tmpBuilder.append(secondPart);
        return tmpBuilder.toString();
    }

    /**
     * Same layout as buildTrackingUrl, also under authSuffix, but page and total are ints written
     * in decimal. Page 2 and total 40 appear as 2 and 40 with no fractional part, and x appears as
     * true or false.
     */
    public static String buildMetricsUrl(String tx, int page, int total, boolean x) {
        StringBuffer hidden = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        hidden.append(URLEncoder.encode(
                new StringBuffer(DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()))
                        .append(authSuffix)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(tx)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(page)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(total)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(x)
                        .toString()
        ));
        return hidden.toString();
    }

    /**
     * priceDbl is written by Double.toString right after priceSuffix, with no separator. 12.5
     * gives 12.5 and 10 gives 10.0. Values of 1.0E7 or more use scientific notation such as 1.0E7,
     * whose letters and dot URLEncoder leaves unchanged.
     */
    public static String buildPriceUrl(double priceDbl) {
        StringBuilder tmpAccum = new StringBuilder();
        tmpAccum.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String finalParts = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) +
                        priceSuffix +
                        priceDbl
        );

        tmpAccum.append(finalParts);
        return tmpAccum.toString();
    }

    /**
     * Builds an ARouter postcard for a decoded route path. It adds three boolean extras set to
     * true, false and true, adds keypath as a string extra, then navigates at once. The keys are
     * decoded on every call and nothing is returned.
     */
    public static void openRouteWithFlags(String keypath) {
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), keypath)
                .navigation();
    }

    /**
     * Returns the raw target with key appended directly after categorySuffix: no lead-in, no
     * separator, no encoding.
     */
    public static String buildCategoryKey(String key) {
        return DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + categorySuffix + key;
    }

    /**
     * region is appended after searchPathSuffix and encoded along with the host.
     */
    public static String buildSearchPathUrl(String region) {
        StringBuilder mBuilder = new StringBuilder();
        mBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String pathValue = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + searchPathSuffix + region
        );

        mBuilder.append(pathValue);
        return mBuilder.toString();
    }

    /**
     * flag is written as 1 or 0, not true or false. For example, settId 7 with flag true puts 7
     * and then 1 after their decoded separators, before the whole target is encoded.
     */
    public static String buildSettingQueryUrl(int settId, boolean flag) {
        StringBuilder localBuilder = new StringBuilder();
        localBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String encodedSetting = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) +
                        settingSuffix +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        settId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        (flag ? 1 : 0)
        );

        localBuilder.append(encodedSetting);
        return localBuilder.toString();
    }

    /**
     * Makes the same isDebug-based choice as buildSignedUrl but returns the chosen decoded value
     * as is, with no lead-in and no encoding.
     */
    public static String getEnvironmentName() {
        String envKey = FeatureFlags.isDebug() ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{});
        return envKey;
    }

    /**
     * Same two-part shape, with signSuffix as the path.
     */
    public static String buildSignUrl() {
        StringBuilder bSign = new StringBuilder();
        bSign.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String res = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + signSuffix
        );
        bSign.append(res);
        return bSign.toString();
    }

    /**
     * Same two-part shape, with walletSuffix as the path.
     */
    public static String buildWalletUrl() {
        StringBuilder bldr = new StringBuilder();
        bldr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String output = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + walletSuffix
        );
        bldr.append(output);
        return bldr.toString();
    }

    /**
     * Passes null, so buildOrderListUrl takes its no-state branch; TextUtils.isEmpty treats null
     * and an empty string alike.
     */
    public static String buildOrderUrl() {
        return buildOrderListUrl(null);
    }

    /**
     * The path appended is signSuffix, as in buildSignUrl.
     */
    public static String buildDeviceUrl() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String urlVal = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + signSuffix
        );
        sbuf.append(urlVal);
        return sbuf.toString();
    }

    /**
     * Uses bannerSuffix as the path and returns three parts: the plain lead-in, the target encoded
     * once, and then the tail described below.
     */
    public static String buildCouponPairUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String coupon = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + bannerSuffix;

        // the full prefixed URL is appended once more in encoded form
        String encDynamic = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + coupon);

        // The tail encodes lead-in plus raw target in a single pass, so the target is escaped once
        // there too, not twice; the plain lead-in and encoded target must come first for this
        // layout.
        return prefix + URLEncoder.encode(coupon) + encDynamic;
    }

    /**
     * Works like sendRequest: the raw base URL plus a decoded path is opened directly with null as
     * the second argument.
     */
    public static void sendEmptyRequest() {
        NavigationHelper.openPage(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                null
        );
    }

    /**
     * Same two-part shape, with messageSuffix as the path.
     */
    public static String buildMessageUrl() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String encoded = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + messageSuffix
        );
        buffer.append(encoded);
        return buffer.toString();
    }

    /**
     * Builds the lead-in plus the encoded logTagSuffix target and writes it to logcat at error
     * level under a decoded tag, after a decoded label. It then returns the same string. The
     * target is encoded twice from the same input, once for the log and once for the return value.
     */
    public static String logRequestUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String strUrl = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + logTagSuffix;
        Log.e(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        builder.toString() +
                        URLEncoder.encode(strUrl)
        );

        return builder.toString() + URLEncoder.encode(strUrl);
    }

    public static String buildOrderListUrl(String state) {
        String reviewVal;
        // A null or empty state leaves out the decoded separator and the state, so the target ends
        // at reviewSuffix; otherwise both are appended before encoding.
        if (TextUtils.isEmpty(state)) {
            reviewVal = URLEncoder.encode(DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + reviewSuffix);
        } else {
            reviewVal = URLEncoder.encode(
                    DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) +
                            reviewSuffix +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            state
            );
        }

        // reviewVal is already encoded when it is given to the decoded format string, so full
        // carries a singly encoded target.
        String full = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                reviewVal
        );
        // The tail encodes full again, so the target is encoded twice there: a slash is %2F in
        // full and %252F in the tail, because the second pass turns each % into %25.
        String encodedFull = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(full);
        return full + encodedFull;
    }

    /**
     * AppConstants.urlParam follows detailSuffix inside the encoded target, so any reserved
     * characters in it are escaped too.
     */
    public static String buildDetailPathUrl() {
        StringBuilder s = new StringBuilder();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        s.append(prefix);
        String dataVal = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment());
        s.append(URLEncoder.encode(
                dataVal + detailSuffix + AppConstants.urlParam
        ));
        return s.toString();
    }

    /**
     * Same two-part shape, with orderListSuffix as the path, built from separate host and path
     * locals.
     */
    public static String buildOrderListPlainUrl() {
        String basePart = StringDecoder.decode(new byte[]{}, new byte[]{});
        String host = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment());
        String path = orderListSuffix;

        String encPart = URLEncoder.encode(host + path);

        return basePart + encPart;
    }

    /**
     * couponId is written in decimal right after couponDetailSuffix, so id 42 ends the target with
     * 42 before encoding.
     */
    public static String buildCouponDetailUrl(int couponId) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String result = URLEncoder.encode(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + couponDetailSuffix + couponId
        );

        sb.append(result);
        return sb.toString();
    }

    /**
     * The target path is checkoutSuffix.
     */
    public static String buildRefundPathUrl() {
        StringBuilder bld = new StringBuilder();
        bld.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String data = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + checkoutSuffix;
        String result = URLEncoder.encode(data);

        bld.append(result);
        return bld.toString();
    }

    /**
     * Same two-part shape, with versionSuffix as the path.
     */
    public static String buildVersionUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String part2 = URLEncoder.encode(DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + versionSuffix);
        return sb.toString() + part2;
    }

    /**
     * The target path is noticeSuffix.
     */
    public static String buildRankingUrl() {
        StringBuffer strBuf = new StringBuffer();
        String start = StringDecoder.decode(new byte[]{}, new byte[]{});
        strBuf.append(start);

        String base = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment());
        String fullPath = URLEncoder.encode(base + noticeSuffix);

        return strBuf.toString() + fullPath;
    }

    /**
     * Same two-part shape, with favoriteSuffix as the path.
     */
    public static String buildFavoriteListUrl() {
        String headFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        String headSecond = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + favoriteSuffix;
        String encoded = URLEncoder.encode(headSecond);

        return headFirst + encoded;
    }

    /**
     * The target comes from String.format on a decoded pattern, with base URL, tagSuffix, code,
     * mobile and amt as its arguments. It is escaped by Android's Uri.encode, which writes a space
     * as %20 rather than URLEncoder's +. The decoded lead-in is added in front afterward,
     * unencoded.
     */
    public static String buildRechargeUrl(String code, String mobile, long amt) {
        String res = Uri.encode(
                String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()),
                        tagSuffix,
                        code,
                        mobile,
                        amt
                )
        );
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + res;
    }

    /**
     * Same three-part layout as buildCouponPairUrl, with orderSuffix, a decoded separator and
     * typeId as the target. For typeId 5, 5 ends the target in both of its encoded copies.
     */
    public static String buildSectionUrl(int typeId) {
        String start = StringDecoder.decode(new byte[]{}, new byte[]{});
        String dataPart = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + orderSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + typeId;
        String part2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(start + dataPart);

        return start + URLEncoder.encode(dataPart) + part2;
    }

    /**
     * Same three-part layout as buildSectionUrl, with pageNo in place of typeId, so the two differ
     * only in their decoded pieces.
     */
    public static String buildHistoryUrl(int pageNo) {
        String prefix1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String base = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + orderSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageNo;
        String urlPart2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix1 + base);

        return prefix1 + URLEncoder.encode(base) + urlPart2;
    }

    /**
     * Same two-part shape, with rechargeSuffix as the path.
     */
    public static String buildRechargePathUrl() {
        StringBuilder result = new StringBuilder();

        String first = StringDecoder.decode(new byte[]{}, new byte[]{});
        result.append(first);
        String base = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment());
        String second = URLEncoder.encode(base + rechargeSuffix);
        result.append(second);

        return result.toString();
    }

    /**
     * sessionId is written in decimal after cartSuffix and a decoded separator, and the whole
     * target is encoded once.
     */
    public static String buildCartCountUrl(int sessionId) {
        String part1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded = URLEncoder.encode(DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + cartSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);

        return part1 + encoded;
    }

    /**
     * Works like sendRequest: the raw base URL plus a decoded path goes to
     * NavigationHelper.openPage.
     */
    public static void sendDefaultRequest() {
        NavigationHelper.openPage(
                DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                null
        );
    }

    /**
     * Same two-part shape, with deviceSuffix as the path.
     */
    public static String buildDeviceNoticeUrl() {
        String basePart = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedPart = URLEncoder.encode(DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + deviceSuffix);

        return basePart + encodedPart;
    }

    /**
     * Same two-part shape, with sectionSuffix as the path; containsSection tests strings against
     * the same field.
     */
    public static String buildSectionPathUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});

        String baseStr = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment());
        String suffixStr = URLEncoder.encode(baseStr + sectionSuffix);

        return prefix + suffixStr;
    }

    /**
     * Same three-part layout as buildCouponPairUrl, with historySuffix as the path. encoded1, the
     * tail, is computed first but placed last in the result.
     */
    public static String buildCheckoutUrl() {
        String header = StringDecoder.decode(new byte[]{}, new byte[]{});
        String source = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment());
        String sub = source + historySuffix;

        String encoded1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(header + sub);
        String encoded2 = URLEncoder.encode(sub);

        return header + encoded2 + encoded1;
    }

    /**
     * Same two-part shape, with uidSuffix as the path.
     */
    public static String buildUidUrl() {
        String part1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String suffixData = uidSuffix;
        String dataStr = DeviceInfoBuilder.getBaseUrl(FeatureFlags.getEnvironment()) + suffixData;
        String finalPart = URLEncoder.encode(dataStr);

        return part1 + finalPart;
    }

    /**
     * Builds its target without the base URL: AppConstants.urlParam sits between two decoded
     * pieces and is encoded once after the lead-in.
     */
    public static String buildTokenRequestUrl() {
        String part1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String p = AppConstants.urlParam;
        String full = StringDecoder.decode(new byte[]{}, new byte[]{}) + p + StringDecoder.decode(new byte[]{}, new byte[]{});

        return part1 + URLEncoder.encode(full);
    }

    /**
     * Routes through ARouter to a decoded path with first and second as two int extras under
     * decoded keys, and navigates at once without returning anything.
     */
    public static void navigateWithIds(int first, int second) {
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), first)
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), second)
                .navigation();
    }

    /**
     * Plain substring test against sectionSuffix. A string from buildSectionPathUrl matches only
     * if sectionSuffix has no characters that URLEncoder changes, because that builder encodes its
     * target. A null url throws NullPointerException.
     */
    public static boolean containsSection(String url) {
        return url.contains(sectionSuffix);
    }
}
