/*
 * Runnable that asks the image loader for the image at imageUrl and, on either outcome, posts the
 * prepared notification under notificationId. A failed load hides the image view; a successful one
 * puts the bitmap into it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Loads a custom notification's image into its view, then shows the notification; it is shown without the image when
 * the image can't be loaded (NotificationHelper).
 */
public class NotificationIconLoader implements Runnable {
    private final String imageUrl;
    private final NotificationManager notifyManager;
    private final int notificationId;
    private final Notification notification;
    private final RemoteViews notificationView;
    private final int viewId;

    public NotificationIconLoader(NotificationHelper helper, Context context, String imageUrl, NotificationManager notifyManager,
                                  int notificationId, Notification notification, RemoteViews notificationView, int viewId) {
        this.imageUrl = imageUrl;
        this.notifyManager = notifyManager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.notificationView = notificationView;
        this.viewId = viewId;
    }

    @Override
    public void run() {
        // Posting waits for the loader's callback, so the notification appears only after the
        // image succeeds or fails; a load that never calls back shows nothing.
        ImageLoader.getInstance().displayImage(imageUrl, ImageCacheInitializer.getConfig(), new DisplayOptions() {
            @Override
            public void onLoadFailed(String imageUri, View view, FailReason failReason) {
                // GONE removes the empty image slot, so the layout collapses instead of leaving
                // blank space.
                notificationView.setViewVisibility(viewId, View.GONE);
                show();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                // The view is changed before show because notify posts the notification as it is
                // at that moment.
                notificationView.setImageViewBitmap(viewId, bitmap);
                show();
            }
        });
    }

    private void show() {
        // With no NotificationManager, nothing is posted or tracked.
        if (notifyManager != null) {
            notifyManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notifyManager, notificationId, notification);
        }
    }
}
