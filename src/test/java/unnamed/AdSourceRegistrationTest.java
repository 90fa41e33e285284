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
 * registered source gives its own SDK initializer, which starts the source's SDK stand-in once the config gives it an app
 * id, and reports whether it did. The sources' names are hidden strings, so they are read from the registry itself.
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
        AdConfig5 withIds = AppCore.getAppConfig().toBuilder().setAppId("5001001").setAccountId("5001002").build();
        for (Object value : configs.values()) {
            AdConfig3 config = (AdConfig3) value;
            initializers.add(config.initializerClass);
            BaseAdLoader2 platform = AdLoaderFactory3.getPlatform(config.sourceName);
            assertEquals(config.initializerClass, platform.getClass());
            // the app's own config gives no source an app id: none starts, and each says so
            assertTrue(start(platform, AppCore.getAppConfig()).startsWith("false"));
            assertTrue(start(platform, withIds).startsWith("true"));
        }
        assertEquals(4, configs.size());
        assertTrue(initializers.containsAll(Arrays.asList(MdidAdInitializer.class, PangleAdapter.class,
                GdtSdkInitializer.class, KsSdkInitializer.class)));
    }

    private static String start(BaseAdLoader2 platform, AdConfig5 config) throws InterruptedException {
        final String[] started = new String[1];
        platform.loadAd(AppCore.getApplicationContext(), config, (success, msg) -> started[0] = success + " " + msg);
        for (int i = 0; i < 100 && started[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return started[0];
    }
}
