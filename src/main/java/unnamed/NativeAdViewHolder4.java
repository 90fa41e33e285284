/*
 * Binds one native ad layout to the view roles NativeAdView expects. getLayoutId names the layout,
 * and each getter looks up a child of the inherited rootView by id on every call; nothing is
 * cached, so a missing id yields null. The clickable view is the default button, the logo view is
 * always null, and initImageListener attaches a BannerImageRenderer to the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * Every id looked up below must exist in the layout returned by getLayoutId, or the matching
 * getter returns null and the casts would fail on a view of the wrong type.
 */
public class NativeAdViewHolder4 extends NativeAdView {
    public NativeAdViewHolder4(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title comes from the shared sceneadsdk_default_ad_title id rather than an id
        // specific to this style.
        TextView view = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.ad_subtitle);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Declared NonNull, so the default_btn view must exist in this layout.
     */
    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Click area and default button are the same view; changing getDefaultButton also changes
        // what is clickable.
        TextView view = getDefaultButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This style has no logo view; callers get null and must handle it.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner container is the view that initImageListener hands to the image renderer, so
        // its id must stay in the layout.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.default_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        // A new renderer is created and bound on each call, looking up the banner container again
        // each time.
        bindRenderer(new BannerImageRenderer(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Nullable, so callers must handle a layout without the shake group.
     */
    @Override
    @Nullable
    public ViewGroup findShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close button is returned as a plain View, so any view type may carry the close_btn
        // id.
        View view = rootView.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSummaryView() {
        long startTime = System.currentTimeMillis();
        // The summary text is read from the view with id discount_tag, so the summary role is
        // filled by that view.
        TextView view = (TextView) rootView.findViewById(R.id.discount_tag);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_icon);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Changing this layout means the new one must provide every id used above, or those
        // getters start returning null.
        int layoutId = R.layout.yg_sdk_native_ad_style_2;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
