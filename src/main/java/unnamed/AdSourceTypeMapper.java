/*
 * Translates an ad loader's numeric source type code into an AdSourceType category. It uses one
 * inner table per platform unit id, and a static initializer fills these tables once when the
 * class loads. getAdSourceType looks up the loader platform's unit id in the outer map, then looks
 * up the loader's code in that inner table. It falls back to OTHER whenever any step finds
 * nothing. The outer map is public, mutable and static, so every caller shares it, and any later
 * write changes all lookups.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceTypeMapper {


    // platform unit id -> (source type code -> ad source type)
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        // One variable is reused: each block rebinds it to a fresh map, registers that map under
        // its key, then fills it. put stores the reference, so entries added after registration
        // are still seen through the outer map.
        Map<Integer, AdSourceType> codeTypeMap;

        codeTypeMap = new HashMap<>();
        // Codes map many-to-one and the mapping cannot be inverted: here 3, 5 and 7 all give FEED
        // and 9 and 11 both give INTERACTION. If two blocks produce equal keys, the later put
        // replaces the earlier table.
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(3, AdSourceType.FEED);
        codeTypeMap.put(5, AdSourceType.FEED);
        codeTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(7, AdSourceType.FEED);
        codeTypeMap.put(8, AdSourceType.SPLASH);
        codeTypeMap.put(9, AdSourceType.INTERACTION);
        codeTypeMap.put(10, AdSourceType.BANNER);
        codeTypeMap.put(11, AdSourceType.INTERACTION);
        codeTypeMap.put(12, AdSourceType.FULL_VIDEO);

        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.INTERACTION);
        codeTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(4, AdSourceType.FEED);
        codeTypeMap.put(5, AdSourceType.FULL_VIDEO);
        codeTypeMap.put(6, AdSourceType.INTERACTION);
        codeTypeMap.put(7, AdSourceType.SPLASH);
        codeTypeMap.put(8, AdSourceType.FEED);
        codeTypeMap.put(12, AdSourceType.INTERACTION);
        codeTypeMap.put(15, AdSourceType.INTERACTION);
        codeTypeMap.put(16, AdSourceType.FEED);
        codeTypeMap.put(17, AdSourceType.FEED);
        codeTypeMap.put(20, AdSourceType.BANNER);
        codeTypeMap.put(21, AdSourceType.BANNER);
        codeTypeMap.put(23, AdSourceType.BANNER);

        // Insertion order has no effect (9 goes in before 4 below); a HashMap lookup depends only
        // on the key.
        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(2, AdSourceType.SPLASH);
        codeTypeMap.put(3, AdSourceType.FEED);
        codeTypeMap.put(9, AdSourceType.FEED);
        codeTypeMap.put(4, AdSourceType.FEED);
        codeTypeMap.put(5, AdSourceType.FEED);
        codeTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(7, AdSourceType.BANNER);
        codeTypeMap.put(8, AdSourceType.INTERACTION);
        codeTypeMap.put(10, AdSourceType.INTERACTION);

        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(2, AdSourceType.FEED);
        codeTypeMap.put(3, AdSourceType.INTERACTION);
        codeTypeMap.put(4, AdSourceType.BANNER);
        codeTypeMap.put(5, AdSourceType.FULL_VIDEO);
        codeTypeMap.put(6, AdSourceType.SPLASH);
        codeTypeMap.put(7, AdSourceType.INTERACTION);

        // This table has a single entry, 1 -> FEED, so any other code for this unit falls back to
        // OTHER.
        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.FEED);

        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.FEED);
        codeTypeMap.put(2, AdSourceType.INTERACTION);
        codeTypeMap.put(3, AdSourceType.FEED);
        codeTypeMap.put(4, AdSourceType.SPLASH);
        codeTypeMap.put(5, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(6, AdSourceType.FULL_VIDEO);

        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(2, AdSourceType.FULL_VIDEO);
        codeTypeMap.put(3, AdSourceType.FEED);
        codeTypeMap.put(4, AdSourceType.FEED);
        codeTypeMap.put(5, AdSourceType.FEED);
        // Code 6 is mapped explicitly to OTHER, so callers get the same result as for an unmapped
        // code.
        codeTypeMap.put(6, AdSourceType.OTHER);
        codeTypeMap.put(7, AdSourceType.SPLASH);

        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(2, AdSourceType.INTERACTION);
        codeTypeMap.put(3, AdSourceType.FEED);
        codeTypeMap.put(4, AdSourceType.INTERACTION);

        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.SPLASH);
        codeTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(3, AdSourceType.FULL_VIDEO);
        codeTypeMap.put(5, AdSourceType.INTERACTION);
        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.SPLASH);
        codeTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(3, AdSourceType.FULL_VIDEO);
        codeTypeMap.put(4, AdSourceType.INTERACTION);
        codeTypeMap.put(5, AdSourceType.BANNER);
        codeTypeMap.put(6, AdSourceType.FEED);
        codeTypeMap.put(7, AdSourceType.INTERACTION);

        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);
        codeTypeMap.put(1, AdSourceType.SPLASH);
        codeTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        codeTypeMap.put(4, AdSourceType.INTERACTION);
        codeTypeMap.put(5, AdSourceType.BANNER);
        codeTypeMap.put(8, AdSourceType.FEED);

        // This unit id is registered with an empty table, so every code for it resolves to OTHER.
        codeTypeMap = new HashMap<>();
        sourceTypeMap.put(PackageHelper.decode(new byte[]{}, new byte[]{}), codeTypeMap);

    }

    /**
     * Never returns null. The result is OTHER when the platform is null, the platform is a
     * DefaultAdStrategy, the unit id has no table, or the code is absent. For example, with the
     * second table, code 20 gives BANNER, while code 3 is absent there and gives OTHER.
     */
    public static AdSourceType getAdSourceType(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdSourceType sourceType = null;
        // DefaultAdStrategy platforms skip the lookup entirely and always end up as OTHER.
        if (adLoader.getAdPlatform() != null && !(adLoader.getAdPlatform() instanceof DefaultAdStrategy)) {
            Map<Integer, AdSourceType> codeTypeMap = sourceTypeMap.get(adLoader.getAdPlatform().getUnitId());
            if (codeTypeMap != null) {
                sourceType = codeTypeMap.get(adLoader.getSourceTypeCode());
            }
        }

        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }
        long costTime = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds are compared with a fixed constant, and the message is printed only
        // when it is exceeded; this never changes the returned value.
        if (costTime > 1713751835766L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }
}
