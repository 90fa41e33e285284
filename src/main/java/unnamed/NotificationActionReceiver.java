package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationActionReceiver {
    private Context context;

    private static final String ACTION_SCREEN_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_REASON_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_REASON_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private IntentFilter intentFilter = null;
    private ScreenEventListener listener;

    public NotificationActionReceiver(Context context) {
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SCREEN_EVENT);
    }

    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        private long lastTriggerTime = -1;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            /**
             * hook点：广播的接收
             */
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            final String action = intent.getAction();
            if (ACTION_SCREEN_EVENT.equals(action)) {
                final String reason = intent.getStringExtra(EXTRA_REASON_KEY);
                if (TextUtils.isEmpty(reason)) {
                    return;
                }
                if (EXTRA_REASON_VALUE.equals(reason)) {
                    // 500ms 内重复触发忽略
                    if (lastTriggerTime != -1 && SystemClock.elapsedRealtime() - lastTriggerTime < 500) {
                        return;
                    }
                    if (getListener() != null) {
                        getListener().onHomePressed();
                    }
                    lastTriggerTime = SystemClock.elapsedRealtime();
                } else if (reason.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (getListener() != null) {
                        getListener().onRecentPressed();
                    }
                }
            }

        }
    };


    public interface ScreenEventListener {
        void onHomePressed();

        void onRecentPressed();
    }

    public void setListener(ScreenEventListener listener) {
        this.listener = listener;
    }

    private ScreenEventListener getListener() {
        return listener;
    }

    /**
     * 开始监听
     */
    public void register() {
        if (context == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        context.registerReceiver(screenReceiver, intentFilter);
    }

    /**
     * 停止监听
     */
    public void unregister() {
        if (context == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        context.unregisterReceiver(screenReceiver);
    }


}
