// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): no WeChat app here, so sendReq answers at once by starting
// the app's <package>.wxapi.WXEntryActivity with the answer: "cancelled" (ERR_USER_CANCEL) for sign-in and pay.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    /** The API level this stand-in answers with (supports pay and sign-in). */
    public static final int SUPPORT_API = 0x27000D41;
    private static BaseReq sLastReq;

    /** For tests: the last request sent to WeChat. */
    public static synchronized BaseReq getLastReq() {
        return sLastReq;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context, appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private final String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public int getWXAppSupportAPI() {
            return SUPPORT_API;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || appId == null || appId.isEmpty()) return false;
            synchronized (WXAPIFactory.class) {
                sLastReq = req;
            }
            BaseResp resp = req.getType() == PayReq.TYPE ? new PayResp() : new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            if (resp instanceof SendAuth.Resp) ((SendAuth.Resp) resp).state = ((SendAuth.Req) req).state;
            if (resp instanceof PayResp) ((PayResp) resp).prepayId = ((PayReq) req).prepayId;
            resp.transaction = req.transaction;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            String pkg = context.getPackageName();
            Intent intent = new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"))
                    .putExtras(extras);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey("_wxapi_command_type") || handler == null) return false;
            int type = extras.getInt("_wxapi_command_type");
            BaseResp resp;
            if (type == SendAuth.TYPE) resp = new SendAuth.Resp();
            else if (type == PayReq.TYPE) resp = new PayResp();
            else return false;
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
