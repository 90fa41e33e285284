// Stand-in for ARouter (com.alibaba.android.arouter): a routed service, made once and given init(Context).
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
