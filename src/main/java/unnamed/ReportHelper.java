/*
 * Static helpers for building app statistics as JSON and handing them to the StatsReporter
 * singleton, plus small utilities for choosing ints, normalizing the device manufacturer, and
 * copying or merging JSON objects. reportAppInfo and reportJson pass data to storeData, while
 * reportAppName uses sendData. Each method times itself with System.currentTimeMillis and prints
 * the elapsed time only past a fixed threshold, without affecting its result.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {
    /**
     * Returns first when source is 0 or 2, otherwise second; e.g. (2, 10, 20) gives 10 and (1, 10,
     * 20) gives 20.
     */
    public static int selectIfNotZeroOrTwo(int source, int first, int second) {
        long startTime = System.currentTimeMillis();
        int selected = (source == 0 || source == 2) ? first : second;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835941L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }
    /**
     * Mirror of the method above: (2, 10, 20) gives 20 and (1, 10, 20) gives 10.
     */
    public static int selectIfZeroOrTwo(int source, int first, int second) {
        long startTime = System.currentTimeMillis();
        int selected = (source == 0 || source == 2) ? second : first;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835941L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }
    /**
     * A JSONException skips the remaining puts, but the partly filled object is still passed to
     * storeData afterwards.
     */
    public static void reportAppInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), AppCore.getRefreshToken());
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), AppCore.getRefreshToken());
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), AppCore.getChannelCode());
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), AppCore.getChannelCode());
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReporter.getInstance().storeData(data);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835941L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns Build.MANUFACTURER trimmed, or a decoded default when it is null. A value matching
     * one of three decoded names, ignoring case, is replaced by the paired decoded value; anything
     * else is returned as is.
     */
    public static String getNormalizedManufacturer() {
        long startTime = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = PackageHelper.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }
        try {
            // An empty manufacturer after trimming skips all comparisons and is returned empty.
            if (!TextUtils.isEmpty(manufacturer)) {
                if (PackageHelper.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                    manufacturer = PackageHelper.decode(new byte[]{}, new byte[]{});
                } else if (PackageHelper.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                    manufacturer = PackageHelper.decode(new byte[]{}, new byte[]{});
                } else if (PackageHelper.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                    manufacturer = PackageHelper.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835941L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
        return manufacturer;
    }

    /**
     * Shallow copy of every key from data into target, overwriting keys with the same name. Null
     * data returns early. Any exception, including a null target, is swallowed, and keys copied
     * before the failure stay in target.
     */
    public static void copyJson(JSONObject data, JSONObject target) {
        long startTime = System.currentTimeMillis();
        if (data == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835941L) {
                System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                target.put(key, data.get(key));
            }
        } catch (Exception e) {
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835941L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For each source key, removes at most one target key equal to it ignoring case, then puts the
     * source key with its own casing. Example: target {"Name":1} merged with source {"name":2}
     * becomes {"name":2}.
     */
    public static void mergeJsonIgnoreCase(JSONObject source, JSONObject target) {
        long startTime = System.currentTimeMillis();
        try {
            Iterator<String> sourceIter = source.keys();
            while (sourceIter.hasNext()) {
                String key = sourceIter.next();
                Iterator<String> targetIter = target.keys();
                while (targetIter.hasNext()) {
                    String existingKey = targetIter.next();
                    if (!TextUtils.isEmpty(key) && key.toLowerCase().equals(existingKey.toLowerCase())) {
                        target.remove(existingKey);
                        // Leaving the inner loop right after remove keeps the target iterator from
                        // advancing over a modified object.
                        break;
                    }
                }
                target.put(key, source.get(key));
            }
        } catch (Exception e) {
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835941L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes data straight to storeData; what happens on null is up to StatsReporter.
     */
    public static void reportJson(JSONObject data) {
        long startTime = System.currentTimeMillis();
        StatsReporter.getInstance().storeData(data);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835941L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static void reportAppName() {
        long startTime = System.currentTimeMillis();
        try {
            // The object is built inside the try, so a JSONException from any put means sendData
            // is never called.
            JSONObject data = new JSONObject();
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), AppCore.getRefreshToken());
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), AppCore.getChannelCode());
            data.put(PackageHelper.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            StatsReporter.getInstance().sendData(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835941L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
    }
}
