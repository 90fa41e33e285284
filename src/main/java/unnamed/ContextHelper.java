/*
 * Context helpers whose bodies do no work with their arguments: storeValue ignores both inputs,
 * and getAppChannel returns an empty string for any context.
 */
package unnamed;

import android.content.Context;

/**
 * 上下文辅助类
 * 提供与 Android Context 相关的辅助功能
 */
public class ContextHelper {

    /**
     * 存储值（当前为空实现）
     * @param context 上下文对象
     * @param value 要存储的值
     */
    public static void storeValue(Context context, String value) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751836736L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取应用渠道（当前返回空字符串）
     * @param context 上下文对象
     * @return 应用渠道标识
     */
    public static String getAppChannel(Context context) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751836736L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Callers get an empty, non-null string, so an emptiness check is needed, not a null
        // check.
        return "";
    }
}
