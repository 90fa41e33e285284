/*
 * Returns MMKV instances whose ID is the requested name prefixed by a per-process suffix. The
 * suffix is computed once from the current process name and cached in a static field, so processes
 * with different suffixes get separate stores for the same name.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvFactory {
    /**
     * Stays null until the first getMmkv call. After that it is either empty or derived from the
     * process name, and it is never recomputed.
     */
    private static String processSuffix;

    public static MMKV getMmkv(String str) {
        long startTime = System.currentTimeMillis();
        initProcessSuffix();

        // If the suffix is empty, the ID is just the requested name.
        MMKV mmkvWithID = MMKV.mmkvWithID(processSuffix + str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835516L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkvWithID;
    }

    private static void initProcessSuffix() {
        long startTime = System.currentTimeMillis();
        if (processSuffix == null) {
            String currentProcessName = ProcessUtils.getCurrentProcessName();

            // Processes whose name lacks the decoded marker get an empty suffix and return early.
            if (!currentProcessName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                processSuffix = "";

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }


            // The process name is rewritten by replaceAll and then has decoded text appended to
            // form the suffix.
            processSuffix = currentProcessName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835516L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
