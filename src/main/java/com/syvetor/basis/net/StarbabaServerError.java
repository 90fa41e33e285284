package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * A reply that the server answered with an error status: its HTTP status, the server's error code and message,
 * and the raw response.
 */
public class StarbabaServerError extends VolleyError {

    private int status;
    private int errorCode;
    private String message;
    private String response;

    public StarbabaServerError() {
        super();
    }

    public StarbabaServerError(String detail) {
        super(detail);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
