package unnamed;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * Robolectric's test twin of {@link App} (found by its name): gives the device an external storage and points the app
 * at the local server stand-in, started once for all tests, before the real App starts. The crash reporter's process
 * restart (an exit) is refused, since it would end the test JVM; after the start, an uncaught exception of a background
 * thread is kept in {@link #uncaught}.
 */
public class TestApp extends App {

    public static LocalServer server;
    /** Whether this test's start started the SDK (it starts once per JVM). */
    public static boolean sdkStartedHere;
    public static final java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = new LocalServer().start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(SERVER_PROPERTY, server.baseUrl());
        ShadowEnvironment.addExternalDir("sdcard");
        if (!(System.getSecurityManager() instanceof NoExit)) {
            System.setSecurityManager(new NoExit());
        }
        sdkStartedHere = !AppCore.isReady();
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            uncaught.add(e);
            e.printStackTrace();
        });
    }

    /** Waits up to 5 s for an answer from the app's background work, running the main looper meanwhile. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Refuses an exit of the JVM that the app asks for, allows everything else. */
    static class NoExit extends SecurityManager {
        @Override
        public void checkPermission(java.security.Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                String name = frame.getClassName();
                if (name.startsWith("com.syvetor.") || name.startsWith("unnamed.") && !name.startsWith("unnamed.TestApp")) {
                    throw new SecurityException("exit " + status + " refused in a test");
                }
            }
        }
    }
}
