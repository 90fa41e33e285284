package unnamed;

/**
 * An interstitial-style ad view (the BannerViewBase styles): an AdView2 that can be dismissed and pages its images.
 */
public interface AdWidget extends AdView2 {
    void setDismissible(boolean dismissible);

    /** pages the banner; views without a pager have nothing to page */
    default void onBannerChanged(int currentItem) {
    }
}
