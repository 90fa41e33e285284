package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * B1, B2: the start registers the four ad sources (B, C, G, k) with AdapterManager, initialises the SDK, and a
 * registered source gives its own SDK initializer, which starts the source's SDK stand-in (CSJ refuses without an app id). The sources' names are hidden
 * strings, so they are read from the registry itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceRegistrationTest {

    @Test
    public void startRegistersTheFourSourcesAndStartsTheirSdks() throws Exception {
        assertTrue(AppCore.isReady());
        assertNotNull(AdapterManager.requireInstance());
        Field field = AdapterManager.class.getDeclaredField("configs");
        field.setAccessible(true);
        Map<?, ?> configs = (Map<?, ?>) field.get(null);
        List<Class<?>> initializers = new ArrayList<>();
        for (Object value : configs.values()) {
            AdConfig3 config = (AdConfig3) value;
            initializers.add(config.initializerClass);
            BaseAdLoader2 platform = AdLoaderFactory3.getPlatform(config.sourceName);
            assertEquals(config.initializerClass, platform.getClass());
            final String[] started = new String[1];
            platform.loadAd(AppCore.getApplicationContext(), AppCore.getAppConfig(), (success, msg) -> started[0] = success + " " + msg);
            for (int i = 0; i < 100 && started[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            // the CSJ SDK needs an app id, which the app's own config does not give
            assertEquals(config.initializerClass != PangleAdapter.class, started[0].startsWith("true"));
        }
        assertEquals(4, configs.size());
        assertTrue(initializers.containsAll(Arrays.asList(MdidAdInitializer.class, PangleAdapter.class,
                GdtSdkInitializer.class, KsSdkInitializer.class)));
    }
}
