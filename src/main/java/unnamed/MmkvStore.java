/*
 * Static accessors for a single MMKV store, named by storeId and fetched through MmkvFactory, so
 * its ID carries the process suffix. Three independent entries are kept: a string with its save
 * time, a standalone value string, and a long. Missing strings read as "" and missing longs read
 * as 0. saveString alone updates the timestamp, which is wall-clock milliseconds taken right after
 * the string is written.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    /**
     * Passed through MmkvFactory on each access rather than used as the raw MMKV ID.
     */
    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String stringKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Written only by saveString, so it tracks the string under stringKey and no other entry.
     */
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String longKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取最近一次缓存时间
     */
    public static long getSavedTimestamp() {
        long startTime = System.currentTimeMillis();
        // Returns 0 if saveString never ran. For example, if saveString ran at time 1,000 ms, this
        // returns 1,000.
        long value = getStore().getLong(timeKey, 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835874L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getSavedString() {
        long startTime = System.currentTimeMillis();
        String savedString = getStore().getString(stringKey, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835874L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return savedString;
    }

    /**
     * 保存字符串并记录保存时间
     */
    public static void saveString(String newValue) {
        long startTime = System.currentTimeMillis();
        // The string is encoded before the timestamp in two separate encode calls, and each call
        // fetches the store again through getStore.
        getStore().encode(stringKey, newValue);
        getStore().encode(timeKey, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835874L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSavedValue() {
        long startTime = System.currentTimeMillis();
        // valueKey is separate from stringKey, so this does not return what saveString wrote.
        String string = getStore().getString(valueKey, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835874L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Nothing is cached here; each call asks MmkvFactory for the instance again.
     */
    public static MMKV getStore() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvFactory.getMmkv(storeId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835874L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

    public static void saveValue(String newValue) {
        long startTime = System.currentTimeMillis();
        // Overwrites the entry under valueKey without recording any time.
        getStore().encode(valueKey, newValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835874L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveLong(long newValue) {
        long startTime = System.currentTimeMillis();
        // Does not touch timeKey, so getSavedTimestamp keeps reflecting the last saveString.
        getStore().encode(longKey, newValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835874L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getSavedLong() {
        long startTime = System.currentTimeMillis();
        // Returns 0 when saveLong has never been called, which cannot be told apart from a stored
        // 0.
        long value = getStore().getLong(longKey, 0);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835874L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }
}
