package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        BooleanSupplier seen = () -> StatDatabaseHolder.getStatDao().getAll().stream().anyMatch(stat ->
                "event".equals(stat.eventName) && stat.content.contains(positionId) && stat.content.contains("7"));
        TestApp.waitUntil(seen);
        assertTrue(seen.getAsBoolean());
    }
}
