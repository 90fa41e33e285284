package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

public class NotificationHelper {
    private final int kindOne = 1;
    private final int kindTwo = 2;
    private final int kindThree = 3;
    private final String soundIphoneKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String soundGoldKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String userNamePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String colorPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final NotificationManager notificationManager;
    private volatile static NotificationHelper instance;

    private boolean isColorSimilar(int color1, int color2) {
        color1 |= 0xFF000000;
        color2 |= 0xFF000000;

        int redDiff = Color.red(color1) - Color.red(color2);
        int greenDiff = Color.green(color1) - Color.green(color2);
        int blueDiff = Color.blue(color1) - Color.blue(color2);

        double euclideanDistance = Math.sqrt(redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff);

        double threshold = 180.0;
        return euclideanDistance < threshold;
    }


    private Notification.Builder createBaseBuilder(Context context, PendingIntent intent, Uri soundUri) {
        int smallImg = R.drawable.business_app_icon_small_white;
        if (DeviceInfoUtil.isSuspiciousDevice()) {
            smallImg = R.drawable.business_app_icon_small;
        }
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(smallImg)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }

        return builder;
    }

    private Uri getSoundUri(Context context, String pushSoundsLocal) {
        Uri soundUri = null;
        if (pushSoundsLocal.equals(soundIphoneKey)) {
            soundUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (pushSoundsLocal.equals(soundGoldKey)) {
            soundUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return soundUri;
    }

    private boolean needsCustomTextColor(Context context) {
        return !isColorSimilar(Color.BLACK, getDefaultTextColor(context));
    }

    private void showCustomNotification(Context context, ChannelConfig channelConfig, int notificationId, PendingIntent intent, String title, String content, int kindType, String imageUrl, Uri soundUri) {
        RemoteViews notificationView = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        notificationView.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        notificationView.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        int viewId = 0;
        switch (kindType) {
            case kindOne:
                viewId = R.id.iv_right;
                notificationView.setViewVisibility(R.id.iv_left, View.GONE);
                notificationView.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case kindTwo:
                viewId = R.id.iv_left;
                notificationView.setViewVisibility(R.id.iv_left, View.VISIBLE);
                notificationView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                notificationView.setViewVisibility(R.id.iv_left, View.GONE);
                notificationView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }
        try {
            if (needsCustomTextColor(context)) {
                notificationView.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                notificationView.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Notification.Builder builder = createBaseBuilder(context, intent, soundUri);
        builder.setContent(notificationView);



        NotificationManager notifyManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ensureChannel(channelConfig, soundUri, builder, notifyManager);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        if (viewId != 0 && !TextUtils.isEmpty(imageUrl)) {
            MainThreadExecutor.execute(new NotificationIconLoader(this, context, imageUrl, notifyManager, notificationId, notification, notificationView, viewId));
        } else {
            if (notifyManager != null) {
                notifyManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notifyManager, notificationId, notification);
            }
        }

    }

    // Breadth-first walk over the layout; returns the last non-white text color found.
    private int findTextColor(ViewGroup view) {
        List<ViewGroup> list = new LinkedList<>();
        list.add(view);
        int color = 0;
        while (list.size() > 0) {
            ViewGroup temp = list.get(0);
            for (int i = 0; i < temp.getChildCount(); i++) {
                if (temp.getChildAt(i) instanceof ViewGroup) {
                    list.add((ViewGroup) temp.getChildAt(i));
                } else {
                    if ((temp.getChildAt(i) instanceof TextView) && (((TextView) temp.getChildAt(i)).getCurrentTextColor() != Color.WHITE)) {
                        color = ((TextView) temp.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            list.remove(temp);
        }
        return color;
    }


    private int getDefaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews remoteView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteView = builder.createContentView();
        } else {
            remoteView = notification.contentView;
        }
        int layoutId = remoteView.getLayoutId();


        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup view = (ViewGroup) inflater.inflate(layoutId, null, false);

        if (view.findViewById(android.R.id.title) != null) {
            return ((TextView) view.findViewById(android.R.id.title)).getCurrentTextColor();
        } else {
            return findTextColor(view);
        }
    }

    private void setChannelSound(Uri soundUri, NotificationChannel channel) {
        if (soundUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            channel.setSound(soundUri, attrs);
        }
    }


    private void ensureChannel(ChannelConfig channelConfig, Uri soundUri, Notification.Builder builder,
                               NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = channelConfig.channelId;
            String channelName = channelConfig.channelName;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(soundUri, channel);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelConfig.channelId);
        }
    }


    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void configureChannel(boolean isSilent, NotificationChannel channel){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isSilent) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }

            channel.enableLights(!isSilent);
            channel.enableVibration(!isSilent);
        }
    }

    public void createOrUpdateChannel(ChannelConfig channelConfig, boolean isSilent, boolean isExistingChannelSilent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                return;
            }
            String channelId = channelConfig.channelId;
            String channelName = channelConfig.channelName;
            NotificationChannel existingChannel = notificationManager.getNotificationChannel(channelId);
            if (existingChannel == null) {
                NotificationChannel newChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(isExistingChannelSilent, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            } else {
                notificationManager.deleteNotificationChannel(channelId);
                NotificationChannel newChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(isExistingChannelSilent, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            }
        }
    }

    public void cancelAllNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public void notifyWithTag(String tag, int id, ChannelConfig channelConfig,  Notification.Builder builder, boolean isUseCustomSound, boolean isSilent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOrUpdateChannel(channelConfig, isUseCustomSound, isSilent);
            builder.setChannelId(channelConfig.channelId);
        }
        NotificationManager notifyManager = notificationManager;
        Notification notification = builder.build();
        notifyManager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(notifyManager, tag, id, notification);
    }

    public void notifyDefault(int id, ChannelConfig channelConfig,  Notification.Builder builder, boolean isUseCustomSound, boolean isSilent) {
        notifyWithTag(null, id, channelConfig, builder, isUseCustomSound, isSilent);
    }


    public void showNotification(Context context, ChannelConfig channelConfig, int notificationId, PendingIntent intent, String title, String content, String titleText, String contentText, int kindType, String imageUrl, String pushSoundLocalType) {
        Uri soundUri = getSoundUri(context, pushSoundLocalType);
        if (!TextUtils.isEmpty(titleText) && !TextUtils.isEmpty(contentText)) {
            String userName = StringDecoder.decode(new byte[]{}, new byte[]{});
            String userNameLocal = AppPreferences.getInstance().getPrefStringNullable();
            if (!TextUtils.isEmpty(userNameLocal)) {
                userName = userNameLocal;
            }
            String color = StringDecoder.decode(new byte[]{}, new byte[]{});
            String newTitleText = titleText;
            if (newTitleText.contains(userNamePlaceholder)) {
                newTitleText = newTitleText.replace(userNamePlaceholder, userName);
            }
            if (newTitleText.contains(colorPlaceholder)) {
                newTitleText = newTitleText.replace(colorPlaceholder,
                        color);
            }
            String newContentText = contentText;
            if (newContentText.contains(userNamePlaceholder)) {
                newContentText = newContentText.replace(userNamePlaceholder, userName);
            }
            if (newContentText.contains(colorPlaceholder)) {
                newContentText = newContentText.replace(colorPlaceholder,
                        color);
            }
            if (kindType == kindOne || kindType == kindTwo) {
                showCustomNotification(context, channelConfig, notificationId, intent, newTitleText, newContentText, kindType, imageUrl, soundUri);
                return;
            } else {
                title = newTitleText;
                content = newContentText;
            }
        }

        Notification.Builder builder = createBaseBuilder(context, intent, soundUri);
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(content));

        if (kindType != kindThree) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ensureChannel(channelConfig, soundUri, builder, notificationManager);
        Notification notification = builder.build();
        if (DeviceInfoUtil.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        notificationManager.notify(
                notificationId,
                notification);

        PushAutoTrackHelper.onNotify(notificationManager,
                notificationId,
                notification);
    }

    public void cancelNotification(String tag, int notificationId) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, notificationId);
        }
    }

    public void createSilentChannel(ChannelConfig channelConfig) {
        createOrUpdateChannel(channelConfig, true, true);
    }

}
