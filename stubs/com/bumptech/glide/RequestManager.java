// Stand-in for Glide (com.bumptech.glide): starts loads for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    final Context context;
    final Glide glide;

    RequestManager(Context context, Glide glide) {
        this.context = context;
        this.glide = glide;
    }

    public RequestBuilder<Drawable> load(String model) {
        return new RequestBuilder<>(this, model);
    }
}
