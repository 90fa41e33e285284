/*
 * Base for banner ad views that fill a single inflated container from an ad renderer. The
 * constructor inflates the layout a subclass names, stores that one container under several field
 * names, and installs an image-load callback. setExtras stores a title and subtitle that serve as
 * fallback text. setNativeDate then takes a BaseAdRenderer, fills whichever title, summary, image,
 * body, description and icon views the subclass supplies, and can add a shake layer. Finally it
 * tags the container and hands it and its clickable views to the renderer. Subclasses supply views
 * by overriding any link in long getter chains that end in null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must override a layout getter and the view getters they have; everything else has
 * working defaults.
 */
public abstract class BaseBannerView implements AdView2 {
    /**
     * Only stored here; setClickable and setEnabled both write this field, so whichever ran last
     * decides its value.
     */
    public boolean clickable;
    public boolean visible;
    public boolean dismissible;
    // 该容器需要包含全部的视图内容
    public ViewGroup bannerContainer;
    // the same container under the names the styles use
    public ViewGroup rootView;
    public ViewGroup container;
    public ViewGroup contentView;
    public ViewGroup parentView;
    public ViewGroup adView;
    public ViewGroup adContainer;
    public ViewGroup StatsReporter2;
    /**
     * The single data-loaded listener; setNativeDate calls its onDataLoaded after the texts and
     * images are bound, and the last setter call replaces any earlier value.
     */
    public AspectRatioCallback callback;
    /**
     * Keeps the application context rather than the one passed in, so holding this object does not
     * keep an activity alive.
     */
    private Context context; // 上下文
    /**
     * Fallback texts from setExtras; tryDescription() uses the title first and the subtitle only
     * when the title is empty.
     */
    private String title;
    private String subtitle;
    /**
     * Set by setStyle and returned by getRenderType; setNativeDate compares it with 51 to decide
     * whether to add the shake overlay when no shake container exists.
     */
    private int style;
    /**
     * Read only by setNativeDate, so setShakeEnabled must be called before the data is bound to
     * have any effect.
     */
    private boolean shakeEnabled;

    /**
     * Runs overridable methods (getLayoutResId, getCallbackImageView, initRenderer) before any
     * subclass constructor body, so overrides must not rely on subclass instance fields. The
     * layout root must be a ViewGroup or the cast fails; root only supplies layout parameters and
     * the inflated view is not attached to it.
     */
    public BaseBannerView(Context ctx, ViewGroup root) { // 传入容器
        this.context = ctx.getApplicationContext();
        this.bannerContainer = (ViewGroup) LayoutInflater.from(ctx)
                .inflate(getLayoutResId(), root, false);
        // Plain reference copies: assigning a new value to one of these fields later does not
        // change the others.
        this.rootView = this.container = this.contentView = this.bannerContainer;
        this.parentView = this.adView = this.adContainer = this.StatsReporter2 = this.bannerContainer;
        // Installs the default image callback and then lets the subclass hook replace it, all
        // during construction.
        initImageListener();
    }

