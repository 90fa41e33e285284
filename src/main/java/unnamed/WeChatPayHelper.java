/*
 * Starts a WeChat payment through the open SDK and turns its responses into a pair of a numeric
 * code and a message. startPay registers the caller's callback with PayManager before sending. It
 * reports code 3 and clears that callback when the installed app's API level is too low or the
 * request cannot be sent. parseResponse maps a response to codes 0 to 3, and postPayEvent
 * broadcasts a result on the default EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WeChatPayHelper {
    public static void postPayEvent(int code, String message) {
        PayResultEvent resultEvent = new PayResultEvent();
        resultEvent.code = code;
        resultEvent.message = message;
        EventBus.getDefault().post(resultEvent);
    }

    public static Pair<Integer, String> parseResponse(BaseResp baseResp) {
        String message = StringDecoder.decode(new byte[0], new byte[0]);
        // Code 3 with a decoded message is the result for any response whose type is not 5.
        int code = 3;
        if (baseResp.getType() == 5) {
            // errCode -2 maps to 1, -1 maps to 2 and 0 maps to 0; any other value keeps code 3.
            switch (baseResp.errCode) {
                case -2:
                    message = StringDecoder.decode(new byte[0], new byte[0]);
                    code = 1;
                    break;
                case -1:
                    message = StringDecoder.decode(new byte[0], new byte[0]);
                    code = 2;
                    break;
                case 0:
                    message = StringDecoder.decode(new byte[0], new byte[0]);
                    code = 0;
                    break;
                default:
                    String errStr = baseResp.errStr;
                    // For example, errCode -3 with a null errStr gives (3, decoded fallback),
                    // while a non-empty errStr is returned as the message.
                    message = (errStr == null || "".equals(errStr)) ? StringDecoder.decode(new byte[0], new byte[0]) : baseResp.errStr;
                    break;
            }
        }
        return Pair.create(code, message);
    }

    public static void startPay(Activity activity, PayRequest payRequest, PayCallback payCallback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, payRequest.appId, false);
        // The installed app's supported API level must reach this minimum; below it no request is
        // sent.
        if (api.getWXAppSupportAPI() >= 570425345) {
            // The callback is registered before sending, so a failed send reports to this same
            // callback and then clears it; after a successful send it stays registered.
            PayManager.getInstance().setCallback(payCallback);
            PayReq req = new PayReq();
            req.appId = payRequest.appId;
            req.partnerId = payRequest.partnerId;
            req.prepayId = payRequest.prepayId;
            req.packageValue = payRequest.packageValue;
            req.nonceStr = payRequest.nonceStr;
            req.timeStamp = payRequest.timeStamp;
            req.sign = payRequest.sign;
            if (!api.sendReq(req)) {
                PayManager.getInstance().getCallback().onResult(Pair.create(3, StringDecoder.decode(new byte[0], new byte[0])));
                PayManager.getInstance().setCallback(null);
            }
            return;
        }
        // The unsupported path reports to the caller's callback directly, since none was
        // registered, then clears PayManager's slot and shows a decoded message.
        payCallback.onResult(Pair.create(3, StringDecoder.decode(new byte[0], new byte[0])));
        PayManager.getInstance().setCallback(null);
        ToastUtil.showToast(activity, StringDecoder.decode(new byte[0], new byte[0]));
    }
}
