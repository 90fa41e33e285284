package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class SharedPrefsManager {

	private static volatile SharedPrefsManager instance;

	private SharedPreferences preferences;
	private Editor editor;

	private SharedPrefsManager() {
		super();
	}

    public static SharedPrefsManager getLocalPrefs(Context context) {
        return SharedPrefsManager.open(context, StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
    }

    public static SharedPrefsManager getCachePrefs(Context context) {
        return SharedPrefsManager.open(context, StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
    }

    public static SharedPrefsManager getConfigPrefs(Context context) {
        return SharedPrefsManager.open(context, StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
    }

    public static SharedPrefsManager getUserPrefs(Context context) {
        return SharedPrefsManager.open(context, StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
    }

    public void clear2() {
        if (editor != null) {
            editor.clear().commit();
        } else if (preferences != null) {
            editor = preferences.edit();
            editor.clear().commit();
        }
    }

    public static void clearAllPrefs(Context context) {
        getCachePrefs(context).clear2();
        getUserPrefs(context).clear2();
        getLocalPrefs(context).clear2();

        StorageManager.getInstance().clearAll();
        clearWebStorage();
    }

    private static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    public static void resetDefaultPrefs() {
        getLocalPrefs(AppHelper.getApplication());
        getCachePrefs(AppHelper.getApplication());
        getUserPrefs(AppHelper.getApplication());
    }

    public static SharedPrefsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefsManager.class) {
                if (instance == null) {
                    instance = SharedPrefsManager.open(context, StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
                }
            }
        }
        return instance;
    }

    public static SharedPrefsManager open(Context context, String prefname, int mode) {
        SharedPrefsManager manager = null;
        if (context != null) {
            try {
                manager = new SharedPrefsManager();
                manager.preferences = context.getSharedPreferences(prefname, mode);
                manager.editor = manager.preferences.edit();
            }
            catch (Exception e) {
                e.printStackTrace();
                manager = null;
            }
        }
        return manager;
    }

	public void registerListener(OnSharedPreferenceChangeListener listener) {
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}

	public void unregisterListener(OnSharedPreferenceChangeListener listener) {
		preferences.unregisterOnSharedPreferenceChangeListener(listener);
	}

	@SuppressLint("CommitPrefEdits")
	public void ensureEditor() {
		if (editor == null && preferences != null) {
			editor = preferences.edit();
		}
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences != null ? preferences.getBoolean(key, defaultValue) : defaultValue;
	}

	public int getInt(String key, int defaultValue) {
		return preferences != null ? preferences.getInt(key, defaultValue) : defaultValue;
	}

	public long getLong(String key, long defaultValue) {
		return preferences != null ? preferences.getLong(key, defaultValue) : defaultValue;
	}

	public float getFloat(String key, float defaultValue) {
		return preferences != null ? preferences.getFloat(key, defaultValue) : defaultValue;
	}

	public String getString(String key, String defaultValue) {
		return preferences != null ? preferences.getString(key, defaultValue) : defaultValue;
	}

	@TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
	public Set<String> getStringSet(String key, Set<String> defValues) {
		return preferences != null ? preferences.getStringSet(key, defValues) : defValues;
	}

	public Map<String, ?> getAll() {
		return preferences.getAll();
	}

	public void putBoolean(String key, boolean value) {
		if (editor != null) {
			editor.putBoolean(key, value);
		}
	}

	public void putFloat(String key, float value) {
		if (editor != null) {
			editor.putFloat(key, value);
		}
	}

	public void putInt(String key, int value) {
		if (editor != null) {
			editor.putInt(key, value);
		}
	}

	public void putLong(String key, long value) {
		if (editor != null) {
			editor.putLong(key, value);
		}
	}

	public void putString(String key, String value) {
		if (editor != null) {
			editor.putString(key, value);
		}
	}

	@TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
	public void putStringSet(String key, Set<String> values) {
		if (editor != null) {
			editor.putStringSet(key, values);
		}
	}

    public void remove2(String key) {
        preferences.edit().remove(key).commit();
    }

	public boolean contains(String key) {
		return preferences != null && key != null ? preferences.contains(key) : false;
	}

	private static void commitAsync(final Editor ed) {
		MainThreadExecutor.execute(new Runnable() {

			@Override
			public void run() {
				ed.commit();
			}

		});

	}

	public void apply() {
		if (editor != null) {
			commitAsync(editor);
		}
	}

	public boolean commit2() {
		if (editor != null) {
			return editor.commit();
		}
		return false;
	}
}
