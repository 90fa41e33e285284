package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
