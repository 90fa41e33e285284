package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** C1 remote switches (kill switch, forced logout) kept in force. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLoginTest {

    @After
    public void liftSwitches() {
        NoticeManager.getInstance().handleResponse(reply(false, false));
        NoticeManager.getInstance().setNoticeShown(false);
        NoticeManager.getInstance().reset(false);
    }

    private static RemoteConfig reply(boolean unusable, boolean logout) {
        RemoteConfig config = new RemoteConfig();
        config.errorCode = 200;
        config.unusable = unusable;
        config.logoutRequired = logout;
        return config;
    }

    @Test
    public void killSwitchShowsTheNoticeAndBlocks() {
        NoticeManager.getInstance().handleResponse(reply(true, false));
        assertTrue(checkBlocks());
        Intent next = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUnusableNoticeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forcedLogoutShowsTheLogoutTip() {
        NoticeManager.getInstance().handleResponse(reply(false, true));
        assertTrue(checkBlocks());
        Intent next = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LogoutTipActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Both switches on: the kill switch is checked first, so its notice shows, not the logout tip. */
    @Test
    public void killSwitchComesBeforeForcedLogout() {
        NoticeManager.getInstance().handleResponse(reply(true, true));
        assertTrue(checkBlocks());
        Intent next = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUnusableNoticeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A failed switch reply changes nothing: a kill switch that is on stays on. */
    @Test
    public void failedSwitchReplyKeepsTheKillSwitch() {
        NoticeManager.getInstance().handleResponse(reply(true, false));
        RemoteConfig failed = reply(false, false);
        failed.errorCode = 500;
        NoticeManager.getInstance().handleResponse(failed);
        assertTrue(checkBlocks());
    }

    private static boolean checkBlocks() {
        List<Boolean> blocked = new ArrayList<>();
        AppCore.showAdWithCallback(null, new LogoutCallback() {
            @Override public void onResult(boolean b) { blocked.add(b); }
            @Override public void onDismiss() { }
        });
        return blocked.equals(List.of(true));
    }

    /** A plain GET request (explicit method, no body) can be built. */
    @Test
    public void getRequestWithoutBodyIsBuilt() {
        assertNull(new ApiJsonRequest(0, "http://127.0.0.1/", null, r -> { }, e -> { }).getBody());
    }

    /** An Alipay auth result without extra fields still gives its parameters (ConfigParams). */
    @Test
    public void authResultWithoutExtrasIsRead() {
        ConfigParams params = new ConfigParams(Collections.singletonMap("other", "1"), true);
        assertNull(params.getDeviceId());
    }

    /** A granted Weixin login hands its profile to the caller's login callback. */
    @Test
    @Config(instrumentedPackages = {"com.umeng.socialize.UMShareAPI", "unnamed.AppHelper"},
            shadows = {WeixinGrants.class, WeixinGrants.Permitted.class})
    public void weixinLoginResultReachesTheCallback() {
        List<AuthResult> results = new ArrayList<>();
        AccountLoginManager.getInstance().loginWeixin("", Robolectric.buildActivity(Activity.class).setup().get(),
                new LoginCallback() {
                    @Override public void onLoginStart(LOGIN_STYLE style) { }
                    @Override public void onError() { }
                    @Override public void deliverResult(AuthResult result) { results.add(result); }
                    @Override public void onCancel() { }
                    @Override public void onError(String errorMessage) { }
                });
        assertEquals(1, results.size());
    }

    /** Weixin answers the profile request with a profile (the stand-in has no Weixin app and cancels). */
    @Implements(UMShareAPI.class)
    public static class WeixinGrants {
        @Implementation
        protected void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, Collections.emptyMap());
        }

        /** The user has allowed the app (the permission's name is a hidden string). */
        @Implements(AppHelper.class)
        public static class Permitted {
            @Implementation
            protected static boolean isAppPermittedFor(Context context) {
                return true;
            }
        }
    }
}
