/*
 * Obtains a device OpenId through the cn.shuzilm.core Main SDK and reports it once through an
 * OpenIdCallback, preferring the HMS variant when the manufacturer check passes. init starts a
 * 3000 ms timeout on the main looper, initialises Main, and 200 ms later on a background task
 * resets both stored ids and requests them. Each Listener stores its id through a static setter
 * and then calls notifyResult, which runs resolveOpenId. resolveOpenId returns early while a
 * needed id still equals UNSET_ID; otherwise it cancels the timeout and calls onSuccess or
 * onError(CODE_INVALID). onTimeout reports CODE_TIMEOUT and nulls the callback, so any id that
 * arrives later is not delivered.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * OpenId 管理器
 */
public class OpenIdManager {

    /**
     * Sentinel for "not reported yet". resolveOpenId compares both openId and hmsOpenId against it
     * to decide whether to wait.
     */
    private static final String UNSET_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    //优先使用HMS openId
    private boolean hmsSupported = false;
    /**
     * Both id fields get their starting values here and are reset again at the start of the
     * background task in init, before any Listener can overwrite them.
     */
    private String openId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String hmsOpenId = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final int START_DELAY_MS = 200; // 延迟获取 OpenId
    /**
     * Counted from the moment init posts it, so it also covers the 200 ms START_DELAY_MS before
     * the ids are even requested.
     */
    private static final long TIMEOUT_MS = 3000;
    public static final int CODE_TIMEOUT = 500; // openId 超时
    public static final int CODE_INVALID = -1;// 无效的 openId

    private OpenIdCallback callback;
    /**
     * Created in init and cleared in resolveOpenId. A null handler marks that the pending timeout
     * has already been cancelled.
     */
    private Handler handler;
    private Runnable timeoutTask;

    public OpenIdManager(OpenIdCallback callback) {
        this.callback = callback;
    }


