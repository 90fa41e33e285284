// Stand-in for Lottie (com.airbnb.lottie): result/failure listener.
package com.airbnb.lottie;

public interface LottieListener<T> {
    void onResult(T result);
}
