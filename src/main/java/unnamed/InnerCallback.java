package unnamed;

public class InnerCallback implements ResultCallbackHost.ResultCallback {
    public final ResponseHandler handler;

    public final RemoteConfig config;

    public InnerCallback(ResponseHandler handler, RemoteConfig config) {
        this.handler = handler;
        this.config = config;
    }

    @Override
    public void onResult(boolean isSuccess) {
        final long startTime = System.currentTimeMillis();
        config.loggedIn = isSuccess;
        final SettingRunnable task = new SettingRunnable(this, isSuccess);
        ThreadHelper.postToMainThread(task);
        final long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1713751835866L) {
            System.out.println(runTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
