// Stand-in for Lottie (com.airbnb.lottie): LottieAnimationView is an ImageView that records its animation and url but
// plays nothing; nothing is fetched, so an animation url is reported to the failure listener as not loaded.
package com.airbnb.lottie;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends ImageView {
    private final List<LottieOnCompositionLoadedListener> loadedListeners = new ArrayList<>();
    private LottieListener<Throwable> failureListener;
    private LottieComposition composition;
    private String animationUrl;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationFromUrl(String url) {
        animationUrl = url;
        composition = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url.equals(animationUrl) && composition == null && failureListener != null) {
                failureListener.onResult(new IOException("animation not fetched: " + url));
            }
        });
    }

    public void setComposition(LottieComposition composition) {
        this.composition = composition;
        for (LottieOnCompositionLoadedListener l : new ArrayList<>(loadedListeners)) l.onCompositionLoaded(composition);
    }

    public void setFailureListener(LottieListener<Throwable> failureListener) {
        this.failureListener = failureListener;
    }

    public boolean addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener listener) {
        if (composition != null) listener.onCompositionLoaded(composition);
        return loadedListeners.add(listener);
    }

    /**
     * Empty, unlike Lottie, where the count sets how often the animation repeats.
     */
    public void setRepeatCount(int count) {
    }

    /**
     * Plays nothing, unlike Lottie, which starts the loaded animation; cancelAnimation likewise
     * stops nothing.
     */
    public void playAnimation() {
    }

    public void cancelAnimation() {
    }
}
