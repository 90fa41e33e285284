/*
 * Delivers BidCallback results on the main thread. Each method does nothing for a null callback.
 * Otherwise it posts a Runnable through ThreadHelper, so onSuccess or onError runs later and not
 * on the caller's stack.
 */
package unnamed;

/**
 * 关于异步回调操作的工具类
 * 包含处理成功和错误回调的方法，提供统一的异步操作结果通知机制
 */
public class AsyncCallbacks {

    /**
     * 处理异步操作的成功回调
     * @param callback 回调接口，用于通知操作结果
     * @param result 操作的结果，可以是任意类型
     */
    public static <T> void notifySuccess(final BidCallback<T> callback, final T result) {
long _ct=System.currentTimeMillis();
        // A null callback skips posting entirely, so callers that need no result may pass null.
        if (callback != null) {
            // 使用线程帮助类投递回调操作
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
long _ct=System.currentTimeMillis();
                    // 调用回调接口的成功方法，传入操作结果
                    callback.onSuccess(result);
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835491L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            });
        }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835491L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * 处理异步操作的错误回调
     * @param callback 回调接口，用于通知错误信息
     * @param msg 错误信息
     */
    public static void notifyError(final BidCallback callback, final String msg) {
long _ct=System.currentTimeMillis();
        if (callback != null) {
            // Posted the same way as notifySuccess; onError never runs on the calling thread's
            // stack.
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
long _ct=System.currentTimeMillis();
                    callback.onError(msg);
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835491L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            });
        }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835491L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
    }

}
