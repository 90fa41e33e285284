/*
 * Specializes NativeAdLoader for the interstitial ad source. Construction passes straight through
 * to the parent, the reported source type is fixed, and binding an Activity goes to the parent's
 * native binding. Both overrides time themselves and print the elapsed time only past a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 插屏广告加载器实现类
 * 继承自NativeAdLoader，专门处理插屏广告这一特定类型
 */
public class InteractionAdSource extends NativeAdLoader {

    /**
     * 类构造函数，参数原样交给父类
     */
    public InteractionAdSource(Context context, BaseAdLoader2 baseAdLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, NativeAdState nativeAdState, String positionId) {
        super(context, baseAdLoader2, positionConfigItem, adListener, nativeAdState, positionId);
    }

    /**
     * 获取广告源类型
     * <p>
     * 返回值： 插屏广告的类型枚举值AdSourceType.INTERACTION
     */
    @Override
    public AdSourceType getAdSourceType() {
        long before = System.currentTimeMillis();
        AdSourceType val = AdSourceType.INTERACTION;

        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751836101L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return val;
    }

    /**
     * 绑定Activity到广告加载器
     * <p>
     * 参数： activity: 当前显示广告的Activity实例
     * <p>
     * 行为描述： 调用父类的bindNative方法
     */
    @Override
    public void bindActivity(Activity activity) {
        long before = System.currentTimeMillis();
        // No extra setup happens before or after bindNative, so binding an interstitial behaves
        // exactly like the parent's native binding for this Activity.
        bindNative(activity);

        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751836101L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }
}
