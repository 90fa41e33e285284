/*
 * Ad chain handler whose canHandle returns false for every context and type.
 */
package unnamed;

import android.content.Context;

/**
 * 是否跳过广告
 */
public class AdSkipCheck extends AbstractAdChainHandler {

    @Override
    public boolean canHandle(Context context, String type) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835840L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
