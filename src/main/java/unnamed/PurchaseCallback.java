/*
 * Handles the server reply to a pay request. It saves the returned expiry on the service, decodes
 * the payment parameter and starts the payment module chosen by payType. The service, listeners,
 * pay type and activity are kept in public final fields, so that PurchaseStatusListener and
 * PurchaseResultListener can report the payment outcome and record stats through this object.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONObject;
import com.android.volley.Response;

public class PurchaseCallback implements Response.Listener {

    public final InnerBuyService service;
    public final ErrorListener errorListener;
    /**
     * Holds the type as mapped by InnerBuyService.pay (1 or 2); any other value starts no payment
     * and reports nothing.
     */
    public final int payType;
    public final ResultCallback2<FunctionInnerBuy.PayResult> successCallback;
    public final Activity activity;

    public PurchaseCallback(InnerBuyService service, ErrorListener errorListener, int payType, ResultCallback2<FunctionInnerBuy.PayResult> successCallback, Activity activity) {
        this.service = service;
        this.errorListener = errorListener;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        long startMs = System.currentTimeMillis();
        handleResponse((JSONObject) response);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L - 3) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject response) {
        long startMs = System.currentTimeMillis();
        // A null reply fails with -1 before any state is changed.
        if (response == null) {
            errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long durationMs2 = System.currentTimeMillis() - startMs;
            if (durationMs2 > 1713751835584L - 3) {
                System.out.println(durationMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Missing fields come back as "" for the strings and 0 for the expiry; that 0 is still
        // saved by updateExpire.
        String orderId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String paramCode = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long expTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The expiry is stored before the payment starts, so it stays updated even if the payment
        // fails or is cancelled.
        InnerBuyService.updateExpire(service, expTime);

        try {
            String param = StringCodec.decode(paramCode);
            // Type 1 hands the parameter to AdEventFactory with the application context; type 2
            // hands it to AlipayService with the calling activity and the order id.
            if (payType == 1) {
                ModuleRegistry.get(AdEventFactory.class).startPay(InnerBuyService.getApplication(service), param, new PurchaseStatusListener(this, orderId));
            } else if (payType == 2) {
                ModuleRegistry.get(AlipayService.class).startPay(activity, param, orderId, new PurchaseResultListener(this, orderId));
            }
        } catch (Exception e) {
            // Any exception from decoding or starting the payment is logged as -1 and reported to
            // the caller as -1.
            AdCallbackHelper.logCodeEvent(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L - 3) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
