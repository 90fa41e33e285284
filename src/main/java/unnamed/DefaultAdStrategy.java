/*
 * Provides a loader variant that does no loading. canShow, isReady and isAvailableAt each return a
 * fixed answer, getUnitId returns a decoded string, and doLoad performs only a timing check. Each
 * method reads the clock twice and prints the difference with a decoded suffix only if it exceeds
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;

/**
 * 基本为空实现的广告加载策略
 */
public class DefaultAdStrategy extends BaseAdLoader2 {

    @Override
    public String getUnitId() {
        final long timeV2 = System.currentTimeMillis();
        String adUnitId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        final long lastV2 = System.currentTimeMillis() - timeV2;
        // The span covers only the decode call, so the print needs that call to outlast the
        // threshold.
        if (lastV2 > 1713751835802L) {
            System.out.println(lastV2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    @Override
    public boolean canShow(int needCacheCount) {
        final long timeV3 = System.currentTimeMillis();
        final long lastV3 = System.currentTimeMillis() - timeV3;
        if (lastV3 > 1713751835802L) {
            System.out.println(lastV3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports false for any needCacheCount.
        return false;
    }

    @Override
    public boolean isReady() {
        final long time4 = System.currentTimeMillis();
        final long last4 = System.currentTimeMillis() - time4;
        if (last4 > 1713751835802L) {
            System.out.println(last4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports ready.
        return true;
    }

    @Override
    public boolean isAvailableAt(int count) {
        final long time6 = System.currentTimeMillis();
        final long last6 = System.currentTimeMillis() - time6;
        if (last6 > 1713751835802L) {
            System.out.println(last6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports false for any count.
        return false;
    }

    @Override
    public void doLoad(Context context, AdConfig5 ad2) {
        final long time5 = System.currentTimeMillis();
        final long last5 = System.currentTimeMillis() - time5;
        // No loading work runs here; context and ad2 are not read.
        if (last5 > 1713751835802L) {
            System.out.println(last5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
