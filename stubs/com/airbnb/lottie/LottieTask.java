// Stand-in for Lottie (com.airbnb.lottie): the outcome of loading a composition; a listener gets the value once it is in.
package com.airbnb.lottie;

public class LottieTask<T> {
    private final LottieResult<T> result;

    LottieTask(LottieResult<T> result) {
        this.result = result;
    }

    public LottieTask<T> addListener(LottieListener<T> listener) {
        if (result.getValue() != null) listener.onResult(result.getValue());
        return this;
    }
}
