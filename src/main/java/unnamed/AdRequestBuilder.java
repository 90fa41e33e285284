/*
 * Fluent setters that each return this so calls can be chained. Alias setters delegate to one
 * canonical setter, so the last call among setPositionId, setCodeId, setPlaceId, setAdId and
 * setPosition wins. Most fields are public and can also be written directly, bypassing the
 * setters. muted is private and can be read only through isMuted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 应用侧广告请求参数：广告位、容器、回调等，交给 AdInstance。
 */
public class AdRequestBuilder {
    /**
     * Holds either a plain context or an activity. setContext and setActivity write the same
     * field, so whichever is called later wins.
     */
    public Context context;
    /** 广告位 ID（setPositionId / setCodeId / setPlaceId / setAdId / setPosition 同一字段） */
    public String unitId;
    public ViewGroup container;
    public AdContainerProvider provider;
    public AdListener2 listener;
    /**
     * Set through setLabel.
     */
    public String name;
    /**
     * enabled and muted stay false until they are set.
     */
    public boolean enabled;
    private boolean muted;

    public AdRequestBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Stores the activity as a Context, so getContext returns it without the Activity type.
     */
    public AdRequestBuilder setActivity(Activity activity) {
        this.context = activity;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public AdRequestBuilder setPositionId(String positionId) {
        this.unitId = positionId;
        return this;
    }

    public AdRequestBuilder setCodeId(String codeId) {
        return setPositionId(codeId);
    }

    public AdRequestBuilder setPlaceId(String placeId) {
        return setPositionId(placeId);
    }

    public AdRequestBuilder setAdId(String adId) {
        return setPositionId(adId);
    }

    public AdRequestBuilder setPosition(String position) {
        return setPositionId(position);
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * The banner and ad container setters both write container, which getAdContainer reads back.
     */
    public AdRequestBuilder setBannerContainer(ViewGroup container) {
        return setContainer(container);
    }

    public AdRequestBuilder setAdContainer(ViewGroup container) {
        return setContainer(container);
    }

    public ViewGroup getAdContainer() {
        return container;
    }

    public AdRequestBuilder setAdListener(AdListener2 listener) {
        this.listener = listener;
        return this;
    }

    public AdRequestBuilder setLabel(String label) {
        this.name = label;
        return this;
    }

    public AdRequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }
}
