/*
 * Supplies a boolean flag that is fetched by posting JSON and then reused for the rest of the same
 * UTC calendar day. requestFlag either answers from the cached value or sends a request. A
 * successful response goes through handleResponse, which stores the result and timestamp before
 * notifying the callback. A failed request reports false without touching the cache, and reset
 * clears all three state fields and sends a device-id report.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DailyFlagManager implements ConfigSource {
    /**
     * Null until the first successful response and again after reset; requestFlag checks it
     * alongside loaded before using the cache.
     */
    private Boolean cachedValue;
    private boolean loaded = false;
    /**
     * Wall-clock millis of the last successful load; 0 means never loaded, which requestFlag
     * treats as not cacheable.
     */
    private long lastLoadTime = 0L;

    private void handleResponse(ResultCallback2 callback, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        boolean hasFlag = jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // True only when the key is present and its value reads as boolean true; a missing key or
        // a non-boolean value gives false.
        boolean flag = false;
        if(hasFlag) {
            if (jsonObject.optBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false)) {
                flag = true;
            }
        }
        // State is stored before the callback runs, so a requestFlag call made from inside the
        // callback is served from the cache.
        loaded = true;
        lastLoadTime = System.currentTimeMillis();
        cachedValue = Boolean.valueOf(flag);
        if(callback != null) {
            callback.onSuccess(Boolean.valueOf(flag));
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed > 1713751835580L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    // Compares the day (in whole days since the epoch) of now with that of the given time.
    private boolean isSameDay(long withdata) {
        long today = System.currentTimeMillis();
        long nowtime = System.currentTimeMillis();
        // Subtracting the remainder rounds down to a multiple of 86,400,000 ms, the start of the
        // UTC day. For example, 90,000,000 and 100,000,000 both round to 86,400,000 and count as
        // the same day, while 80,000,000 rounds to 0 and does not.
        long one_day_millis = nowtime - nowtime % 86400000L;
        long dayWithdata_millis = withdata - withdata % 86400000L;
        boolean sameDay = true;
        if(one_day_millis != dayWithdata_millis) {
            sameDay = false;
        }

        long now_time = System.currentTimeMillis();
        long time = now_time - today;
        if(time > 1713751835580L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return sameDay;
    }

    // A value loaded on the same day is answered from the cache; otherwise it is requested again.
    @Override
    public void requestFlag(ResultCallback2<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        // The cache is used only when a callback is given; with a null callback the method falls
        // through and still posts a request.
        if(loaded && cachedValue != null) {
            long lastTime = lastLoadTime;
            if(lastTime > 0L && isSameDay(lastTime)) {
                if (callback != null) {
                    callback.onSuccess(cachedValue);
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if(elapsed > 1713751835580L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }

                    return;
                }
            }
        }

        new JsonPoster(AppCore.getApplicationContext()).postJson(jSONObject-> {
            this.handleResponse(callback, jSONObject);
        }, volleyError-> {
            long errorStartTime = System.currentTimeMillis();
            if(callback != null) {
                // On a network error the callback is told false, but loaded, lastLoadTime and
                // cachedValue keep their old values.
                callback.onSuccess(false);
            }

            long errorEndTime = System.currentTimeMillis();
            long errorElapsed = errorEndTime - errorStartTime;
            if(errorElapsed > 1713751835580L) {
                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed > 1713751835580L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void reset(Context context) {
        long startTime = System.currentTimeMillis();
        // Clearing all three fields makes the next requestFlag skip the cache.
        loaded = false;
        lastLoadTime = 0L;
        cachedValue = null;
        ReportHelper2.reportInfoWithDeviceId(context);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed > 1713751835580L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
