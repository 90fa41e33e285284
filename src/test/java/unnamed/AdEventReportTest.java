package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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

    /** A message that meets a locked database a second time is queued once more; at the third time the lock is thrown. */
    @Test
    public void lockedMessageIsRetriedOnceMoreThenGivenUp() throws Exception {
        Method retry = StatHandler.class.getDeclaredMethod("retryMessage", Message.class, SQLiteDatabaseLockedException.class);
        retry.setAccessible(true);
        StatHandler stats = new StatHandler(null, null);
        SQLiteDatabaseLockedException locked = new SQLiteDatabaseLockedException();
        Message msg = Message.obtain();
        msg.obj = "stat";
        retry.invoke(stats, msg, locked);
        retry.invoke(stats, Message.obtain(msg), locked);
        try {
            retry.invoke(stats, Message.obtain(msg), locked);
            fail("a third lock ends the retries");
        } catch (InvocationTargetException e) {
            assertSame(locked, e.getCause());
        }
    }
}
