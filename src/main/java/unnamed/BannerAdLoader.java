/*
 * Banner loader that never supplies an ad of its own. loadAd reports a failure with code -100 and
 * then calls loadNext, and isAdValid always returns false. showAd only switches the shared
 * ActivityHolder container to visible, and release leaves all cleanup to AdLoader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stays a subclass of AdLoader so the base class's callers can still drive it through loadAd,
 * showAd, isAdValid and release.
 */
@Deprecated
public class BannerAdLoader extends AdLoader {
    private AdView adView;
    private final AtomicBoolean loadedFlag = new AtomicBoolean(false);

    /**
     * Passes every argument unchanged to AdLoader and sets up no banner state here, so adView is
     * still null after construction.
     */
    public BannerAdLoader(Context hostActivity, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem itemData, AdListener requester, NativeAdState adOrder, String oConfig) {
        super(hostActivity, baseAdLoader, itemData, requester, adOrder, oConfig);
    }

    // 尝试添加AdView
    private void addAdView() {
        long funcStartTime = System.currentTimeMillis();
        ActivityHolder.getContainer().setVisibility(View.GONE);
        ActivityHolder.getContainer().addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751836083L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long funcStartTime = System.currentTimeMillis();
        // The failure goes out before loadNext is called, so the requester sees this loader's
        // failure ahead of anything the next step reports.
        onLoadFailed(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751836083L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long funcStartTime = System.currentTimeMillis();
        // Nothing banner-specific is released here; all teardown is done by AdLoader.release.
        super.release();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751836083L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long funcStartTime = System.currentTimeMillis();
        // The activity argument is ignored and no view is added. Only the container's visibility
        // changes, so it shows whatever the container already holds.
        ActivityHolder.getContainer().setVisibility(View.VISIBLE);
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751836083L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdValid() {
        long funcStartTime = System.currentTimeMillis();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751836083L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A constant false, so any caller that checks validity before showing will never treat
        // this loader as ready.
        return false;
    }
}
