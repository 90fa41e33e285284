/*
 * Runs WeChat login and payment and routes their answers to waiting callbacks or listeners. login
 * files the listener by tempFrom, then does one of three things: reports the cached user, reports
 * a failure when the client app is missing, or sends a SendAuth request. startPay checks the
 * install and the supported API level before sending a PayReq and holding the PayCallback.
 * onWxResponse first settles a held pay callback, then one held by PayManager, and otherwise
 * passes the response to the listener that ResponseDispatcher picks for tempFrom. sendResult uses
 * the same routing for login results.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxPayHandler extends AppContextHolder implements AdEventFactory {
    /**
     * Holds listeners from logins with tempFrom other than 1, and login only ever appends to it.
     */
    private final List<AppEventListener> defaultListeners = new ArrayList<>();
    /**
     * Holds listeners from logins with tempFrom 1, and ResponseDispatcher receives both lists at
     * construction.
     */
    private final List<AppEventListener> primaryListeners = new ArrayList<>();
    /**
     * The pending pay callback is set just before a PayReq is sent and cleared after the first pay
     * answer or a failed send. A second startPay before an answer replaces it.
     */
    private PayCallback callback;
    /**
     * Takes the listener from addListener through setDelegate and is handed to the router with
     * both lists.
     */
    private ListenerProxy listenerHub = new ListenerProxy();
    private final ResponseDispatcher router;

    public WxPayHandler() {
        this.router = new ResponseDispatcher(defaultListeners, primaryListeners, listenerHub);
    }

    // Maps 1 to 1 and every other source to 2.
    public static int mapTempFrom(int from) {
        long startTime = System.currentTimeMillis();

        int mapped = 1;
        if (from != 1) {
            mapped = 2;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835575L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return mapped;
    }

    /**
     * Builds a login result from the cached UserInfo, carrying the access token, union id, open id
     * and profile fields. Port 0 here contrasts with -1 on the failure paths in login and
     * sendResult.
     */
    private void reportUserLogin(int tempFrom, UserInfo info) {
        long startTime = System.currentTimeMillis();
        ConnectionSettings settings = new ConnectionSettings();
        settings.setPort(0);
        ConnectionSettings.Target2 target = new ConnectionSettings.Target2();
        target.setCount(info.getSex());
        target.setNote(info.getHeadImgUrl());
        target.setContentType(info.getWeixinName());
        settings.setTarget(target);
        settings.setHost(info.getAccessToken());
        settings.setFragment(info.getWeixinUnionId());
        settings.setUser(info.getWeixinOpenId());
        settings.setEnabled(true);
        AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sendResult(tempFrom, settings);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835575L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void startPay(Context context, String json, PayCallback payCallback) {
        long startTime = System.currentTimeMillis();
        AppWXPayBean bean = JSON.parseObject(json, AppWXPayBean.class);
        // When the package check fails, the caller gets code 2 at once and no callback is held.
        if (!AppUtils2.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            payCallback.onResult(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751835575L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.appid, false);
        // The SDK's supported API level must reach this minimum before a PayReq is sent, and lower
        // levels get code 2, the same as a missing app.
        if (api.getWXAppSupportAPI() >= 570425345) {
            // Stored before sendReq so that onWxResponse can find it when the answer arrives.
            this.callback = payCallback;
            PayReq req = new PayReq();
            req.appId = bean.appid;
            req.partnerId = bean.partnerId;
            req.prepayId = bean.prepayId;
            req.packageValue = bean.replacePackage;
            req.nonceStr = bean.nonceStr;
            req.timeStamp = bean.timestamp;
            req.sign = bean.sign;
            // A rejected send reports code 3 and clears the callback, so a later answer does not
            // reach it.
            if (!api.sendReq(req)) {
                this.callback.onResult(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.callback = null;
            }
        } else {
            payCallback.onResult(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835575L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWxResponse(int tempFrom, BaseResp resp) {
        long startTime = System.currentTimeMillis();
        // Type 5 is a pay response
        if (resp.getType() == 5 && this.callback != null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            int code;
            // SDK error codes map to callback codes: -2 becomes 1, -1 becomes 2, and 0 becomes 0,
            // which calls onSuccess. Anything else becomes 3, with errStr as the message when it
            // is non-empty. For example, errCode -3 with an empty errStr gives code 3 and the
            // decoded default message.
            switch (resp.errCode) {
                case -2:
                    code = 1;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case -1:
                    code = 2;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 0:
                    code = 0;
                    break;
                default:
                    code = 3;
                    String errStr = resp.errStr;
                    message = errStr != null && !"".equals(errStr) ? resp.errStr
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }

            if (code == 0) {
                this.callback.onSuccess();
            } else {
                this.callback.onResult(code, message);
            }

            // Cleared so that each payment answers its callback once, and a later type-5 response
            // falls through to PayManager or the router.
            this.callback = null;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751835575L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // a payment started by WeChatPayHelper waits in PayManager for this answer
        PayCallback helperCallback = PayManager.getInstance().getCallback();
        if (resp.getType() == 5 && helperCallback != null) {
            // Cleared before the callback runs so that a repeated response finds no callback.
            PayManager.getInstance().setCallback(null);
            android.util.Pair<Integer, String> result = WeChatPayHelper.parseResponse(resp);
            helperCallback.onResult(result);
            WeChatPayHelper.postPayEvent(result.first, result.second);
            return;
        }

        // Any other response, including login answers, goes to the listener chosen for tempFrom.
        this.router.getListener(tempFrom).onResp(resp);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835575L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addListener(AppEventListener listener) {
        long startTime = System.currentTimeMillis();
        // Sets the hub's delegate, and the listener is not added to either list.
        this.listenerHub.setDelegate(listener);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835575L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void login(Context context, int tempFrom, AppEventListener listener) {
        long startTime = System.currentTimeMillis();
        // tempFrom 1 goes to primaryListeners and every other value to defaultListeners, the same
        // split as mapTempFrom.
        if (tempFrom == 1) {
            this.primaryListeners.add(listener);
        } else {
            this.defaultListeners.add(listener);
        }

        UserService userService = ModuleRegistry.get(UserService.class);
        // A logged-in user with cached info is reported at once without a SendAuth request, while
        // a null UserInfo falls through to the normal flow.
        if (userService.isLoggedIn()) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                this.reportUserLogin(tempFrom, userInfo);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835575L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // When the client app is missing, a failure result with port -1 and a decoded message in
        // path is reported to the listener.
        if (!AppUtils2.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ConnectionSettings settings = new ConnectionSettings();
            settings.setPort(-1);
            settings.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.warn(null, settings.getPath());
            this.sendResult(tempFrom, settings);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751835575L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The third argument true asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppCore.getAppConfig().getWxAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        api.sendReq(req);
        // Recorded as static state on WXEntryActivity, so a second login before the answer
        // overwrites it.
        WXEntryActivity.tempFrom = tempFrom;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835575L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendResult(int tempFrom, ConnectionSettings settings) {
        long startTime = System.currentTimeMillis();
        // A null settings becomes a failure result with port -1 and a decoded message, so
        // listeners always receive a non-null object.
        if (settings == null) {
            settings = new ConnectionSettings();
            settings.setPort(-1);
            settings.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        this.router.getListener(tempFrom).onResult(settings);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835575L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
