// Stand-in for the Alipay SDK (com.alipay.sdk.app): no Alipay app here, so sign-in answers "cancelled" (resultStatus
// 6001) unless a test set the next answer with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> sNextResult;

    public AuthTask(Activity activity) {
    }

    /** For tests: Alipay's answer to the next authV2 (keys resultStatus, result, memo). */
    public static synchronized void setNextResult(Map<String, String> result) {
        sNextResult = result;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> next;
        synchronized (AuthTask.class) {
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
