package com.syvetor.basis.componentprovider.account.other;

import unnamed.ResultListener;

/**
 * Listens to a third-party login: its start (with the platform used), its result and its failure.
 */
public interface LoginCallback extends ResultListener {

    enum LOGIN_STYLE {
        WEIXIN,
        ALIPAY
    }

    void onLoginStart(LOGIN_STYLE style);

    void onError();
}