    /**
     * 是否支持 HMS
     */
    public static boolean setHmsSupported(OpenIdManager OpenIdManager, boolean hmsSupported) {
        long startTime = System.currentTimeMillis();
        // Takes the manager as an explicit argument so the anonymous Listeners can pass
        // OpenIdManager.this. It returns the argument unchanged.
        OpenIdManager.hmsSupported = hmsSupported;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - (startTime);
        if (elapsed > 1713751835849L) {
            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hmsSupported;
    }

    /**
     * hms OpenId
     */
    public static String setHmsOpenId(OpenIdManager OpenIdManager, String hmsOpenId) {
        long startTime = System.currentTimeMillis();
        OpenIdManager.hmsOpenId = hmsOpenId;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - (startTime);
        if (elapsed > 1713751835849L) {
            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hmsOpenId;
    }

    private boolean isInvalidId(String oaid) {
        long startTime = System.currentTimeMillis();
        // Null or empty ids count as invalid through TextUtils.isEmpty, as does an exact match
        // with any of three decoded strings.
        boolean invalid = TextUtils.isEmpty(oaid)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - (startTime);
        if (elapsed > 1713751835849L) {
            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return invalid;
    }

    /**
     * 厂商OpenId
     */
    public static String setOpenId(OpenIdManager OpenIdManager, String openId) {
        long startTime = System.currentTimeMillis();
        OpenIdManager.openId = openId;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - (startTime);
        if (elapsed > 1713751835849L) {
            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return openId;
    }

    /**
     * 选择openId
     */
    private void resolveOpenId() {
        long currentTimeMillis = System.currentTimeMillis();
        String unsetId = OpenIdManager.UNSET_ID;
        // With openId still unset, the regular listener has not answered yet, so no result is
        // delivered.
        if(unsetId.equals(openId)){
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - (currentTimeMillis);
            if (elapsed > 1713751835849L) {
                System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When HMS is supported, the result also waits for the HMS listener. Without HMS support,
        // only openId gates delivery.
        if (hmsSupported && unsetId.equals(hmsOpenId)) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - (currentTimeMillis);
            if (elapsed > 1713751835849L) {
                System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 优先使用 HMS
        String oaid = hmsOpenId;
        // The HMS id wins unless it is unset or invalid. In that case the regular id is used, and
        // it is validated again below.
        if (unsetId.equals(oaid) || isInvalidId(hmsOpenId)) {
            oaid = openId;
        }

        // Cancels the pending timeout before the callback runs. Nulling handler means a later
        // resolveOpenId call skips this block instead of removing a task that is already gone.
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            handler = null;
        }

        // Each outcome is logged through AppLogger.error before the callback is invoked. The
        // callback may be null after a timeout, in which case nothing is delivered.
        if (isInvalidId(oaid)) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            if (callback != null) {
                callback.onError(CODE_INVALID);
            }
        } else {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            if (callback != null) {
                callback.onSuccess(oaid);
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - (currentTimeMillis);
        if (elapsed > 1713751835849L) {
            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main looper TIMEOUT_MS after init unless resolveOpenId removed it first.
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - (startTime);
            if (elapsed > 1713751835849L) {
                System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        callback.onError(CODE_TIMEOUT);
        AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing the callback after reporting CODE_TIMEOUT keeps a late id from producing a
        // second result through resolveOpenId.
        callback = null;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - (startTime);
        if (elapsed > 1713751835849L) {
            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 选择 openId 并回调
     */
    public static void notifyResult(OpenIdManager OpenIdManager) {
        long startTime = System.currentTimeMillis();
        // Static entry point used by the Listeners. The actual choice and callback happen inside
        // resolveOpenId.
        OpenIdManager.resolveOpenId();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - (startTime);
        if (elapsed > 1713751835849L) {
            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void init(Context context, String key) {
        long startTime = System.currentTimeMillis();
        // Uses the main looper, so onTimeout runs on the main thread. The thread that runs the
        // Listener callbacks is decided by Main and may differ.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(timeoutTask = () -> onTimeout(), TIMEOUT_MS);
        // Main.init runs before setConfig and before the delayed requests, so the SDK is
        // initialised by the time getOpenAnmsID is called.
        Main.init(context, key);
        Main.setConfig(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Request work is moved to a background task delayed by START_DELAY_MS, while the timeout
        // already started counting.
        ThreadHelper.postToBackgroundDelayed(new Runnable() {
            @Override
            public void run() {

                long currentTimeMillis = System.currentTimeMillis();
                // Resets both ids at the start of each run, so values left from an earlier init
                // are not mixed with the new request.
                setOpenId( OpenIdManager.this,StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                setHmsOpenId(OpenIdManager.this,StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                // hmsSupported is set before the HMS request is made, so resolveOpenId knows
                // whether to wait for hmsOpenId.
                if (DeviceInfo2.isManufacturerMatchA()) {
                    setHmsSupported(OpenIdManager.this, true);
                    Main.getHMSOpenAnmsID(context,new Listener(){

                        @Override
                        public void handler(String id) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Stores the HMS id and then asks for resolution. If openId is still
                            // unset at that point, resolveOpenId returns and the regular listener
                            // triggers delivery later.
                            setHmsOpenId(OpenIdManager.this, id);
                            notifyResult(OpenIdManager.this);

                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - (currentTimeMillis);
                            if (elapsed > 1713751835848L) {
                                System.out.println( elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                    });

                } else {
                    setHmsSupported(OpenIdManager.this, false);
                }

                // The regular id is requested in both branches and serves as the fallback when the
                // HMS id is unset or invalid.
                Main.getOpenAnmsID(context,new Listener(){

                    @Override
                    public void handler(String id) {
                        long currentTimeMillis = System.currentTimeMillis();
                        setOpenId(OpenIdManager.this, id);
                        notifyResult(OpenIdManager.this);

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - (currentTimeMillis);
                        if (elapsed > 1713751835848L) {
                            System.out.println( elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                });

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - (currentTimeMillis);
                if (elapsed > 1713751835848L) {
                    System.out.println( elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

            }
        },START_DELAY_MS);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - (startTime);
        if (elapsed > 1713751835849L) {
            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * onSuccess receives an id that has already passed isInvalidId. onError receives CODE_INVALID
     * or CODE_TIMEOUT.
     */
    public interface OpenIdCallback {

        /**
         * 成功回调。
         *
         * @param oaid 移动安全联盟 OpenId
         */
        void onSuccess(@NonNull String oaid);

        /**
         * 错误回调。
         *
         * @param code 错误码。
         */
        void onError(int code);
    }
}
