// Stand-in for Universal Image Loader (com.nostra13.universalimageloader): why an image load failed.
package com.nostra13.universalimageloader.core.assist;

public class FailReason {
    public enum FailType {
        IO_ERROR, DECODING_ERROR
    }

    private final FailType type;
    private final Throwable cause;

    public FailReason(FailType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }
}
