/*
 * Caches views by string key through weak references, so a cached view can still be garbage
 * collected and getView then returns null for it. After clear has run on a non-empty cache, the
 * map is gone for good: getView returns null and putView does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ViewCache {

    private Map<String, WeakReference<? extends View>> viewCache = new HashMap<>();

    public View getView(String key) {
        if (viewCache == null) {
            return null;
        }
        // A missing key and a collected view both give null.
        WeakReference w = viewCache.get(key);
        return w != null ? (View) w.get() : null;
    }


    public void clear() {
        // An empty cache is left untouched, so clear only disables a cache that held entries.
        if (viewCache != null && !viewCache.isEmpty()) {
            for (Map.Entry<String, WeakReference<? extends View>> entry : viewCache.entrySet()) {
                WeakReference<? extends View> value = entry.getValue();
                if (value != null) {
                    value.clear();
                }
            }
            viewCache.clear();
            viewCache = null;
        }
    }

    public <T extends View> void putView(String key, T view) {
        if (viewCache == null) {
            return;
        }
        WeakReference<T> w = (WeakReference<T>) viewCache.get(key);
        // The stored reference is kept only if it still points to this same view; otherwise a new
        // one replaces it.
        if (w == null || w.get() == null || w.get() != view) {
            w = new WeakReference<>(view);
            viewCache.put(key, w);
        }
    }
}
