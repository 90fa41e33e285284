package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 统计事件服务：AdConfig5 指定其实现类，LazyProvider 创建（默认 DefaultService）。
 */
public interface AdService {

    void postEvent(Context context, String event, JSONObject params);

    void sendEvent(Context context, String event, JSONObject params);
}
