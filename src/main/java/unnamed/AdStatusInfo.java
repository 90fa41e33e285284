/*
 * Snapshot of one cached ad's channel, priority, unit id, ecpm and load state. It is built either
 * from a live AdLoader or from an AdInfo4 plus a caller-supplied state and priority. The state is
 * an int from the STATE_* constants; each is* check compares it with one constant. getStateName
 * tries them in the order loading, failed, expired, idle and gives a last label for any other
 * value. Only state is mutable, so it can be changed after construction while the other fields
 * stay fixed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 是广告缓存序列信息
 */
public class AdStatusInfo {
    /**
     * Allowed values of state, 0 to 3; any other int reaches the last branch of getStateName.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_EXPIRED = 3;

    // 加载的渠道
    public final String adSource;
    // 广告加载权重
    public final int priority;
    // 广告加载单元id
    public final String sourceId;
    // 当前广告的 ecpm
    public final double ecpm;

    /**
     * state: 取值为 STATE_* 常量
     */
    public int state;

    /**
     * Copies the loader's values at call time, so later changes in the loader are not reflected.
     * adSource takes getAdSource().getUnitId() and sourceId takes getSourceId().
     */
    public AdStatusInfo(AdLoader adLoader) {
        this.ecpm = adLoader.getEcpm();
        this.sourceId = adLoader.getSourceId();
        this.adSource = adLoader.getAdSource().getUnitId();
        // The checks are ordered: a loader that reports both loading and failed is recorded as
        // loading, and failed wins over expired. Only a loader that is none of the three becomes
        // idle.
        if (adLoader.isLoading()) {
            this.state = STATE_LOADING;
        } else if (adLoader.isLoadFailed()) {
            this.state = STATE_FAILED;
        } else if (adLoader.isExpired()) {
            this.state = STATE_EXPIRED;
        } else {
            this.state = STATE_IDLE;
        }
        this.priority = adLoader.getPriority();
    }

    /**
     * Maps slot id to sourceId and description to adSource; state is stored without checking that
     * it is one of the STATE_* values.
     */
    public AdStatusInfo(AdInfo4 info, int state, int priority) {
        this.ecpm = info.getEcpm();
        this.sourceId = info.getSlotId();
        this.adSource = info.getDescription();
        this.state = state;
        this.priority = priority;
    }

    public boolean isFailed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835592L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return state == STATE_FAILED;
    }

    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835592L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return state == STATE_EXPIRED;
    }

    /**
     * Each branch returns its own decoded label. The final else runs only for a state outside
     * 0..3, for example 7 passed to the second constructor or assigned later.
     */
    public String getStateName() {
        long startTime = System.currentTimeMillis();
        if (isLoading()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835592L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (isFailed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835592L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (isExpired()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835592L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (isIdle()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835592L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835592L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public boolean isLoading() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835592L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this.state == STATE_LOADING;
    }

    public boolean isIdle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835592L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return state == STATE_IDLE;
    }
}
