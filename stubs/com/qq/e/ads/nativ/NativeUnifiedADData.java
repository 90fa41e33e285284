// Stand-in for the GDT ad SDK (com.qq.e): NativeUnifiedADData, self-render material named after the position id.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData extends LiteAbstractAD {
    private final String name;
    private final int index;
    private NativeADEventListener eventListener;

    public static class AppMiitInfo {
        private final String name;

        AppMiitInfo(String name) { this.name = name; }
        public String getAppName() { return "App " + name; }
        public String getVersionName() { return "1.0"; }
        public String getAuthorName() { return "Author " + name; }
        public String getPrivacyAgreement() { return "local://gdt/" + name + "/privacy"; }
        public String getPermissionsUrl() { return "local://gdt/" + name + "/permissions"; }
    }

    NativeUnifiedADData(String posId, String token, int index) {
        super(posId, token);
        this.name = posId + "#" + index;
        this.index = index;
    }

    public String getTitle() { return "Title " + name; }
    public String getDesc() { return "Description " + name; }
    public String getIconUrl() { return "local://gdt/" + name + "/icon.png"; }
    public String getImgUrl() { return "local://gdt/" + name + "/image.png"; }
    public List<String> getImgList() { return Collections.singletonList(getImgUrl()); }
    /**
     * This is a fixed value. In GDT the pattern type depends on each ad's material, such as image
     * or video.
     */
    public int getAdPatternType() { return 1; }
    public boolean isAppAd() { return index % 2 == 1; }
    public AppMiitInfo getAppMiitInfo() { return isAppAd() ? new AppMiitInfo(name) : null; }

    public void setNativeAdEventListener(NativeADEventListener l) { eventListener = l; }

    /**
     * The container and layout params are ignored. Exposure is reported on the next post without
     * checking that anything is on screen, whereas GDT reports exposure when the bound container
     * becomes visible.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> { if (eventListener != null) eventListener.onADClicked(); });
        GDTAdSdk.post(() -> { if (eventListener != null) eventListener.onADExposed(); });
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener l) {
        mediaView.removeAllViews();
        mediaView.addView(GDTAdSdk.view(mediaView.getContext(), "video " + name));
        if (l == null) return;
        GDTAdSdk.post(() -> {
            l.onVideoInit();
            l.onVideoLoaded(15);
            l.onVideoReady();
            l.onVideoStart();
        });
    }

    /**
     * This is empty here. In GDT it restores the ad's state, such as video playback, when the host
     * resumes.
     */
    public void resume() { }
    public void destroy() { eventListener = null; }
}
