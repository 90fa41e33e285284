package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LocalTagManager implements SettingsStore2 {
    private Map<String, Boolean> tags = new HashMap();

    public static LocalTagManager getInstance() {
        return LocalTagManager.InstanceHolder.get();
    }

    private boolean getFlag(String key, boolean defaultValue) {
        if (!tags.containsKey(key)) {
            return defaultValue;
        }
        return tags.get(key) == null ? defaultValue : tags.get(key);
    }

    @Override
    public void clearAll() {
        SharedPrefsManager prefs = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[] {},
                new byte[] {}),
                DateUtils4
                        .formatDate(new Date(TimeSync.currentTime()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        prefs.apply();
    }

    @Override
    public void setEnabled(boolean enabled) {
        tags.put(StringDecoder.decode(new byte[] {}, new byte[] {}), enabled);
    }

    @Override
    public boolean isEnabled() {
        return getFlag(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
    }

    @Override
    public boolean hasKey(String tag) {
        SharedPrefsManager prefs = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        Set<String> set = prefs.getStringSet(StringDecoder.decode(new byte[] {},
                new byte[] {}), new HashSet());
        return set.contains(tag);
    }

    @Override
    public void saveKeys(Set<String> set) {
        if (set == null) {
            return;
        }
        SharedPrefsManager prefs = SharedPrefsManager.getUserPrefs(AppHelper.getApplication());
        prefs.putStringSet(StringDecoder.decode(new byte[] {},
                new byte[] {}), set);
        prefs.apply();
    }

    @Override
    public String getToken() {
        SharedPrefsManager prefs = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[] {},
                new byte[] {}), "");
    }

    @Override
    public void putToken(String token) {
        SharedPrefsManager prefs = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        Set<String> set = prefs.getStringSet(StringDecoder.decode(new byte[] {},
                new byte[] {}), new HashSet());
        set.add(token);
        prefs.putStringSet(StringDecoder.decode(new byte[] {},
                new byte[] {}), set);
        prefs.apply();
    }

    @Override
    public int countKeys(Set<String> set) {
        SharedPrefsManager prefs = SharedPrefsManager.getUserPrefs(AppHelper.getApplication());
        Set<String> local = prefs.getStringSet(StringDecoder.decode(new byte[] {},
                new byte[] {}), new HashSet());
        if (set != null) {
            set.removeAll(local);
            return set.size();
        }
        return 0;
    }

    private LocalTagManager() {
    }

    public static class InstanceHolder {
        private static final LocalTagManager INSTANCE = new LocalTagManager();

        private InstanceHolder() {
        }

        public static LocalTagManager get() {
            return INSTANCE;
        }
    }
}
