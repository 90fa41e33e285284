// Stand-in for Glide (com.bumptech.glide): one load; a file path (or file:// url) is decoded with BitmapFactory,
// anything else fails through the listener and the error/fallback drawable.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class RequestBuilder<T> {
    private final RequestManager manager;
    private final String model;
    private RequestOptions options = new RequestOptions();
    private Drawable errorDrawable;
    private Priority priority = Priority.NORMAL;
    private RequestListener<T> listener;

    RequestBuilder(RequestManager manager, String model) {
        this.manager = manager;
        this.model = model;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        // Replaces the options outright and keeps the caller's object, so a later override writes
        // into it, whereas Glide merges the given options into its own.
        this.options = options;
        return this;
    }

    public RequestBuilder<T> override(int width, int height) {
        options.override(width, height);
        return this;
    }

    public RequestBuilder<T> error(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }

    public RequestBuilder<T> priority(Priority priority) {
        // The priority is stored but never read here, while Glide uses it to order pending loads.
        this.priority = priority;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /** Loads into the memory cache only. */
    public void preload() {
        decode();
    }

    public void into(final ImageView view) {
        Target<T> target = new Target<T>() {
            @Override
            public void onResourceReady(T resource) {
                view.setImageDrawable((Drawable) resource);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                view.setImageDrawable(drawable);
            }
        };
        // The file is decoded on the calling thread before delivery, while Glide decodes in the
        // background.
        Bitmap bitmap = decode();
        Runnable deliver = () -> {
            if (bitmap != null) {
                @SuppressWarnings("unchecked")
                T drawable = (T) new BitmapDrawable(manager.context.getResources(), bitmap);
                if (listener == null || !listener.onResourceReady(drawable, model, target, DataSource.LOCAL, true)) {
                    target.onResourceReady(drawable);
                }
            } else {
                GlideException e = new GlideException(model == null || model.isEmpty()
                        ? "no model" : "not loaded (only local files are read): " + model);
                if (listener == null || !listener.onLoadFailed(e, model, target, true)) {
                    target.onLoadFailed(failureDrawable());
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) deliver.run();
        else new Handler(Looper.getMainLooper()).post(deliver);
    }

    private Drawable failureDrawable() {
        if ((model == null || model.isEmpty()) && options.fallbackId != 0) {
            return manager.context.getDrawable(options.fallbackId);
        }
        if (errorDrawable != null) return errorDrawable;
        return options.errorId != 0 ? manager.context.getDrawable(options.errorId) : null;
    }

    private Bitmap decode() {
        if (model == null) return null;
        String path = model.startsWith("file://") ? model.substring("file://".length()) : model;
        // Only absolute paths are read here, while Glide also fetches http and https urls.
        if (!path.startsWith("/")) return null;
        String key = path + "#" + options.overrideWidth + "x" + options.overrideHeight;
        synchronized (manager.glide.memoryCache) {
            Bitmap cached = manager.glide.memoryCache.get(key);
            if (cached != null) return cached;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        if (options.overrideWidth > 0 && options.overrideHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, options.overrideWidth, options.overrideHeight, true);
        }
        synchronized (manager.glide.memoryCache) {
            manager.glide.memoryCache.put(key, bitmap);
        }
        return bitmap;
    }
}
