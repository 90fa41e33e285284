/*
 * Decides whether an ad position is blocked by looking up its ad platform in a key-value store: a
 * platform whose stored flag is false is blocked, and an unset flag counts as enabled. isBlocked
 * delegates the lookup and writes warning log lines, including the platform and ad id, when the
 * position is blocked. Both methods time themselves and print the elapsed time only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告blocker，检测指定广告id是否被屏蔽
 */
public class PositionBlockChecker implements AdDebugTrace {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The config item must not be null, since its platform is read without a check.
     */
    @Override
    public boolean isBlocked(PositionConfigBean.PositionConfigItem adConfigItem) {
        long start = System.currentTimeMillis();
        // 广告启用状态判断是否阻断
        String adPlatform = adConfigItem.getAdPlatform();
        boolean result = isPlatformBlocked(adPlatform);
        if (result) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfigItem.getAdId());
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 耗时日志
        long l = System.currentTimeMillis() - start;
        if (l > 1713751835773L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 广告平台是否阻断显示
     */
    private boolean isPlatformBlocked(String adPlatform) {
        long start = System.currentTimeMillis();
        // 广告启用状态判断是否阻断
        if (TextUtils.isEmpty(adPlatform)) {
            long l = System.currentTimeMillis() - start;
            if (l > 1713751835773L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Keys are the upper-cased platform name with a default of true, so "abc" and "ABC" share
        // one flag, and a platform with no stored entry stays enabled.
        boolean enabled = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(adPlatform.toUpperCase(), true);
        final boolean result = !enabled;

        long l = System.currentTimeMillis() - start;
        if (l > 1713751835773L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
