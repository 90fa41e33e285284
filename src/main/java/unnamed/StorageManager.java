/*
 * Keeps one shared instance, which getInstance and getDefault both return; getMmkv and its two
 * other names open a store through MmkvFactory and remember its name for clearAll.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Named MMKV stores (per process, through MmkvFactory); clearAll empties every store handed out.
 */
public class StorageManager {
    private static final StorageManager INSTANCE = new StorageManager();
    /**
     * Copy-on-write: each name is kept once, and clearAll can iterate while another thread adds
     * names.
     */
    private final Set<String> names = new CopyOnWriteArraySet<>();

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    public static StorageManager getDefault() {
        return INSTANCE;
    }

    public MMKV getMmkv(String name) {
        names.add(name);
        return MmkvFactory.getMmkv(name);
    }

    public MMKV getMMKV(String name) {
        return getMmkv(name);
    }

    public MMKV getStore(String name) {
        return getMmkv(name);
    }

    public void clearAll() {
        for (String name : names) {
            MmkvFactory.getMmkv(name).clearAll();
        }
    }
}