    /**
     * Uses the renderer's headline and, when that is null or empty, the stored title or subtitle.
     * Example: headline empty, title null, subtitle "Sale" gives "Sale"; if all three are empty
     * the result is the subtitle value, possibly null.
     */
    private String tryTitle(BaseAdRenderer<?> renderer) { // 尝试获取标题
        long buildStyleTypes1 = System.currentTimeMillis();
        String text = renderer.getHeadline();
        if (TextUtils.isEmpty(text)) {
            text = tryDescription();
        }
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Same fallback as tryTitle but starting from the renderer's description instead of its
     * headline.
     */
    private String tryDescription(BaseAdRenderer<?> renderer) {
        long buildStyleTypes1 = System.currentTimeMillis();
        String text = renderer.getDescription();
        if (TextUtils.isEmpty(text)) {
            text = tryDescription();
        }
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null or empty title falls through to the
     * subtitle even when that is also null.
     */
    private String tryDescription() {
        long buildStyleTypes1 = System.currentTimeMillis();
        String text = TextUtils.isEmpty(this.title) ? this.subtitle : this.title;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Adds the shake layer as a sibling placed over the container rather than inside it. The work
     * waits for the first global layout, because only then are the measured size and position
     * known. The container must have a ViewGroup parent by that time.
     */
    private void attachShakeLayer() {
        long buildStyleTypes1 = System.currentTimeMillis();
        //抖一抖
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ViewGroup container = getBannerContainer();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long buildStyleTypes1 = System.currentTimeMillis();
                // Removed first so the layout pass caused by addView below does not run this again
                // and stack a second layer.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup parent = (ViewGroup) container.getParent();
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                View shakeView = inflater.inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // The layer gets the container's measured width and height, so it covers exactly
                // the container's box in the parent.
                parent.addView(shakeView, new ViewGroup.LayoutParams(container.getMeasuredWidth(), container.getMeasuredHeight()));
                // setX and setY work through translation, so the layer matches the container's
                // visual position even if the parent lays it out elsewhere.
                shakeView.setX(container.getX());
                shakeView.setY(container.getY());
                long buildStyleTypes5 = System.currentTimeMillis();
                long durTime = buildStyleTypes5 - buildStyleTypes1;
                if (durTime > 1713751835915L) {
                    System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        long buildStyleTypes1 = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order is body, container, icon, title, description, extra click view; nulls are skipped and
     * duplicates are kept. The container is never null after construction, so the list always has
     * at least one entry.
     */
    public List<View> collectClickViews() {
        long buildStyleTypes1 = System.currentTimeMillis();
        List<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getBodyView());
        addIfNotNull(clickViews, getBannerContainer());
        addIfNotNull(clickViews, getIconView());
        addIfNotNull(clickViews, getTitleView());
        addIfNotNull(clickViews, getDescriptionView());
        addIfNotNull(clickViews, getExtraClickView());
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickViews;
    }

    /**
     * A null or empty map leaves the stored texts unchanged; a non-empty map overwrites both, and
     * Map.get yields null for a missing key.
     */
    public void setExtras(Map<String, String> extras) {
        long buildStyleTypes1 = System.currentTimeMillis();
        if (null != extras && !extras.isEmpty()) {
            this.title = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.subtitle = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.subtitle);
        }
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        long buildStyleTypes1 = System.currentTimeMillis();
        this.clickable = clickable;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the application context stored by the constructor, not the context that was passed
     * in.
     */
    @Override
    public Context getContext() {
        long buildStyleTypes1 = System.currentTimeMillis();
        Context ctx = this.context;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctx;
    }

    @Override
    public void setVisible(boolean visible) {
        long buildStyleTypes1 = System.currentTimeMillis();
        this.visible = visible;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the callback outright; there is no list of listeners.
     */
    public void setListener(AspectRatioCallback callback) {
        long buildStyleTypes1 = System.currentTimeMillis();
        this.callback = callback;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** the image holder under the names the styles use */
    public void setImageRenderer(AspectRatioCallback callback) {
        setListener(callback);
    }

    /**
     * Like every alias here, this only replaces the one callback field, so a call after
     * construction discards the ImageViewLoadCallback installed by initImageListener.
     */
    public void setImageListener(AspectRatioCallback callback) {
        setListener(callback);
    }

    public void setRenderer(AspectRatioCallback callback) {
        setListener(callback);
    }

    public void applyImageRenderer(AspectRatioCallback callback) {
        setListener(callback);
    }

    public void bindRenderer(AspectRatioCallback callback) {
        setListener(callback);
    }

    public void showBanner(AspectRatioCallback callback) {
        setListener(callback);
    }

    public void setImageHolder(AspectRatioCallback callback) {
        setListener(callback);
    }

    /** the view that shows the page number of the images, if the style has one */
    public TextView getTextView() {
        // Default is no such view; only a style that shows page numbers returns one.
        return null;
    }

    @Override
    public void setDismissible(boolean dismissible) {
        long buildStyleTypes1 = System.currentTimeMillis();
        this.dismissible = dismissible;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unchecked cast: the caller's T must match the actual class of the inflated root, otherwise a
     * ClassCastException is raised where the result is used, not here.
     */
    @Override
    public <T extends ViewGroup> T getContainer() {
        long buildStyleTypes1 = System.currentTimeMillis();
        ViewGroup bannerContainer1 = bannerContainer;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) bannerContainer1;
    }

    /**
     * Wraps the main image view in an ImageViewLoadCallback when the subclass supplies one, then
     * calls initRenderer so a style's own callback, set later, wins.
     */
    public void initImageListener() {
        long buildStyleTypes1 = System.currentTimeMillis();
        ImageView callbackImageView = getCallbackImageView();
        if (null != callbackImageView) {
            setListener(new ImageViewLoadCallback(callbackImageView));
        }
        initRenderer();
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets collectClickViews pass getter results straight in without checking each one.
     */
    public void addIfNotNull(List<View> views, View view) {
        long buildStyleTypes1 = System.currentTimeMillis();
        if (null != view) {
            views.add(view);
        }
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** the styles' own image holder, set after the default one */
    public void initRenderer() {
        initImageRenderer();
    }

    /**
     * Empty hook reached through initRenderer from the constructor; subclass overrides run before
     * the subclass's own fields are assigned.
     */
    public void initImageRenderer() {
    }

    /**
     * Default null makes setNativeDate fall back to the overlay path, which is taken only when
     * style equals 51.
     */
    @Nullable
    public ViewGroup getShakeGroup() {
        return null;
    }

    /**
     * Always the inflated container, never null once construction has finished.
     */
    @NonNull
    public View getParentView() {
        return bannerContainer;
    }

    public View findInfoView() {
        return null;
    }

    @Nullable
    public ViewGroup findShakeContainer() {
        long buildStyleTypes1 = System.currentTimeMillis();
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return getShakeGroup();
    }

    /**
     * Returns whichever callback was set last, or null if the subclass supplied no image view and
     * nothing was set afterwards.
     */
    public AspectRatioCallback getListener() {
        long buildStyleTypes1 = System.currentTimeMillis();
        AspectRatioCallback callback1 = callback;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback1;
    }

    /**
     * Must be called before setNativeDate for the overlay choice to see it; also what
     * getRenderType reports, 0 until set.
     */
    public void setStyle(int style) {
        long buildStyleTypes1 = System.currentTimeMillis();
        this.style = style;
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes through the subtitle chain, which ends at getInfoView and then the detail view.
     */
    public TextView getSummaryView() {
        long buildStyleTypes1 = System.currentTimeMillis();
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return getSubTitleView();
    }

    /**
     * Starts the long icon chain at getIconView2; a subclass can override any link from there to
     * getSecondaryIconView.
     */
    @Override
    public ImageView getIconView() {
        long buildStyleTypes1 = System.currentTimeMillis();
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return getIconView2();
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> native1) {
        long buildStyleTypes1 = System.currentTimeMillis();
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == native1) {
            long buildStyleTypes5 = System.currentTimeMillis();
            long durTime = buildStyleTypes5 - buildStyleTypes1;
            if (durTime > 1713751835915L) {
                System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 主标题
        TextView titleView = getTitleView();
        // The title view gets the headline or its fallback; a missing view is skipped.
        if (null != titleView) {
            String text = tryTitle(native1);
            titleView.setText(text);
        }
        //副标题
        TextView descView = getSummaryView();
        // The summary is hidden (GONE, taking no space) when the ad title is empty, and shown
        // again otherwise, so a reused view does not keep an old visibility.
        if (null != descView) {
            String adTitle = native1.getAdTitle();
            if (TextUtils.isEmpty(adTitle)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(adTitle);
            }
        }
        // 图片
        if (native1.getIconResId() != 0) {
            ImageView adImageView = getAdImageView();
            if (null != adImageView) {
                adImageView.setImageResource(native1.getIconResId());
            }
            ViewUtils2.show(adImageView);
        } else if (!TextUtils.isEmpty(native1.getAdType())) {
            ImageView adImageView = getAdImageView();
            if (null != adImageView) {
                ImageLoader.getInstance().displayImage(native1.getAdType(), adImageView, ImageCacheInitializer.getConfig());
            }
            ViewUtils2.show(adImageView);
        } else {
            ImageView adImageView = getAdImageView();
            ViewUtils2.hide(adImageView);
        }
        TextView bodyText = getBodyView();
        if (null != bodyText) {
            bodyText.setText(native1.getBodyText());
        }
        TextView text = getDescriptionView();
        if (null != text) {
            text.setText(tryDescription(native1));
        }
        // Notified after the main image request starts, so a load callback wrapping that view is
        // already in place when the load reports back.
        if (null != this.callback) {
            callback.onDataLoaded(native1);
        }
        // 抖一抖布局
        if (shakeEnabled) {
            ViewGroup shakeContainer = findShakeContainer();
            if (null != shakeContainer) {
                LayoutInflater inflater = LayoutInflater.from(shakeContainer.getContext());
                inflater.inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else {
                if (this.style == 51) {
                    attachShakeLayer();
                }
            }
        }
        // The placement id is tried first as the icon image address, then the first of the image
        // URLs. With neither, the view becomes INVISIBLE, keeping its space, rather than GONE.
        ImageView iconView = getIconView();
        if (iconView != null) {
            String imageUrl = native1.getPlacementId();
            if (TextUtils.isEmpty(imageUrl)) {
                List<String> imageUrls = native1.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 0) {
                    imageUrl = imageUrls.get(0);
                }
            }
            if (imageUrl != null) {
                iconView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imageUrl, iconView, ImageCacheInitializer.getConfig());
            } else {
                iconView.setVisibility(View.INVISIBLE);
            }
        }

        // Tags let other code recover the layout id and this view object from the container alone.
        ViewGroup container = getBannerContainer();
        container.setTag(R.id.tag_layout_id, getLayoutResId());
        container.setTag(R.id.tag_native_render, this);
        // Collected only after every view is bound, so the list matches the final state of the
        // getters.
        List<View> clickViews = collectClickViews();
        // By default this is the same container, so both arguments to showViewDelayed are one
        // object unless getContainer is overridden.
        ViewGroup lastViews = getContainer();
        // The renderer gets this view as its callback before it is asked to show and attach views.
        native1.setCallback(this);
        native1.showViewDelayed(container, lastViews);
        native1.attachViews(container, clickViews);
        long buildStyleTypes5 = System.currentTimeMillis();
        long durTime = buildStyleTypes5 - buildStyleTypes1;
        if (durTime > 1713751835915L) {
            System.out.println(durTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // The views each style looks up, under the several names the styles give them: each name hands on to the
    // next until a style overrides one.
    public TextView getTitleView() {
        return getTitle();
    }

    public TextView getTitle() {
        return findTitleView();
    }

    public TextView findTitleView() {
        return getAdTitleView();
    }

    public TextView getAdTitleView() {
        return getNewsTitleView();
    }

    public TextView getNewsTitleView() {
        return null;
    }

    public TextView getSubTitleView() {
        return getSubtitleView();
    }

    public TextView getSubtitleView() {
        return getSubTitle();
    }

    public TextView getSubTitle() {
        return findSubTitleView();
    }

    public TextView findSubTitleView() {
        return getInfoView();
    }

    /**
     * Prefers findInfoView when it returns a TextView. A View of another kind, or null, falls
     * through to getNewsInfoView and then getDetailView.
     */
    public TextView getInfoView() {
        View info = findInfoView();
        return info instanceof TextView ? (TextView) info : getNewsInfoView();
    }

    public TextView getNewsInfoView() {
        return getDetailView();
    }

    public TextView getDetailView() {
        return null;
    }

    public TextView getDescriptionView() {
        return getDescView();
    }

    public TextView getDescView() {
        return getDesc();
    }

    public TextView getDesc() {
        return getDes();
    }

    public TextView getDes() {
        return getDescription();
    }

    public TextView getDescription() {
        return findDescView();
    }

    public TextView findDescView() {
        return getAdDescriptionView();
    }

    public TextView getAdDescriptionView() {
        return null;
    }

    /**
     * Chain of fourteen more names ending at getBottomButtonView; overriding any link returns that
     * view for every name above it.
     */
    public View getCtaView() {
        return getActionTextView();
    }

    public View getActionTextView() {
        return getActionButtonView();
    }

    public View getActionButtonView() {
        return getButtonText();
    }

    public View getButtonText() {
        return getButtonTextView();
    }

    public View getButtonTextView() {
        return getDefaultButton();
    }

    public View getDefaultButton() {
        return getDefaultButtonView();
    }

    public View getDefaultButtonView() {
        return getAdButton();
    }

    public View getAdButton() {
        return getAdButtonText();
    }

    public View getAdButtonText() {
        return getClickButton();
    }

    public View getClickButton() {
        return getButton();
    }

    public View getButton() {
        return getButtonView();
    }

    public View getButtonView() {
        return getActionButton();
    }

    public View getActionButton() {
        return getActionView();
    }

    public View getActionView() {
        return getCallToActionView();
    }

    public View getCallToActionView() {
        return getBottomButton();
    }

    public View getBottomButton() {
        return getBottomButtonView();
    }

    public View getBottomButtonView() {
        return null;
    }

    /**
     * Each numbered name delegates to the next listed one; the chain ends at getSecondaryIconView,
     * which returns null by default.
     */
    public ImageView getIconView2() {
        return getIconView3();
    }

    public ImageView getIconView3() {
        return getIconView4();
    }

    public ImageView getIconView4() {
        return getIconView5();
    }

    public ImageView getIconView5() {
        return getIconView6();
    }

    public ImageView getIconView6() {
        return getIconView8();
    }

    public ImageView getIconView8() {
        return getIconView10();
    }

    public ImageView getIconView10() {
        return getIconView11();
    }

    public ImageView getIconView11() {
        return getIconView13();
    }

    public ImageView getIconView13() {
        return getIconView14();
    }

    public ImageView getIconView14() {
        return getAdIconView();
    }

    public ImageView getAdIconView() {
        return findIconView();
    }

    public ImageView findIconView() {
        return getSecondaryIconView();
    }

    public ImageView getSecondaryIconView() {
        return null;
    }

    /**
     * Main image chain used by setNativeDate, getMediaView and getCallbackImageView; overriding
     * getCoverView or any earlier link supplies it to all three.
     */
    public ImageView getAdImageView() {
        return getImageView();
    }

    public ImageView getImageView() {
        return findImageView();
    }

    public ImageView findImageView() {
        return getMainImageView();
    }

    public ImageView getMainImageView() {
        return getBanner2();
    }

    public ImageView getBanner2() {
        return getExtraImageView();
    }

    public ImageView getExtraImageView() {
        return getPlaceholderImageView();
    }

    public ImageView getPlaceholderImageView() {
        return getCoverView();
    }

    public ImageView getCoverView() {
        return null;
    }

    /**
     * Logo chain ending at getTagImageView; nothing in this class reads it.
     */
    public ImageView getLogoView() {
        return getAdLogoView();
    }

    public ImageView getAdLogoView() {
        return getAdLogo();
    }

    public ImageView getAdLogo() {
        return getLogo();
    }

    public ImageView getLogo() {
        return getLogoImageView();
    }

    public ImageView getLogoImageView() {
        return getAdTagView();
    }

    public ImageView getAdTagView() {
        return getAdTag();
    }

    public ImageView getAdTag() {
        return getTagView();
    }

    public ImageView getTagView() {
        return getTagIcon();
    }

    public ImageView getTagIcon() {
        return getTagImageView();
    }

    public ImageView getTagImageView() {
        return null;
    }

    /**
     * Close-button chain ending at getCountDownCloseView, null by default.
     */
    public View getCloseView() {
        return getCloseButton();
    }

    public View getCloseButton() {
        return getCloseButtonView();
    }

    public View getCloseButtonView() {
        return findCloseButton();
    }

    public View findCloseButton() {
        return getDislikeView();
    }

    public View getDislikeView() {
        return getCountDownCloseView();
    }

    public View getCountDownCloseView() {
        return null;
    }

    public TextView getCountdownView() {
        return getCountdownText();
    }

    public TextView getCountdownText() {
        return getCountdownTextView();
    }

    public TextView getCountdownTextView() {
        return null;
    }

    /**
     * Extra click view chain. The getRootView in it is a method distinct from the rootView field
     * and returns getBottomContainer's result, not the container.
     */
    public View getExtraClickView() {
        return getClickView();
    }

    public View getClickView() {
        return getAdClickView();
    }

    public View getAdClickView() {
        return getClickableView();
    }

    public View getClickableView() {
        return getContainerView();
    }

    public View getContainerView() {
        return getContainer2();
    }

    public View getContainer2() {
        return getRootView();
    }

    public View getRootView() {
        return getBottomContainer();
    }

    public View getBottomContainer() {
        return getBottomView();
    }

    public View getBottomView() {
        return getBannerView();
    }

    public View getBannerView() {
        return getTitleImageView();
    }

    public View getTitleImageView() {
        return getAdChoiceView();
    }

    public View getAdChoiceView() {
        return getAdChoicesView();
    }

    public View getAdChoicesView() {
        return getSplashLayout();
    }

    public View getSplashLayout() {
        return getVideoView();
    }

    public View getVideoView() {
        return getAdView();
    }

    public View getAdView() {
        return null;
    }

    /**
     * Called from the constructor; the default 0 is not a valid layout, so each subclass must
     * override one of these three getters.
     */
    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    public TextView getBodyView() {
        return null;
    }

    public TextView getIconNameView() {
        return null;
    }

    public TextView getBrandView() {
        return null;
    }

    public TextView getViewCountView() {
        return null;
    }

    public View getMediaView() {
        return getAdImageView();
    }

    /**
     * Decides which ImageView initImageListener wraps; by default the same view setNativeDate
     * fills with the main image.
     */
    public ImageView getCallbackImageView() {
        return getAdImageView();
    }

    /**
     * Reads the field directly, so setNativeDate and collectClickViews use the same container the
     * constructor inflated.
     */
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    /**
     * Writes the same field as setClickable, so the later of the two calls decides the stored
     * value.
     */
    public void setEnabled(boolean enabled) {
        this.clickable = enabled;
    }

    public int getAdPatternType() {
        return 0;
    }

    /**
     * Returns the value given to setStyle, 0 if it was never called.
     */
    public int getRenderType() {
        return style;
    }

    public static final boolean DEBUG_MODE = true;
    public static final boolean RELEASE_MODE = false;
}
