package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppPreferences {
    private static volatile AppPreferences instance = null;
    private static final String mmkvName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cachedIntKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final String cachedBoolKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String cachedFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Values kept only in memory for the lifetime of the process
    private HashMap<String, Object> memoryCache = new HashMap<>();

    public static long getCounter() {
        MMKV mmkv = StorageManager.getInstance().getMmkv(mmkvName);
        long value = 0;
        if (mmkv != null) {
            value = mmkv.decodeLong(counterKey, 0);
        }
        return value;
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    public boolean isAlwaysDisabled() {
        return false;
    }

    public void saveMmkvString(String value) {
        StorageManager.getInstance().getMmkv(mmkvName).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void saveMmkvKeyValue(String value) {
        StorageManager.getInstance().getMmkv(mmkvName).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void saveMmkvText(String value) {
        StorageManager.getInstance().getMmkv(mmkvName).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void saveMmkvBoolean(boolean value) {
        StorageManager.getInstance().getMmkv(mmkvName).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public boolean getMmkvBoolean() {
        return StorageManager.getInstance().getMmkv(mmkvName).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public String getMmkvValue() {
        return StorageManager.getInstance().getMmkv(mmkvName).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getMmkvDecodedText() {
        return StorageManager.getInstance().getMmkv(mmkvName).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getMmkvString() {
        return StorageManager.getInstance().getMmkv(mmkvName).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getPrefLong() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public void setPrefLong(long value) {
        SharedPrefsManager prefsManager = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        prefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefsManager.commit2();
    }

    public void setPrefBooleanOne(boolean booleanTmp) {
        SharedPrefsManager preferencesAdapter = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        preferencesAdapter.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanTmp);
        preferencesAdapter.commit2();
    }

    public void setPrefString(String strTmp) {
        SharedPrefsManager prefsManager = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        prefsManager.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), strTmp);
        prefsManager.commit2();
    }

    public static void incrementCounter() {
        MMKV mmkv = StorageManager.getInstance().getMmkv(mmkvName);
        if (mmkv != null) {
            long lTmp = getCounter();
            lTmp++;
            mmkv.encode(counterKey, lTmp);
        }
    }

    /**
     * Checks whether the last character of the device identifier has an even character code.
     */
    public static boolean isLastDigitEven(Context contextValue) {
        String deviceImei = DeviceInfoBuilder.getDeviceImei(contextValue);
        if (!TextUtils.isEmpty(deviceImei)) {
            char lastDigitChar = deviceImei.charAt(deviceImei.length() - 1);
            Integer lastDigit = Integer.valueOf(lastDigitChar);
            return (lastDigit % 2 == 0);
        }
        return false;
    }

    public void savePrefString(String strTmp) {
        SharedPrefsManager prefs2 = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        prefs2.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), strTmp);
        prefs2.commit2();
    }

    public String getStoredString() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public String getPrefStringDefaultEmpty() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public void setPrefTrue() {
        SharedPrefsManager prefsManager = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        prefsManager.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        prefsManager.commit2();
    }

    public void setPrefInt(int prefIntValue) {
        SharedPrefsManager prefsManager = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        prefsManager.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), prefIntValue);
        prefsManager.commit2();
    }

    public int getIntPrefDefaultZero() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public int getIntPref() {
        String value = MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int result = Integer.parseInt(value);
        return result == 0 ? AppConstants2.DEFAULT_VALUE : result;
    }

    public void setLocalInt(int keyInt) {
        MediaStoreProperties.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(keyInt));
    }

    public void setPrefBooleanTwo(boolean booleanTmp2) {
        SharedPrefsManager preferencesAdapter = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        preferencesAdapter.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanTmp2);
        preferencesAdapter.commit2();
    }

    public void setPrefBooleanThree(boolean booleanTmp3) {
        SharedPrefsManager preferencesAdapter = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        preferencesAdapter.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanTmp3);
        preferencesAdapter.commit2();
    }

    public void setPrefStringThree(String strTmp2) {
        SharedPrefsManager prefsManager = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        prefsManager.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), strTmp2);
        prefsManager.apply();
    }

    public void setPrefBooleanFour(boolean booleanTmp4) {
        SharedPrefsManager preferencesAdapter = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        preferencesAdapter.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanTmp4);
        preferencesAdapter.commit2();
    }

    public void cacheBoolean(boolean cachedBoolean) {
        memoryCache.put(cachedFlagKey, cachedBoolean);
    }

    public boolean getCachedFlag() {
        if (memoryCache.containsKey(cachedFlagKey)) {
            return (Boolean) memoryCache.get(cachedFlagKey);
        }
        return true;
    }

    public void cacheInt(int value) {
        memoryCache.put(cachedIntKey, value);
    }

    public int getCachedInt() {
        HashMap<String, Object> map = memoryCache;
        String key = cachedIntKey;
        if (map.containsKey(key)) {
            Object cached = memoryCache.get(key);
            if (cached != null) {
                try {
                    return (Integer) cached;
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Writes a default value when none is stored yet, or replaces one specific stored value.
     */
    public void initDefaultValues() {
        SharedPrefsManager prefsManager = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        String storedValue = prefsManager.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(storedValue)) {
            prefsManager.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefsManager.commit2();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedValue)) {
                prefsManager.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                prefsManager.commit2();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @Nullable
    public String getPrefStringNullable() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public boolean isHighUserId() {
        try {
            int intValue = Integer.parseInt(ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo().getUserId());
            return (intValue > 10000);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isStoredFlag() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isAgreementAccepted() {
        Boolean bool = ComponentManager.Companion.getInstance().getConfigProvider().getAgreementOverride();
        if (bool != null) {
            return bool;
        }
        if (isStoredFlag()) {
            boolean flag = SharedPrefsManager.getCachePrefs(AppHelper.getApplication())
                    .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + flag;
            return flag;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }

    public boolean hasEntryWithoutAgreement() {
        return getInstance().hasPrefEntry() && !getInstance().isAgreementAccepted();
    }

    public boolean isGuideShown() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setFlagAndNotify(boolean value) {
        SharedPrefsManager prefsManager = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        prefsManager.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefsManager.commit2();
        if (isStoredFlag()) {
            EventBus.getDefault().postSticky(new SplashEvent(value));
        }
    }

    public boolean hasPrefEntry() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean getPrefBooleanDefaultTrue() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public boolean getPrefBooleanDefaultFalse() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean getCachedBoolean() {
        return memoryCache.containsKey(cachedBoolKey) ? (boolean) memoryCache.get(cachedBoolKey) : false;
    }

    public boolean isFlagOffDefault() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isFlagOnDefault() {
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public boolean isValueDifferent() {
        String storedValue = SharedPrefsManager.getCachePrefs(AppHelper.getApplication())
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedValue)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * True when no date is stored, today's date is unavailable, or more than 55 days have passed.
     */
    public boolean isDateExpired() {
        String storedDate = SharedPrefsManager.getCachePrefs(AppHelper.getApplication())
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        String todayDate = DateUtils4.toDateString(new Date());

        return TextUtils.isEmpty(storedDate) || TextUtils.isEmpty(todayDate) || DateUtils4.daysBetween(todayDate, storedDate) > 55;
    }

}
