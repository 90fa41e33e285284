package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorListener;
import unnamed.ExpireInfo;
import unnamed.PayRequest;
import unnamed.ResultCallback2;

/**
 * In-app purchase service (AppCore.getInnerBuy; implemented by InnerBuyService): membership expiry, goods lists,
 * paying for an item and the order's status.
 */
public interface FunctionInnerBuy {

    void getExpireInfo(ResultCallback2<ExpireInfo> callback);

    void getGoodsList(String command, ResultCallback2<JSONArray> callback, ErrorListener errorListener);

    void verifyToken(String token, ResultCallback2<String> callback, ErrorListener errorListener);

    void setUserId(String userId);

    String getUserId();

    void getUserGoodsList(ResultCallback2<JSONArray> callback, ErrorListener errorListener);

    /** payType: 1 WeChat, 2 Alipay. */
    void pay(Activity activity, int payType, PayRequest request, ResultCallback2<PayResult> callback,
             ErrorListener errorListener);

    void payWithTopActivity(PayRequest request, ResultCallback2<PayResult> callback, ErrorListener errorListener);

    void payWithApp(PayRequest request, ResultCallback2<PayResult> callback, ErrorListener errorListener);

    void queryOrderStatus(String orderId, ResultCallback2<OrderStatus> callback, ErrorListener errorListener);

    void getAllGoodsList(ResultCallback2<JSONArray> callback, ErrorListener errorListener);

    /** A finished payment: its order. */
    class PayResult {
        private String orderId;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** An order's state as the server reports it (fastjson). */
    class OrderStatus {
    }
}
