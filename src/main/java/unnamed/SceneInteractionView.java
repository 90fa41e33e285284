/*
 * Renders one style of native interstitial ad on top of BannerViewBase: it names its layout, looks
 * up the role views (countdown text, subtitle, ad tag, action button, close button, banner
 * container) by id in rootView, and returns null for the icon, title and logo slots. The
 * constructor caches the bottom button, the countdown title row and the scene title image, then
 * starts a looping pulse on the button. initBannerView registers a countdown listener that
 * rewrites the countdown text on each tick and, once the count runs out, swaps the countdown row
 * for the title image. setNativeDate lets the base class bind the ad, then puts the ad's body text
 * on the button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class SceneInteractionView extends BannerViewBase {
    /**
     * Cached in the constructor; getBottomButton returns it, and both the pulse animation and
     * setNativeDate act on it.
     */
    private TextView bottomButton;
    /**
     * Row holding the countdown; set to GONE when the count reaches zero.
     */
    private LinearLayout countdownTitleLayout;
    /**
     * Image made visible in place of the countdown row once the count reaches zero.
     */
    private ImageView sceneTitleImage;

    /**
     * Countdown listener bound to the countdown text view; it reaches back into the enclosing view
     * to swap the countdown row for the title image.
     */
    public class CountdownTextUpdater extends WeakTextHolder {
        public CountdownTextUpdater(TextView factTextView) {
            super(factTextView);
        }

        /**
         * A positive count is formatted into the text, e.g. a tick of 3 puts 3 into the format
         * string; a count of 0 or below hides the row with GONE, so it takes no space, and shows
         * the title image. If getView yields null the tick changes nothing at all.
         */
        @Override
        public void onCountdownTick(int remainingSeconds) {
            long startTime = System.currentTimeMillis();
            TextView fact = getView();
            if (fact != null) {
                if (remainingSeconds > 0) {
                    fact.setText(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), remainingSeconds));
                } else {
                    getCountdownTitleLayout(SceneInteractionView.this).setVisibility(View.GONE);
                    getSceneTitleImage(SceneInteractionView.this).setVisibility(View.VISIBLE);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Always reports image style 1 for this view.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return 1;
    }

    @Override
    public TextView getCountdownText() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Looked up on each call rather than cached; initBannerView calls it once and hands the
        // result to the listener.
        return (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // This style has no icon view, so callers receive null.
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return (TextView) rootView.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // The title slot likewise returns null.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return (ImageView) rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Returns the cached field, which is the same bottom_btn view that getActionButton looks
        // up.
        return bottomButton;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Same id as the cached bottomButton, so the action role is filled by the pulsing button.
        return (TextView) rootView.findViewById(R.id.bottom_btn);
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return R.layout.yg_sdk_interction_style_12;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
    }

    /**
     * Static accessors read the private fields for the inner listener's zero-count branch.
     */
    public static LinearLayout getCountdownTitleLayout(SceneInteractionView sceneInteractionView) {
        long startTime = System.currentTimeMillis();
        LinearLayout layout = sceneInteractionView.countdownTitleLayout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return layout;
    }

    public static ImageView getSceneTitleImage(SceneInteractionView sceneInteractionView) {
        long startTime = System.currentTimeMillis();
        ImageView image = sceneInteractionView.sceneTitleImage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return image;
    }

    public SceneInteractionView(Context context, ViewGroup adChoicesContainer) {
        // The lookups below read rootView right after super returns, so they rely on the base
        // constructor having set it up.
        super(context, adChoicesContainer);
        this.bottomButton = (TextView)rootView.findViewById(R.id.bottom_btn);
        this.countdownTitleLayout = (LinearLayout) rootView.findViewById(R.id.ll_countdown_title);
        this.sceneTitleImage = (ImageView) rootView.findViewById(R.id.scene_title_iv);

        //创建动画效果
        int mDuration = 200;
        // Scales from 90% to 100% of width and height around the view's centre, the pivots being
        // 0.5 of its own size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // REVERSE with INFINITE repeat makes the button grow from 0.9 to 1.0 over 200 ms, shrink
        // back over the next 200 ms and loop, a 400 ms pulse with no end.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(mDuration);
        // The animation is attached to the button before start so that the running animation
        // drives that view.
        bottomButton.setAnimation(scaleAnimation);
        //开始动画
        scaleAnimation.start();
    }

    @Override
    public void initBannerView() {
        long startTime = System.currentTimeMillis();
        // Wraps the countdown text view found at this point; each later tick writes into that
        // view.
        setListener(new CountdownTextUpdater(getCountdownText()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> baseAdRenderer) {
        long startTime = System.currentTimeMillis();
        // Base binding runs first, so the body text set below replaces any text already on the
        // button.
        super.setNativeDate(baseAdRenderer);
        // A null renderer still goes to the base class, but the button keeps its current text.
        if (baseAdRenderer != null) {
            bottomButton.setText(baseAdRenderer.getBodyText());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835919L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
