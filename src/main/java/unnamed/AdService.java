/*
 * Only track is abstract, and both aliases call it with unchanged arguments. An implementation
 * that overrides only track handles all three names, while overriding an alias diverts that call
 * away from track.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 统计事件服务：AdConfig5 指定其实现类，LazyProvider 创建（默认 TimedContextProvider）。
 * 实现类覆盖 track；postEvent / sendEvent 是调用方对同一事件入口的叫法。
 */
public interface AdService {

    void track(Context context, String event, JSONObject params);

    default void postEvent(Context context, String event, JSONObject params) {
        track(context, event, params);
    }

    default void sendEvent(Context context, String event, JSONObject params) {
        track(context, event, params);
    }
}
