/*
 * A BiddingAdBase subclass whose finishLoad reports failure and hands over to the next loader.
 * getAdUnitId returns a bidding token that the TTAdSdk ad manager produces for the slot described
 * by the inherited buildAdSlot. doShow performs no display work apart from the timing check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TouTiaoBiddingLoader extends BiddingAdBase {

    public TouTiaoBiddingLoader(Context context,
                                BaseAdLoader2 adSource,
                                PositionConfigBean.PositionConfigItem positionConfig,
                                AdListener adListener,
                                NativeAdState adState,
                                String clickSource) {
        super(context, adSource, positionConfig, adListener, adState, clickSource);
    }

    @Override
    public void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836309L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finishLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // onLoadFailed runs before loadNext, so the failure is recorded for this loader before the
        // next one starts.
        onLoadFailed(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836309L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdUnitId() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new token is requested on every call because nothing is cached; the unit-id slot in
        // the base class therefore carries this token rather than a fixed id.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836309L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

}
