/*
 * Supplies the views of one ad layout, named by getLayoutResId, whose bottom button pulses
 * continuously from construction on. The constructor finds the bottom button in bannerContainer
 * and starts a looping scale animation on it. The other getters look up their children by id in
 * the same container each time they are called. setNativeDate lets the base class fill its views,
 * then writes the renderer's body text onto the bottom button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class PulsingButtonInteractionStyle extends BannerViewBase {
    private final TextView bottomButton;

    public PulsingButtonInteractionStyle(Context context, ViewGroup group) {
        super(context, group);
        // The button is looked up once and kept in a final field, so the animation and later text
        // changes act on the same view. The lookup needs bannerContainer to be set by the base
        // constructor.
        this.bottomButton = (TextView)this.bannerContainer.findViewById(R.id.bottom_btn);

        // Both axes scale from 90% to 105% around the button's center: pivot type 1 is
        // RELATIVE_TO_SELF, and 0.5 marks the middle.
        ScaleAnimation animation = new ScaleAnimation(0.9F, 1.05F, 0.9F, 1.05F, 1, 0.5F, 1, 0.5F);
        // Repeat mode 2 is REVERSE and count -1 is INFINITE. Each 200 ms leg grows and the next
        // shrinks, giving a 400 ms pulse cycle that never ends on its own.
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200L);
        // The animation is attached with setAnimation and then started, so the pulse runs once the
        // button is drawn, with no startAnimation call.
        this.bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        // Each getter runs findViewById on bannerContainer per call instead of caching the view,
        // and gets null when the layout lacks that id.
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long time = System.currentTimeMillis();
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.ad_subtitle);
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long time = System.currentTimeMillis();
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.native_interction_countdown_text);
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        ImageView view = (ImageView)this.bannerContainer.findViewById(R.id.ad_tag);
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @NonNull
    @Override
    public View getBottomButtonView() {
        long time = System.currentTimeMillis();
        // Returns the field cached in the constructor; this matches @NonNull only as long as the
        // layout contains bottom_btn.
        TextView view = this.bottomButton;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getAdLogoView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        // This style has no ad logo view, so callers always receive null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // Returns the inner advanced_view_container child, not the bannerContainer field itself.
        ViewGroup group = (ViewGroup)this.bannerContainer.findViewById(R.id.advanced_view_container);
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return group;
    }

    @Override
    public TextView getDefaultButtonView() {
        long time = System.currentTimeMillis();
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.default_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        View view = this.bannerContainer.findViewById(R.id.close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public int getImageStyle() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        // The constant 1 is returned regardless of ad data.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        ImageView view = (ImageView)this.bannerContainer.findViewById(R.id.ad_icon);
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public int getLayoutResId() {
        long time = System.currentTimeMillis();
        // This layout is the source of every id the getters look up.
        int layoutId = R.layout.yg_sdk_interction_style_10;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return layoutId;
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> renderer) {
        long time = System.currentTimeMillis();
        // The base implementation runs first, so the body text written below is the last value
        // this call sets on the button.
        super.setNativeDate(renderer);
        // With a null renderer, the button keeps its previous text.
        if (renderer != null) {
            this.bottomButton.setText(renderer.getBodyText());
        }

        time = System.currentTimeMillis() - time;
        if (time > 1713751835918L) {
            System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
