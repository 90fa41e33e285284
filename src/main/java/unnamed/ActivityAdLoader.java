package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * The loader AdLoaderFactory5 makes for type 1 of the one source it serves ahead of the registered sources. No file
 * of the program holds that source's SDK or its loader, so this loader answers as the placeholder does: it reports
 * that the position has no loader for the source and hands on to the next loader of the chain.
 */
public class ActivityAdLoader extends SourceAdLoader {

    public ActivityAdLoader(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem positionConfig,
            AdListener adListener, NativeAdState adState, String source) {
        super(context, adSource, positionConfig, adListener, adState, source);
    }
}
