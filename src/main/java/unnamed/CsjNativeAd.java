/*
 * Adapts one TTNativeAd from the openadsdk library to the BaseAdRenderer getters and view-binding
 * calls, so most getters read a single field of the wrapped ad. Image URLs are built lazily and
 * cached in the inherited imageUrls list. onViewsAttached makes views interactive: it registers
 * them with the ad and forwards the ad's click and show callbacks to dispatchClick and
 * dispatchShown. prepareView calls onViewsAttached for one view only when a reflective check finds
 * no list-taking method declared on BaseAdRenderer. bindViews releases the wrapped ad by calling
 * destroy on it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends BaseAdRenderer<TTNativeAd> {
    public AdLoader adLoader;

    public CsjNativeAd(TTNativeAd adData, AdListener adListener, AdLoader adLoader) {
        super(adData, adListener);
        this.adLoader = adLoader;
    }

    /**
     * Returns the URL of the ad's icon image, or null when the ad has no icon.
     */
    @Override
    public String getPlacementId() {
        long startTimeMillis = System.currentTimeMillis();
        String imgUrl = null;
        TTImage icon = adData.getIcon();
        if (icon != null) {
            imgUrl = icon.getImageUrl();
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return imgUrl;
    }

    /**
     * Looks up one entry of the media extra info map, treats it as a JSONObject and returns one
     * string field of it. A null map gives an empty string. Any exception during the lookup also
     * gives an empty string, for example when the entry is missing and the JSON is null, or when
     * the entry has another type and the cast fails.
     */
    @Override
    public String getAdTitle() {
        long startTimeMillis = System.currentTimeMillis();
        Map<String, Object> extraInfo = ((TTNativeAd) adData).getMediaExtraInfo();
        String extraValue = "";
        if (extraInfo != null) {
            try {
                JSONObject extraJson = (JSONObject) extraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                extraValue = extraJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
                extraValue = "";
            }
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return extraValue;
    }

    /**
     * Builds the URL list only on the first call, from the ad's image list in the order the SDK
     * gives. Later calls return the cached list without reading the ad again, so a null image list
     * yields an empty list.
     */
    @Override
    public List<String> getImageUrls() {
        long startTimeMillis = System.currentTimeMillis();
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> imgList = ((TTNativeAd) adData).getImageList();
            if (imgList != null) {
                for (TTImage img : imgList) {
                    imageUrls.add(img.getImageUrl());
                }
            }
        }
        List<String> urls = imageUrls;
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return urls;
    }

    /**
     * Registers the given views with the ad so that taps and impressions come back through
     * dispatchClick and dispatchShown. Nothing happens when there is no ad or when the list is
     * null or empty.
     */
    @Override
    public void onViewsAttached(@NonNull ViewGroup root, @NonNull List<View> clickViews) {
        long startTimeMillis = System.currentTimeMillis();
        if (adData == null || clickViews == null || clickViews.size() <= 0) {
            long durationMillis = System.currentTimeMillis() - startTimeMillis;
            if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        // Without a container, fall back to the first view or its parent
        if (root == null) {
            // root stays null if the first view is neither a ViewGroup nor attached to a parent,
            // and that null is then passed on to registerViewForInteraction.
            View first = clickViews.get(0);
            if (first instanceof ViewGroup) {
                root = (ViewGroup) first;
            } else if (first.getParent() != null) {
                root = (ViewGroup) first.getParent();
            }
        }
        // Each list passed to the SDK is a separate copy, so later changes the caller makes to
        // clickViews do not reach the registered lists.
        List<View> creativeViews = new ArrayList<>(clickViews);
        List<View> allClickViews = new ArrayList<>(clickViews);
        adData.setDownloadListener(new AppDownloadListener());
        ((TTNativeAd) adData).registerViewForInteraction(root, allClickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            // Plain clicks and creative clicks both go through dispatchClick, so listeners see a
            // single kind of click event.
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                long startTimeMillis = System.currentTimeMillis();
                dispatchClick();
                long durationMillis = System.currentTimeMillis() - startTimeMillis;
                if (durationMillis > 1713751836307L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                long startTimeMillis = System.currentTimeMillis();
                dispatchClick();
                long durationMillis = System.currentTimeMillis() - startTimeMillis;
                if (durationMillis > 1713751836307L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            }

            // The SDK's impression callback is forwarded as the shown event.
            @Override
            public void onAdShow(TTNativeAd ad) {
                long startTimeMillis = System.currentTimeMillis();
                dispatchShown();
                long durationMillis = System.currentTimeMillis() - startTimeMillis;
                if (durationMillis > 1713751836307L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            }
        });
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Uses reflection to check whether BaseAdRenderer itself declares a method with the decoded
     * name that takes a ViewGroup and a List. getDeclaredMethod only sees methods declared on that
     * exact class, not inherited ones. When the method is found, nothing more happens here. When
     * it is missing, the stack trace is printed, a warning is logged and asyncView alone is
     * registered through onViewsAttached.
     */
    @Override
    public void prepareView(@NonNull ViewGroup root, @NonNull View asyncView) {
        long startTimeMillis = System.currentTimeMillis();
        boolean methodFound = false;
        final String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            BaseAdRenderer.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            methodFound = true;
        } catch (NoSuchMethodException ignore) {
            ignore.printStackTrace();
        }
        // Only register the single view here when the base class lacks the list-based method
        if (!methodFound) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A one-element list passes the non-empty check in onViewsAttached.
            final List<View> clickViews = new ArrayList<>();
            clickViews.add(asyncView);
            onViewsAttached(root, clickViews);
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Returns the packaged ad tag drawable, which is the same for every ad.
     */
    @Override
    public int getIconResId() {
        long startTimeMillis = System.currentTimeMillis();
        final int ygsdk_csj_ad_tag = R.drawable.ygsdk_csj_ad_tag;
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return ygsdk_csj_ad_tag;
    }

    /**
     * Uses the ad's button text and falls back to a fixed default when that text is null or empty;
     * TextUtils.isEmpty covers both cases.
     */
    @Override
    public String getBodyText() {
        long startTimeMillis = System.currentTimeMillis();
        String buttonName = adData.getButtonText();
        if (TextUtils.isEmpty(buttonName)) {
            buttonName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return buttonName;
    }

    @Override
    public String getBrandName() {
        long startTimeMillis = System.currentTimeMillis();
        String source = adData.getSource();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return source;
    }

    @Override
    public View getAdView() {
        long startTimeMillis = System.currentTimeMillis();
        View adView = adData.getAdView();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return adView;
    }

    /**
     * True only when the interaction type equals 4; any other value gives false.
     */
    @Override
    public boolean isVideo() {
        long startTimeMillis = System.currentTimeMillis();
        boolean b = adData.getInteractionType() == 4;
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return b;
    }

    /**
     * Calls destroy on the wrapped ad and swallows any exception it throws, so a failing destroy
     * never reaches the caller.
     */
    @Override
    public void bindViews() {
        long startTimeMillis = System.currentTimeMillis();
        try {
            adData.destroy();
        } catch (Exception ignore) {
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * The headline maps to the ad's own title, while getAdTitle reads the media extra info
     * instead.
     */
    @Override
    public String getHeadline() {
        long startTimeMillis = System.currentTimeMillis();
        String title = adData.getTitle();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return title;
    }

    @Override
    public String getDescription() {
        long startTimeMillis = System.currentTimeMillis();
        String desc = adData.getDescription();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return desc;
    }

    /**
     * Returns the same fixed decoded text for every ad and reads nothing from the wrapped ad,
     * unlike getBodyText, which uses the button text.
     */
    @Override
    public String getCallToAction() {
        long startTimeMillis = System.currentTimeMillis();
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751836300L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return s;
    }
}
