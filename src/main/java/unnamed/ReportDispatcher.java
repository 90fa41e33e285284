/*
 * A singleton that sends reporting calls through an ordered chain of two handlers, a
 * SlidingWindowLimiter followed by an EventSampler. dispatchRequest asks each handler for a status
 * and stops at the first positive one. dispatchEvent and dispatchStart notify every handler in
 * order, and dispatchLayout pushes limit and sampling settings to the handler of the matching
 * type. Each method times its own body in a finally block and prints only when the elapsed time
 * passes a fixed threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报事件分发对象，一上报均由此分发
 */
public class ReportDispatcher {

    /**
     * volatile is required for the double-checked locking in getInstance, so that no thread sees a
     * partly constructed instance.
     */
    private static volatile ReportDispatcher instance = null;

    private ArrayList<RequestEventSink> handlers = new ArrayList<>();

    public static ReportDispatcher getInstance() {
        long D = System.currentTimeMillis();
        try {
            // The unsynchronized check keeps the common path free of locking. The second check
            // inside the lock stops two threads that both saw null from creating two instances.
            if (instance == null) {
                synchronized (ReportDispatcher.class) {
                    if (instance == null) {
                        instance = new ReportDispatcher();
                    }
                }
            }
            return instance;
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835730L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 注意顺序，如有拦截前一个处理一定要接下来处理
     */
    public ReportDispatcher() {
        // The limiter must come before the sampler, because dispatchRequest returns at the first
        // positive code and later handlers never see that request.
        handlers.add(new SlidingWindowLimiter());
        handlers.add(new EventSampler());
    }

    public int dispatchRequest(String url, String method, String body, boolean isEncrypt, boolean isSign) {
        long D = System.currentTimeMillis();
        try {
            for (RequestEventSink handler : handlers) {
                // Example: if the limiter returns 0 and the sampler returns 3, the result is 3. If
                // the limiter returns 2, the sampler is never asked. Zero or negative codes pass
                // the request on, and 0 is returned when no handler claims it.
                int code = handler.resolveStatus(url, method, body, isEncrypt, isSign);
                if (code > 0) {
                    return code;
                }
            }
            return 0;
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835730L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void dispatchEvent(String name, String data, String uploadTime, int count, String tag) {
        long D = System.currentTimeMillis();
        try {
            for (RequestEventSink handler : handlers) {
                handler.logResponse(name, data, uploadTime, count, tag);
            }
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835730L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void dispatchLayout(int limitMaxSize, int limitTimeUnit, int sampleRate, List<String> sampleWhite) {
        long D = System.currentTimeMillis();
        try {
            for (RequestEventSink handler : handlers) {
                // Handlers of any other type are skipped, and each known type receives only its
                // own pair of settings.
                if (handler instanceof SlidingWindowLimiter) {
                    ((SlidingWindowLimiter) handler).configure(limitMaxSize, limitTimeUnit);
                } else if (handler instanceof EventSampler) {
                    ((EventSampler) handler).configure(sampleRate, sampleWhite);
                }
            }
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835730L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void dispatchStart(String name, String data, String token) {
        long D = System.currentTimeMillis();
        try {
            for (RequestEventSink handler : handlers) {
                handler.logRequest(name, data, token);
            }
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835730L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Unlike the other methods, this one does not go through the handler chain. It logs straight
     * to AppLogger with a decoded prefix.
     */
    public void recordLog(String message, String throwable) {
        long D = System.currentTimeMillis();
        try {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + message, throwable);
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835730L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
