/*
 * Resolves ad strategy tables (Layout.Block) for callers. Each block's panes come from the saved
 * position config, and blocks with none are fetched remotely. loadStrategyList and
 * loadStrategiesFromJson look up each title with findStrategyItems, give the assembled list to the
 * callback at once, then pass blocks without panes to waitForPendingLoads. That method asks the
 * remote loader for each block; on success, applyLoadedStrategy parses the protobuf file cached
 * under the block's title, converts it and saves it to PositionConfigCache, or asks the remote
 * loader to save it when the file is missing or empty. One shared instance comes from getInstance,
 * and setRemoteLoader must be called before any fetch or fallback runs.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class CacheManager {
    /**
     * Passed unchanged as the second argument to FileUtils2.getExternalFilesDirOrInternal when the
     * base directory is chosen.
     */
    private static final String storageRoot = null;
    /**
     * Name of the subdirectory under the base storage directory that holds one cached strategy
     * file per table title.
     */
    private static final String cacheDirName =
            StringDecoder.decode(new byte[]{},
                    new byte[]{}
            );
    private final Context appContext;
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static CacheManager instance;
    /**
     * Set through setRemoteLoader; waitForPendingLoads and the fallback in applyLoadedStrategy
     * call it with no null check, so it must be set before either runs.
     */
    private ProtoStrategyController remoteLoader;

    private CacheManager(Context context) {
        this.appContext = context;
    }

    /**
     * Sizes a latch to pendingLoads, appends every pending block to availableTables, and starts a
     * fetch for each block that still has no panes. The method returns without blocking; the latch
     * is awaited inside the runnable given to ThreadHelper.runOnMainThread.
     */
    private void waitForPendingLoads(List<Layout.Block> availableTables, List<Layout.Block> pendingLoads) {
        long funcStart = System.currentTimeMillis();
        if (pendingLoads.size() == 0) {
            long funcEnd = System.currentTimeMillis();
            if (funcEnd - funcStart > 1713751835602L) {
                System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One count per pending block, and each path below (skip, success or failure) counts down
        // once. With three blocks where one already has panes, the latch reaches zero after the
        // other two callbacks fire.
        final CountDownLatch countDownLatch = new CountDownLatch(pendingLoads.size());
        long pendingStart = System.currentTimeMillis();
        for (Layout.Block pendingLoad : pendingLoads) {
            String footer = pendingLoad.getFooter();
            String title = pendingLoad.getTitle();
            // Each pending block is appended here whether or not a fetch follows.
            availableTables.add(pendingLoad);
            // Blocks that already carry panes need no remote fetch
            if ((pendingLoad.getPanes() != null) && pendingLoad.getPanes().size() > 0) {
                countDownLatch.countDown();
                continue;
            }
            // The block's title is the fetch key and also the cache file name that
            // applyLoadedStrategy reads later; title and footer are captured as effectively final
            // locals for the callback.
            remoteLoader.fetchStrategyAsync(title, footer, new BidCallback() {
                @Override
                public void onSuccess(Object result) {
                    long funcStart = System.currentTimeMillis();
                    handleLoaded((String) result);
                    long funcEnd = System.currentTimeMillis();
                    if (funcEnd - funcStart > 1713751835601L) {
                        System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String error) {
                    long funcStart = System.currentTimeMillis();
                    countDownLatch.countDown();
                    long funcEnd = System.currentTimeMillis();
                    if (funcEnd - funcStart > 1713751835601L) {
                        System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Counts down before applying, so the waiter is released even if applying the
                // strategy is slow or throws afterwards; the strategy is rebuilt from the file
                // cached under the block's title.
                public void handleLoaded(String response) {
                    long handleStart = System.currentTimeMillis();
                    countDownLatch.countDown();
                    applyLoadedStrategy(title, footer);
                    long handleEnd = System.currentTimeMillis();
                    if (handleEnd - handleStart > 1713751835601L) {
                        System.out.println(handleEnd - handleStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Waits up to 30 seconds for all counts, then logs whether the wait completed, how many
        // counts remain and the milliseconds since the fetches began; an interrupt ends the wait
        // with no log.
        ThreadHelper.runOnMainThread(() -> {
            long runStart = System.currentTimeMillis();
            try {
                // await returns false on timeout, which selects the second message.
                String waitResult = countDownLatch.await(30L, TimeUnit.SECONDS) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                long loadSpend = System.currentTimeMillis() - pendingStart;
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + waitResult + StringDecoder.decode(new byte[]{}, new byte[]{}) + countDownLatch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException ignored) {
            }
            long runEnd = System.currentTimeMillis();
            if (runEnd - runStart > 1713751835602L) {
                System.out.println(runEnd - runStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835602L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up a block by exact title, scanning footer blocks before header blocks, and returns
     * the first match's panes as stored, which may be null or empty. If both lists hold a block
     * titled "banner", the footer one wins. Returns null for a null config or no match; tableName
     * must be non-null because equals is called on it.
     */
    private ArrayList<Layout.Pane> findStrategyItems(Layout positionConfig, String tableName) {
        long funcStart = System.currentTimeMillis();
        if (positionConfig == null) {
            long funcEnd = System.currentTimeMillis();
            if (funcEnd - funcStart > 1713751835602L) {
                System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (positionConfig.getFooterBlocks() != null && positionConfig.getFooterBlocks().size() > 0) {
            for (Layout.Block block : positionConfig.getFooterBlocks()) {
                if (tableName.equals(block.getTitle())) {
                    ArrayList<Layout.Pane> result = block.getPanes();
                    long funcEnd2 = System.currentTimeMillis();
                    if (funcEnd2 - funcStart > 1713751835602L) {
                        System.out.println(funcEnd2 - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }
        if (positionConfig.getHeaderBlocks() != null && positionConfig.getHeaderBlocks().size() > 0) {
            for (Layout.Block block : positionConfig.getHeaderBlocks()) {
                if (tableName.equals(block.getTitle())) {
                    ArrayList<Layout.Pane> result = block.getPanes();
                    long funcEnd2 = System.currentTimeMillis();
                    if (funcEnd2 - funcStart > 1713751835602L) {
                        System.out.println(funcEnd2 - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }
        long funcEnd3 = System.currentTimeMillis();
        if (funcEnd3 - funcStart > 1713751835602L) {
            System.out.println(funcEnd3 - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds the instance on the first call from AppCore's application context; later calls return
     * the same object.
     */
    public static CacheManager getInstance() {
        long funcStart = System.currentTimeMillis();
        if (instance == null) {
            instance = new CacheManager(AppCore.getApplicationContext());
        }
        CacheManager result = instance;
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835601L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when the file for fileName is missing or unreadable, so an absent cache is not
     * an error; a file that exists but fails to parse throws from parseStrategyFile.
     */
    @Nullable
    public AdAutoStrategy readCachedStrategy(String fileName) throws Exception {
        long funcStart = System.currentTimeMillis();
        File cacheFile = getCacheFile(fileName);
        if (!cacheFile.exists() || !cacheFile.canRead()) {
            long funcEnd = System.currentTimeMillis();
            if (funcEnd - funcStart > 1713751835601L) {
                System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdAutoStrategy result = parseStrategyFile(cacheFile);
        long funcEnd2 = System.currentTimeMillis();
        if (funcEnd2 - funcStart > 1713751835601L) {
            System.out.println(funcEnd2 - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves the base directory through FileUtils2, creates the cache subdirectory if absent,
     * and returns the path for fileName inside it. The file itself is not created, so readers
     * check exists() first.
     */
    public File getCacheFile(String fileName) {
        long funcStart = System.currentTimeMillis();
        File externalFilesDirOrInternal = FileUtils2.getExternalFilesDirOrInternal(appContext, storageRoot);
        File cacheDir = new File(externalFilesDirOrInternal, cacheDirName);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File result = new File(cacheDir, fileName);
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835601L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setRemoteLoader(ProtoStrategyController remoteLoader) {
        long funcStart = System.currentTimeMillis();
        this.remoteLoader = remoteLoader;
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835601L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns the cached file for fileName into a Layout.Block carrying the given footer and stores
     * it in PositionConfigCache. Read or parse failures are printed and treated like a missing
     * file.
     */
    public void applyLoadedStrategy(String fileName, String footer) {
        long funcStart = System.currentTimeMillis();
        AdAutoStrategy cachedStrategy = null;
        try {
            cachedStrategy = readCachedStrategy(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing file, an unparsable file, or a strategy with no tables all fall back to the
        // remote loader, which is asked to save the strategy for this name and footer.
        if (cachedStrategy == null || cachedStrategy.getAdAutoStrategyTablesList() == null || cachedStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
            remoteLoader.saveStrategy(fileName, footer);
        } else {
            Layout.Block block = AdAutoStrategyConverter.convertStrategy(cachedStrategy);
            // The block is stamped with the caller's footer just before it is saved.
            block.setFooter(footer);
            PositionConfigCache.saveAdConfig(block);
        }
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835602L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the whole file as one AdAutoStrategy protobuf message. Try-with-resources closes the
     * stream even when parsing throws, and I/O or parse exceptions reach the caller.
     */
    @Nullable
    public AdAutoStrategy parseStrategyFile(File file) throws Exception {
        long funcStart = System.currentTimeMillis();
        AdAutoStrategy adAutoStrategy;
        try (FileInputStream input = new FileInputStream(file)) {
            adAutoStrategy = AdAutoStrategy.parseFrom(input);
        }
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835601L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adAutoStrategy;
    }

    /**
     * Returns false for a null or absent file, and also when deletion throws, after logging the
     * absolute path. Otherwise it returns File.delete's own result.
     */
    public boolean deleteCacheFile(File file) {
        long funcStart = System.currentTimeMillis();
        if (file != null && file.exists()) {
            try {
                boolean result = file.delete();
                long funcEnd = System.currentTimeMillis();
                if (funcEnd - funcStart > 1713751835601L) {
                    System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } catch (Exception e) {
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
            }
        }
        long funcEnd2 = System.currentTimeMillis();
        if (funcEnd2 - funcStart > 1713751835601L) {
            System.out.println(funcEnd2 - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Uses the same exists-and-readable test as readCachedStrategy but returns the File instead of
     * parsing it, or null if the test fails.
     */
    public File getValidCacheFile(String tableName) {
        long funcStart = System.currentTimeMillis();
        File cacheFile = getCacheFile(tableName);
        if (cacheFile.exists() && cacheFile.canRead()) {
            long funcEnd = System.currentTimeMillis();
            if (funcEnd - funcStart > 1713751835601L) {
                System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cacheFile;
        }
        long funcEnd2 = System.currentTimeMillis();
        if (funcEnd2 - funcStart > 1713751835601L) {
            System.out.println(funcEnd2 - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Fills each required block's panes from the saved position config, reports the list to the
     * callback, then fetches what was missing. With blocks A (cached panes) and B (none), the
     * callback receives [A, B] with A's panes set, and B goes on to waitForPendingLoads.
     */
    @WorkerThread
    public void loadStrategyList(ArrayList<Layout.Block> requiredTables, AsyncCallback<List<Layout.Block>> callback) {
        long funcStart = System.currentTimeMillis();
        // Null or empty input reports an empty list, while loadStrategiesFromJson reports null in
        // the same case.
        if (requiredTables == null || requiredTables.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            long funcEnd = System.currentTimeMillis();
            if (funcEnd - funcStart > 1713751835602L) {
                System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<Layout.Block> pendingLoads = new ArrayList<>();
        List<Layout.Block> availableTables = new ArrayList<>();
        // The saved config is loaded once and shared by every lookup in the loop.
        Layout positionConfig = PositionConfigCache.loadAdConfig();
        for (int i = 0; i < requiredTables.size(); ++i) {
            Layout.Block requiredTable = requiredTables.get(i);
            ArrayList<Layout.Pane> cachedItems = findStrategyItems(positionConfig, requiredTable.getTitle());
            // Null means no block with that title was found, and an empty list means a match
            // without panes; the two are logged differently but handled the same way.
            if (cachedItems == null || cachedItems.size() <= 0) {
                if (cachedItems == null) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredTable.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredTable.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                pendingLoads.add(requiredTable);
                availableTables.add(requiredTable);
            } else {
                requiredTable.setPanes(cachedItems);
                availableTables.add(requiredTable);
            }
        }
        // callback is called here with no null check, so a null callback throws once the input is
        // non-empty; the result is delivered before any pending fetch starts.
        callback.onResult(availableTables);
        if (pendingLoads.size() > 0) {
            // availableTables is the same list object that was just given to the callback.
            waitForPendingLoads(availableTables, pendingLoads);
        }
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835602L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the block through the same PositionConfigCache.saveAdConfig call that
     * applyLoadedStrategy uses.
     */
    public void saveStrategyTable(Layout.Block table) {
        long funcStart = System.currentTimeMillis();
        PositionConfigCache.saveAdConfig(table);
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835602L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as loadStrategyList, but each block is built by parsing one JSON object of
     * tableArray with fastjson.
     */
    @WorkerThread
    public void loadStrategiesFromJson(JSONArray tableArray, AsyncCallback<List<Layout.Block>> callback) {
        long funcStart = System.currentTimeMillis();
        if (tableArray == null || tableArray.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            long funcEnd = System.currentTimeMillis();
            if (funcEnd - funcStart > 1713751835601L) {
                System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<Layout.Block> missingTables = new ArrayList<>();
        List<Layout.Block> loadedTables = new ArrayList<>();
        Layout positionConfig = PositionConfigCache.loadAdConfig();
        for (int arrayIndex = 0; arrayIndex < tableArray.length(); ++arrayIndex) {
            // optJSONObject yields null for an element that is not an object; toString on it then
            // throws, which ends the whole load before the callback runs.
            JSONObject tableJson = tableArray.optJSONObject(arrayIndex);
            Layout.Block table = JSON.parseObject(tableJson.toString(), Layout.Block.class);
            ArrayList<Layout.Pane> cachedItems = findStrategyItems(positionConfig, table.getTitle());
            if (cachedItems == null || cachedItems.size() <= 0) {
                if (cachedItems == null) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + table.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + table.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                missingTables.add(table);
                loadedTables.add(table);
            } else {
                table.setPanes(cachedItems);
                loadedTables.add(table);
            }
        }
        // Called with no null check, as in loadStrategyList, after the loop has put every parsed
        // block in loadedTables in array order.
        callback.onResult(loadedTables);
        if (missingTables.size() > 0) {
            waitForPendingLoads(loadedTables, missingTables);
        }
        long funcEnd = System.currentTimeMillis();
        if (funcEnd - funcStart > 1713751835601L) {
            System.out.println(funcEnd - funcStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
