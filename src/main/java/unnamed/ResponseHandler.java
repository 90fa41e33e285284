package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;
import com.android.volley.Response;

public class ResponseHandler implements Response.Listener {
    public final DataSyncManager manager;

    public ResponseHandler(DataSyncManager manager) {
        this.manager = manager;
    }

    private void handleResult(RemoteConfig config, String verToken) {
        final long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(verToken)) {
            config.defaultResult = true;
        }

        if (AppCore.getAppConfig().getRetryCount() != null) {
            AppCore.getAppConfig().getRetryCount().handle(config, new InnerCallback(this, config));
        } else {
            DataSyncManager.applyConfigWith(manager, config, null);
        }
        final long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1713751835866L) {
            System.out.println(runTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onResponse(Object result) {
        final long startTime = System.currentTimeMillis();
        handleJsonObject((JSONObject) result);
        final long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1713751835866L) {
            System.out.println(runTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void handleJsonObject(JSONObject json) {
        final long startTime = System.currentTimeMillis();
        AppLogger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + json);

        final RemoteConfig config = JsonConfigParser.parseRequestConfig(json);
        config.errorCode = 200;

        final String accountId = config.requestId;
        final boolean needsRefresh = config.defaultResult;
        final int verLevel = config.retryCount;
        final boolean verified = config.loaded;
        DataSyncManager.saveLoginStatic(manager, StringDecoder.decode(new byte[] {}, new byte[] {}), accountId, needsRefresh, verLevel, verified);
        UrlManager.getInstance().requestUrl(AppCore.getApplication().getApplicationContext(), isSuccess -> handleResult(config, isSuccess));
        final long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1713751835866L) {
            System.out.println(runTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
