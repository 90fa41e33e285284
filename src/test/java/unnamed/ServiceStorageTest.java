package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C13 storage codecs: the byte transform used for stored/sent ids is a real deflate round trip. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStorageTest {

    @Test
    public void transformBytesRoundTrips() {
        byte[] data = "device-id:0123456789abcdef;device-id:0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] packed = EncodingUtils.transformBytes(data);
        assertFalse(Arrays.equals(data, packed));
        assertArrayEquals(data, EncodingUtils.reverseTransformBytes(packed));
    }

    /** The string setter writes through to the cache prefs, as every other setter does. */
    @Test
    public void prefStringIsPersisted() {
        AppPreferences.getInstance().setPrefString("req-42");
        assertTrue(SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getAll().containsValue("req-42"));
    }

    /** An array built from a JSON string keeps its values. */
    @Test
    public void jsonArrayFromStringKeepsValues() throws Exception {
        JsonArray array = new JsonArray("[\"one\", \"two\"]");
        assertEquals(2, array.length());
        assertEquals("two", array.getString(1));
    }

    /** Keys from two Tag objects with the same label are equal, so a map finds one by the other. */
    @Test
    public void tagKeysWithSameLabelHashAlike() {
        Key.Tag first = new Key.Tag();
        first.label = "MainActivity";
        Key.Tag second = new Key.Tag();
        second.label = "MainActivity";
        Map<Key, String> map = new HashMap<>();
        map.put(Key.forTag(first), "shown");
        assertEquals("shown", map.get(Key.forTag(second)));
    }

    /** An observer removed on its own is gone from the observer list too, as it is from those notified. */
    @Test
    public void deletedObserverLeavesObserverList() {
        TimedObservable observable = new TimedObservable();
        java.util.Observer kept = (o, arg) -> { };
        java.util.Observer removed = (o, arg) -> { };
        observable.addObserver(kept);
        observable.addObserver(removed);
        observable.deleteObserver(removed);
        assertEquals(Arrays.asList(kept), observable.getObservers());
    }
}
