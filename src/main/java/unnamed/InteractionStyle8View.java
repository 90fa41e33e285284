/*
 * Binds a banner layout's child views by id and gives the bottom button a continuous pulse
 * animation. Most getters look their view up in bannerContainer on each call. Only the bottom
 * button is kept in a field, because the constructor attaches the animation to that instance.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle8View extends BannerViewBase {
    private final TextView bottomButton;

    public InteractionStyle8View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        bottomButton = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% around the view's centre; with REVERSE and INFINITE repeat, each
        // 200 ms leg alternates between growing and shrinking, giving a 400 ms pulse that never
        // stops.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation to the view; start() then sets it to begin on
        // the next frame drawn.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getBottomButton() {
        return bottomButton;
    }

    @Override
    public TextView getTitle() {
        return (TextView) bannerContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getSubTitle() {
        return (TextView) bannerContainer.findViewById(R.id.sub_title);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) bannerContainer.findViewById(R.id.icon);
    }

    @Override
    public ImageView getLogo() {
        // This layout has no logo view, so callers must handle null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns the inner container with id advanced_view_container, not bannerContainer itself.
        return (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_8;
    }

    @Override
    public ImageView getAdTag() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getCountdownText() {
        return (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @NonNull
    @Override
    public View getBottomView() {
        // The bottom view is the animated bottom button; the non-null annotation holds only if the
        // layout contains bottom_btn.
        return getBottomButton();
    }
}
