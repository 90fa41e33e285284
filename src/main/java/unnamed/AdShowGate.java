/*
 * init takes a context, and recordShow logs a show with its position type. shouldShow answers for
 * each position. The two getters return a PositionConfigHolder, one from a show decision and the
 * other from an actual type.
 */
package unnamed;

import android.content.Context;

/**
 * 预缓存广告位的展示门控
 */
public interface AdShowGate {

    void init(Context context);

    void recordShow(String adPosition, int positionType);

    boolean shouldShow(String adPosition);

    PositionConfigHolder getAdResult(String adPosition, boolean shouldShow);

    PositionConfigHolder getAdResultByType(String adPosition, int actualType);
}
