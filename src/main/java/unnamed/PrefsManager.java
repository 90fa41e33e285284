/*
 * Hands out one shared instance that caches an AlarmScheduler per name. getInstance creates the
 * instance on the first call, and getStore builds each named store from the stored context on
 * first request and reuses it afterwards.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PrefsManager {

    private static PrefsManager instance;
    private Context appContext;
    private static final String SEPARATOR = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Keeps the application context when there is one and falls back to the given context
     * otherwise, so the shared instance does not hold on to the caller's Activity.
     */
    private PrefsManager(Context context) {
        final Context app = context.getApplicationContext();
        appContext = app == null ? context : app;
    }

    /**
     * Get the global instance of the {@link PrefsManager}
     */
    public static PrefsManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        PrefsManager manager = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835876L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return manager;
    }

    /**
     * Maps each caller-supplied name to its store; every access locks on the map itself.
     */
    private HashMap<String, AlarmScheduler> cache = new HashMap<>();

    public AlarmScheduler getStore(String name) {
        long startTime = System.currentTimeMillis();
        // Null or empty names get null, and no store is created.
        if (TextUtils.isEmpty(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835876L){
                System.out.println( elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        AlarmScheduler store;
        try {
            synchronized (cache) {
                store = cache.get(name);
                if (store == null) {
                    // The store name joins the package name, the separator and the given name;
                    // later calls with the same name return this cached instance.
                    store = new AlarmScheduler(appContext, appContext.getPackageName()+SEPARATOR+ name);
                    cache.put(name, store);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835876L){
                System.out.println( elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        return store;

    }

}
