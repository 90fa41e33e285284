package unnamed;

public class SettingRunnable implements Runnable {
    public final InnerCallback callback;
    public final boolean loggedIn;

    public SettingRunnable(InnerCallback innerCallback, boolean loggedIn) {
        this.callback = innerCallback;
        this.loggedIn = loggedIn;
    }

    @Override
    public void run() {
        final long startTime = System.currentTimeMillis();
        DataSyncManager.applyConfigWith(callback.handler.manager, callback.config, loggedIn);
        final long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1713751835866L) {
            System.out.println(runTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
