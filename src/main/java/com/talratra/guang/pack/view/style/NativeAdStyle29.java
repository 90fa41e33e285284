/*
 * Binds style 29's layout to the base native ad view. Each getter returns a view from the inflated
 * layout, or null for the parts this style lacks (main image, subtitle, icons, ad choices). The
 * banner container gets a BannerImageRenderer, and the four app-info setters fill or hide their
 * text rows.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import unnamed.BannerImageRenderer;
import unnamed.NativeAdView;

/**
 * Native ad style 29 (AdViewFactory style 57): a feed ad that also shows the advertised app's version, developer,
 * privacy policy and permissions (filled by NativeUnifiedAdLoader.fillAppInfo).
 */
public class NativeAdStyle29 extends NativeAdView {

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public void initImageListener() {
        setImageListener(new BannerImageRenderer(getBannerContainer()));
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getMainImageView() {
        // There is no separate main image view; the renderer set in initImageListener works on the
        // banner container instead.
        return null;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public View getAdChoicesView() {
        return null;
    }

    @Override
    public ImageView getIconView11() {
        return null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        // The button view also serves as the clickable view.
        return getButtonView();
    }

    public void setVersionName(String versionName) {
        setAppInfo(R.id.yg_sdk_app_version, versionName);
    }

    public void setAuthorName(String authorName) {
        setAppInfo(R.id.yg_sdk_app_author, authorName);
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        setAppInfo(R.id.yg_sdk_app_privacy, privacyAgreement);
    }

    public void setPermissionsUrl(String permissionsUrl) {
        setAppInfo(R.id.yg_sdk_app_permissions, permissionsUrl);
    }

    private void setAppInfo(int viewId, String value) {
        TextView view = rootView.findViewById(viewId);
        if (view != null) {
            view.setText(value);
            // A null or empty value hides the row with GONE so it takes no space, and any other
            // value shows it. If the layout has no view with that id, the call does nothing.
            view.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
