/*
 * Counts preload calls in a counter kept in MMKV and reports each new total to the callback as a
 * string. The count is read from the store when the instance is created, raised under a write
 * lock, and written back after the callback returns. Counting stops once the user service's
 * timestamp is more than a day old, and loadPrice does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 累计调用次数，并保存到MMKV中。
 */
public class DailyCounter implements AdLoaderWrapper {
    // 日志标签
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String reservedKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 存储调用次数的键名
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 读写锁，用于保护调用次数的修改操作，确保线程安全
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    // MMKV实例，用于存储和读取调用次数
    private final MMKV store = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    // 当前调用次数
    private int count = store.getInt(StringDecoder.decode(new byte[]{},
            new byte[]{}), 0);

    @Override
    public void loadPrice(AdLoader loader, AdLoaderWrapper.PriceCallback callback) {
    }


    /**
     * 增加调用次数，并通过回调返回当前次数
     */
    @Override
    public void preload(AdLoaderWrapper.PriceCallback callback) {

        UserService userInfoManager =  ModuleRegistry.get(UserService.class);
        if (userInfoManager != null) {
            // Example: a timestamp from 25 hours ago gives a gap above 86,400,000 ms, so the
            // method returns without calling back. If no UserService is registered, counting goes
            // ahead with no check.
            long loginTime = userInfoManager.getTimestamp();
            // 如果登录时间距今超过一天，则不再计数
            if (System.currentTimeMillis() - loginTime > TimeUnit.DAYS.toMillis(1)) {
                AppLogger.debug(logTag,StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return; // 直接返回，不执行计数操作
            }
        }
        // 对计数器的访问和更新进行同步控制，确保线程安全
        lock.writeLock().lock();
        try {
            // 调用次数增加
            DailyCounter.this.count++;
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + count);
            // 调用回调函数，将当前调用次数返回
            callback.onPrice(String.valueOf(count));
            // 将最新的调用次数存储到MMKV中
            store.encode(countKey, count);
        } finally {
            // 解锁
            lock.writeLock().unlock();
        }
    }

    @Override
    public int getSourceId() {
        return 10030;
    }

}
