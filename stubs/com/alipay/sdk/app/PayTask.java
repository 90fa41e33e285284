// Stand-in for the Alipay SDK (com.alipay.sdk.app): no Alipay app here, so a payment answers unpaid ("cancelled",
// resultStatus 6001) unless a test set the next answer with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> sNextResult;

    public PayTask(Activity activity) {
    }

    /** For tests: Alipay's answer to the next payV2 (keys resultStatus, result, memo). */
    public static synchronized void setNextResult(Map<String, String> result) {
        sNextResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> next;
        synchronized (PayTask.class) {
            next = sNextResult;
            sNextResult = null;
        }
        if (next != null) return new HashMap<>(next);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "user cancelled");
        return result;
    }
}
