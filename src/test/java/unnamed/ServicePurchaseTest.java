/*
 * Tests InnerBuyService on a fresh instance per test. One test checks the expiry lookup when
 * nothing was bought. The other checks that token verification refuses tokens the server never
 * confirmed. Both read answers that arrive asynchronously, using thread-safe holders, and wait
 * with TestApp.waitUntil.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;

/** C6 purchase state: with nothing bought the expiry check answers unpaid (no expiry time). */
@RunWith(RobolectricTestRunner.class)
public class ServicePurchaseTest {

    @Test
    public void expiryAnswersUnpaid() throws Exception {
        InnerBuyService service = new InnerBuyService((Application) RuntimeEnvironment.getApplication());
        AtomicReference<ExpireInfo> info = new AtomicReference<>();
        // The answer may come from a background thread, so an AtomicReference holds it for the
        // wait below.
        service.getExpireInfo(info::set);
        TestApp.waitUntil(() -> info.get() != null);
        assertNotNull(info.get());
        // An expiry time of 0 is read as "nothing bought".
        assertEquals(0L, info.get().getExpireTime());
    }

    /** The purchase token check stays in force: an empty token, and one the server never confirmed, are refused. */
    @Test
    public void unconfirmedTokensAreRefused() throws Exception {
        InnerBuyService service = new InnerBuyService((Application) RuntimeEnvironment.getApplication());
        // Callbacks may run on other threads, so a copy-on-write list collects them.
        List<Object> answers = new CopyOnWriteArrayList<>();
        for (String token : new String[] {"", "token-never-issued"}) {
            // A success adds "verified". A refusal adds its numeric code, so the list tells the
            // two apart.
            service.verifyToken(token, ok -> answers.add("verified"), error -> answers.add(error.getErrorCode2()));
        }
        // Waits until both tokens have been answered, or gives up after about 5 s.
        TestApp.waitUntil(() -> answers.size() >= 2);
        assertEquals(2, answers.size());
        // The test expects the empty token's refusal, code −1, to arrive first.
        assertEquals(-1, answers.get(0));
        assertFalse(answers.contains("verified"));
    }
}
