package com.syvetor.basis.net;

/**
 * The server error of the common (gzip JSON) API.
 */
public class CommonServerError extends StarbabaServerError {

    public CommonServerError() {
        super();
    }

    public CommonServerError(String detail) {
        super(detail);
    }
}
