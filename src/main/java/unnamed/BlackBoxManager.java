package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {

    public static final String TAG = StringDecoder.decode(new byte[]{},new byte[]{});

    private static String blackBoxToken;

    public static Pair<String, Integer> callbackResult;
    public static Pair<String, Integer> blackBoxResult;

    public static final int SOURCE_NONE = -1;

    public static long startTime = SystemClock.elapsedRealtime();

    private static final List<TokenCallback> pendingCallbacks = new CopyOnWriteArrayList<>();

    private static final AtomicBoolean resultDelivered = new AtomicBoolean(false);
    private static final AtomicBoolean initReported = new AtomicBoolean(false);

    public static void saveTiming(long ms) {
        long t = System.currentTimeMillis();
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + ms);
        MmkvStore.saveLong(ms);
        if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    private static String getCachedToken() {
        long t = System.currentTimeMillis();
        String result;
        if (callbackResult != null) {
            AdReports.reportDetailed(true, callbackResult.second, SystemClock.elapsedRealtime() - startTime);
            result = callbackResult.first;
            if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }
        if (blackBoxResult != null) {
            AdReports.reportDetailed(true, blackBoxResult.second, SystemClock.elapsedRealtime() - startTime);
            result = blackBoxResult.first;
            if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }
        if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
        return "";
    }

    public static String getToken() {
        long t = System.currentTimeMillis();
        String token = blackBoxToken;
        if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
        return token;
    }

    private static void deliverToken(String token, int source, long timestamp) {
        long t = System.currentTimeMillis();
        ThreadHelper.postToMainThread(() -> {
            long t2 = System.currentTimeMillis();
            if (!TextUtils.isEmpty(token) && pendingCallbacks.size() > 0 && !resultDelivered.get()) {
                resultDelivered.set(true);
                blackBoxToken = token;
                for (TokenCallback cb : pendingCallbacks) {
                    cb.onToken(token);
                }
                pendingCallbacks.clear();
                AdReports.reportDetailed(!TextUtils.isEmpty(token), -1, SystemClock.elapsedRealtime() - timestamp);
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + token + StringDecoder.decode(new byte[]{},new byte[]{}) + source);
            }
            if (!initReported.get()) {
                initReported.set(true);
                AdReports.reportTimed(false, SystemClock.elapsedRealtime() - timestamp, source);
            }
            if (System.currentTimeMillis() - t2 > 1713751835939L) System.out.println(System.currentTimeMillis() - t2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        });
        if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static void deliverResult(String blackBoxJson, int source, long t0) {
        long t = System.currentTimeMillis();
        deliverToken(blackBoxJson, source, t0);
        if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static final int SOURCE_CALLBACK = 0;
    public static final int SOURCE_BLACKBOX = 1;

    public static void init(Context context) {
        long t = System.currentTimeMillis();
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        startTime = SystemClock.elapsedRealtime();

        final TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecoder.decode(new byte[]{},new byte[]{}))
                .appKey(StringDecoder.decode(new byte[]{},new byte[]{}))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        ThreadHelper.runOnMainThread(() -> {
            long t2 = System.currentTimeMillis();
            try {
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (AppCore.isDebugBuild()) ToastUtils.showLong(StringDecoder.decode(new byte[]{},new byte[]{}));
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                e.printStackTrace();
            }
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String json) {
                    long t3 = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}) + json);
                    callbackResult = new Pair<>(json, SOURCE_CALLBACK);
                    deliverResult(json, SOURCE_CALLBACK, startTime);
                    if (!TextUtils.isEmpty(json)) MmkvStore.saveString(json);
                    new AdRequestClient(context).postJson(json, null, null);
                    if (System.currentTimeMillis() - t3 > 1713751835938L) System.out.println(System.currentTimeMillis() - t3 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
            try {
                String bb = TDRisk.getBlackBox();
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}) + bb);
                blackBoxResult = new Pair<>(bb, SOURCE_BLACKBOX);
                deliverToken(bb, SOURCE_BLACKBOX, startTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (System.currentTimeMillis() - t2 > 1713751835939L) System.out.println(System.currentTimeMillis() - t2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        });
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static boolean isReady() {
        long t = System.currentTimeMillis();
        boolean v = resultDelivered.get();
        if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
        return v;
    }

    public static void requestToken(TokenCallback internalCb) {
        long t = System.currentTimeMillis();
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + internalCb);
        resultDelivered.set(false);

        if (internalCb == null) {
            resultDelivered.set(true);
            if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }

        String token = getCachedToken();
        if (TextUtils.isEmpty(token)) {
            // A stored token is reused only if it was saved within the last seven days
            long ts = MmkvStore.getSavedTimestamp();
            if (System.currentTimeMillis() - ts < 604800000L) {
                token = MmkvStore.getSavedString();
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + token);
            } else {
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        long avoidDelay = MmkvStore.getSavedLong();
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + avoidDelay);

        if (TextUtils.isEmpty(token) && avoidDelay != 0) {
            pendingCallbacks.add(internalCb);
            ThreadHelper.postToBackgroundDelayed(() -> {
                long t2 = System.currentTimeMillis();
                if (!resultDelivered.get() && pendingCallbacks.size() >= 1) {
                    ThreadHelper.postToMainThread(() -> {
                        long t3 = System.currentTimeMillis();
                        resultDelivered.set(true);
                        String ct = getCachedToken();
                        blackBoxToken = ct;
                        for (TokenCallback callback : pendingCallbacks) {
                            callback.onToken(ct);
                        }
                        AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + ct + StringDecoder.decode(new byte[]{},new byte[]{}) + pendingCallbacks.size());
                        pendingCallbacks.clear();
                        AdReports.reportDetailed(!TextUtils.isEmpty(ct), -1, SystemClock.elapsedRealtime() - startTime);
                        if (System.currentTimeMillis() - t3 > 1713751835939L) System.out.println(System.currentTimeMillis() - t3 + StringDecoder.decode(new byte[]{},new byte[]{}));
                    });
                    if (System.currentTimeMillis() - t2 > 1713751835939L) System.out.println(System.currentTimeMillis() - t2 + StringDecoder.decode(new byte[]{},new byte[]{}));
                    return;
                }
                if (System.currentTimeMillis() - t2 > 1713751835939L) System.out.println(System.currentTimeMillis() - t2 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }, avoidDelay);
        } else {
            resultDelivered.set(true);
            blackBoxToken = token;
            internalCb.onToken(token);
            for (TokenCallback callback : pendingCallbacks) callback.onToken(token);
            pendingCallbacks.clear();
            AdReports.reportDetailed(!TextUtils.isEmpty(token), -1, SystemClock.elapsedRealtime() - startTime);
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + token);
        }
        if (System.currentTimeMillis() - t > 1713751835939L) System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public interface TokenCallback {
        void onToken(String token);
    }
}
