/*
 * Opens Alipay links and runs Alipay payments. startPay calls PayTask off the main thread and
 * posts the result back to it: status "9000" is success, and any other status becomes an integer
 * code for onFailure.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay pay through the Alipay SDK's PayTask: result status 9000 is paid, anything else is reported as a failure.
 */
public class AlipayAuthManager extends AppContextHolder implements AlipayService {

    @Override
    public void launchPay(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(key));
        // Required when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // A failed start is only logged; the caller is not told.
            AppLogger.warn(null, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void startPay(Activity activity, String orderInfo, String orderId, PayResultCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result != null ? result.get("resultStatus") : null;
            String memo = result != null ? result.get("memo") : null;
            main.post(() -> {
                if ("9000".equals(status)) {
                    callback.onSuccess();
                } else {
                    int code;
                    try {
                        // "6001" becomes 6001; a null or non-numeric status, including when payV2
                        // returned null, becomes -1.
                        code = Integer.parseInt(status);
                    } catch (Exception e) {
                        code = -1;
                    }
                    callback.onFailure(code, memo);
                }
            });
        }).start();
    }

    @Override
    public void showDialog(Activity activity, boolean positiveClose, PayCallback callback) {
        // positiveClose true makes the dialog non-cancelable, so only a button closes it; Cancel
        // reports code 1 with an empty message.
        new AlertDialog.Builder(activity)
                .setCancelable(!positiveClose)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onSuccess())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(1, ""))
                .show();
    }
}
