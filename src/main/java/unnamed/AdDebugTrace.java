/*
 * A one-method hook that is checked for each config item while debugging.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 调试时过滤广告配置项：返回 true 的项不加载。
 */
public interface AdDebugTrace {

    boolean isBlocked(PositionConfigBean.PositionConfigItem item);
}
