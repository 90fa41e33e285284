package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A source's loader factory (one per ad source, named in its AdConfig3): makes the one-ad loader for a config item.
 * The factories name the making method differently; each name hands on to the next until one is overridden.
 */
public interface AdLoaderFactory6 {
    default AdLoader loadAd(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem item,
            AdListener listener, NativeAdState adState, String tag) {
        return createAdLoader(context, adSource, item, listener, adState, tag);
    }

    default AdLoader createAdLoader(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem item,
            AdListener listener, NativeAdState adState, String tag) {
        return createLoader(context, adSource, item, listener, adState, tag);
    }

    default AdLoader createLoader(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem item,
            AdListener listener, NativeAdState adState, String tag) {
        return null;
    }
}
