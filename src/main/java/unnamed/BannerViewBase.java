/*
 * Base banner widget that, once built, attaches a NumberTextHolder listener to the inherited text
 * view and passes each banner page change to that listener as an index update. Image setup is
 * separate: initImageListener builds a BannerImageRenderer over the banner container and styles it
 * from getImageStyle, so a subclass picks a style by overriding that one method. setNativeDate
 * only defers to the parent, and setDismissible does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerViewBase extends BaseBannerView implements AdWidget {
    /**
     * Receives page index changes. It is null until setListener runs, and onBannerChanged then
     * skips notification.
     */
    private BannerListener listener3;
    public BannerViewBase(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // Runs during construction, after the parent constructor but before any subclass field
        // initializers, so an override of initBannerView must not rely on subclass fields.
        initBannerView();
    }

    public void setListener(BannerListener bannerListener) {
        long currTime = System.currentTimeMillis();
        this.listener3 = bannerListener;
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751835915L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void initBannerView() {
        long currTime = System.currentTimeMillis();
        TextView dotText = this.getTextView();
        // getTextView may return null. In that case no listener is set and page changes are not
        // reported.
        if (dotText!=null) {
            this.setListener(new NumberTextHolder(dotText));
        }
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751835915L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setDismissible(boolean dismissible) {
        long currTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751835915L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBannerChanged(int currentItem) {
        long currTime = System.currentTimeMillis();
        if (this.listener3 != null) {
            this.listener3.onIndexChanged(currentItem);
        }
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751835915L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initImageListener() {
        long currTime = System.currentTimeMillis();
        BannerImageRenderer bannerListener = new BannerImageRenderer(this.getBannerContainer());
        int imageStyle = getImageStyle();
        // Zero means no style was chosen, so the renderer keeps its own default. A nonzero
        // ImageStyle value from a subclass is applied before the renderer is installed.
        if (imageStyle != 0) {
            bannerListener.setImageStyle(imageStyle);
        }
        this.setImageRenderer(bannerListener);
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751835915L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @ImageStyle
    public int getImageStyle() {
        long currTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751835915L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default of zero leaves the renderer's style unchanged. Subclasses override this to
        // choose one.
        return 0;
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> adCallback) {
        long currTime = System.currentTimeMillis();
        super.setNativeDate(adCallback);
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751835915L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
