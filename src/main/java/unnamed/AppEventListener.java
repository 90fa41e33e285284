package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Told of a WeChat login result, the user info it brought and the raw WeChat response.
 */
public interface AppEventListener {
    void onResult(ConnectionSettings settings);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp resp);
}
