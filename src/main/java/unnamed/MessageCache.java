package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Layout.Block;

public class MessageCache {
    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String indexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String updateTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String idsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final Map<String, SoftReference<Object>> cache = new ConcurrentHashMap<>();

    public static void saveMessage(final Block block) {
        long startTime = System.currentTimeMillis();
        ThreadHelper.runOnMainThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                long start = System.currentTimeMillis();
                MessageCache.saveEntry(MmkvCache.getMmkv(MessageCache.storeId), block);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1713751835789L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + block.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + block.getPanes().size());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835789L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Layout getBundle() {
        Object message;
        long startTime = System.currentTimeMillis();
        Map<String, SoftReference<Object>> map = cache;
        String key = cacheKey;
        SoftReference<Object> ref = map.get(key);
        if (ref != null) {
            message = ref.get();
        } else {
            message = null;
        }
        if (message instanceof Layout) {
            Layout bundle = (Layout) message;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835789L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bundle;
        }
        Layout bundle2 = loadFromStore();
        if (bundle2 != null) {
            map.put(key, new SoftReference<>(bundle2));
        }
        long cost2 = System.currentTimeMillis() - startTime;
        if (cost2 > 1713751835789L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bundle2;
    }

    private static Layout loadFromStore() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvCache.getMmkv(storeId);
        long fetchStart = System.currentTimeMillis();
        Layout bundle = null;
        try {
            String idsStr = mmkv.decodeString(idsKey);
            String[] keys = null;
            if (!TextUtils.isEmpty(idsStr)) {
                keys = idsStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (keys != null && keys.length != 0) {
                bundle = new Layout();
                ArrayList<Block> blocks = new ArrayList<>();
                bundle.setFooterBlocks(blocks);
                for (String key : keys) {
                    String blockJson = mmkv.decodeString(key);
                    if (!TextUtils.isEmpty(blockJson)) {
                        blocks.add(JSON.parseObject(blockJson, Block.class));
                    }
                }
                return bundle;
            }
            return null;
        } catch (Exception e) {
            ErrorReport error = new ErrorReport();
            error.message = e.getMessage();
            error.detail = StringDecoder.decode(new byte[]{-39, -69, -123, -43, -71, -96, -35, -79, -109, -35, -69, -99, -41, -68, -96, -47, -104, -96, -34, -83, -108}, new byte[]{});
            EventReporter2.reportBean(error);
            // Whatever was read before the failure is still returned
            return bundle;
        } finally {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - fetchStart));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835789L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void updateMessage(Block block) {
        long startTime = System.currentTimeMillis();
        Layout bundle = getBundle();
        Set<Block> allBlocks = new HashSet<>();
        if (bundle != null) {
            if (bundle.getHeaderBlocks() != null) {
                allBlocks.addAll(bundle.getHeaderBlocks());
            }
            if (bundle.getFooterBlocks() != null) {
                allBlocks.addAll(bundle.getFooterBlocks());
            }
        }
        if (allBlocks.size() > 0) {
            for (final Block item : allBlocks) {
                if (block.getTitle().equals(item.getTitle())) {
                    item.setPanes(block.getPanes());
                    ThreadHelper.runOnMainThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            long start = System.currentTimeMillis();
                            MessageCache.saveEntry(MmkvCache.getMmkv(MessageCache.storeId), item);
                            long cost = System.currentTimeMillis() - start;
                            if (cost > 1713751835789L) {
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + block.getPanes().size());
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835789L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void deleteStaleKeys(MMKV mmkv, String previousIds, String newIds) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(previousIds)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835789L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String[] previousKeys = previousIds.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] newKeys = newIds.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Remove every entry whose key is no longer listed
        for (String previousKey : previousKeys) {
            boolean exists = false;
            int count = newKeys.length;
            int index = 0;
            while (true) {
                if (index >= count) {
                    break;
                }
                String newKey = newKeys[index];
                if (previousKey.equals(newKey)) {
                    exists = true;
                    break;
                }
                index++;
            }
            if (!exists) {
                mmkv.remove(previousKey);
                CacheManager imageCache = CacheManager.getInstance();
                imageCache.deleteCacheFile(imageCache.getValidCacheFile(previousKey));
            }
        }
        long cost2 = System.currentTimeMillis() - startTime;
        if (cost2 > 1713751835789L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    private static void persistBundle(Layout bundle) {
        long startTime = System.currentTimeMillis();
        if (bundle == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835789L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        MMKV mmkv = MmkvCache.getMmkv(storeId);
        mmkv.remove(indexKey);
        StringBuilder keysBuilder = new StringBuilder();
        List<Block> allBlocks = new ArrayList<>();
        if (bundle.getHeaderBlocks() != null) {
            allBlocks.addAll(bundle.getHeaderBlocks());
        }
        if (bundle.getFooterBlocks() != null) {
            allBlocks.addAll(bundle.getFooterBlocks());
        }
        try {
            int i = 0;
            while (i < allBlocks.size()) {
                keysBuilder.append(allBlocks.get(i).getTitle());
                if (i != allBlocks.size() - 1) {
                    keysBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                i++;
            }
            String keysStr = keysBuilder.toString();
            String previousKeys = mmkv.decodeString(idsKey);
            mmkv.encode(idsKey, keysStr);
            mmkv.encode(updateTimeKey, System.currentTimeMillis());
            deleteStaleKeys(mmkv, previousKeys, keysStr);
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + keysStr);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        long cost2 = System.currentTimeMillis() - startTime;
        if (cost2 > 1713751835789L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    private static void saveEntry(MMKV mmkv, Block block) {
        long startTime = System.currentTimeMillis();
        String blockData = JSON.toJSONString(block);
        mmkv.encode(block.getTitle(), blockData);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835789L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void cacheBundle(final Layout bundle) {
        long startTime = System.currentTimeMillis();
        if (bundle != null && bundle.getFooterBlocks() != null && !bundle.getFooterBlocks().isEmpty()) {
            cache.put(cacheKey, new SoftReference<>(bundle));
            ThreadHelper.runOnMainThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    long insideStart = System.currentTimeMillis();
                    MessageCache.persistBundle(bundle);
                    long cost = System.currentTimeMillis() - insideStart;
                    if (cost > 1713751835789L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835789L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        long cost2 = System.currentTimeMillis() - startTime;
        if (cost2 > 1713751835789L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasCachedData() {
        long startTime = System.currentTimeMillis();
        String configVersion = null;
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeId);
            configVersion = mmkv.decodeString(cacheKey, null);
            boolean available = !TextUtils.isEmpty(configVersion);
            return available;
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.message = configVersion;
            errorReport.detail = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(errorReport);
            return false;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835789L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
