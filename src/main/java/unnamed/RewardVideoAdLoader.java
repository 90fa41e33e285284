/*
 * A thin subclass of RewardVideoAdAdapter2 that passes every constructor argument straight to its
 * parent and only fixes the reported source type as REWARD_VIDEO.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdLoader extends RewardVideoAdAdapter2 {

    public RewardVideoAdLoader(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem configItem, AdListener listener, NativeAdState adState, String clickSource) {
        super(context, adSource, configItem, listener, adState, clickSource);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The type is constant whatever configItem or adState hold, so callers that branch on
        // source type always take the reward-video path for this loader.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        // elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }


}
