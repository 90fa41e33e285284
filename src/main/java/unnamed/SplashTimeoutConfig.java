/*
 * Holds one shared instance that picks a splash timeout and a splash scene for this device by
 * matching config entries against CheckCodeUtils' device digit. Each setter ignores empty input,
 * keeps the value in memory and writes it to the default MMKV store. getTimeout reloads its JSON
 * from MMKV when the in-memory copy is empty. remoteConfig and savedConfig are read only from
 * memory, so the resolve methods return null until their setter has run in this process.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashTimeoutConfig {
    /**
     * The holder builds the object during class initialisation, so this field and
     * SingletonHolder.getInstance return the same object.
     */
    private final static SplashTimeoutConfig INSTANCE = SingletonHolder.getInstance();
    public static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 没有超时设置
     **/
    private final int noTimeout;
    private final MMKV mmkv;
    private String remoteConfig;
    private String configJson;
    private String savedConfig;
    public String sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * -1 means not yet computed, -2 (noTimeout) means computed with no match, and any other value
     * is the matched timeout.
     */
    private int cachedTimeout = -1;

    private SplashTimeoutConfig() {
        noTimeout = -2;
        mmkv = MMKV.defaultMMKV();
    }

    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 判断分组列表中是否包含当前设备的分组码
     */
    private boolean isInUserGroup(String userGroup) {
        // Null or empty input, and any exception while splitting, both give false.
        if (TextUtils.isEmpty(userGroup)) {
            return false;
        }

        // The digit is compared as text, so a group token "07" does not match digit 7.
        String digit = String.valueOf(CheckCodeUtils.getDeviceDigit());
        try {
            String[] userGroupList = userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String s : userGroupList) {
                if (digit.equals(s)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public String resolveSavedSplash() {
        return parseSplashEntry(savedConfig);
    }

    /**
     * The default timeout of 5 also counts as having a timeout; only -2 gives false.
     */
    public boolean hasTimeout() {
        int lTimeout = getTimeout();
        return lTimeout != noTimeout;
    }

    public int getTimeout() {

        // The result is computed once; a later setConfigJson call does not reset cachedTimeout, so
        // it has no effect until the process restarts.
        if (cachedTimeout == -1) {
            if (TextUtils.isEmpty(configJson)) {
                configJson = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(configJson)) {
                List<FirstSplashTimeoutBean> splashTimeoutBeans = null;
                try {
                    // A parse failure is swallowed and leaves the list null, which falls through
                    // to -2.
                    splashTimeoutBeans = JSON.parseArray(configJson, FirstSplashTimeoutBean.class);
                } catch (Exception e) {
                }
                if (splashTimeoutBeans != null) {
                    int code = CheckCodeUtils.getDeviceDigit();
                    for (FirstSplashTimeoutBean bean : splashTimeoutBeans) {
                        Integer bLevel = bean.userGroup;
                        // The first bean whose userGroup equals the device digit wins, and a null
                        // timeout defaults to 5; for digit 3 and
                        // [{userGroup:1,timeout:2},{userGroup:3}] the result is 5.
                        if (bLevel != null && bLevel == code) {
                            Integer timeout = bean.timeout;
                            cachedTimeout = timeout == null ? 5 : timeout;
                            break;
                        }
                    }
                }
            }
        }
        // A missing config, a parse failure or no match all store -2, so MMKV is not read again.
        if (cachedTimeout == -1) {
            cachedTimeout = -2;
        }
        return cachedTimeout;
    }

    /**
     * Splits the config into entries and each entry into fields, skipping entries with fewer than
     * two fields. The first entry whose group field contains the device digit decides the result,
     * and later entries are never checked. A third field is a threshold: with threshold 10, a
     * scene priority of 4 returns the scene and a priority of 10 returns null. A non-numeric third
     * field makes Integer.parseInt throw NumberFormatException, which is not caught.
     */
    public String parseSplashEntry(String configStr) {
        if (configStr == null) {
            return null;
        }
        String[] splitConfig = configStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String entry : splitConfig) {
            String[] entryData = entry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (entryData.length > 1) {
                String userGroupConfig = entryData[0];
                String splashScene = entryData[1];
                if (CheckCodeUtils.containsDeviceDigit(userGroupConfig)) {
                    // 是否需要优先级比较
                    if (entryData.length > 2) {
                        int userCompareCode = Integer.parseInt(entryData[2]);
                        String compareLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashScene
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + userCompareCode;
                        int priority = ComponentManager.Companion.getInstance().getSplashService().getScenePriority(splashScene);
                        compareLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashScene
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority;
                        if (priority < userCompareCode) {
                            return splashScene;
                        } else {
                            compareLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashScene
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                            return null;
                        }
                    }
                    // 无优先级字段，直接匹配
                    String compareLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashScene
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    return splashScene;
                }
            }
        }
        return null;
    }

    public void setRemoteConfig(String remoteConfig) {
        // Null or empty values are ignored, so the previous value stays in memory and in MMKV.
        if (!TextUtils.isEmpty(remoteConfig)) {
            this.remoteConfig = remoteConfig;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), remoteConfig);
        }
    }

    public void setConfigJson(String configJson) {
        if (!TextUtils.isEmpty(configJson)) {
            this.configJson = configJson;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
        }
    }

    public void setSavedConfig(String savedConfig) {
        if (!TextUtils.isEmpty(savedConfig)) {
            this.savedConfig = savedConfig;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), savedConfig);
        }
    }

    public String resolveRemoteSplash() {
        // While the mine service reports restricted, no remote scene is returned, whatever the
        // config says.
        if (ComponentManager.Companion.getInstance().getMineService().isRestricted()) {
            return null;
        } else {
            return parseSplashEntry(remoteConfig);
        }
    }

    /**
     * Holds the single instance that the outer class's INSTANCE field reads.
     */
    public static class SingletonHolder {
        private SingletonHolder() {
        }

        private static final SplashTimeoutConfig instance = new SplashTimeoutConfig();

        public static SplashTimeoutConfig getInstance() {
            return instance;
        }

    }
}
