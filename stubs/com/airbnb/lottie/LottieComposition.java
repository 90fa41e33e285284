// Stand-in for Lottie (com.airbnb.lottie): a parsed animation; this stand-in renders none, so it only names its source.
package com.airbnb.lottie;

public class LottieComposition {
    private final String source;

    public LottieComposition(String source) {
        this.source = source;
    }
}
