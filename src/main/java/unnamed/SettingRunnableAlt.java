package unnamed;

public class SettingRunnableAlt implements Runnable {
    public final boolean isSuccess;

    public final ResponseCallback responseCallback;

    public SettingRunnableAlt(ResponseCallback responseCallback, boolean isSuccess) {
        this.responseCallback = responseCallback;
        this.isSuccess = isSuccess;
    }

    @Override
    public void run() {
        final long startTime = System.currentTimeMillis();
        DataSyncManager.completeLogin(responseCallback.manager, responseCallback.result, isSuccess);
        final long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1713751835865L) {
            System.out.println(runTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
