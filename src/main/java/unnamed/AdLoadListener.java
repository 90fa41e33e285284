/*
 * On success, receives the parsed position config; on failure, an integer code and a message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置获取结果回调。
 */
public interface AdLoadListener {

    void onSuccess(PositionConfigBean bean);

    void onError(int code, String message);
}
