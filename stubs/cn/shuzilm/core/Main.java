// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core): the ids are hashes of the app key and ANDROID_ID, one per
// kind (query id, open id, HMS open id); nothing is collected or sent. Answers come at once on the calling thread.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public final class Main {
    private static final Map<String, String> CONFIG = new HashMap<>();
    private static String sKey;

    public static synchronized void init(Context context, String key) {
        sKey = key;
    }

    public static synchronized void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static void getQueryID(Context context, String appKey, String channel, int flag, Listener listener) {
        if (listener != null) listener.handler(id(context, "query:" + appKey));
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) listener.handler(id(context, "open:" + sKey));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        if (listener != null) listener.handler(id(context, "hms:" + sKey));
    }

    private static String id(Context context, String kind) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = kind + "|" + (androidId != null ? androidId : Build.FINGERPRINT);
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
