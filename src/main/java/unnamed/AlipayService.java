package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The Alipay pay service (implemented by AlipayAuthManager). Registered under its own key, apart from the ad class AdLoaderFactory.
 */
public interface AlipayService extends AppContextProvider3 {
    void launchPay(Context context, String key);

    void startPay(Activity activity, String orderInfo, String orderId, PayResultCallback callback);

    void showDialog(Activity activity, boolean positiveClose, PayCallback callback);
}
