/*
 * Adapts a KsNativeAd to the BaseAdRenderer contract. Text getters read straight from the wrapped
 * ad, and image URLs are collected once and cached. The video view is built with sound turned off.
 * onViewsAttached registers the caller's views with the ad and forwards its click and show
 * callbacks to dispatchClick and dispatchShown. prepareView reaches that same registration for a
 * single view only when a reflective lookup on BaseAdRenderer fails. Apart from the constructor,
 * each method measures its own elapsed time and prints it only when the duration exceeds a fixed
 * constant.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdMaterial extends BaseAdRenderer<KsNativeAd> {

    public KsNativeAdMaterial(KsNativeAd adData, AdListener adListener) {
        super(adData, adListener);
    }

    @Override
    public String getPlacementId() {
        long time = System.currentTimeMillis();
        // Returns the wrapped ad's app icon URL, not a placement identifier.
        String iconUrl = adData.getAppIconUrl();
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long time = System.currentTimeMillis();
        // The list is built on the first call and cached in the inherited imageUrls field, so
        // later calls return that same list without asking adData again. A null image list from
        // the ad leaves an empty list rather than null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<KsImage> images = adData.getImageList();
            if (images != null) {
                for (KsImage image : images) {
                    // Each KsImage adds whatever getImageUrl returns, in list order, so three
                    // images always give a three-element list.
                    imageUrls.add(image.getImageUrl());
                }
            }
        }

        List<String> urls = imageUrls;
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    @Override
    public void onViewsAttached(@NonNull ViewGroup group, @NonNull List<View> views) {
        long time = System.currentTimeMillis();
            // When adData is null or the view list is empty, nothing is registered, and this call
            // can lead to no dispatchClick or dispatchShown.
            if (adData != null && views != null && views.size() > 0) {
                ViewGroup container = group;
                // A null group is tolerated despite @NonNull. The container becomes the first view
                // if it is a ViewGroup, else that view's parent, else null. For example, a lone
                // ImageView inside a FrameLayout resolves to the FrameLayout.
                if (group == null) {
                    View firstView = views.get(0);
                    if (firstView instanceof ViewGroup) {
                        container = (ViewGroup) firstView;
                    } else if (firstView.getParent() != null) {
                        container = (ViewGroup) firstView.getParent();
                    } else {
                        container = null;
                    }
                }

                // Every view in the list is registered with the ad. Only the click and show
                // callbacks reach the renderer; the download-dialog callbacks do nothing beyond
                // the timing check.
                adData.registerViewForInteraction(container, views, new KsNativeAd.AdInteractionListener() {
                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
                        long time = System.currentTimeMillis();
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751836096L) {
                            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    @Override
                    public void onAdClicked(View view, KsNativeAd ad) {
                        long time = System.currentTimeMillis();
                        // The KsNativeAd argument is ignored because the renderer already holds
                        // its ad; the click goes to the outer renderer's dispatchClick.
                        KsNativeAdMaterial.this.dispatchClick();
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751836096L) {
                            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ad) {
                        long time = System.currentTimeMillis();
                        // The ad's show event is turned into the renderer's dispatchShown.
                        KsNativeAdMaterial.this.dispatchShown();
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751836096L) {
                            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        long time = System.currentTimeMillis();
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751836096L) {
                            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                        long time = System.currentTimeMillis();
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751836096L) {
                            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }

        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup group, @NonNull View view) {
        long time = System.currentTimeMillis();
            boolean found = false;

            // Only registers the single view here when the base class has no list variant
            try {
                Class baseClass = BaseAdRenderer.class;
                Class[] parameterTypes = new Class[]{ViewGroup.class, List.class};
                // This succeeds only if BaseAdRenderer itself declares a method with the decoded
                // name taking (ViewGroup, List). getDeclaredMethod ignores inherited methods, so a
                // match in a superclass still counts as missing.
                baseClass.getDeclaredMethod(StringCipher.decode(new byte[]{}, new byte[]{}), parameterTypes);
                found = true;
            } catch (NoSuchMethodException e) {
                // A missing method is only logged; found stays false and the single-view fallback
                // below runs.
                e.printStackTrace();
            }

            // When the lookup succeeds, this method registers nothing.
            if (!found) {
                AppLogger.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
                // The single view is wrapped in a one-element list so it gets the same
                // registration and null-container handling as onViewsAttached.
                List<View> views = new ArrayList<>();
                views.add(view);
                this.onViewsAttached(group, views);
            }

        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public int getIconResId() {
        long time = System.currentTimeMillis();
        // This is a fixed drawable from the ad source's resource package, the same for every ad.
        int resId = R.drawable.ygsdk_kuaishou_ad_tag;
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return resId;
    }

    @Override
    public String getBodyText() {
        long time = System.currentTimeMillis();
        // The text comes from the ad's action description. A null or empty value, since
        // TextUtils.isEmpty covers both, is replaced by a fixed decoded string.
        String description = adData.getActionDescription();
        String text = description;
        if (TextUtils.isEmpty(description)) {
            text = StringCipher.decode(new byte[]{}, new byte[]{});
        }

        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return text;
    }

    @Override
    public String getCallToAction() {
        long time = System.currentTimeMillis();
        // The call-to-action text is a fixed decoded string, independent of adData.
        String text = StringCipher.decode(new byte[]{}, new byte[]{});
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return text;
    }

    @Override
    public String getBrandName() {
        long time = System.currentTimeMillis();
        // The brand name is taken from the ad's source field.
        String source = adData.getAdSource();
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return source;
    }

    public KsNativeAd getNativeAd() {
        long time = System.currentTimeMillis();
        // Returns the wrapped ad itself, so callers share the same instance this renderer
        // registers views on.
        KsNativeAd ad = adData;
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return ad;
    }

    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        // Each call builds a fresh config with sound disabled and asks the ad for a view again.
        // The application context is passed rather than any caller context.
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);
        View videoView = adData.getVideoView(AppCore.getApplicationContext(), config);
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return videoView;
    }

    @Override
    public boolean isVideo() {
        long time = System.currentTimeMillis();
        boolean result = true;
        // This reports video only when the interaction type equals exactly 1; every other value
        // gives false.
        if (adData.getInteractionType() != 1) {
            result = false;
        }

        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return result;
    }

    @Override
    public void bindViews() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public String getHeadline() {
        long time = System.currentTimeMillis();
        // The headline is the advertised app's name.
        String appName = adData.getAppName();
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return appName;
    }

    @Override
    public String getDescription() {
        long time = System.currentTimeMillis();
        // This comes from the ad description, unlike getBodyText, which uses the action
        // description.
        String description = adData.getAdDescription();
        time = System.currentTimeMillis() - time;
        if (time > 1713751836097L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        return description;
    }
}
