/*
 * Counts shows of two ad types and keeps the running total in an MMKV store, so the count survives
 * a restart. The constructor opens the store and restores a saved count. Each loadPrice call for a
 * matching loader raises the count under a write lock, passes the new value to the callback as a
 * string, then writes it back to the store. preload does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 统计广告展示次数并持久化
 */
public class AdShowCounter implements AdLoaderWrapper {

    private static final String logTag = StringCipher.decrypt(
            new byte[]{},
            new byte[]{}
    );
    private static final String statsKey = StringCipher.decrypt(
            new byte[]{},
            new byte[]{}
    );
    private static final String showCountKey = StringCipher.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /**
     * The write lock covers the increment, the callback and the store write together, so
     * concurrent calls each get a distinct count and persist in order.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    private int showCount;

    public AdShowCounter() {
        store = MmkvFactory.getMmkv(
                StringCipher.decrypt(
                        new byte[]{},
                        new byte[]{}
                )
        );
        // Starts from 0 when nothing has been saved yet.
        showCount = store.getInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void loadPrice(AdLoader adLoader, PriceCallback callback) {
        // A null loader returns without ever calling the callback.
        if (adLoader == null) {
            return;
        }
        int showType = adLoader.getAdType();
        // Only types 6 and 4 are counted; any other type returns without calling the callback. For
        // example, with a stored count of 3, one type 4 call sends "4" to the callback and then
        // saves 4.
        if (showType == 6 || showType == 4) {
            lock.writeLock().lock();
            try {
                showCount++;
                AppLogger.debug(logTag, StringCipher.decrypt(
                        new byte[]{},
                        new byte[]{}
                ) + adLoader.getPositionId());
                AppLogger.debug(logTag, StringCipher.decrypt(
                        new byte[]{},
                        new byte[]{}
                ) + showCount);
                // The callback runs while the write lock is still held and before the new value is
                // persisted.
                callback.onPrice(String.valueOf(showCount));
                store.encode(showCountKey, showCount);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    @Override
    public void preload(PriceCallback callback) {

    }

    @Override
    public int getSourceId() {
        return 5;
    }
}
