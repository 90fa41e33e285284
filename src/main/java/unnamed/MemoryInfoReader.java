/*
 * Gives two memory-related helpers for the current process. An instance resolves, through
 * reflection in its constructor, a method that takes an int array of process ids and returns
 * memory info for them. It holds that method together with the activity manager and this process's
 * id. getMemoryReport calls fetchMemoryInfo, which invokes the stored method, and builds a text
 * report from its result and from Runtime and Debug heap figures. The static fixInputMethodLeak is
 * independent of the instance: it clears links from the input method manager to an activity
 * through reflection.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryInfoReader {
    /**
     * Stays null if the lookup fails, and then every report is null.
     */
    private Method processMemoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] pids = null;

    public MemoryInfoReader(Context context) {
        try {
            activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Holds only this process's id, so the reflective call returns a single-element array.
            pids = new int[]{android.os.Process.myPid()};
            processMemoryInfoMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int[].class);
        } catch (Exception e) {
            // ignore.
        }

    }

    public static void fixInputMethodLeak(Activity activity) {
        if (activity==null) return;
        int failTimes = 0;
        // failTimes goes from 1 to 4, so there are at most four attempts, and any exception just
        // moves on to the next one.
        while (++failTimes != 5) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    // 主动让 InputMethodManager 脱离当前 Activity 的 View
                    Method clearFirst = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), IBinder.class);
                    if (clearFirst != null) {
                        clearFirst.invoke(imm, activity.getWindow().getDecorView().getWindowToken());
                    }
                    Field clearSecond = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (clearSecond != null) {
                        clearSecond.setAccessible(true);
                        clearSecond.set(imm, null);
                        // The method returns only after the field has been set to null; if the
                        // manager is null, the loop tries again.
                        return;
                    }
                }
            } catch (Exception e) {
                // ignore.
            }
        }

    }

    private Debug.MemoryInfo fetchMemoryInfo() {
        if (processMemoryInfoMethod != null) {
            try {
                // The result array matches the pid array, so index 0 is this process.
                Debug.MemoryInfo[] memoryInfo = (Debug.MemoryInfo[]) processMemoryInfoMethod.invoke(activityManager, (Object) pids);
                return memoryInfo[0];
            } catch (Exception e) {
                // ignore.
            }
        }
        return null;
    }

    public String getMemoryReport() {
        String str = null;
        Debug.MemoryInfo memoryInfo = fetchMemoryInfo();
        if (memoryInfo != null) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPss +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikSharedDirty +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPrivateDirty +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePss +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativeSharedDirty +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePrivateDirty +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPss +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherSharedDirty +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPrivateDirty +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            long total = Runtime.getRuntime().totalMemory();
            long free = Runtime.getRuntime().freeMemory();
            // Total and used Java heap are divided by 1024 twice, giving megabytes (8388608 bytes
            // becomes 8.0), while free is divided only once, giving kilobytes.
            str = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((float) total / 1024f / 1024f) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ((float) (total - free) / 1024f / 1024f) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ((float) free / 1024f) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (Debug.getNativeHeapSize() >> 10) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (Debug.getNativeHeapAllocatedSize() >> 10) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (Debug.getNativeHeapFreeSize() >> 10) +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Returns null when the memory info could not be fetched.
        return str;
    }
}
