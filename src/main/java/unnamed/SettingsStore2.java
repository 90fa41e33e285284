/*
 * Defines a local preference store for a token, an enabled flag and a set of keys. It also
 * provides four shared key names, decoded when the interface is initialised.
 */
package unnamed;

import java.util.Set;

/**
 * 本地偏好设置API
 */

public interface SettingsStore2 {
    /**
     * 本地存储用户信息等key
     */
    String PREF_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});

    String getToken();

    boolean isEnabled();

    void setEnabled(boolean isOpen);

    void saveKeys(Set<String> keys);

    void putToken(String token);

    boolean hasKey(String key);

    int countKeys(Set<String> keys);

    void clearAll();
}
