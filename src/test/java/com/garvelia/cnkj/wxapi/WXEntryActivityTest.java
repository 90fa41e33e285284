/*
 * Checks that a WeChat sign-in response carried in the launching intent reaches listeners
 * registered on the AdEventFactory module exactly once, and that the activity then finishes. The
 * test registers a capturing listener, sets a static field, writes a response into intent extras
 * and creates the activity through Robolectric before asserting on what was captured.
 */
package com.garvelia.cnkj.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdEventFactory;
import unnamed.AppEventListener;
import unnamed.ConnectionSettings;
import unnamed.ModuleRegistry;

/** A10: WeChat's sign-in answer reaches the app's WeChat service listener through the callback activity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void loginAnswerIsDeliveredAndActivityCloses() {
        List<BaseResp> got = new ArrayList<>();
        // Only onResp records anything; the other callbacks are empty, so the list holds just the
        // responses forwarded to this listener.
        ModuleRegistry.get(AdEventFactory.class).addListener(new AppEventListener() {
            @Override public void onResult(ConnectionSettings settings) { }
            @Override public void onUserInfo(UserInfo userInfo) { }
            @Override public void onResp(BaseResp resp) { got.add(resp); }
        });
        // This static field belongs to the fully named pack activity, which is not the
        // WXEntryActivity built below (that one resolves to this test's own package); it is set
        // before create() runs.
        com.talratra.guang.pack.activity.WXEntryActivity.tempFrom = 2;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        resp.state = "st";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras, so the activity can rebuild the
        // same response, code "auth-code-1" and ERR_OK, from its intent.
        resp.toBundle(extras);
        // create() runs onCreate synchronously, so the response has already been handled and
        // passed on by the time the assertions below run.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtras(extras)).create().get();
        assertEquals(1, got.size());
        assertEquals("auth-code-1", ((SendAuth.Resp) got.get(0)).code);
        assertEquals(BaseResp.ErrCode.ERR_OK, got.get(0).errCode);
        assertTrue(activity.isFinishing());
    }
}
