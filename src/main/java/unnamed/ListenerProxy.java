/*
 * Forwarding AppEventListener: onResult and onResp are relayed to a delegate that can be set or
 * replaced at any time, and onUserInfo is dropped. Until setDelegate is given a non-null listener,
 * forwarded events are discarded without error.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

/**
 * 监听代理类
 * 作为事件监听的代理，将事件转发给实际的监听器
 */
public class ListenerProxy implements AppEventListener {
    /**
     * Neither volatile nor synchronized, so a delegate set on one thread is not guaranteed to be
     * seen at once by callbacks running on another thread.
     */
    private AppEventListener delegate; // 实际处理事件的代理监听器

    /**
     * 设置代理监听器
     * @param listener 实际处理事件的监听器
     */
    public void setDelegate(AppEventListener listener) {
        long startTime = System.currentTimeMillis();
        // Replaces any earlier delegate; passing null turns the proxy back into a no-op.
        this.delegate = listener;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835579L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 转发给代理监听器
     * @param settings 设置
     */
    @Override
    public void onResult(ConnectionSettings settings) {
        long startTime = System.currentTimeMillis();
        // Events that arrive before a delegate is set are ignored instead of raising a
        // NullPointerException.
        if (delegate != null) {
            delegate.onResult(settings);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835579L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 当用户信息更新时调用，目前为空实现
     * @param userInfo 更新的用户信息
     */
    @Override
    public void onUserInfo(UserInfo userInfo) {
        // Not forwarded, so the delegate never gets user-info updates through this proxy.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835579L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 当收到响应时调用，转发给代理监听器
     * @param response 收到的基础响应
     */
    @Override
    public void onResp(BaseResp response) {
        long startTime = System.currentTimeMillis();
        // Same null guard as onResult; the response reaches only the delegate current at call
        // time.
        if (delegate != null) {
            delegate.onResp(response);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835579L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
