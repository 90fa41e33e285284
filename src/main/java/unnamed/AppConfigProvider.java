/*
 * Supplies a fixed set of configuration values through the ConfigProvider interface for the
 * Application passed to the constructor. Most string getters return the result of
 * StringDecoder.decode on byte arrays, and a few int getters return shared constants from
 * ApiConstants3 and AdConfig instead of local values. getMetaDataValue reads the app manifest's
 * meta-data, and getDeviceId falls back to getFallbackId when its decoded value is empty. The
 * numbered getOptionalValue methods return literals with no other logic, mostly the empty string
 * but null in a few cases.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppConfigProvider  implements ConfigProvider{

    /**
     * Set once in the constructor and only handed back by getApplication, so its lifetime is that
     * of the Application the caller supplies.
     */
    private Application application;

    public AppConfigProvider(Application application){
        this.application=application;
    }

    @Override
    public String getAppId() {
        // Each decode-backed getter runs StringDecoder.decode again on every call with no caching,
        // so callers that query often repeat the decoding work.
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getAppSecret() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getPlatformCode() {
        // Comes from ApiConstants3.Endpoints, so editing that constant also changes this result
        // and any other code that reads it.
        return ApiConstants3.Endpoints.TIMEOUT_CODE;
    }

    @Override
    public String getMetaDataValue() {
        // The meta-data key is decoded first and then looked up in the application's manifest
        // meta-data through MetaDataUtils.getMetaDataInApp.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getTypeCode() {
        // Reads AdConfig.maxCacheBytes each time it is called, so the result follows whatever that
        // member holds at that moment.
        return AdConfig.maxCacheBytes;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getToken() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDeviceId() {
        // TextUtils.isEmpty treats both null and "" as empty, and either one routes to
        // getFallbackId. Otherwise the value returned comes from a second decode call, not from
        // the one just tested.
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return getFallbackId();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSalt() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getFallbackId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPublicKey() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public int getSecondaryCode() {
        // Like getTypeCode, it forwards an AdConfig member read at call time rather than holding
        // its own number.
        return AdConfig.fallbackHeightDp;
    }

    @Override
    public String getUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getProductId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getSecret2() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getStorageKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDomain() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Callers cannot treat every optional value alike: most return "", but getOptionalValue26, 31
     * and 65 return null, so string methods called on those results need a null check first.
     */
    @Override
    public String getOptionalValue21() {
        return "";
    }

    @Override
    public String getOptionalValue22() {
        return "";
    }

    @Override
    public String getOptionalValue23() {
        return "";
    }

    @Override
    public String getOptionalValue24() {
        return "";
    }

    @Override
    public String getOptionalValue25() {
        return "";
    }


    @Override
    public String getOptionalValue26() {
        return null;
    }

    @Override
    public String getOptionalValue27() {
        return "";
    }

    @Override
    public String getOptionalValue28() {
        return "";
    }

    @Override
    public String getOptionalValue29() {
        return "";
    }

    @Override
    public String getOptionalValue30() {
        return "";
    }

    @Override
    public String getOptionalValue31() {
        return null;
    }


    @Override
    public String getOptionalValue32() {
        return "";
    }

    @Override
    public String getOptionalValue33() {
        return "";
    }

    @Override
    public String getOptionalValue34() {
        return "";
    }

    @Override
    public String getOptionalValue35() {
        return "";
    }

    @Override
    public String getOptionalValue36() {
        return "";
    }

    @Override
    public String getOptionalValue37() {
        return "";
    }

    @Override
    public String getOptionalValue38() {
        return "";
    }


    @Override
    public String getOptionalValue39() {
        return "";
    }

    @Override
    public String getOptionalValue40() {
        return "";
    }

    @Override
    public String getOptionalValue41() {
        return "";
    }

    @Override
    public String getOptionalValue42() {
        return "";
    }

    @Override
    public String getOptionalValue43() {
        return "";
    }

    @Override
    public String getOptionalValue44() {
        return "";
    }


    @Override
    public String getOptionalValue45() {
        return "";
    }

    // 10 minutes in milliseconds
    @Override
    public long getCacheTimeoutMs() {
        return 600000L;
    }

    @Override
    public int getMaxRetries() {
        return 100;
    }

    @Override
    public String getOptionalValue48() {
        return "";
    }


    @Override
    public Float getScoreThreshold() {
        // Returns a boxed Float that is null. Assigning it to a primitive float unboxes it and
        // throws NullPointerException, so callers must test for null first.
        return null;
    }

    @Override
    public String getOptionalValue50() {
        return "";
    }

    @Override
    public String getOptionalValue51() {
        return "";
    }

    @Override
    public String getOptionalValue52() {
        return "";
    }


    @Override
    public String getOptionalValue53() {
        return "";
    }

    @Override
    public String getOptionalValue54() {
        return "";
    }

    @Override
    public String getOptionalValue55() {
        return "";
    }

    @Override
    public String getOptionalValue56() {
        return "";
    }

    @Override
    public String getOptionalValue57() {
        return "";
    }


    @Override
    public String getOptionalValue58() {
        return "";
    }

    @Override
    public String getOptionalValue59() {
        return "";
    }

    @Override
    public String getOptionalValue60() {
        return "";
    }


    @Override
    public String getOptionalValue61() {
        return "";
    }

    @Override
    public String getOptionalValue62() {
        return "";
    }

    @Override
    public String getOptionalValue63() {
        return "";
    }

    @Override
    public String getOptionalValue64() {
        return "";
    }

    @Override
    public String getOptionalValue65() {
        return null;
    }

    @Override
    public String getOptionalValue66() {
        return "";
    }

    @Override
    public String getOptionalValue67() {
        return "";
    }
}
