package unnamed;

import android.util.Log;

/**
 * 日志工具类
 */
public final class AppLog {

    public static final int LOG_VERBOSE = Log.VERBOSE;

    public static final int LOG_DEBUG = Log.DEBUG;

    public static final int LOG_INFO = Log.INFO;

    public static final int LOG_WARN = Log.WARN;

    public static final int LOG_ERROR = Log.ERROR;

    public static final int LOG_ASSERT = Log.ASSERT;

    private static PriorityLevel gate = new PriorityLevel();

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 是否开启日志
     *
     * @return boolean
     */
    public static final boolean isEnabled() {
        return gate.isLocked();
    }

    /**
     * 是否存本地
     *
     * @return boolean
     */
    public static final boolean isFileLoggingEnabled() {
        return gate.isEnabled();
    }

    /**
     * 自定义 tag 的日志
     *
     * @param level 日志级别
     * @param tag   自定义 tag
     * @param msg   日志信息
     * @return 日志打印情况
     */
    public static final int println(int level, String tag, String msg) {
        if (gate.meetsLevel(level)) {
            return Log.println(level, buildTag(tag, null), msg);
        }
        return -1;
    }

    /**
     * verbose 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     */
    public static final void verbose(String tag, String msg) {
        if (gate.meetsLevel(LOG_VERBOSE)) {
            tag = buildTag(tag, null);
            Log.v(tag, msg);
        }
    }

    /**
     * verbose 日志
     *
     * @param tag              日志 tag
     * @param msg              日志
     * @param referenceForType 反射类型对象
     */
    public static final void verbose(String tag, String msg, Object referenceForType) {
        if (gate.meetsLevel(LOG_VERBOSE)) {
            tag = buildTag(tag, referenceForType);
            Log.v(tag, msg);
        }
    }

    /**
     * verbose 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     * @param tn  异常
     */
    public static final void verbose(String tag, String msg, Throwable tn) {
        if (gate.meetsLevel(LOG_VERBOSE)) {
            tag = buildTag(tag, null);
            Log.v(tag, msg, tn);
        }
    }

    /**
     * info 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     */
    public static final void info(String tag, String msg) {
        if (gate.meetsLevel(AppLog.LOG_INFO)) {
            tag = AppLog.buildTag(tag, null);
            Log.i(tag, msg);
        }
    }

    /**
     * info 日志
     *
     * @param tag              日志 tag
     * @param msg              日志
     * @param referenceForType 反射类型对象
     */
    public static final void info(String tag, String msg, Object referenceForType) {
        if (gate.meetsLevel(AppLog.LOG_INFO)) {
            tag = AppLog.buildTag(tag, referenceForType);
            Log.i(tag, msg);
        }
    }

    /**
     * info 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     * @param tn  异常
     */
    public static final void info(String tag, String msg, Throwable tn) {
        if (gate.meetsLevel(AppLog.LOG_INFO)) {
            tag = AppLog.buildTag(tag, null);
            Log.i(tag, msg, tn);
        }
    }

    /**
     * warn 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     */
    public static final void warn(String tag, String msg) {
        if (gate.meetsLevel(AppLog.LOG_WARN)) {
            tag = AppLog.buildTag(tag, null);
            Log.w(tag, msg);
        }
    }

    /**
     * warn 日志
     *
     * @param tag              日志 tag
     * @param msg              日志
     * @param referenceForType 反射类型对象
     */
    public static final void warn(String tag, String msg, Object referenceForType) {
        if (gate.meetsLevel(AppLog.LOG_WARN)) {
            String LOG_TAG = AppLog.buildTag(tag, referenceForType);
            Log.w(LOG_TAG, msg);
        }
    }

    /**
     * warn 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     * @param tn  异常
     */
    public static final void warn(String tag, String msg, Throwable tn) {
        if (gate.meetsLevel(AppLog.LOG_WARN)) {
            tag = AppLog.buildTag(tag, null);
            Log.w(tag, msg, tn);
        }
    }

    /**
     * error 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     */
    public static final void error(String tag, String msg) {
        if (gate.meetsLevel(AppLog.LOG_ERROR)) {
            tag = AppLog.buildTag(tag, null);
            Log.e(tag, msg);
        }
    }

    /**
     * error 日志
     *
     * @param tag              日志 tag
     * @param msg              日志
     * @param referenceForType 反射类型对象
     */
    public static final void error(String tag, String msg, Object referenceForType) {
        if (gate.meetsLevel(AppLog.LOG_ERROR)) {
            tag = AppLog.buildTag(tag, referenceForType);
            Log.e(tag, msg);
        }
    }

    /**
     * error 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     * @param tn  异常
     */
    public static final void error(String tag, String msg, Throwable tn) {
        if (gate.meetsLevel(AppLog.LOG_ERROR)) {
            String TAG = AppLog.buildTag(tag, null);
            Log.e(TAG, msg, tn);
        }
    }

    /**
     * debug 日志
     *
     * @param tag    日志 tag
     * @param msg    日志
     * @param caller 调用对象
     */
    public static final void debug(String tag, String msg, Object caller) {
        if (gate.meetsLevel(LOG_DEBUG)) {
            tag = AppLog.buildTag(tag, caller);
            Log.d(tag, msg);
        }
    }

    /**
     * debug 日志
     *
     * @param tag 日志 tag
     * @param msg 日志
     */
    public static final void debug(String tag, String msg) {
        if (gate.meetsLevel(LOG_DEBUG)) {
            tag = AppLog.buildTag(tag, null);
            Log.d(tag, msg);
        }
    }

    /**
     * debug 日志
     *
     * @param tag    日志 tag
     * @param msg    日志
     * @param tn     异常
     */
    public static final void debug(String tag, String msg, Throwable tn) {
        if (gate.meetsLevel(LOG_DEBUG)) {
            tag = AppLog.buildTag(tag, null);
            Log.d(tag, msg, tn);
        }
    }

    /**
     * 是否可以打印日志
     *
     * @param tag   日志 tag
     * @param level 日志等级
     * @return 是否可以打印日志
     */
    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static final String getStackTrace2(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    private static final String buildTag(String baseTag, Object referenceForType) {
        StringBuilder tag = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            if (null != referenceForType) {
                tag.append(referenceForType.getClass().getName());
                tag.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 调用方的方法名
                tag.append((new Exception()).getStackTrace()[2].getMethodName());
                tag.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            tag.append(baseTag);
        } catch (Exception e) {
        }
        return tag.toString();
    }
}
