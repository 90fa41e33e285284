/*
 * Receives the result of a payment started through AlipayService.startPay in PurchaseCallback.
 * Failures go to the caller's ErrorListener with the module's code and description, and successes
 * go to the success callback with the order id. Both outcomes are also logged through
 * AdCallbackHelper and recorded by InnerBuyService.recordPurchase.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PurchaseResultListener implements PayResultCallback {

    public final PurchaseCallback parent;
    public final String orderId;

    public PurchaseResultListener(PurchaseCallback parent, String orderId) {
        this.parent = parent;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(int code, String description) {
        long startMs = System.currentTimeMillis();
        // The module's code and description are logged, then passed unchanged to the caller and to
        // the stats record.
        AdCallbackHelper.logCodeEvent(code, description);
        parent.errorListener.onError(new NetErrorInfo(code, description));
        PurchaseCallback callback = parent;
        InnerBuyService.recordPurchase(callback.service, orderId, callback.payType, code, description);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L - 3) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess() {
        long startMs = System.currentTimeMillis();
        AdCallbackHelper.logCustomEvent(orderId);
        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderId(orderId);
        // The caller is told first; the stats record follows with code 200 and an empty message.
        parent.successCallback.onSuccess(result);
        PurchaseCallback callback = parent;
        InnerBuyService.recordPurchase(callback.service, orderId, callback.payType, 200, "");
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L - 3) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
