/*
 * Makes random identifiers: an MD5 hash of the device ID mixed with time-based input, and a random
 * nine-digit number.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    /**
     * 生成唯一id
     */
    public static String generateId() {
        String androidId = "";
        try {
            // Any failure getting the Android ID is swallowed, so the hash still mixes a fresh
            // UUID and two clock readings.
            androidId = DeviceInfo2.getAndroidId(ModuleRegistry.get(DeviceInfo.class).getApplication());
        } catch (Exception ex) {
            //ignore
        }

        String source = androidId
                + UUID.randomUUID().toString()
                + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos();

        return Md5Utils.md5(source);
    }

    public static int randomNumber() {
        // nextInt(899999999) yields 0 to 899999998, so adding 100000000 gives 100000000 to
        // 999999998, always nine digits.
        return new Random(System.nanoTime()).nextInt(899999999) + 100000000;
    }

}
