package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The named MMKV stores of StorageManager under the name RequestTracker uses.
 */
public class MmkvProvider {
    private static final MmkvProvider INSTANCE = new MmkvProvider();

    public static MmkvProvider getInstance() {
        return INSTANCE;
    }

    public MMKV getMmkv(String name) {
        return StorageManager.getInstance().getMmkv(name);
    }
}
