// Stand-in for androidx.appcompat.content.res.AppCompatResources (appcompat-resources AAR): loads drawables from the context.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
