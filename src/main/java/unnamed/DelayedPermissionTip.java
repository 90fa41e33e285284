/*
 * Schedules a permission-tip activity to open on the main thread 500 ms after showDelayed,
 * carrying the most recent message. Each new request first cancels any pending one, so only the
 * last message within the delay is shown. Canceling also posts a sticky
 * PermissionTipActivity.PermissionTipEvent through EventBus. When the delay ends, the inner
 * handler reads the message from its outer instance and starts the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class DelayedPermissionTip {

    private String pendingMessage;
    private final int MSG_SHOW_TIP = 1;

    private Handler handler = new PermissionTipHandler(Looper.getMainLooper());

    public static String getPendingMessage(DelayedPermissionTip tip) {
        return tip.pendingMessage;
    }

    public void showDelayed(String message) {
        // Clearing the queued message first restarts the 500 ms countdown, so rapid calls produce
        // one launch. It also posts the sticky event before the new tip is scheduled.
        cancelTip();
        this.pendingMessage = message;
        Message msg = handler.obtainMessage(MSG_SHOW_TIP);
        handler.sendMessageDelayed(msg, 500);
    }

    public void cancelTip() {
        handler.removeMessages(MSG_SHOW_TIP);
        // A sticky post is kept by EventBus and delivered to subscribers that register later, not
        // only to current ones.
        EventBus.getDefault().postSticky(new PermissionTipActivity.PermissionTipEvent());
    }

    /**
     * 延迟提示Handler对象, 到时前调用cancelTip则不会显示
     */
    public class PermissionTipHandler extends Handler {

        public PermissionTipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_TIP) {
                Context context = AppCore.getApplicationContext();
                Intent intent = new Intent();
                // This flag is needed because the start comes from the application context rather
                // than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                // The message is read when the handler runs, not when it was scheduled, so it is
                // the value set by the latest showDelayed.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DelayedPermissionTip.getPendingMessage(DelayedPermissionTip.this));
                context.startActivity(intent);
            }
        }
    }
}
