// Stand-in for ARouter (com.alibaba.android.arouter): a route table filled by register(...) at the app's start
// (no annotation processor); navigation() makes the service (once, init(context)) or fragment (extras as arguments)
// or starts the activity.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static final Map<Class<?>, IProvider> PROVIDERS = new HashMap<>();
    private static Context sContext;

    private ARouter() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /**
     * Returns the router even before init, unlike ARouter, whose getInstance throws until init has
     * run; appContext then looks up the running Application when one is needed.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** Registers a class under the path of its @Route annotation. */
    public static void register(Class<?> type) {
        Route route = type.getAnnotation(Route.class);
        if (route == null) throw new IllegalArgumentException(type.getName() + " has no @Route");
        register(route.path(), type);
    }

    public static void register(String path, Class<?> type) {
        synchronized (ROUTES) {
            ROUTES.put(path, type);
        }
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("empty route path");
        return new Postcard(path, null);
    }

    public Postcard build(Uri uri) {
        if (uri == null || uri.getPath() == null) throw new IllegalArgumentException("empty route uri");
        return new Postcard(uri.getPath(), uri);
    }

    public Object navigation(Context context, Postcard postcard, NavigationCallback callback) {
        Class<?> type;
        synchronized (ROUTES) {
            type = ROUTES.get(postcard.getPath());
        }
        if (type == null) {
            if (callback != null) callback.onLost(postcard);
            return null;
        }
        postcard.setDestination(type);
        if (callback != null) callback.onFound(postcard);
        Context ctx = context != null ? context : appContext();
        Object result = null;
        // Starts the activity at once on the calling thread, with no interceptors; ARouter passes
        // such routes through its interceptors and starts them on the main thread.
        if (Activity.class.isAssignableFrom(type)) {
            if (ctx == null) throw new IllegalStateException("no context to start " + type.getName());
            Intent intent = new Intent(ctx, type).putExtras(postcard.getExtras());
            if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            if (ctx instanceof Activity && (postcard.getEnterAnim() != -1 || postcard.getExitAnim() != -1)) {
                ((Activity) ctx).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
            }
        } else if (IProvider.class.isAssignableFrom(type)) {
            synchronized (PROVIDERS) {
                IProvider provider = PROVIDERS.get(type);
                if (provider == null) {
                    provider = (IProvider) newInstance(type);
                    // Uses the caller's context when one is given; ARouter initializes providers
                    // with the context passed to init.
                    provider.init(ctx);
                    PROVIDERS.put(type, provider);
                }
                result = provider;
            }
        } else {
            result = newInstance(type);
            try {
                result.getClass().getMethod("setArguments", android.os.Bundle.class).invoke(result, postcard.getExtras());
            } catch (NoSuchMethodException ignored) {
                // not a fragment: handed back as made
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        if (callback != null) callback.onArrival(postcard);
        return result;
    }

    /** The Application given to init, else the running one (asked of ActivityThread). */
    private static Context appContext() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
                // stays null: activities cannot be started
            }
        }
        return sContext;
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot make " + type.getName(), e);
        }
    }
}
