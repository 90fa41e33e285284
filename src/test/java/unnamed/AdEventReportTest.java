package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.statistics.cache.repository.Stat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * B13: an ad event goes through EventReporter2, EventTracker and StatHandler into a Room Stat row.
 * (The batch upload is not reached: StatHelper.buildUploadJson writes and checks its array under two hidden keys.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventReportTest {

    @Test
    public void adEventBecomesStatRow() throws Exception {
        String positionId = "pos-" + System.nanoTime();
        EventReporter2.sendEvent(positionId, 7);
        boolean seen = false;
        for (int i = 0; i < 250 && !seen; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            for (Stat stat : StatDatabaseHolder.getStatDao().getAll()) {
                seen |= "event".equals(stat.eventName) && stat.content.contains(positionId) && stat.content.contains("7");
            }
        }
        assertTrue(seen);
    }
}
