package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Application;

/** C6 purchase state: with nothing bought the expiry check answers unpaid (no expiry time). */
@RunWith(RobolectricTestRunner.class)
public class ServicePurchaseTest {

    @Test
    public void expiryAnswersUnpaid() throws Exception {
        InnerBuyService service = new InnerBuyService((Application) RuntimeEnvironment.getApplication());
        AtomicReference<ExpireInfo> info = new AtomicReference<>();
        service.getExpireInfo(info::set);
        for (int i = 0; i < 250 && info.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull(info.get());
        assertEquals(0L, info.get().getExpireTime());
    }
}
