// Stand-in for androidx.startup.Initializer (startup-runtime AAR): a component the app start creates after its dependencies.
package androidx.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
