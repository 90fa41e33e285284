package com.talratra.guang.base.net;

/**
 * Base of the models a server reply is read into (JsonRequestHelper.requestModel): the reply's code and whether it
 * succeeded.
 */
public class BaseModel {
    private int code;
    private boolean success;

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
