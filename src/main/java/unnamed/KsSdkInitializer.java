/*
 * Initializes KsAdSDK from the ids in an AdConfig5 and then marks the loader ready through
 * markReady. doLoad resolves the app id, falling back to the first entry of a configured list, and
 * gives up with an error log when none is found. The SDK gets a custom controller that denies
 * reading installed packages, using the OAID and reading phone state. That controller still
 * answers identifier queries from DeviceInfo2 and the app's config holder. The personalisation
 * flag given to reportEvent goes both to the base class and to the SDK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KsSdkInitializer extends BaseAdLoader2 {

    @Override
    public void reportEvent(boolean isPersonalized) {
        final long startTime = System.currentTimeMillis();

        // The base class is called first; then the SDK receives the same flag.
        super.reportEvent(isPersonalized);
        KsAdSDK.setPersonalRecommend(isPersonalized);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751836098L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUnitId() {
        final long startTime = System.currentTimeMillis();

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751836098L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    @Override
    public boolean canShow(int showType) {
        final long startTime = System.currentTimeMillis();

        // Only show types 1 and 2 are accepted; any other value returns false.
        boolean b = showType == 1 || showType == 2;

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751836098L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return b;
    }

    @Override
    public boolean isAvailableAt(int time) {
        final long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751836098L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Returns false for every time value.
        return false;
    }

    @Override
    public void doLoad(Context context, AdConfig5 config) {
        final long startTime = System.currentTimeMillis();

        // Key for the fallback list of app ids in the config.
        final String KS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String appId = config.getKsAppId();
        String secretKey = config.getKsAppKey();
        String clientKey = config.getKsAppWebKey();

        // TextUtils.isEmpty treats null and "" alike, so the fallback runs for either. Example:
        // getKsAppId() returns "" and getAppIdList returns ["a", "b"], so appId becomes "a". A
        // null or empty list leaves appId empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> list = config.getAppIdList(KS_KEY);
            if (list != null && list.size() > 0) {
                appId = list.get(0);
            }
        }

        // Without an app id the SDK is not initialized and markReady is not called, so the loader
        // does not become ready.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751836098L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // The SDK is initialized with notifications shown and with debug mode taken from the
        // config. A null app key or web key is passed as an empty string.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(config.getAppName())
                .showNotification(true)
                .debug(config.isDebug())
                .appKey(secretKey == null ? "" : secretKey)
                .appWebKey(clientKey == null ? "" : clientKey)

                .customController(new KsCustomController() {

                    // All three permission callbacks answer false, telling the SDK not to read the
                    // package list, use the OAID or read phone state itself.
                    @Override
                    public boolean canReadInstalledPackages() {
                        final long startTime = System.currentTimeMillis();

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1713751836097L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return false;
                    }

                    @Override
                    public boolean canUseOaid() {
                        final long startTime = System.currentTimeMillis();

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1713751836097L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return false;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        final long startTime = System.currentTimeMillis();

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1713751836097L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        final long startTime = System.currentTimeMillis();

                        // Uses the context passed to doLoad, captured by this anonymous class.
                        String deviceIdentifier = DeviceInfo2.getDeviceIdentifier(context);

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1713751836097L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return deviceIdentifier;
                    }

                    @Override
                    public String getImei() {
                        final long startTime = System.currentTimeMillis();

                        String imei = DeviceInfo2.getImei(context);

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1713751836097L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return imei;
                    }

                    @Override
                    public String getOaid() {
                        final long startTime = System.currentTimeMillis();

                        // Reads the OAID from the shared config holder each time this method is
                        // called, not once at initialization.
                        String oaid = AppCore.getConfigHolder().getOaid();

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1713751836097L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return oaid;
                    }
                }).build());

        // Runs after KsAdSDK.init returns; no result from init is checked before the loader is
        // marked ready.
        markReady();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751836098L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    } // doLoad
}
