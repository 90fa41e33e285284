/*
 * Maps string keys to AdVersion constants in a static map filled once at class load, and resolves
 * a TargetInfo for a key in two separate ways. loadTarget copies the code and name from the
 * AdConfig3 that AdapterManager returns, then stores the result in loadedTargets, while
 * getTargetInfo builds a fresh object from the AdVersion each time and never reads that cache.
 * preloadAll runs loadTarget over every registered key to fill the cache ahead of use. Both maps
 * are plain static HashMaps with no locking.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled only by the static block below, with one put per listed AdVersion constant.
     */
    public static final Map<String, AdVersion> versionsByKey = new HashMap<>();
    /**
     * Holds only successful loadTarget results, so a key whose config was null is looked up again
     * on the next call.
     */
    public static final Map<String, TargetInfo> loadedTargets = new HashMap<>();

    /**
     * Mutable pair of code and name; the public fields can be written directly, as both lookup
     * methods do.
     */
    public static final class TargetInfo {
        public int targetCode;
        public String targetName;

        public int getTargetCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.targetCode;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835764L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }

        public String getTargetName() {
            long currentTimeMillis = System.currentTimeMillis();
            String name = this.targetName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835764L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return name;
        }
    }

    static {
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    // Resolves the target info for a registered key from its adapter config and caches it.
    public static TargetInfo loadTarget(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only keys present in versionsByKey go further; any other key returns null without asking
        // AdapterManager.
        if (versionsByKey.get(key) != null) {
            // A cache hit returns the same stored instance every time, so a caller that changes
            // its fields changes it for every later caller.
            if (loadedTargets.containsKey(key)) {
                TargetInfo cached = loadedTargets.get(key);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835764L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return cached;
            }
            AdConfig3 config = AdapterManager.getConfig(key);
            // Nothing is cached here, so a config that appears later is still picked up.
            if (config == null) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835764L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            TargetInfo targetInfo = new TargetInfo();
            // Code and name come from the adapter config's sourceId and sourceName, not from the
            // AdVersion constant.
            targetInfo.targetCode = config.sourceId;
            targetInfo.targetName = config.sourceName;
            loadedTargets.put(key, targetInfo);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835764L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return targetInfo;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835764L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Return values are dropped; keys with no config are simply left out of loadedTargets. The
     * loop only reads versionsByKey, so iterating its keySet while calling loadTarget is fine.
     */
    public static void preloadAll() {
        long currentTimeMillis = System.currentTimeMillis();
        for (String str : versionsByKey.keySet()) {
            loadTarget(str);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835764L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Builds target info straight from the AdVersion; empty if the key is not registered.
    @NonNull
    public static TargetInfo getTargetInfo(String key) {
        // Always returns a new object and never null, as @NonNull promises; an unregistered key
        // gives targetCode 0 and targetName null.
        long currentTimeMillis = System.currentTimeMillis();
        TargetInfo targetInfo = new TargetInfo();
        AdVersion adVersion = versionsByKey.get(key);
        if (adVersion == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835764L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return targetInfo;
        }
        // Taken from the AdVersion itself, so for the same key this can differ from what
        // loadTarget reports from the adapter config.
        targetInfo.targetCode = adVersion.getTargetCode();
        targetInfo.targetName = adVersion.getTargetName();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835764L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return targetInfo;
    }
}
