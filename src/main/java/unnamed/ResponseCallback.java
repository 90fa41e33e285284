package unnamed;

public class ResponseCallback implements ResultCallbackHost.ResultCallback {
    public final DataSyncManager manager;

    public final RequestResult result;

    public ResponseCallback(DataSyncManager manager, RequestResult result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void onResult(boolean isCached) {
        final long startTime = System.currentTimeMillis();
        result.cachedResult = isCached;
        final SettingRunnableAlt oneJSHttpClient = new SettingRunnableAlt(this, isCached);
        ThreadHelper.postToMainThread(oneJSHttpClient);
        final long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1713751835866L) {
            System.out.println(runTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
