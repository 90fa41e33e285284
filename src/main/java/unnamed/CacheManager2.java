/*
 * Measures, formats and clears the app's cache. getCacheSize walks a directory under the
 * application cache dir recursively and turns the byte total into a two-decimal string with a unit
 * suffix, and clearCacheDir deletes that same tree. The two Glide methods clear the image
 * library's memory and disk caches on the threads Glide requires. Methods report failure by
 * returning false or a fallback string rather than throwing.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清除缓存的类
 */
public class CacheManager2 {
    /**
     * 格式化单位
     *
     * @param size 大小
     */
    private static String formatSize(double size) {
        // Each step divides by 1024 and stops at the first unit below 1. For example, 1536 bytes
        // gives kiloByte 1.5 and megaByte under 1, so the result is "1.50" plus the kilobyte
        // suffix.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString uses the shortest decimal form of the double, so
            // HALF_UP rounds the value as it prints.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return new BigDecimal(teraBytes)
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取缓存文件的大小
     *
     * @param dir 缓存文件夹
     */
    private long getDirSize(File dir) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or on an I/O error, which counts as zero
            // bytes. An exception in the middle of the loop keeps the total summed so far.
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        size += getDirSize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param filePath 要删除的根目录
     */
    private boolean deleteRecursive(String filePath, boolean deleteSelf) {
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // A directory whose listFiles returns null throws here, and the catch turns that
                // into a false result.
                for (File childFile : files) {
                    // Children are always deleted with deleteSelf true, so the whole subtree goes
                    // first and leaves this directory empty if every delete succeeded.
                    deleteRecursive(childFile.getAbsolutePath(), true);
                }
            }

            if (deleteSelf) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    // A directory is removed only once it is empty. The boolean results of delete
                    // are ignored, so true means no exception was thrown, not that everything was
                    // removed.
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean clearMemoryCache(Application application) {
        try {
            // Glide's clearMemory must run on the main thread, so any other thread gets false and
            // nothing is cleared.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean clearDiskCache2(final Application application) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Glide's clearDiskCache must not run on the main thread, so here it moves to a
                // new thread and true is returned before the clearing finishes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(application).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean clearCacheDir(Application application) {
        return deleteRecursive(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 获取缓存目录的大小
     */
    public String getCacheSize(Application application) {
        try {
            File cacheDir = new File(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long dirSize = getDirSize(cacheDir);
            return formatSize(dirSize);
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
