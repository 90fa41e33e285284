// Stand-in for the GDT ad SDK (com.qq.e): MultiProcessFlag.
package com.qq.e.ads.cfg;

public final class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean v) { multiProcess = v; }
}
