/*
 * Keeps a bounded set of AdLoader instances for subclasses, guarded by a read-write lock. add
 * compares the current count with maxSize and rejects and logs when the pool is full. Otherwise it
 * posts the loader's Ilii11liII call to the main thread, inserts the loader under the write lock
 * and logs. remove first tries an exact set removal, then falls back to dropping one entry whose
 * i1IIiIliiI and i1ii1iI values both equal the given loader's. report fills logTag from the first
 * loader it sees before writing a debug log.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载器池的抽象实现
 * 负责管理广告加载器的生命周期和并发控制
 */
public abstract class AdLoaderPool implements LoaderPool {
    /**
     * Membership depends on AdLoader's equals and hashCode; entries that match only by i1IIiIliiI
     * and i1ii1iI are removed through removeDuplicate instead.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Upper bound checked by add. With zero or a negative value, every add is rejected, since any
     * size is at least zero.
     */
    public int maxSize;
    /**
     * Filled by the first report call that finds it empty, then reused for every later log.
     */
    public String logTag;
    /**
     * Guards loaders in size, remove and the insertion step of add; count reads the set without
     * it.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 清理重复的广告加载器
     * 通过比较加载器的标识符来识别重复项
     */
    private void removeDuplicate(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Called from remove while the write lock is held. The loop stops after the first match,
        // so at most one entry is removed even if several share both values.
        Iterator<AdLoader> it = loaders.iterator();
        while (it.hasNext()) {
            AdLoader pre = it.next();
            if (pre.i1IIiIliiI().equals(loader.i1IIiIliiI())
                && pre.i1ii1iI().equals(loader.i1ii1iI())) {
                it.remove();
                break;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835799L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int size() {
        long startTime = System.currentTimeMillis();
        // The read lock lets concurrent size calls proceed together while excluding add and remove
        // writes.
        lock.readLock().lock();
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835799L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void remove(AdLoader loader, boolean removeDuplicate) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Exact removal comes first. Only if the set did not contain this object does the
            // identifier-based search run, under the same write lock.
            if (!loaders.remove(loader)) {
                removeDuplicate(loader);
            }
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835799L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean add(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Worked example: with maxSize 3, sizes 0, 1 and 2 pass and the loader is added. At size 3
        // the loader is reported and false is returned without touching the set.
        int size = count();
        if (size >= maxSize) {
            // 超过最大限制，不再加载
            report(loader, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + getChannelName() + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + size + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + maxSize + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + loader.i1ii1iI() + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
            long endTime1 = System.currentTimeMillis();
            if (endTime1 - startTime > 1713751835799L) {
                System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Ilii11liII is handed to the main thread before insertion, even when the set already
        // holds an equal loader.
        ThreadHelper.postToMainThread(loader::Ilii11liII);
        lock.writeLock().lock();
        // On failure the catch releases the lock and rethrows; on success the unlock after the try
        // releases it, so both paths free the lock.
        try {
            loaders.add(loader);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835799L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        lock.writeLock().unlock();
        
        // Logged after the lock is released. size still holds the count from before insertion, so
        // the message shows the pre-add size.
        report(loader, StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + getChannelName() + StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + size + StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + maxSize + StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + loader.i1ii1iI() + StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835799L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public int count() {
        long startTime = System.currentTimeMillis();
        // Unlike size(), this reads the set without taking the lock.
        int result = loaders.size();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835799L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录广告加载状态日志
     */
    public void report(AdLoader loader, String msg) {
        long startTime = System.currentTimeMillis();
        // Only a loader reaching report while logTag is null or empty sets the tag. Its Ii1lI11Il
        // value then stays in the tag for all later messages.
        if (TextUtils.isEmpty(logTag)) {
            logTag = StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + loader.Ii1lI11Il();
        }
        AppLogger.debug(logTag, msg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835799L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMaxSize(int size) {
        long startTime = System.currentTimeMillis();
        // No validation is done. Lowering the value evicts nothing; later add calls fail until the
        // count drops below it.
        maxSize = size;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835799L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
