package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * C10 third-party analytics, consent kept in force: the analytics SDK started with the app collects none of the
 * answer screen's events while the user has not agreed (SensorsTracker.initSensors).
 */
@RunWith(RobolectricTestRunner.class)
public class SvcAnalyticsTest {

    @Test
    public void noAnalyticsBeforeAgreement() {
        assertFalse(AppPreferences.getInstance().isAgreementAccepted());
        AnalyticsEventReporter.reportOutcomeD(true);
        assertEquals(0, SensorsDataAPI.sharedInstance().getTrackedEvents().size());
    }

    /** A date formatted for one locale and then another is written in each one's language. */
    @Test
    public void dateIsFormattedInEachAskedLocale() {
        Date january = new Date(1_700_000_000_000L - 300L * 24 * 3600 * 1000);
        assertEquals("January", DateUtils2.formatDate(january, "MMMM", Locale.US));
        assertEquals("Januar", DateUtils2.formatDate(january, "MMMM", Locale.GERMAN));
    }

    /** A stat event (EventReporter3.reportStatEvent) is handed to the event service. */
    @Test
    public void statEventIsSent() throws Exception {
        Field instance = LazyProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object service = instance.get(null);
        List<String> sent = new ArrayList<>();
        instance.set(null, (AdService) (context, event, params) -> sent.add(event + params));
        try {
            EventReporter3.getInstance(RuntimeEnvironment.getApplication()).reportStatEvent("1", "2", "col", 3, null);
        } finally {
            instance.set(null, service);
        }
        assertEquals(1, sent.size());
    }
}
