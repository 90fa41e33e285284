/*
 * Adapts one BaiduInfoData item for a multi-type list adapter and the InfoData interface. Nearly
 * every getter passes straight through to the wrapped data, and click and impression events are
 * forwarded to it. getItemType picks one of three layouts from the underlying IBasicCPUData. The
 * click handler lets the data handle the click first, then reports the click to the Sensors Data
 * auto-tracker. The wrapped object is fixed at construction and returned unchanged by
 * getSourceData.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * 百度广告包装类
 */

public class BaiduInfoWrapper implements MultiItemEntity, InfoData {
    /**
     * Layout identifiers returned by getItemType; the multi-item list adapter maps each value to a
     * view type, and TYPE_MULTI_IMAGE is also the fallback.
     */
    public static final int TYPE_MULTI_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    private final BaiduInfoData data;

    public BaiduInfoWrapper(BaiduInfoData data) {
        this.data = data;
    }

    @SensorsDataInstrumented
    public void handleClick(View view) {
        data.onClick(view);

        /**
         * 埋点相关开始
         */
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        /**
         * 埋点相关结束
         */
    }

    public List<String> getImages() {
        return data.getImages();
    }

    public String getUpdateTime() {
        return data.getUpdateTime();
    }

    public String getTitle() {
        return data.getTitle();
    }

    public ContentType getContentType() {
        return data.getType();
    }

    public String getAppVersion() {
        return data.getAppVersion();
    }

    /**
     * Chooses the layout in priority order. Video wins if the native type equals the first decoded
     * string, or equals the second and has a non-empty video URL. Otherwise, three or more small
     * or regular images give multi-image and exactly one gives single-image. Anything else, such
     * as two images or none, falls back to multi-image. For example, null small images with one
     * regular image yields TYPE_SINGLE_IMAGE. getmNative() and its type must not be null, since
     * equals is called on the type.
     */
    @Override
    public int getItemType() {
        // 默认三大视图类型
        IBasicCPUData basicCPUData = data.getmNative();
        String type = basicCPUData.getType();
        List<String> basicImages = basicCPUData.getImageUrls();
        List<String> smallImages = basicCPUData.getSmallImageUrls();
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !TextUtils.isEmpty(basicCPUData.getVUrl()))) {
            return TYPE_VIDEO;
        } else {
            if ((smallImages != null && smallImages.size() >= 3) ||
                    (basicImages != null && basicImages.size() >= 3)) {
                return TYPE_MULTI_IMAGE;
            } else if ((smallImages != null && smallImages.size() == 1) ||
                    (basicImages != null && basicImages.size() == 1)) {
                return TYPE_SINGLE_IMAGE;
            }
        }
        return TYPE_MULTI_IMAGE;
    }

    public int getCommentCount() {
        return data.getCommentCount();
    }

    public boolean isAppDownload() {
        return data.isAppDownload();
    }

    public String getHotTitle() {
        return data.getHotTitle();
    }

    public String getHotImage() {
        return data.getHotImage();
    }

    public long getHotCount() {
        return data.getHotCount();
    }

    public String getAppPackageName() {
        return data.getAppPackageName();
    }

    public int getVideoPlayCount() {
        return data.getVideoPlayCount();
    }

    public String getAuthor() {
        return data.getAuthor();
    }

    public InfoType getInfoType() {
        return data.getInfoType();
    }

    public int getVideoDuration() {
        return data.getVideoDuration();
    }

    public String getVideoThumbImage() {
        return data.getVideoThumbImage();
    }

    public String getLabel() {
        return data.getLabel();
    }

    public String getPermissionUrl() {
        return data.getAppPermissionUrl();
    }

    public String getAppBrandName() {
        return data.getAppBrandName();
    }

    public List<String> getSmallImages() {
        return data.getSmallImages();
    }

    public String getAppPrivacyUrl() {
        return data.getAppPrivacyUrl();
    }

    public String getAppPublisher() {
        return data.getAppPublisher();
    }

    /**
     * Returns the same wrapped instance, so a caller that changes it also changes what this
     * wrapper reports.
     */
    public BaiduInfoData getSourceData() {
        return data;
    }

    /**
     * Forwards the impression for the given view to the wrapped data; the caller decides when the
     * item counts as shown.
     */
    public void reportImpression(View view) {
        data.onImpression(view);
    }

}
