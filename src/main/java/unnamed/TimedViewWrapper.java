package unnamed;

/**
 * The interstitial-style view of a GDT ad: the view is moved into the SDK's NativeAdContainer as NativeAdWrapper does,
 * and its dismiss and paging calls go on to the wrapped widget.
 */
public class TimedViewWrapper extends NativeAdWrapper implements AdWidget {
    private final AdWidget widget;

    public TimedViewWrapper(AdWidget widget) {
        super(widget);
        this.widget = widget;
    }

    @Override
    public void setDismissible(boolean dismissible) {
        widget.setDismissible(dismissible);
    }

    @Override
    public void onBannerChanged(int currentItem) {
        widget.onBannerChanged(currentItem);
    }
}
