// Stand-in for Lottie (com.airbnb.lottie): told when a view gets its composition.
package com.airbnb.lottie;

public interface LottieOnCompositionLoadedListener {
    void onCompositionLoaded(LottieComposition composition);
}
