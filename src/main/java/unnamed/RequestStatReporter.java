/*
 * Filters ad request statistic events through an allow-list and forwards the accepted ones through
 * ComponentManager. Before forwarding, it adds a numeric marker entry of 2 to the event data when
 * RequestResult.StatusCodes declares a certain field. That field check runs by reflection only
 * once per instance, and its outcome is cached.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告请求统计上报工具类
 */

public class RequestStatReporter implements AdService {

    //允许上报的事件
    private static final List<String> ALLOWED_EVENTS = Arrays.asList(new String[]{});

    //缓存字段是否存在
    private Boolean cachedFieldCheck = null;

    @Override
    public void track(Context context, String eventName, JSONObject eventData) {
        if (!ALLOWED_EVENTS.contains(eventName)) {
            return;
        }
        try {
            // A failed put is swallowed so the event is still forwarded, possibly without the
            // marker; null event data is forwarded as it is.
            if (hasMarkerField()) {
                if (eventData != null) {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                }
            }
        } catch (Throwable ignore) {
            // 静默处理，确保不崩溃
        }
        ComponentManager.iIiil1.iIiil1().Ill1ll().I1IIll(eventName, eventData);
    }

    /**
     * 反射检查 SdkInfo.StatusCodes 里是否存在指定字段
     */
    private boolean hasMarkerField() {
        if (cachedFieldCheck != null) {
            return cachedFieldCheck;
        }
        try {
            RequestResult.StatusCodes.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedFieldCheck = true;
        } catch (Throwable ignore) {
            cachedFieldCheck = false;
        }
        return cachedFieldCheck;
    }
}
