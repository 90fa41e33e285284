// Stand-in for the TongDun risk SDK (cn.tongdun.mobrisk): the "black box" is a device token made here from the
// partner code and a hash of ANDROID_ID (nothing is collected or sent); empty before initWithOptions.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class TDRisk {
    public static final String COUNTRY_CN = "cn";

    public static final class Builder {
        String partnerCode;
        String appKey;
        String country;
        boolean installPackageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            installPackageList = false;
            return this;
        }

        public Builder disableSensor() {
            sensor = false;
            return this;
        }
    }

    private static String sBlackBox = "";

    public static synchronized void initWithOptions(Context context, Builder builder) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = builder.partnerCode + "|" + builder.appKey + "|" + (androidId != null ? androidId : Build.FINGERPRINT);
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            sBlackBox = Base64.encodeToString(d, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized String getBlackBox() {
        return sBlackBox;
    }

    /** Hands the black box on as {"black_box": ...}. */
    public static void getBlackBox(TDRiskCallback callback) {
        if (callback == null) return;
        callback.onEvent("{\"black_box\":\"" + getBlackBox() + "\"}");
    }
}
