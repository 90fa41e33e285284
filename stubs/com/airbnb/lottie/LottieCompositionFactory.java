// Stand-in for Lottie (com.airbnb.lottie): makes compositions. A zip stream gives a composition named after its animation
// json entry; nothing is fetched, so an animation url is reported as not loaded (as LottieAnimationView does).
package com.airbnb.lottie;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class LottieCompositionFactory {

    public static LottieTask<LottieComposition> fromUrl(Context context, String url) {
        return new LottieTask<>(fromUrlSync(context, url));
    }

    public static LottieResult<LottieComposition> fromUrlSync(Context context, String url) {
        return new LottieResult<>(new IOException("animation not fetched: " + url));
    }

    public static LottieTask<LottieComposition> fromZipStream(ZipInputStream inputStream, String cacheKey) {
        return new LottieTask<>(fromZipStreamSync(inputStream, cacheKey));
    }

    private static LottieResult<LottieComposition> fromZipStreamSync(ZipInputStream inputStream, String cacheKey) {
        try {
            ZipEntry entry;
            while ((entry = inputStream.getNextEntry()) != null) {
                if (!entry.isDirectory() && entry.getName().endsWith(".json") && !entry.getName().contains("__MACOSX")) {
                    return new LottieResult<>(new LottieComposition(cacheKey != null ? cacheKey : entry.getName()));
                }
            }
            return new LottieResult<>(new IllegalArgumentException("no animation json in zip"));
        } catch (IOException e) {
            return new LottieResult<>(e);
        }
    }
}
