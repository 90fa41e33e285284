// Stand-in for androidx.core.view.ViewCompat (core AAR): the platform View call.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
