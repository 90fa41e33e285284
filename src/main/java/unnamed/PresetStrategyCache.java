/*
 * Loads preset ad placement strategies from a protobuf file, taken from the app assets or, in
 * debug builds only, from the external cache directory, and turns them into an AdConfigGroup.
 * loadPresetStrategy drives the flow: readAssetBytes returns the raw bytes, parseStrategies turns
 * each proto entry into an AdPositionItem, and logCacheState reports which of three outcomes
 * happened. In debug builds the group is then handed to the main thread, where saveStrategies
 * writes its positions as JSON through CacheFiles, or deletes that file when there are none. Most
 * methods time themselves and print the duration only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 从缓存中读取的预设广告策略
 */
public class PresetStrategyCache {
    /**
     * Gates the timing printouts in this class and in CacheFiles; even when it is true, the
     * threshold check below still applies.
     */
    private static final boolean LOG_ENABLED = true;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Appended to AppCore.getRefreshToken() in loadPresetStrategy to build the name looked up in
     * assets and in the debug fallback path.
     */
    public static final String CACHE_FILE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 把assets文件读成字节数组时的处理逻辑。
    private byte[] readAssetBytes(String configFileName) {

        long bt = System.currentTimeMillis();
        InputStream input = null;
        byte[] assetBytes = null;

        // Assets are tried first; an IOException here is swallowed so input stays null and the
        // fallback below can run.
        try {
            input = Utils.getApp().getAssets().open(configFileName);
        } catch (IOException ignored) {
        }

        // Only in debug builds and only when the asset was not opened, the same name is tried
        // under the external cache directory, joined by a decoded separator; a missing file prints
        // the stack trace and leaves input null.
        if (AppCore.isDebugBuild() && input == null) {
            try {
                final String filePath = AppCore.getApplicationContext().getExternalCacheDir()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + configFileName;
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
                FileInputStream fileInputStream = new FileInputStream(filePath);
                input = fileInputStream;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Reads the whole stream into memory; when neither source opened, null is returned, which
        // loadPresetStrategy treats as a failed load.
        if (null != input) {
            assetBytes = ConvertUtils.input2OutputStream(input).toByteArray();
        }

        long et = System.currentTimeMillis();
        // The elapsed time is printed only when it is larger than the fixed constant, so ordinary
        // durations produce no output.
        if (LOG_ENABLED && 1713751835613L < et - bt) {
            System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return assetBytes;
    }

    /**
     * Maps the two flags to one of three outcomes. result true means parsed positions are in use
     * and logs at info level with no toast; loadResult true with result false means bytes were
     * read but gave no positions; both false means nothing was read. The two failure cases log at
     * warn level and, in debug builds, show a long toast.
     */
    public static void logCacheState(boolean loadResult, boolean result) {
        final long bt = System.currentTimeMillis();

        String logMsg = null;
        String toastMsg = null;
        boolean infoLevel = false;

        // result is checked before loadResult, so a (false, true) call would also take the success
        // branch.
        if (result) {
            logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            infoLevel = true;
        } else if (loadResult) {
            logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            toastMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            toastMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

        // A decoded prefix is put in front of every message before it is logged.
        final String finalLogMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + logMsg;
        if (infoLevel) {
            AppLogger.info(TAG, finalLogMsg);
        } else {
            AppLogger.warn(TAG, finalLogMsg);
        }

        if (AppCore.isDebugBuild()) {
            // toastMsg is only set in the two failure branches, so the success case never shows a
            // toast.
            if (!TextUtils.isEmpty(toastMsg)) {
                ToastUtils.showLong(toastMsg);
            }
        }

        final long et = System.currentTimeMillis();
        if (LOG_ENABLED && 1713751835613L < et - bt) {
            System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null rather than an empty list when parsing throws or the message has no entries;
     * callers read null as no preset config. Otherwise it returns one AdPositionItem per entry, in
     * entry order.
     */
    private List<AdConfigGroup.AdPositionItem> parseStrategies(byte[] byteArray) {
        final long bt = System.currentTimeMillis();
        AdPresetStrategyProto.PresetStrategyData assetPresetStrategyData = null;
        List<AdConfigGroup.AdPositionItem> result = new ArrayList<>();

        // Any exception is caught and printed so malformed bytes fall through to the null return
        // below instead of propagating.
        try {
            assetPresetStrategyData = AdPresetStrategyProto.PresetStrategyData.parseFrom(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == assetPresetStrategyData || assetPresetStrategyData.getDataCount() == 0) {
            final long et = System.currentTimeMillis();
            if (LOG_ENABLED && 1713751835614L < et - bt) {
                System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfigGroup.AdPositionItem positionItem = null;
        for (int i = 0; i < assetPresetStrategyData.getDataCount(); i++) {
            // A fresh item per entry; it gets the converted ad config, the position id list as
            // tags, and the position type.
            positionItem = new AdConfigGroup.AdPositionItem();

            AdPresetStrategyProto.PersetStrategy strategy = assetPresetStrategyData.getData(i);
            positionItem.positionConfig = AdConfigConverter.convertAdConfig(strategy.getAdConfig());
            positionItem.tags = strategy.getAdPositionIdListList();

            // Copied into a final local so the lambda can capture it; the debug log is posted to
            // the main thread rather than written inline.
            final AdConfigGroup.AdPositionItem parsedItem = positionItem;
            ThreadHelper.runOnMainThread(() -> {
                final long btt = System.currentTimeMillis();
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + parsedItem);

                final long ett = System.currentTimeMillis();
                if (LOG_ENABLED && 1713751835614L < ett - btt) {
                    System.out.println(ett - btt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            positionItem.positionType = strategy.getAdPositionType();
            // convertAdConfig can leave positionConfig null, so the type name is only set when a
            // config exists.
            if (positionItem.positionConfig != null) {
                positionItem.positionConfig.setAdPositionTypeName(strategy.getAdPositionTypeName());
            }

            result.add(positionItem);
        }

        final long et = System.currentTimeMillis();
        if (LOG_ENABLED && 1713751835614L < et - bt) {
            System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes the positions to the cache file as JSON, or deletes the cache file when the list is
     * null or empty, so no file is kept for an empty config. The callback only logs the outcome.
     */
    @WorkerThread
    private void saveStrategies(List<AdConfigGroup.AdPositionItem> positions) {
        final long bt = System.currentTimeMillis();

        if (positions != null && positions.size() > 0) {
            // 把原始数据保存到本地缓存。
            CacheFiles.saveToCache(positions, file -> {
                final long btt = System.currentTimeMillis();
                // writeCache calls this callback directly, so it runs before saveStrategies
                // returns; it logs the absolute path when the file exists and a plain message
                // otherwise.
                if (!file.exists()) {
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                }

                final long ett = System.currentTimeMillis();
                if (LOG_ENABLED && 1713751835614L < ett - btt) {
                    System.out.println(ett - btt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            // 没有数据时删除缓存文件。
            CacheFiles.clearCache();
        }

        final long et = System.currentTimeMillis();
        if (LOG_ENABLED && 1713751835614L < et - bt) {
            System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the group's positions are saved; preloaded and enabled are not written anywhere.
     */
    private void saveConfigGroup(AdConfigGroup configGroup) {
        final long bt = System.currentTimeMillis();
        saveStrategies(configGroup.positions);

        final long et = System.currentTimeMillis();
        if (LOG_ENABLED && 1713751835614L < et - bt) {
            System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns a new group. Example: bytes read and three entries parsed gives preloaded
     * true, enabled true and three positions; bytes read but zero entries gives preloaded true,
     * enabled false and positions null; nothing read gives both flags false and positions null.
     */
    @NonNull
    public AdConfigGroup loadPresetStrategy(Context context) {
        final long bt = System.currentTimeMillis();
        // 初始化广告配置
        AdConfigGroup configGroup = new AdConfigGroup();
        List<AdConfigGroup.AdPositionItem> positions = null;
        boolean loadResult = false;

        // The name depends on AppCore.getRefreshToken(), so a different value looks up a different
        // file.
        String configFileName = AppCore.getRefreshToken() + CACHE_FILE_SUFFIX;
        byte[] byteArray = readAssetBytes(configFileName);
        // An empty array counts as a failed load, the same as null, and parsing is skipped.
        loadResult = byteArray != null && byteArray.length > 0;
        if (loadResult) {
            positions = parseStrategies(byteArray);
        }

        configGroup.positions = positions;
        configGroup.preloaded = loadResult;
        configGroup.enabled = positions != null;

        // The branches call logCacheState(true, true) for parsed positions, (true, false) for
        // bytes that gave none, and (false, false) when nothing was read.
        if (positions == null) {
            // 没有读到或没有解析出预设配置
            if (loadResult) {
                logCacheState(true, false);
            } else {
                logCacheState(false, false);
            }
        } else {
            // 使用缓存的预设配置
            logCacheState(true, true);
        }

        // Only debug builds write the loaded group back out; the save goes through
        // ThreadHelper.runOnMainThread instead of running inline.
        if (AppCore.isDebugBuild()) {
            final AdConfigGroup finalConfigGroup = configGroup;
            ThreadHelper.runOnMainThread(() -> {
                saveConfigGroup(finalConfigGroup);
            });
        }

        final long et = System.currentTimeMillis();
        if (LOG_ENABLED && 1713751835613L < et - bt) {
            System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configGroup;
    }

    /**
     * Manages the JSON cache file, named CACHE_FILE_NAME inside the app's external cache
     * directory: clearCache deletes it and saveToCache overwrites it.
     */
    public static final class CacheFiles {
        /**
         * Computed once when CacheFiles is first initialized, so later changes to
         * AppCore.getRefreshToken() do not change the name within the process.
         */
        public static final String CACHE_FILE_NAME = AppCore.getRefreshToken() + StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String CACHE_DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

        private CacheFiles() {}

        private static void deleteCacheFile() {
            final long bt = System.currentTimeMillis();

            File cacheFile = childFile(cacheDir(), CACHE_FILE_NAME);
            // Deletes only when the file exists and is writable; the result of delete() is
            // ignored.
            if (cacheFile.exists() && cacheFile.canWrite()) {
                cacheFile.delete();
            }

            final long et = System.currentTimeMillis();
            if (LOG_ENABLED && 1713751835613L < et - bt) {
                System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void clearCache() {
            final long bt = System.currentTimeMillis();

            deleteCacheFile();

            final long et = System.currentTimeMillis();
            if (LOG_ENABLED && 1713751835613L < et - bt) {
                System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void saveToCache(List positions, AsyncCallback<File> callback) {
            final long bt = System.currentTimeMillis();

            writeCache(positions, callback);

            final long et = System.currentTimeMillis();
            if (LOG_ENABLED && 1713751835613L < et - bt) {
                System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private static File childFile(File parent, String name) {
            final long bt = System.currentTimeMillis();

            File result = new File(parent, name);

            final long et = System.currentTimeMillis();
            if (LOG_ENABLED && 1713751835613L < et - bt) {
                System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Creates the directory if needed, serializes the list with fastjson, overwrites the file,
         * then passes the file to the callback on the same thread. The boolean result of the write
         * is not checked, so the callback runs either way and callers check existence themselves.
         */
        private static void writeCache(List<AdConfigGroup.AdPositionItem> positions, AsyncCallback<File> callback) {
            final long bt = System.currentTimeMillis();

            final File cacheDir = cacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            File cacheFile = childFile(cacheDir, CACHE_FILE_NAME);
            String jsonString = JSON.toJSONString(positions);
            FileIOUtils.writeFileFromString(cacheFile, jsonString);
            callback.onResult(cacheFile);

            final long et = System.currentTimeMillis();
            if (LOG_ENABLED && 1713751835613L < et - bt) {
                System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The external cache directory is used both for this JSON cache file and, in
         * readAssetBytes, as the debug fallback location.
         */
        private static File cacheDir() {
            final long bt = System.currentTimeMillis();

            File result = AppCore.getApplicationContext().getExternalCacheDir();

            final long et = System.currentTimeMillis();
            if (LOG_ENABLED && 1713751835613L < et - bt) {
                System.out.println(et - bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
