/*
 * Supplies BannerViewBase with the child views of one fixed layout, one getter override per view
 * the base class asks for. The constructor finds the action button once, then starts two endless
 * animations: a turning light ring and a pulsing button. initBannerView registers a
 * CountdownHolder over the countdown text, whose updateCountdown writes each value into it.
 * setNativeDate lets the base class bind the ad first, then relabels the button from the body
 * text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 底部行为、icon、描述
 *
 */
public class InteractionAdView extends BannerViewBase {

	/**
	 * Shared by getBottomButtonView and getActionButton, so both return the same view;
	 * setNativeDate writes its label.
	 */
	private final TextView tvInterctionAction;

	/**
	 * An update is skipped whenever getView returns null.
	 */
	public static class CountdownHolder extends WeakTextHolder {
		public CountdownHolder(TextView view) {
			super(view);
		}

		@Override
		public void updateCountdown(int countdown) {
			long start = System.currentTimeMillis();
			TextView textView = getView();
			if (textView != null) {
				// Positive values are formatted into the decoded template; zero or negative switch
				// to fixed decoded text, so 3 formats the template with 3 while 0 shows the fixed
				// text.
				if (countdown > 0) {
					textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
				} else {
					textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
			long end = System.currentTimeMillis();
			if (end - start > 1713751835922L) {
				System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	public InteractionAdView(Context context, ViewGroup viewGroup) {
		super(context, viewGroup);

		// bannerContainer must already be set when the superclass constructor returns, or this
		// lookup and every getter below throw.
		tvInterctionAction = bannerContainer.findViewById(R.id.bottom_btn);

		// 外圈圆圈旋转动画
		View lightView = bannerContainer.findViewById(R.id.fo_light);
		// Pivots at 0.5 of the view's own size turn the ring about its centre; 360 degrees over
		// 6000 ms with a linear interpolator is a steady 60 degrees per second, repeated forever.
		RotateAnimation animation = new RotateAnimation(
				0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(6000);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setInterpolator(new LinearInterpolator());
		// The layout must contain fo_light, because the result is used without a null check.
		lightView.startAnimation(animation);

		// 底部按钮上下伸缩动画
		ScaleAnimation scaleAnimation1 = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// REVERSE with INFINITE repeats grows the button from 0.9 to 1.05 in 200 ms and shrinks it
		// back in the next 200 ms, a 400 ms pulse about its centre.
		scaleAnimation1.setRepeatMode(Animation.REVERSE);
		scaleAnimation1.setRepeatCount(Animation.INFINITE);
		scaleAnimation1.setInterpolator(new AccelerateDecelerateInterpolator());
		scaleAnimation1.setDuration(200);
		// setAnimation only attaches the animation; start() is what sets it running.
		tvInterctionAction.setAnimation(scaleAnimation1);
		scaleAnimation1.start();
	}

	/**
	 * This layout has no title view, so null is returned.
	 */
	@Override
	public TextView getTitleView() {
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	@Override
	public TextView getSubTitleView() {
		long start = System.currentTimeMillis();
		TextView result = bannerContainer.findViewById(R.id.sub_title);
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Looked up afresh on each call; initBannerView wraps the result in the CountdownHolder.
	 */
	@Override
	public TextView getCountdownTextView() {
		long start = System.currentTimeMillis();
		TextView result = bannerContainer.findViewById(R.id.native_interction_countdown_text);
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public ImageView getAdTagView() {
		long start = System.currentTimeMillis();
		ImageView result = bannerContainer.findViewById(R.id.ad_tag);
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * The NonNull promise holds only if the layout contains bottom_btn.
	 */
	@NonNull
	@Override
	public View getBottomButtonView() {
		long start = System.currentTimeMillis();
		TextView result = tvInterctionAction;
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public ImageView getLogoView() {
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	/**
	 * Returns the inner advanced_view_container child, not the bannerContainer field.
	 */
	@Override
	public ViewGroup getBannerContainer() {
		long start = System.currentTimeMillis();
		ViewGroup result = bannerContainer.findViewById(R.id.advanced_view_container);
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Must run after the layout is available, since the countdown view is looked up here.
	 */
	@Override
	public void initBannerView() {
		long start = System.currentTimeMillis();
		setListener(new CountdownHolder(getCountdownTextView()));
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public TextView getActionButton() {
		long start = System.currentTimeMillis();
		TextView result = tvInterctionAction;
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public View getCloseButton() {
		long start = System.currentTimeMillis();
		View result = bannerContainer.findViewById(R.id.close_btn);
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public int getImageStyle() {
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return 1;
	}

	@Override
	public ImageView getIconView() {
		long start = System.currentTimeMillis();
		ImageView result = bannerContainer.findViewById(R.id.icon);
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public int getLayoutResId() {
		long start = System.currentTimeMillis();
		int result = R.layout.yg_sdk_interction_style_9;
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * The base class binds first; the label changes only when the body text exceeds two
	 * characters, so null or short text keeps the current label.
	 */
	@Override
	public void setNativeDate(BaseAdRenderer<?> adDate) {
		long start = System.currentTimeMillis();
		super.setNativeDate(adDate);
		String action = adDate.getBodyText();
		if (tvInterctionAction != null && action != null && action.length() > 2) {
			// replaceAll treats its first decoded argument as a regular expression and puts the
			// second in place of every match.
			String welcomeText = adDate.getBodyText().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Only one newline in the last position is dropped: "Tap\n\n" becomes "Tap\n", while
			// "Tap" stays as is.
			int i = welcomeText.lastIndexOf("\n");
			if (i == welcomeText.length() - 1) {
				welcomeText = welcomeText.substring(0, welcomeText.length() - 1);
			}
			tvInterctionAction.setText(welcomeText);
		}
		long end = System.currentTimeMillis();
		if (end - start > 1713751835922L) {
			System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

}
