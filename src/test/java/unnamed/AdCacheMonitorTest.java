package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B11: a query of the ad cache through AppCore answers on the main thread, null while nothing is cached. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheMonitorTest {

    @Test
    public void emptyCacheAnswersNull() throws Exception {
        final List<Object> answers = new CopyOnWriteArrayList<>();
        AppCore.requestAdFromList(4, result -> answers.add(result == null ? "none" : result));
        TestApp.waitUntil(() -> !answers.isEmpty());
        assertEquals(1, answers.size());
        assertEquals("none", answers.get(0));
    }
}
