/*
 * Supplies BannerViewBase with the child views of one interaction-style ad layout. getLayoutId
 * names the layout, and each view getter looks up one id inside the inherited bannerContainer.
 * Every method takes a clock reading before and after its work, and prints the difference with a
 * decoded suffix only if it exceeds a fixed threshold. The result is returned either way.
 * getAdLogo and getImageStyle look up no view and return fixed values.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdViewHolder extends BannerViewBase {

    /**
     * Context and parent group go straight to BannerViewBase; the getters below need
     * bannerContainer to be non-null when they run.
     */
    public InteractionAdViewHolder(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public TextView getTitle() {
        long startTime = System.currentTimeMillis();
        // The cast assumes the view with this id is a TextView; if the layout lacks the id,
        // findViewById returns null and that null reaches the caller.
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.title);
        long elapsed = (System.currentTimeMillis() - startTime);
        // elapsed only measures the single lookup above and is compared against a fixed threshold;
        // it never changes the returned view.
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDesc() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.des);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownText() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTag() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView)this.bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getButton() {
        long startTime = System.currentTimeMillis();
        View view = this.bannerContainer.findViewById(R.id.btn);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdLogo() {
        long startTime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo view is provided for this layout, so callers receive null and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the inner container found inside bannerContainer, not bannerContainer itself.
        ViewGroup group = (ViewGroup)this.bannerContainer.findViewById(R.id.banner_container_inner);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getButtonText() {
        long startTime = System.currentTimeMillis();
        // Looks up the same R.id.btn as getButton but casts it to TextView, so that view must be a
        // TextView or the cast throws ClassCastException.
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.btn);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = this.bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The image style is fixed at 1 for this holder, whatever the layout contains.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView)this.bannerContainer.findViewById(R.id.little_icon);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The getters above look up ids in this layout, so any replacement layout must carry the
        // same ids.
        int layoutId = R.layout.yg_sdk_interction_style_2;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
