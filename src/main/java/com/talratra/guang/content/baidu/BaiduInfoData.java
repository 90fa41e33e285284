/*
 * Wraps one Baidu SDK content item: the constructor reads the item's image and small-image URL
 * lists and marks the wrapper as InfoType.BAIDU, the getters hand those values back to the feed
 * view, and onClick and onImpression pass the row's view straight to the same SDK item so the SDK
 * records the user's interaction.
 */
package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * One item of the Baidu content feed: the SDK's item, the values a feed row shows, and the click and impression
 * it hands back to the SDK.
 */
public class BaiduInfoData {
    /**
     * Final, so click and impression calls always reach the item the wrapper was built from.
     */
    private final IBasicCPUData mNative;
    private List<String> images;
    /**
     * Only mNative, images, smallImages and infoType are set in the constructor; fields such as
     * this one keep Java defaults of null, 0 or false.
     */
    private String updateTime;
    private String title;
    private ContentType type;
    private String appVersion;
    private int commentCount;
    private boolean appDownload;
    private String hotTitle;
    private String hotImage;
    private long hotCount;
    private String appPackageName;
    private int videoPlayCount;
    private String author;
    private InfoType infoType;
    private int videoDuration;
    private String videoThumbImage;
    private String label;
    private String appPermissionUrl;
    private String appBrandName;
    private List<String> smallImages;
    private String appPrivacyUrl;
    private String appPublisher;

    /**
     * Returns the same list reference read in the constructor, not a copy made here, so changes
     * through it are shared with that list.
     */
    public List<String> getImages() {
        return images;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getTitle() {
        return title;
    }

    public ContentType getType() {
        return type;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isAppDownload() {
        return appDownload;
    }

    public String getHotTitle() {
        return hotTitle;
    }

    public String getHotImage() {
        return hotImage;
    }

    public long getHotCount() {
        return hotCount;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public int getVideoPlayCount() {
        return videoPlayCount;
    }

    public String getAuthor() {
        return author;
    }

    public InfoType getInfoType() {
        return infoType;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoThumbImage() {
        return videoThumbImage;
    }

    public String getLabel() {
        return label;
    }

    public String getAppPermissionUrl() {
        return appPermissionUrl;
    }

    public String getAppBrandName() {
        return appBrandName;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }

    public String getAppPrivacyUrl() {
        return appPrivacyUrl;
    }

    public String getAppPublisher() {
        return appPublisher;
    }

    /**
     * nativeData must be non-null: its getters run immediately, so null throws
     * NullPointerException here.
     */
    public BaiduInfoData(IBasicCPUData nativeData) {
        this.mNative = nativeData;
        this.images = nativeData.getImageUrls();
        this.smallImages = nativeData.getSmallImageUrls();
        this.infoType = InfoType.BAIDU;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public void onClick(View view) {
        mNative.handleClick(view);
    }

    /**
     * Forwards to the SDK item with the view being shown; the wrapper keeps no impression count of
     * its own.
     */
    public void onImpression(View view) {
        mNative.onImpression(view);
    }
}
