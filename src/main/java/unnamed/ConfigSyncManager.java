/*
 * Process-wide singleton that syncs an id with a server and tracks a refresh cooldown, keeping its
 * state in MMKV. fetchConfig posts two fields; on success handleResponse starts token
 * verification, stores the given id under configKey and reports success. refreshConfig posts one
 * field; on success it stores the current elapsedRealtime under timeKey, which remainingSeconds
 * and getRemainingCooldown later read to give the seconds left. Both network calls report failure
 * through notifyFailure. Results only arrive through AccountService.ResultCallback, and each
 * method skips the callback when it is null.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ConfigSyncManager {
    /**
     * MMKV key written by handleResponse and read by getCachedConfig and hasCachedConfig.
     */
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key holding the SystemClock.elapsedRealtime value of the last successful refreshConfig,
     * in milliseconds.
     */
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private ConfigSyncManager() {
    }

    /**
     * Failure path of fetchConfig; it adds nothing to notifyFailure.
     */
    private void handleVolleyError(AccountService.ResultCallback callback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        notifyFailure(volleyError, callback);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static ConfigSyncManager getInstance() {
        long startTime = System.currentTimeMillis();
        ConfigSyncManager instance = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * impl is the userId given to fetchConfig. That id, not the response body, is what gets
     * stored. Success is reported right after verifyToken is started, without waiting for its
     * callbacks.
     */
    private void handleResponse(String impl, AccountService.ResultCallback resultCallback, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        // Both verifyToken callbacks only time themselves, so the verification outcome changes
        // nothing stored or reported here.
        AppCore.getInnerBuy().verifyToken(
                impl,
                new ResultCallback2<>() {
                    @Override
                    public void onSuccess(String result) {
                        long callStart = System.currentTimeMillis();
                        long callEnd = System.currentTimeMillis();
                        if (callEnd - callStart > 1713751835945L) System.out.println((callEnd - callStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(NetErrorInfo netErrorInfo) {
                        long callStart = System.currentTimeMillis();
                        long callEnd = System.currentTimeMillis();
                        if (callEnd - callStart > 1713751835945L) System.out.println((callEnd - callStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        // Once this is written, hasCachedConfig returns true until another non-empty value
        // replaces it.
        MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(configKey, impl);
        if (resultCallback != null) {
            resultCallback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shared failure reporter for both network calls. It always reports success=false and a fresh
     * empty JSONObject, so callbacks never get a null JSON object.
     */
    private void notifyFailure(VolleyError volleyError, AccountService.ResultCallback resultCallback) {
        long startTime = System.currentTimeMillis();
        String code = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only YGServerError carries a server error code and message; any other VolleyError keeps
        // the default code and message set above.
        if (volleyError instanceof YGServerError) {
            YGServerError serverError = (YGServerError) volleyError;
            code = String.valueOf(serverError.getErrorCode());
            message = serverError.getMessage();
        }
        if (resultCallback != null) {
            resultCallback.onResult(false, code, message, new JSONObject());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Seconds left of the interval since the stored refresh time; 0 when nothing is stored or the interval has passed
    private long remainingSeconds(long interval) {
        // Used only for the timing check; it is not the stored refresh time.
        long lastExecutionTime = System.currentTimeMillis();
        // A non-positive interval is treated as 60 seconds.
        if (interval <= 0) {
            interval = 60L;
        }
        long lastTime = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .decodeLong(timeKey, 0L);
        // 0 is the default from decodeLong, meaning no successful refresh has been recorded.
        if (lastTime == 0L) {
            long endTime = System.currentTimeMillis();
            if (endTime - lastExecutionTime > 1713751835945L) System.out.println((endTime - lastExecutionTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        // This is the same clock refreshConfig stores. It counts from boot, so after a reboot the
        // current value can be at or below the stored one; the check below turns that into 0.
        long elapsedTime = SystemClock.elapsedRealtime();
        long elapsedSinceLastExecution = elapsedTime - lastTime;
        if (elapsedSinceLastExecution <= 0) {
            long endTime = System.currentTimeMillis();
            if (endTime - lastExecutionTime > 1713751835945L) System.out.println((endTime - lastExecutionTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        // For example, with interval 60, a stored 10000 and now 25500, the elapsed time is 15500
        // ms, giving (60000 - 15500) / 1000 = 44.5, which ceil rounds up to 45 seconds.
        long remaining = (long) Math.ceil((interval * 1000.0 - elapsedSinceLastExecution) / 1000.0);
        long endTime = System.currentTimeMillis();
        if (endTime - lastExecutionTime > 1713751835945L) System.out.println((endTime - lastExecutionTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Once 60000 ms or more have passed the value goes to 0 or below, and it is clamped to 0.
        return remaining < 0 ? 0L : remaining;
    }

    /**
     * Failure path of refreshConfig; it behaves exactly like handleVolleyError.
     */
    private void reportFailure(AccountService.ResultCallback resultCallback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        notifyFailure(volleyError, resultCallback);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getCachedConfig() {
        long startTime = System.currentTimeMillis();
        // Returns "" when nothing has been stored yet.
        String decodeString = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeString(configKey, "");
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return decodeString;
    }

    /**
     * Asynchronous: the method returns once the request is issued, and the outcome reaches
     * resultCallback later through handleResponse or handleVolleyError.
     */
    public void fetchConfig(String userId, String extra, AccountService.ResultCallback resultCallback) {
        long startTime = System.currentTimeMillis();
        new JsonApiClient(AppCore.getApplicationContext())
                .postJsonTwoFields(userId, extra, (jSONObject) -> {
                    handleResponse(userId, resultCallback, jSONObject);
                }, (volleyError) -> {
                    handleVolleyError(resultCallback, volleyError);
                });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean hasCachedConfig() {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty counts both null and "" as no cached value.
        boolean hasConfig = !TextUtils.isEmpty(getCachedConfig());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return hasConfig;
    }

    /**
     * The cooldown starts only after a successful response; a failure leaves the previous
     * timestamp in place.
     */
    public void refreshConfig(String value, AccountService.ResultCallback resultCallback) {
        long startTime = System.currentTimeMillis();
        new JsonApiClient(AppCore.getApplicationContext())
                .postJsonField(value, (jSONObject) -> {
                    long callbackStart = System.currentTimeMillis();
                    // The timestamp is written before onResult, so getRemainingCooldown called
                    // inside the callback already sees the new cooldown.
                    MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(timeKey, SystemClock.elapsedRealtime());
                    if (resultCallback != null) {
                        resultCallback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
                    }
                    long callbackEnd = System.currentTimeMillis();
                    if (callbackEnd - callbackStart > 1713751835945L) System.out.println((callbackEnd - callbackStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }, (volleyError) -> {
                    reportFailure(resultCallback, volleyError);
                });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses a fixed 60-second interval; 0 means a refresh may go ahead.
     */
    public long getRemainingCooldown() {
        long startTime = System.currentTimeMillis();
        long remaining = remainingSeconds(60L);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return remaining;
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialised, on the first
     * getInstance call. JVM class initialisation makes that happen once, even across threads.
     */
    public static final class InstanceHolder {
        private static final ConfigSyncManager INSTANCE = new ConfigSyncManager();

        private InstanceHolder() {
        }

        public static ConfigSyncManager getInstance() {
            long startTime = System.currentTimeMillis();
            ConfigSyncManager instance = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835945L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return instance;
        }
    }
}
