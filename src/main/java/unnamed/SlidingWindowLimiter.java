/*
 * Limits ad loads over a sliding time window. logRequest records a pending key for each tracked
 * scene and ad type, and logResponse turns a matching pending key into a timestamp. resolveStatus
 * drops timestamps older than the window and adds the remaining ones to the pending count. If that
 * total reaches maxCount it returns 6, otherwise 0. All three calls do nothing and return 0 until
 * configure sets both limits to positive values.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class SlidingWindowLimiter implements RequestEventSink {

    /**
     * Length of the window in seconds; evictExpired converts it to milliseconds.
     */
    private int windowSeconds = 0;
    /**
     * Threshold compared against completed-plus-pending loads in resolveStatus.
     */
    private int maxCount = 0;
    /**
     * Keys of requests still waiting for a response; being a set, repeated requests for the same
     * scene and ad type count once.
     */
    private Set pendingKeys = new HashSet();
    /**
     * SystemClock.elapsedRealtime values of completed loads, appended at the tail, so the oldest
     * is always first.
     */
    private LinkedList<Long> timestamps = new LinkedList<>();
    private boolean enabled = false;

    private String buildKey(String sceneId, String adType) {
long startTime=System.currentTimeMillis();
        // Requests and responses for the same scene and ad type build the same key, which is how
        // logResponse finds the matching request.
        String result = sceneId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return result;
    }

    private void evictExpired() {
long startTime=System.currentTimeMillis();
        Long oldest = timestamps.peekFirst();
        // Because timestamps are in increasing order, the loop can stop at the first one still
        // inside the window. Example: window 30 s, now 100000 ms, entries 60000 and 75000; 40000 ≥
        // 30000 evicts the first, and 25000 keeps the second.
        while (oldest != null && SystemClock.elapsedRealtime() - oldest >= windowSeconds * 1000) {
            timestamps.poll();
            oldest = timestamps.peekFirst();
        }
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
    }

    @Override
    public void logRequest(String sceneId, String adType, String adFrom) {
long startTime=System.currentTimeMillis();
        if (!enabled) {
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
 return;
        }
        // Only requests whose adFrom equals this decoded constant are tracked; all others are
        // ignored.
        if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adFrom)) {
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return;
        }
        String key = buildKey(sceneId, adType);
        // The entry stays here until a matching logResponse removes it, and it counts toward the
        // limit meanwhile.
        pendingKeys.add(key);
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
    }

    @Override
    public void logResponse(String sceneId, String adType, String adFrom, int adCount, String extra) {
long startTime=System.currentTimeMillis();
        if (!enabled) {
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
 return;
        }
        if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adFrom)){
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return;
        }
        String key = buildKey(sceneId, adType);
        // A response counts only if its request was pending, and removing the key means a second
        // response for it adds no timestamp.
        if (pendingKeys.remove(key)) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
    }

    @Override
    public int resolveStatus(String sceneId, String adType, String adFrom, boolean isClosed, boolean canShow) {
long startTime=System.currentTimeMillis();
        if (!enabled) {
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835730L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return 0;
        }
        // This check compares adType, not adFrom as the logging methods do.
        if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)){
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return 0;
        }
        if (isClosed) {
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return 0;
        }

        // Evicting first makes the count reflect only loads inside the window.
        evictExpired();

        // Example: maxCount 3, two timestamps still in the window and one pending key gives total
        // 3, so the call below returns 6.
        int total = timestamps.size() + pendingKeys.size();
        StringBuffer log = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        log.append(sceneId);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        log.append(timestamps.size());
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        log.append(pendingKeys.size());
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (total >= maxCount) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ReportDispatcher.getInstance().recordLog(StringDecoder.decode(new byte[]{}, new byte[]{}), log.toString());
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
// 6 signals the limit is reached; every other path returns 0.
return 6;
        }

        ReportDispatcher.getInstance().recordLog(StringDecoder.decode(new byte[]{}, new byte[]{}), log.toString());
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835731L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return 0;
    }

    /**
     * Configure the limiter with window size and max ad count.
     */
    public void configure(int windowSeconds, int maxCount) {
long startTime=System.currentTimeMillis();
        // Reconfiguring keeps existing timestamps and pending keys, so a shorter window or lower
        // limit applies to past loads at the next check.
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        // Zero or negative values for either limit turn the limiter off instead of blocking
        // everything.
        this.enabled = windowSeconds > 0 && maxCount > 0;

        ReportDispatcher.getInstance().recordLog(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + windowSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + (enabled ? StringDecoder.decode(new byte[]{-44, -119, -78, -43, -90, -103}, new byte[]{}) : StringDecoder.decode(new byte[]{-44, -80, -127, -39, -95, -101}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835730L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
    }
}
