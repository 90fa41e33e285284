/*
 * Runs a WeChat payment from a real activity through WeChatPayHelper and checks that the answer
 * reaches the caller. The test reads the request handed to WXAPIFactory, then creates
 * WXEntryActivity with the intent that was started in reply. The helper should pass the result to
 * the PayCallback given to startPay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garvelia.cnkj.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** C7 WeChat pay helper: the order goes to WeChat and the caller learns the answer (here: cancelled, unpaid). */
@RunWith(RobolectricTestRunner.class)
public class ServicePayTest {

    @Test
    public void payAnswerReachesTheCallerUnpaid() {
        // setup() takes the activity through create, start and resume, so it can host the payment.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayRequest order = new PayRequest();
        order.appId = "wx-app";
        order.prepayId = "prepay-7";
        List<String> answers = new ArrayList<>();
        WeChatPayHelper.startPay(activity, order, new PayCallback() {
            @Override public void onResult(int code, String message) { answers.add("code " + code); }
            @Override public void onSuccess() { answers.add("paid"); }
        });
        // The request handed to the WeChat API must carry the order's prepay id.
        assertEquals("prepay-7", ((PayReq) WXAPIFactory.getLastReq()).prepayId);
        Intent wechatAnswer = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(wechatAnswer);
        // Creating WXEntryActivity with the started intent delivers WeChat's answer to the app,
        // which passes it on to the PayCallback.
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer).create();
        // Exactly one answer, code 1, and no "paid": the answer came through onResult and
        // onSuccess never ran.
        assertEquals(List.of("code 1"), answers);
    }
}
