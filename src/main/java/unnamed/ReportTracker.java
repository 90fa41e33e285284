package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTracker {
    private static final String sequenceKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String flagKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    private final AtomicLong counter = new AtomicLong(0L);
    private final AtomicBoolean enabled = new AtomicBoolean(false);

    public static ReportTracker getInstance() {
        long startTime = System.currentTimeMillis();
        ReportTracker result = ReportTracker.InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private void onUploadError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        enabled.set(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return;
    }

    public long getCounter() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + this.counter);
        long result = this.counter.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void increment() {
        long startTime = System.currentTimeMillis();
        long current = this.counter.incrementAndGet();
        MmkvCache.getMmkv(StringDecoder.decode(new byte[] {},
                new byte[] {})).encode(sequenceKey, current);
        AppLogger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + current);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return;
    }

    public void upload() {
        long startTime = System.currentTimeMillis();
        boolean status = getInstance().isEnabled();
        if (!status) {
            enabled.set(true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                StatsReporter.getInstance().trackWithCallbacks(jsonObject, response -> {
                    long t2 = System.currentTimeMillis();
                    getInstance().setEnabled(true);
                    long e2 = System.currentTimeMillis() - t2;
                    if (e2 > 1713751835802L) {
                        System.out.println(
                                e2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return;
                }, error -> onUploadError(error));
            } catch (JSONException e) {
                RuntimeException exception = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835802L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                throw exception;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return;
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled.set(enabled);
        MmkvCache.getMmkv(StringDecoder.decode(new byte[] {},
                new byte[] {})).encode(flagKey, enabled);
        AppLogger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean value = this.enabled.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    private ReportTracker() {
        MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[] {},
                new byte[] {}));
        this.counter.set(mmkv.decodeLong(StringDecoder.decode(new byte[] {},
                new byte[] {}), 0L));
        this.enabled.set(mmkv.decodeBool(StringDecoder.decode(new byte[] {},
                new byte[] {}), false));
    }

    public static class InstanceHolder {
        private static final ReportTracker INSTANCE = new ReportTracker();

        private InstanceHolder() {
        }

        public static ReportTracker get() {
            long startTime = System.currentTimeMillis();
            ReportTracker result = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835801L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }
}
