/*
 * Holds one lazily created shared instance, built under a class lock with two null tests so that
 * concurrent first calls create it only once. The constructor keeps nothing from its context, and
 * the shown init and release bodies only measure elapsed time.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class AdSdkHelper {
    /**
     * volatile lets a thread that reads a non-null value outside the lock also see the fully
     * constructed object.
     */
    private static volatile AdSdkHelper instance;

    private AdSdkHelper(Context ctx) {

    }

    /**
     * The context from the first successful call goes to the constructor. Later calls ignore their
     * argument and return the existing instance.
     */
    public static AdSdkHelper getInstance(Context ctx) {
        long startTime = System.currentTimeMillis();
        if (null == instance) {
            try {
                synchronized (AdSdkHelper.class) {
                    // Checked again inside the lock because another thread may have created the
                    // instance between the first test and taking the lock.
                    if (null == instance) {
                        instance = new AdSdkHelper(ctx);
                    }
                }
            } catch (Throwable e) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835611L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
                // A failure during creation is rethrown unchanged. Because the assignment never
                // happened, instance stays null and a later call can try again.
                throw e;
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835612L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return instance;
    }

    public void init(String appId) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835612L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public void release() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835612L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }
}
