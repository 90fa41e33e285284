/*
 * Loads images and Lottie animations into Android views, choosing the loader by the suffix of the
 * lowercased URL. Image loads go through Glide, optionally with a data-only disk cache for one
 * suffix, a size override, or an error and fallback resource. Animation loads set the URL on the
 * LottieAnimationView and start playback, in most paths looping forever. loadWithCallback is the
 * entry that reports success or failure, preferring the animation URL and falling back to the
 * image URL when the animation URL is empty. Most helpers silently return on an empty URL or a
 * null view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

/**
 * 图片加载类
 */
public class MediaLoader {

    /**
     * The three suffixes are compared against the lowercased URL with endsWith:
     * dataCacheImageSuffix selects a DATA disk cache in Glide, while cachedAnimationSuffix and
     * animationSuffix send a URL to Lottie.
     */
    private static final String dataCacheImageSuffix = StringDecoder.decode(new byte[]{}, new byte[]{}), cachedAnimationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{}), animationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Warms caches without showing anything: Lottie's fromUrl starts fetching and caching the
     * composition under the application context, and Glide's preload fetches any other URL; the
     * view is only checked for null.
     */
    public static void preloadAnimation(Context context, LottieAnimationView lottieAnimationView, String url) {
        if (TextUtils.isEmpty(url) || lottieAnimationView == null) {
            return;
        }
        // The URL is lowercased before the test, so the case-insensitivity applies only to the URL
        // side of the comparison.
        if (url.toLowerCase().endsWith(cachedAnimationSuffix)) {
            LottieCompositionFactory.fromUrl(AppHelper.getApplication(), url);
        } else {
            Glide.with(context).load(url).preload();
        }
    }

    /**
     * Fetches the URL in a task run through MainThreadExecutor.executeAsync and picks the Lottie
     * path from the response content type: one decoded type is read as a zipped composition,
     * another is handed to setAnimationFromUrl. Any other type or status leads to no action.
     */
    private static void loadAnimationFromNetwork(final LottieAnimationView lottieAnimationView, final String url) {
        MainThreadExecutor.executeAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    httpURLConnection.connect();
                    // Proceeds only when the connection reports no error stream and the status is
                    // exactly 200.
                    if (httpURLConnection.getErrorStream() == null && httpURLConnection.getResponseCode() == 200) {
                        String contentType = httpURLConnection.getContentType();
                        if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            final InputStream inputStream = httpURLConnection.getInputStream();
                            final ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                            // The streams and connection are closed inside the listener, after the
                            // composition has been parsed, because closing them before parsing
                            // finishes would cut off the read.
                            LottieCompositionFactory.fromZipStream(zipInputStream, (String) null).addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition animationComposition) {
                                    lottieAnimationView.setComposition(animationComposition);
                                    // A repeat count of -1 is Lottie's infinite value, so the
                                    // animation loops until it is stopped.
                                    lottieAnimationView.setRepeatCount(-1);
                                    lottieAnimationView.playAnimation();
                                    try {
                                        zipInputStream.close();
                                        inputStream.close();
                                        httpURLConnection.disconnect();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Here the connection only served to learn the content type; Lottie
                            // fetches the URL again by itself, and the connection is disconnected
                            // right after.
                            lottieAnimationView.setAnimationFromUrl(url);
                            lottieAnimationView.setRepeatCount(-1);
                            lottieAnimationView.playAnimation();
                            httpURLConnection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Starts a fetch into Lottie's cache and discards the returned task, so a failure is not
     * reported to the caller.
     */
    public static void cacheAnimation(String url) {
        LottieCompositionFactory.fromUrl(AppHelper.getApplication(), url);
    }

    /**
     * With a non-empty animationUrl only Lottie is used and imageUrl is ignored; otherwise
     * imageUrl goes through Glide at IMMEDIATE priority into the same view. Every listener checks
     * loadCallback for null, so passing null, as loadAnimationWithFallback does, is allowed.
     */
    public static void loadWithCallback(final LottieAnimationView lottieAnimationView, String animationUrl, String imageUrl, final LoadCallback loadCallback) {
        if (!TextUtils.isEmpty(animationUrl)) {
            loadAnimationUrl(lottieAnimationView, animationUrl, new LottieOnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    LoadCallback callback = loadCallback;
                    if (callback != null) {
                        callback.success();
                    }
                }
            }, new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable th) {
                    LoadCallback callback = loadCallback;
                    if (callback != null) {
                        callback.error();
                    }
                }
            });
        } else {
            ((RequestBuilder) Glide.with(lottieAnimationView.getContext()).load(imageUrl).priority(Priority.IMMEDIATE)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                    LoadCallback callback = loadCallback;
                    if (callback == null) {
                        return false;
                    }
                    callback.success();
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                    LoadCallback callback = loadCallback;
                    if (callback == null) {
                        return false;
                    }
                    callback.error();
                    return false;
                }
            }).into(lottieAnimationView);
        }
    }


    /**
     * Listeners are attached after setAnimationFromUrl; the failure listener replaces any earlier
     * one on the view, while composition-loaded listeners accumulate across repeated calls on the
     * same view.
     */
    public static void loadAnimationUrl(LottieAnimationView lottieAnimationView, String url, LottieOnCompositionLoadedListener adLoadOptions, LottieListener<Throwable> resultCallback5) {
        if (TextUtils.isEmpty(url) || lottieAnimationView == null) {
            return;
        }
        lottieAnimationView.setAnimationFromUrl(url);
        if (resultCallback5 != null) {
            lottieAnimationView.setFailureListener(resultCallback5);
        }
        if (adLoadOptions != null) {
            lottieAnimationView.addLottieOnCompositionLoadedListener(adLoadOptions);
        }
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();
    }


    /**
     * For URLs with the data-cache suffix no error resource is applied, so a failed load shows no
     * placeholder; other URLs use errorResId both as the error and the fallback drawable.
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int errorResId) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        if (url.toLowerCase().endsWith(dataCacheImageSuffix)) {
            Glide.with(context).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(imageView);
        } else {
            Glide.with(context).load(url).apply(new RequestOptions().error(errorResId).fallback(errorResId)).into(imageView);
        }
    }

    public static void loadAnimationWithFallback(final LottieAnimationView lottieAnimationView, String animationUrl, String imageUrl) {
        loadWithCallback(lottieAnimationView, animationUrl, imageUrl, null);
    }

    /**
     * fromUrlSync blocks the calling thread until the composition is fetched or read from cache;
     * any exception thrown here is printed and not rethrown. No repeat count is set, so playback
     * follows the view's existing repeat setting.
     */
    public static void loadCachedAnimation(LottieAnimationView lottieAnimationView, String url) {
        try {
            lottieAnimationView.setComposition(LottieCompositionFactory.fromUrlSync(AppHelper.getApplication(), url).getValue());
            lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAnimation(LottieAnimationView lottieAnimationView, String url) {
        loadAnimationUrl(lottieAnimationView, url, null, null);
    }

    /**
     * The size override applies only when both width and height are positive; for example 300 by 0
     * loads without an override, which is how loadImage's 0, 0 opts out.
     */
    public static void loadImageResized(Context context, ImageView imageView, String url, int width, int height) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        if (url.toLowerCase().endsWith(dataCacheImageSuffix)) {
            RequestOptions diskCacheStrategy = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(url).apply((width <= 0 || height <= 0) ? diskCacheStrategy : diskCacheStrategy.override(width, height)).into(imageView);
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context).load(url).apply((width <= 0 || height <= 0) ? requestOptions : requestOptions.override(width, height)).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        loadImageResized(context, imageView, url, 0, 0);
    }


    /**
     * Both animation suffixes take the same path, which, unlike loadAnimationUrl, sets no infinite
     * repeat; anything else is loaded as a still image through Glide, since LottieAnimationView is
     * an ImageView.
     */
    public static void loadMedia(Context context, LottieAnimationView lottieAnimationView, String url) {
        if (TextUtils.isEmpty(url) || lottieAnimationView == null) {
            return;
        }
        if (url.toLowerCase().endsWith(cachedAnimationSuffix)) {
            lottieAnimationView.setAnimationFromUrl(url);
            lottieAnimationView.playAnimation();
        } else if (url.toLowerCase().endsWith(animationSuffix)) {
            lottieAnimationView.setAnimationFromUrl(url);
            lottieAnimationView.playAnimation();
        } else {
            loadImage(context, lottieAnimationView, url);
        }
    }

}
