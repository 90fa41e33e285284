/*
 * Shows a splash-style ad whose banner image is copied into a blurred full-screen background, with
 * a three-second ring countdown that clicks the close button when it finishes. setNativeDate binds
 * the close ring, close button and background image, sizes the button margins, builds the
 * animator, passes the data to the superclass and then calls showAdLayout. showAdLayout posts
 * updateImageScaleAndStart so that it reads measured sizes, shows or hides the background, and
 * starts the countdown. The renderer from initImageListener writes into backgroundImage, so it
 * relies on setNativeDate having assigned that field first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends NativeAdView {

    private ImageView backgroundImage;
    private ValueAnimator animator;
    private CircleProgressView2 closeProgress;
    private View closeButton;

    public SplashAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public ImageView getIconView() {
        // Each getter searches StatsReporter2 on every call and keeps no cached view; only
        // closeButton comes from a field.
        return this.StatsReporter2.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getTitleView() {
        return this.StatsReporter2.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getSubtitleView() {
        return this.StatsReporter2.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getDefaultButton() {
        return this.StatsReporter2.findViewById(R.id.default_btn);
    }

    @Override
    public View getCloseButtonView() {
        return this.closeButton;
    }

    @Override
    public ImageView getTagView() {
        return this.StatsReporter2.findViewById(R.id.ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return this.StatsReporter2.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getPlaceholderImageView() {
        return null;
    }

    @NonNull
    @Override
    public View getSplashLayout() {
        return this.StatsReporter2.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    @Override
    public void initImageListener() {
        // applyBitmap keeps the superclass drawing into the banner and also feeds the same bitmap
        // to blurBitmap for the background; a null blur result hides the background instead of
        // leaving it stale.
        BannerImageRenderer bannerImageRenderer = new BannerImageRenderer(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                super.applyBitmap(bitmap, imageView);
                Bitmap scaleBitmap = blurBitmap(imageView.getContext(), bitmap);
                if (scaleBitmap != null) {
                    SplashAdView.this.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SplashAdView.this.backgroundImage.setImageBitmap(scaleBitmap);
                } else {
                    ViewUtils2.hide(SplashAdView.this.backgroundImage);
                }
            }
        };
        bannerImageRenderer.setImageStyle(1);
        setImageRenderer(bannerImageRenderer);
    }

    public Bitmap blurBitmap(Context context, Bitmap image) {
        Bitmap outputBitmap = null;
        RenderScript rs = null;
        try {
            // The output has the source's size and uses ARGB_8888, so the four-byte U8_4 blur
            // element fits it.
            outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            final float BLUR_RADIUS = 5f;

            // Any failure from here on, including a null image at getWidth above or a colour
            // string that parseColor rejects, reaches the catch and yields null. The finally block
            // still destroys the RenderScript context.
            rs = RenderScript.create(context.getApplicationContext());
            // Allocate memory for Renderscript to work with
            Allocation input = Allocation.createFromBitmap(rs, image);
            Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
            //Intrinsic Gausian blur filter
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(BLUR_RADIUS);
            script.setInput(input);
            script.forEach(output);
            // Copy script result into bitmap
            output.copyTo(outputBitmap);
            Canvas canvas = new Canvas(outputBitmap);
            // drawColor uses source-over blending, so this colour is painted on top of the blurred
            // pixels rather than replacing them.
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
        return outputBitmap;
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> date) {
        // These fields must be set before the animator listeners, getCloseButton and
        // updateImageScaleAndStart use them.
        closeProgress = StatsReporter2.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = StatsReporter2.findViewById(R.id.close_btn);
        backgroundImage = StatsReporter2.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        Context context = closeProgress.getContext();
        int processWidth = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        closeProgress.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        closeProgress.setProcessWidth(processWidth);

        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Each margin is half the ring's stroke, so the button sits inside it. For example, a
            // 9 px stroke gives (int) 4.5 = 4 px on every side.
            int shadowWidth = (int) (processWidth / 2f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(shadowWidth, shadowWidth, shadowWidth, shadowWidth);
            closeButton.setLayoutParams(layoutParams);
        }

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                // The value runs from 0.0 to 1.0 over the animation and is passed straight to the
                // ring as its progress fraction.
                float process = (float) valueAnimator.getAnimatedValue();
                getCloseProgress().updateProcess(process);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // When the countdown ends, the ad closes through the button's own click handling,
                // just as a tap would.
                getCloseButton().performClick();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Three seconds becomes 3000 ms.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeDate(date);
        closeProgress.setAnimator(animator);
        showAdLayout();
    }

    private CircleProgressView2 getCloseProgress() {
        return closeProgress;
    }

    public View getCloseButton() {
        return closeButton;
    }

    public void cancelAnimation() {
        if (animator != null) {
            // The listeners are removed before cancel because cancel also fires onAnimationEnd,
            // which would otherwise click the close button. Clearing the field makes a later
            // updateImageScaleAndStart skip starting.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 显示广告内容  并开始广告倒计时
     */
    public void showAdLayout() {
        ViewGroup bannerContainer = this.getBannerContainer();
        StatsReporter2.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Posting defers the work until after layout, so the measured height and width read later
        // are not still zero.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                updateImageScaleAndStart();
            }
        });
    }

    /**
     * 按布局高宽比显示或隐藏背景图并开始倒计时
     */
    public void updateImageScaleAndStart() {
        if (StatsReporter2 != null) {
            // Height over width is a float ratio. A 1080×2340 layout gives 2.1667, which exceeds
            // 16/9 ≈ 1.7778, so the background is shown. Exactly 1080×1920 equals 1.7778 and is
            // not greater, so it is hidden. A zero width with a nonzero height gives Infinity and
            // shows it, while 0/0 gives NaN and hides it.
            float scale = StatsReporter2.getMeasuredHeight() * 1.0f / StatsReporter2.getMeasuredWidth();
            if (scale > 16f / 9f) {
                ViewUtils2.show(backgroundImage);
            } else {
                ViewUtils2.hide(backgroundImage);
            }
        }
        // The null check covers the case where cancelAnimation ran before this posted task.
        if (animator != null) {
            animator.start();
        }
    }

}
