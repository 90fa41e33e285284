/*
 * Shows a download's progress as a system notification. createListener returns a
 * NotificationListener whose constructor builds and posts the notification right away. onProgress
 * and updateNotification then re-post it under the same id from one shared builder, and onSuccess
 * or onFailure cancel it. Every post is also passed to the analytics helper's onNotify, and on
 * success the enclosing handler's config supplies the handler that runs against the top activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class DownloadNotifier extends DownloadHandler {

    public final static String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Wraps the two static channel constants; the listener's constructor decodes its channel id
     * and name separately rather than reading these fields.
     */
    public static ChannelConfig newChannelInfo() {
        return new ChannelConfig(channelId, channelName);
    }

    /**
     * Each call makes a new listener, and so posts a new notification with its own id; the request
     * argument is not read.
     */
    @Override
    public DownloadListener createListener(DownloadRequest request, Activity activity) {
        return new NotificationListener(activity);
    }

    public class NotificationListener implements DownloadListener {

        /**
         * Chosen once in the constructor and reused by every later notify and cancel, so all
         * updates replace one notification.
         */
        public int notificationId;

        public NotificationManager notificationManager;

        public Notification.Builder builder;

        /**
         * Highest whole percentage posted so far; it starts at 0.
         */
        public int lastProgress;

        public NotificationListener(Activity activity) {
            notificationManager = (NotificationManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int smallIcon = R.drawable.business_app_icon_small_white;
            if (DeviceInfoUtil.isSuspiciousDevice()) {
                smallIcon = R.drawable.business_app_icon_small;
            }
            builder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils3.getAppName(activity, activity.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(smallIcon)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0L})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);
            // Android 8.0 and later drop notifications without a channel, so a high-importance
            // channel with sound and vibration cleared is registered and bound to the builder
            // before the first post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Notification notification = builder.build();
            // Assigning flags after build replaces whatever the builder set; device type 5 also
            // gets the ongoing flag.
            if (DeviceInfoUtil.getDeviceType() == 5) {
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags =  Notification.FLAG_AUTO_CANCEL;
            }
            // Hash of a random UUID, so separate downloads normally land in separate notification
            // slots.
            int tempId = Math.abs(UUID.randomUUID().hashCode());
            notificationId = tempId;
            notificationManager.notify(tempId,notification);
            PushAutoTrackHelper.onNotify(notificationManager,tempId,notification);

        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {

            // Float ratio scaled to whole percent: 512 of 2048 bytes gives 0.25 * 100 = 25.
            int progress = (int) (currentBytes * 1.0f / totalBytes * 100);
            // Re-posts only when the percentage rises, so at most about a hundred updates go out
            // however often bytes arrive.
            if (lastProgress < progress) {
                lastProgress = progress;
                builder.setProgress(100, progress, false);
                NotificationManager notificationManagerTemp = notificationManager;
                int tempId = notificationId;
                Notification notification = builder.build();
                notificationManagerTemp.notify(tempId,notification);
                PushAutoTrackHelper.onNotify(notificationManagerTemp,tempId,notification);
            }
        }

        @Override
        public void onSuccess(File file) {
            notificationManager.cancel(notificationId);
            config.getSuccessHandler().handle(ActivityUtils.getTopActivity());
        }

        @Override
        public void updateNotification() {
            // Re-posts the builder's current state under the same id, for callers that changed the
            // public builder between progress steps.
            NotificationManager notificationManagerTemp = notificationManager;
            int tempId = notificationId;
            Notification notification = builder.build();
            notificationManagerTemp.notify(tempId,notification);
            PushAutoTrackHelper.onNotify(notificationManagerTemp,tempId,notification);
        }

        @Override
        public void onFailure(Throwable t) {
            notificationManager.cancel(notificationId);
        }
    }
}
