/*
 * Wraps a private SharedPreferences file opened by name, giving typed reads with fixed defaults
 * and typed writes that each commit right away. Every write opens its own editor and calls commit,
 * so each value is written synchronously on the calling thread and no call batches with another.
 * Reads return a default when the key is absent. Each method times itself and prints only when the
 * elapsed time passes a fixed threshold, without affecting what it returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private SharedPreferences prefs;

    /**
     * MODE_PRIVATE limits the file to this app; another instance built with the same prefsName
     * reaches the same stored data.
     */
    public PrefsHelper(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public boolean remove(String key) {
        long l = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // commit writes synchronously and reports success, which is passed back to the caller
        // here, unlike in the put methods.
        boolean b = editor.commit();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public boolean contains(String key) {
        long l = System.currentTimeMillis();
        boolean b = prefs.contains(key);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public int getInt(String key) {
        long l = System.currentTimeMillis();
        // A missing key reads as 0, so callers cannot tell an absent key from a stored 0 without
        // contains; a key holding another type throws ClassCastException.
        int i = prefs.getInt(key, 0);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public long getLong(String key) {
        long l = System.currentTimeMillis();
        // Absent keys read as 0L.
        long l1 = prefs.getLong(key, 0L);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l1;
    }

    public String getString(String key) {
        long l = System.currentTimeMillis();
        // A missing key yields an empty string here, not null.
        String s = prefs.getString(key, "");
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public float getFloat(String key) {
        long l = System.currentTimeMillis();
        // Absent keys read as 0.0f; a value stored under another type is not converted and throws
        // ClassCastException.
        float f = prefs.getFloat(key, 0.0f);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return f;
    }

    public boolean getBoolean(String key, boolean defVal) {
        long l = System.currentTimeMillis();
        // Unlike getFlag, the caller chooses the default returned for a missing key.
        boolean b = prefs.getBoolean(key, defVal);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public boolean getFlag(String key) {
        long l = System.currentTimeMillis();
        // Same as getBoolean with a default of false.
        boolean b = prefs.getBoolean(key, false);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public void putLong(String key, long value) {
        long l = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // The boolean from commit is dropped, so a failed write is not visible to the caller.
        editor.commit();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putString(String key, String value) {
        long l = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // A null value makes the editor remove the key rather than store anything.
        editor.commit();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putFloat(String key, float value) {
        long l = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putBoolean(String key, boolean value) {
        long l = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putInt(String key, int value) {
        long l = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        // Each put runs on the calling thread and blocks until the commit finishes, so calling
        // these on the main thread can stall it.
        editor.putInt(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835524L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
