package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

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
}
