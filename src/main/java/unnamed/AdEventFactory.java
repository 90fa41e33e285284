/*
 * Covers starting a WeChat payment from a JSON string, passing WeChat SDK BaseResp responses back
 * in, logging in, and sending results. Listeners are registered through addListener, and several
 * calls carry an int tempFrom.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The WeChat login and pay service (implemented by WxPayHandler).
 */
public interface AdEventFactory extends AppContextProvider3 {
    void startPay(Context context, String json, PayCallback payCallback);

    void onWxResponse(int tempFrom, BaseResp resp);

    void addListener(AppEventListener listener);

    void login(Context context, int tempFrom, AppEventListener listener);

    void sendResult(int tempFrom, ConnectionSettings settings);
}
