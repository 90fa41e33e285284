package com.syvetor.basis.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One entry of the first-splash timeout list: the user group it applies to and its timeout.
 */
@Keep
public class FirstSplashTimeoutBean {

    @JSONField(name = "userGroup")
    public Integer userGroup;

    @JSONField(name = "timeout")
    public Integer timeout;
}
