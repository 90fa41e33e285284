// Stand-in for Glide (com.bumptech.glide): loads local image files into views with BitmapFactory, keeping a memory
// cache; network urls are not fetched and end in the error path.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public final class Glide {
    private static Glide sInstance;
    final Map<String, Bitmap> memoryCache = new HashMap<>();

    private Glide() {
    }

    public static synchronized Glide get(Context context) {
        if (sInstance == null) sInstance = new Glide();
        return sInstance;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context, get(context));
    }

    public void clearMemory() {
        synchronized (memoryCache) {
            memoryCache.clear();
        }
    }

    public void clearDiskCache() {
        // no disk cache is kept by this stand-in
    }
}
