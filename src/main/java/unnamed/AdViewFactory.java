/*
 * Turns an integer style code into a new ad view object, using two separate code tables: one for
 * AdView2 results (createAdView / createAdViewChecked) and one for AdWidget results
 * (createAdWidget / createAdWidgetChecked). The public entry points without a flag delegate to the
 * checked variants with the request check switched on. The checked variants first use
 * isRequestEmpty to test whether the renderer has neither image URLs nor an ad view; if so, they
 * return a fixed fallback class whatever the code. Otherwise a switch on the code picks the class,
 * and a default branch covers unknown codes. The renderer is only read for these checks and is
 * never handed to the created view; all methods are static and share no state.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * 广告效果工厂
 */
public class AdViewFactory {

	/**
	 * 根据类型创建广告视图
	 *
	 * @param type 广告类型
	 * @return 广告视图
	 */
	public static AdView2 createAdView(int type, Context context, ViewGroup parent,
									   BaseAdRenderer<?> renderer) {
		// Always turns the empty-request check on. So when a non-null renderer has no image URLs
		// and no ad view, the caller gets NativeAdViewHolder5 whatever type says; with a null
		// renderer, type alone decides.
		long startTime_ = System.currentTimeMillis();
		AdView2 resultLong_ = createAdViewChecked(type, context, parent, renderer, true);
		long endTime_ = System.currentTimeMillis();
		// The elapsed milliseconds around the delegated call are printed only when they exceed
		// this fixed threshold; the returned view is the same either way.
		if(endTime_ - startTime_ > 1713751835922L) {
			long costTime_ = endTime_ - startTime_;
			System.out.println(costTime_ +StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Returns the object built by createAdViewChecked unchanged, so a caller gets a fresh
		// instance on every call.
		return resultLong_;
	}

	/**
	 * 根据类型创建广告视图
	 *
	 * @param type 广告类型
	 * @return 广告视图
	 */
	public static AdWidget createAdWidget(int type, Context context, ViewGroup parent,
										  BaseAdRenderer<?> renderer) {
		// Widget counterpart of createAdView. It also forces the empty-request check, so an empty
		// request yields InteractionStyle6BannerView instead of NativeAdViewHolder5.
		long startTime_ = System.currentTimeMillis();
		AdWidget resultLong_ = createAdWidgetChecked(type, context, parent, renderer, true);
		long endTime_ = System.currentTimeMillis();
		// Same timing guard as in createAdView; printing has no effect on the returned widget.
		if(endTime_ - startTime_ > 1713751835923L) {
			long costTime_ = endTime_ - startTime_;
			System.out.println(costTime_ +StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultLong_;
	}

	/**
	 * Builds an AdWidget for the code. With requestCheck false, the empty-request fallback is
	 * skipped and the switch alone decides. Every class returned here must be a subtype of
	 * AdWidget, so a new case needs a class of that type.
	 */
	public static AdWidget createAdWidgetChecked(int type, Context context, ViewGroup parent,
												 BaseAdRenderer<?> renderer, boolean requestCheck) {
		long startTime_ = System.currentTimeMillis();
		if (requestCheck) {
			// 没有图片也没有广告视图
			boolean requestEmpty = renderer != null && isRequestEmpty(renderer);
			if (requestEmpty) {
				// Fallback for an empty request; it ignores type. It is the same class as code 16,
				// so an empty request looks like a style-16 widget.
				InteractionStyle6BannerView resultLong_ = new InteractionStyle6BannerView(context, parent);
				long endTime_ = System.currentTimeMillis();
				if(endTime_ - startTime_ > 1713751835923L) {
					long costTime_ = endTime_ - startTime_;
					System.out.println(costTime_ +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_;
			}
		}
		// This table is separate from the one in createAdViewChecked. For example, 50 here gives
		// NativeLockerAdView, while 50 in the view table is unlisted and falls to
		// NativeStyleTwoAdView.
		switch (type) {
			case 25:
				// Code 25 is listed only in this widget table; in createAdViewChecked it reaches
				// the default branch.
				InteractionStyle11Render resultLong_ = new InteractionStyle11Render(context, parent);
				long endTime_ = System.currentTimeMillis();
				if(endTime_ - startTime_ > 1713751835923L) {
					long costTime_ = endTime_ - startTime_;
					System.out.println(costTime_ +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_;
			case 26:
				// Each branch takes its own end time right after construction, so the measured
				// span covers the check, the switch and the constructor for the code actually
				// chosen.
				SceneInteractionView resultLong_2 = new SceneInteractionView(context, parent);
				long endTime_2 = System.currentTimeMillis();
				if(endTime_2 - startTime_ > 1713751835923L) {
					long costTime_2 = endTime_2 - startTime_;
					System.out.println(costTime_2 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_2;
			case 33:
				NativeInteractionView2 resultLong_3 = new NativeInteractionView2(context, parent);
				long endTime_3 = System.currentTimeMillis();
				if(endTime_3 - startTime_ > 1713751835923L) {
					long costTime_3 = endTime_3 - startTime_;
					System.out.println(costTime_3 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_3;
			case 50:
				NativeLockerAdView resultLong_4 = new NativeLockerAdView(context, parent);
				long endTime_4 = System.currentTimeMillis();
				if(endTime_4 - startTime_ > 1713751835923L) {
					long costTime_4 = endTime_4 - startTime_;
					System.out.println(costTime_4 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_4;
			case 6:
				// Code 6 and the other single-digit codes 7, 8 and 9 are widget-only; passed to
				// createAdViewChecked, they produce NativeStyleTwoAdView.
				NativeInteractionView resultLong_5 = new NativeInteractionView(context, parent);
				long endTime_5 = System.currentTimeMillis();
				if(endTime_5 - startTime_ > 1713751835923L) {
					long costTime_5 = endTime_5 - startTime_;
					System.out.println(costTime_5 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_5;
			case 7:
				InteractionAdViewHolder resultLong_6 = new InteractionAdViewHolder(context, parent);
				long endTime_6 = System.currentTimeMillis();
				if(endTime_6 - startTime_ > 1713751835923L) {
					long costTime_6 = endTime_6 - startTime_;
					System.out.println(costTime_6 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_6;
			case 8:
				InteractionStyleAdView resultLong_7 = new InteractionStyleAdView(context, parent);
				long endTime_7 = System.currentTimeMillis();
				if(endTime_7 - startTime_ > 1713751835923L) {
					long costTime_7 = endTime_7 - startTime_;
					System.out.println(costTime_7 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_7;
			case 9:
				// The constructor call is wrapped over two lines but takes the same two arguments,
				// context and parent, as every other widget branch.
				PulsingButtonInteractionStyle resultLong_8 = new PulsingButtonInteractionStyle(context,
						parent);
				long endTime_8 = System.currentTimeMillis();
				if(endTime_8 - startTime_ > 1713751835923L) {
					long costTime_8 = endTime_8 - startTime_;
					System.out.println(costTime_8 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_8;
			case 16:
				// Same class as the empty-request fallback above, so code 16 and an empty request
				// are indistinguishable to the caller.
				InteractionStyle6BannerView resultLong_9 = new InteractionStyle6BannerView(context, parent);
				long endTime_9 = System.currentTimeMillis();
				if(endTime_9 - startTime_ > 1713751835923L) {
					long costTime_9 = endTime_9 - startTime_;
					System.out.println(costTime_9 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_9;
			case 17:
				InteractionStyle8View resultLong_10 = new InteractionStyle8View(context, parent);
				long endTime_10 = System.currentTimeMillis();
				if(endTime_10 - startTime_ > 1713751835923L) {
					long costTime_10 = endTime_10 - startTime_;
					System.out.println(costTime_10 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_10;
			case 18:
				// Code 18 returns a NativeAdViewHolder2 as a widget. The view table's holder
				// classes (NativeAdViewHolder, 3, 4, 5) are reached through other codes.
				NativeAdViewHolder2 resultLong_11 = new NativeAdViewHolder2(context, parent);
				long endTime_11 = System.currentTimeMillis();
				if(endTime_11 - startTime_ > 1713751835923L) {
					long costTime_11 = endTime_11 - startTime_;
					System.out.println(costTime_11 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_11;
			case 19:
				InteractionAdView3 resultLong_12 = new InteractionAdView3(context, parent);
				long endTime_12 = System.currentTimeMillis();
				if(endTime_12 - startTime_ > 1713751835923L) {
					long costTime_12 = endTime_12 - startTime_;
					System.out.println(costTime_12 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_12;
			case 20:
				InteractionAdView2 resultLong_13 = new InteractionAdView2(context, parent);
				long endTime_13 = System.currentTimeMillis();
				if(endTime_13 - startTime_ > 1713751835923L) {
					long costTime_13 = endTime_13 - startTime_;
					System.out.println(costTime_13 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_13;
			default:
				// Catches every code not listed above, such as 0, 1, 3 or 4; for example, type 4
				// here gives InteractionAdView with no image-count test.
				InteractionAdView resultLong_14 = new InteractionAdView(context, parent);
				long endTime_14 = System.currentTimeMillis();
				if(endTime_14 - startTime_ > 1713751835923L) {
					long costTime_14 = endTime_14 - startTime_;
					System.out.println(costTime_14 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_14;
		}
	}

	/**
	 * True only when both hold: the image list is null or empty, and getAdView() returns null.
	 * Example: an empty list with a non-null ad view gives false, so the switch runs; a one-item
	 * list with a null ad view also gives false.
	 */
	private static boolean isRequestEmpty(@NonNull BaseAdRenderer<?> renderer) {
		long startTime_ = System.currentTimeMillis();
		// The null test comes first, so isEmpty() is reached only for a non-null list;
		// getImageUrls() is called twice.
		boolean resultLong_ = (renderer.getImageUrls() == null || renderer.getImageUrls().isEmpty())
				&& renderer.getAdView() == null;
		long endTime_ = System.currentTimeMillis();
		if(endTime_ - startTime_ > 1713751835923L) {
			long costTime_ = endTime_ - startTime_;
			System.out.println(costTime_ +StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultLong_;
	}

	/**
	 * Builds an AdView2 for the code. With requestCheck false, the empty-request fallback is
	 * skipped and the switch alone decides. Every class returned must be a subtype of AdView2.
	 */
	public static AdView2 createAdViewChecked(int type, Context context, ViewGroup parent,
											  BaseAdRenderer<?> renderer, boolean requestCheck) {
		long startTime_ = System.currentTimeMillis();
		if (requestCheck) {
			// 没有图片也没有广告视图
			boolean requestEmpty = renderer != null && isRequestEmpty(renderer);
			if (requestEmpty) {
				// Fallback for an empty request; it is the same class that code 15 returns,
				// whatever type was passed.
				NativeAdViewHolder5 resultLong_ = new NativeAdViewHolder5(context, parent);
				long endTime_ = System.currentTimeMillis();
				if(endTime_ - startTime_ > 1713751835922L) {
					long costTime_ = endTime_ - startTime_;
					System.out.println(costTime_ +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_;
			}
		}
		// Codes not listed here, such as 2, 5 to 9, 12, 16 to 20, 25 to 33 and 50 to 54, go to the
		// default NativeStyleTwoAdView.
		switch (type) {
			case 1:
				// Code 1 returns NewsNativeAdView, the same class that code 4 picks when more than
				// one image is present.
				NewsNativeAdView resultLong_ = new NewsNativeAdView(context, parent);
				long endTime_ = System.currentTimeMillis();
				if(endTime_ - startTime_ > 1713751835922L) {
					long costTime_ = endTime_ - startTime_;
					System.out.println(costTime_ +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_;
			case 3:
				// Code 3 returns TopAdView unconditionally; code 4 falls back to this class when
				// it has one image or none.
				TopAdView resultLong_2 = new TopAdView(context, parent);
				long endTime_2 = System.currentTimeMillis();
				if(endTime_2 - startTime_ > 1713751835922L) {
					long costTime_2 = endTime_2 - startTime_;
					System.out.println(costTime_2 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_2;
			case 4:
				// 多于一张图片时使用多图样式
				if (renderer != null && renderer.getImageUrls() != null && renderer.getImageUrls().size() > 1) {
					NewsNativeAdView resultLong_3 = new NewsNativeAdView(context, parent);
					long endTime_3 = System.currentTimeMillis();
					if(endTime_3 - startTime_ > 1713751835923L) {
						long costTime_3 = endTime_3 - startTime_;
						System.out.println(costTime_3 +StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					return resultLong_3;
				}
				// Reached when the renderer is null, its list is null, or the list holds at most
				// one URL.
				TopAdView resultLong_4 = new TopAdView(context, parent);
				long endTime_4 = System.currentTimeMillis();
				if(endTime_4 - startTime_ > 1713751835923L) {
					long costTime_4 = endTime_4 - startTime_;
					System.out.println(costTime_4 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_4;
			case 10:
				Style5NativeAdView resultLong_5 = new Style5NativeAdView(context, parent);
				long endTime_5 = System.currentTimeMillis();
				if(endTime_5 - startTime_ > 1713751835923L) {
					long costTime_5 = endTime_5 - startTime_;
					System.out.println(costTime_5 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_5;
			case 11:
				NativeAdViewHolder resultLong_6 = new NativeAdViewHolder(context, parent);
				long endTime_6 = System.currentTimeMillis();
				if(endTime_6 - startTime_ > 1713751835923L) {
					long costTime_6 = endTime_6 - startTime_;
					System.out.println(costTime_6 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_6;
			case 13:
				NativeAdViewHolder3 resultLong_7 = new NativeAdViewHolder3(context, parent);
				long endTime_7 = System.currentTimeMillis();
				if(endTime_7 - startTime_ > 1713751835923L) {
					long costTime_7 = endTime_7 - startTime_;
					System.out.println(costTime_7 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_7;
			case 14:
				NativeAdViewHolder4 resultLong_8 = new NativeAdViewHolder4(context, parent);
				long endTime_8 = System.currentTimeMillis();
				if(endTime_8 - startTime_ > 1713751835923L) {
					long costTime_8 = endTime_8 - startTime_;
					System.out.println(costTime_8 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_8;
			case 15:
				// Code 15 returns the same class as the empty-request fallback above.
				NativeAdViewHolder5 resultLong_9 = new NativeAdViewHolder5(context, parent);
				long endTime_9 = System.currentTimeMillis();
				if(endTime_9 - startTime_ > 1713751835923L) {
					long costTime_9 = endTime_9 - startTime_;
					System.out.println(costTime_9 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_9;
			case 21:
				// Codes 21 and 22 share MarqueeBannerAd and differ only in the integer given to
				// its constructor: 3 for code 21, 2 for code 22.
				MarqueeBannerAd resultLong_10 = new MarqueeBannerAd(context, parent, 3);
				long endTime_10 = System.currentTimeMillis();
				if(endTime_10 - startTime_ > 1713751835923L) {
					long costTime_10 = endTime_10 - startTime_;
					System.out.println(costTime_10 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_10;
			case 22:
				MarqueeBannerAd resultLong_11 = new MarqueeBannerAd(context, parent, 2);
				long endTime_11 = System.currentTimeMillis();
				if(endTime_11 - startTime_ > 1713751835923L) {
					long costTime_11 = endTime_11 - startTime_;
					System.out.println(costTime_11 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_11;
			case 23:
				// Codes 23 and 24 share NativeAdHolder with the integer order reversed from the
				// marquee pair: 2 for code 23, 3 for code 24.
				NativeAdHolder resultLong_12 = new NativeAdHolder(context, parent, 2);
				long endTime_12 = System.currentTimeMillis();
				if(endTime_12 - startTime_ > 1713751835923L) {
					long costTime_12 = endTime_12 - startTime_;
					System.out.println(costTime_12 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_12;
			case 24:
				NativeAdHolder resultLong_13 = new NativeAdHolder(context, parent, 3);
				long endTime_13 = System.currentTimeMillis();
				if(endTime_13 - startTime_ > 1713751835923L) {
					long costTime_13 = endTime_13 - startTime_;
					System.out.println(costTime_13 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_13;
			case 34:
				// Codes 34 through 49 form a contiguous run, each mapped to its own class with
				// only context and parent passed.
				NativeAdStyle8View resultLong_14 = new NativeAdStyle8View(context, parent);
				long endTime_14 = System.currentTimeMillis();
				if(endTime_14 - startTime_ > 1713751835923L) {
					long costTime_14 = endTime_14 - startTime_;
					System.out.println(costTime_14 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_14;
			case 35:
				NativeAdView2 resultLong_15 = new NativeAdView2(context, parent);
				long endTime_15 = System.currentTimeMillis();
				if(endTime_15 - startTime_ > 1713751835923L) {
					long costTime_15 = endTime_15 - startTime_;
					System.out.println(costTime_15 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_15;
			case 36:
				NativeNewsAdView2 resultLong_16 = new NativeNewsAdView2(context, parent);
				long endTime_16 = System.currentTimeMillis();
				if(endTime_16 - startTime_ > 1713751835923L) {
					long costTime_16 = endTime_16 - startTime_;
					System.out.println(costTime_16 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_16;
			case 37:
				NewsStyleAdView2 resultLong_17 = new NewsStyleAdView2(context, parent);
				long endTime_17 = System.currentTimeMillis();
				if(endTime_17 - startTime_ > 1713751835923L) {
					long costTime_17 = endTime_17 - startTime_;
					System.out.println(costTime_17 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_17;
			case 38:
				NewsAdView resultLong_18 = new NewsAdView(context, parent);
				long endTime_18 = System.currentTimeMillis();
				if(endTime_18 - startTime_ > 1713751835923L) {
					long costTime_18 = endTime_18 - startTime_;
					System.out.println(costTime_18 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_18;
			case 39:
				NewsStyleAdView resultLong_19 = new NewsStyleAdView(context, parent);
				long endTime_19 = System.currentTimeMillis();
				if(endTime_19 - startTime_ > 1713751835923L) {
					long costTime_19 = endTime_19 - startTime_;
					System.out.println(costTime_19 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_19;
			case 40:
				NewsAdView2 resultLong_20 = new NewsAdView2(context, parent);
				long endTime_20 = System.currentTimeMillis();
				if(endTime_20 - startTime_ > 1713751835923L) {
					long costTime_20 = endTime_20 - startTime_;
					System.out.println(costTime_20 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_20;
			case 41:
				NativeAdView3 resultLong_21 = new NativeAdView3(context, parent);
				long endTime_21 = System.currentTimeMillis();
				if(endTime_21 - startTime_ > 1713751835923L) {
					long costTime_21 = endTime_21 - startTime_;
					System.out.println(costTime_21 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_21;
			case 42:
				NativeAdStyleView resultLong_22 = new NativeAdStyleView(context, parent);
				long endTime_22 = System.currentTimeMillis();
				if(endTime_22 - startTime_ > 1713751835923L) {
					long costTime_22 = endTime_22 - startTime_;
					System.out.println(costTime_22 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_22;
			case 43:
				NativeAdStyle19View resultLong_23 = new NativeAdStyle19View(context, parent);
				long endTime_23 = System.currentTimeMillis();
				if(endTime_23 - startTime_ > 1713751835923L) {
					long costTime_23 = endTime_23 - startTime_;
					System.out.println(costTime_23 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_23;
			case 44:
				// Code 44 returns a holder class, yet it is still returned as AdView2 like the
				// other branches.
				NewsStyleAdViewHolder resultLong_24 = new NewsStyleAdViewHolder(context, parent);
				long endTime_24 = System.currentTimeMillis();
				if(endTime_24 - startTime_ > 1713751835923L) {
					long costTime_24 = endTime_24 - startTime_;
					System.out.println(costTime_24 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_24;
			case 45:
				// Code 45 returns NoBannerNativeAdHolder, again built from only context and
				// parent.
				NoBannerNativeAdHolder resultLong_25 = new NoBannerNativeAdHolder(context, parent);
				long endTime_25 = System.currentTimeMillis();
				if(endTime_25 - startTime_ > 1713751835923L) {
					long costTime_25 = endTime_25 - startTime_;
					System.out.println(costTime_25 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_25;
			case 46:
				SceneNativeAdView resultLong_26 = new SceneNativeAdView(context, parent);
				long endTime_26 = System.currentTimeMillis();
				if(endTime_26 - startTime_ > 1713751835923L) {
					long costTime_26 = endTime_26 - startTime_;
					System.out.println(costTime_26 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_26;
			case 47:
				NativeAdBinder resultLong_27 = new NativeAdBinder(context, parent);
				long endTime_27 = System.currentTimeMillis();
				if(endTime_27 - startTime_ > 1713751835923L) {
					long costTime_27 = endTime_27 - startTime_;
					System.out.println(costTime_27 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_27;
			case 48:
				NativeAdStyle21 resultLong_28 = new NativeAdStyle21(context, parent);
				long endTime_28 = System.currentTimeMillis();
				if(endTime_28 - startTime_ > 1713751835923L) {
					long costTime_28 = endTime_28 - startTime_;
					System.out.println(costTime_28 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_28;
			case 49:
				NativeAdLayoutHolder resultLong_29 = new NativeAdLayoutHolder(context, parent);
				long endTime_29 = System.currentTimeMillis();
				if(endTime_29 - startTime_ > 1713751835923L) {
					long costTime_29 = endTime_29 - startTime_;
					System.out.println(costTime_29 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_29;
			case 55:
				// Codes 55 to 57 follow a gap; 50 to 54 are unlisted here and reach the default
				// branch.
				NativeNewsAdView resultLong_30 = new NativeNewsAdView(context, parent);
				long endTime_30 = System.currentTimeMillis();
				if(endTime_30 - startTime_ > 1713751835923L) {
					long costTime_30 = endTime_30 - startTime_;
					System.out.println(costTime_30 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_30;
			case 56:
				NewsAdView3 resultLong_31 = new NewsAdView3(context, parent);
				long endTime_31 = System.currentTimeMillis();
				if(endTime_31 - startTime_ > 1713751835923L) {
					long costTime_31 = endTime_31 - startTime_;
					System.out.println(costTime_31 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_31;
			case 57:
				// Code 57 is the only branch whose class comes from the imported style package;
				// every other class is resolved in this package.
				NativeAdStyle29 resultLong_32 = new NativeAdStyle29(context, parent);
				long endTime_32 = System.currentTimeMillis();
				if(endTime_32 - startTime_ > 1713751835923L) {
					long costTime_32 = endTime_32 - startTime_;
					System.out.println(costTime_32 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_32;
			default:
				// Default for every unlisted code, including negative ones; it does not consult
				// the renderer.
				NativeStyleTwoAdView resultLong_33 = new NativeStyleTwoAdView(context, parent);
				long endTime_33 = System.currentTimeMillis();
				if(endTime_33 - startTime_ > 1713751835923L) {
					long costTime_33 = endTime_33 - startTime_;
					System.out.println(costTime_33 +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return resultLong_33;
		}
	}

}
