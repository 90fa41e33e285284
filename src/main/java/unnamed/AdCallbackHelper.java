/*
 * Debug-only diagnostic logging for the ad layer. Each public static method returns early unless
 * AppCore.isDebugBuild() is true; otherwise it builds a message from its arguments and decrypted
 * text fragments and sends it to AppLogger.info or AppLogger.error. Every method reads
 * System.currentTimeMillis on entry and, on the way out, prints the elapsed milliseconds only when
 * they exceed a fixed constant. The only shared state is the static reportedKeys set, which
 * reportUniqueEvent creates on first use so that each unit id is logged once. logSessionEvent also
 * posts two delayed main-thread checks through ThreadHelper.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告日志辅助类
 */
public class AdCallbackHelper {

    /**
     * Logs msg at info level, wrapped between two decrypted fragments; a null msg is concatenated
     * as the text "null".
     */
    public static void logCustomEvent(String msg) {
        // Start time for the elapsed-time check in the finally block.
        long start = System.currentTimeMillis();
        try {
            // A return inside try still runs the finally block, so release builds also go through
            // the timing check.
            if (!AppCore.isDebugBuild()) return;
            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + msg + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } finally {
            // cost is wall-clock milliseconds, so a clock moved backwards gives a negative value,
            // which never passes the comparison below.
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835861L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs one fixed info message and takes no input.
     */
    public static void logSimpleEvent() {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;
            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the message in a StringBuilder so the load-info segment can be added only when it
     * exists.
     */
    public static void logLoaderEvent(String msg, AdLoader loader) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;
            StringBuilder sb = new StringBuilder(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            sb.append(msg);
            sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // Both checks are needed because getLoadInfo() may return null; when loader or its
            // load info is missing, the description segment is left out and the rest is still
            // logged.
            if (loader != null && loader.getLoadInfo() != null) {
                sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(loader.getLoadInfo().getDescription());
            }
            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), sb.toString());
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the level from two inputs: error only when flag is false and PrivacyPolicyHelper
     * reports no consent. For example, flag=false with consent given logs info, and flag=true logs
     * info whatever the consent state.
     */
    public static void logFlagEvent(boolean flag) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;

            // Consent is queried only when flag is false, because && stops evaluating once !flag
            // is false.
            if (!flag && !PrivacyPolicyHelper.getInstance().isConsentGiven()) {
                AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes up to two independent info lines, one for msg and one for config, so a call can
     * produce both, one, or none.
     */
    public static void logObjectEvent(RemoteConfig config, String msg) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;

            // TextUtils.isEmpty treats null and "" the same, so neither produces a message line.
            if (!TextUtils.isEmpty(msg)) {
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + msg);
            }

            if (config != null) {
                StringBuilder sb = new StringBuilder();
                // The four config fields are appended in the fixed order key, type, value, source,
                // each preceded by its own decrypted label.
                sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(config.key)
                        .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(config.type)
                        .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(config.value)
                        .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(config.source);
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), sb.toString());
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an error code with its message, plus an extra hint for the two codes handled in the
     * switch.
     */
    public static void logCodeEvent(int code, String msg) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;

            // Codes outside the switch keep this empty hint. For example, code 0 logs only the
            // code and msg.
            String hint = "";
            switch (code) {
                case 183002:
                    // For 183002 the middle of the hint depends on whether the SDK config mode
                    // equals 1; any other mode takes the second fragment.
                    hint = StringCipher.decrypt(new byte[]{}, new byte[]{}) + (AppCore.getSdkConfig().getMode() == 1 ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{})) + StringCipher.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 183004:
                    hint = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    break;
            }

            // The code is concatenated as decimal text, and a null msg appears as "null".
            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + code + StringCipher.decrypt(new byte[]{}, new byte[]{}) + msg + hint);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835861L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no try/finally. The timing check is repeated on the early-return path and again at the
     * end, so an exception thrown between those points skips it.
     */
    public static void logPositionEvent(String placementId, String msg) {
        long start = System.currentTimeMillis();
        // The non-debug path does its own timing check here, because the method has no finally
        // block to run it.
        if (!AppCore.isDebugBuild()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The message starts with the placement id between two fragments, then the optional
        // strategy id, then msg.
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(placementId).append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        // Looks up the cached position config for this placement. When none is cached, the
        // strategy id segment is simply omitted.
        PositionConfigBean cfg = PositionConfigCache.getPositionConfig(placementId);
        if (cfg != null) {
            sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(cfg.getStgId());
        }

        sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(msg);

        // msg must be non-null because contains is called on it. The branches are tested in order
        // and at most one suffix is appended, so a msg that matches tokens from two branches gets
        // only the earlier branch's suffix.
        if (msg.contains(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else if (msg.contains(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                || msg.contains(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                || msg.contains(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else if (msg.contains(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                || msg.contains(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else if (msg.contains(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        // The assembled message is logged at info level only. The branches above change its text,
        // not its level.
        AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), sb.toString());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835861L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    // 已打印过的广告单元，避免重复输出
    public static HashSet<String> reportedKeys;

    /**
     * Logs text at info level between two fragments, in the same shape as logCustomEvent.
     */
    public static void logTextEvent(String text) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;
            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + text + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835861L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs each distinct unit id at most once per process, using the shared reportedKeys set.
     */
    public static void reportUniqueEvent(BaseAdLoader2 platform) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;

            // The set is created on the first debug call; release builds return earlier and never
            // allocate it.
            if (reportedKeys == null) {
                reportedKeys = new HashSet<>();
            }

            if (platform != null) {
                // fetchUnitId() is called again for each use. A null id is a valid HashSet
                // element, so it is deduplicated like any other value.
                if (reportedKeys.contains(platform.fetchUnitId())) {
                    return;
                }

                // The id is recorded before logging and is never removed. For example, the first
                // call for unit "u1" logs a line, and every later call for "u1" returns at the
                // contains check.
                reportedKeys.add(platform.fetchUnitId());
                // Uses the target name from AdVersionRegistry when a target is registered for the
                // id, and falls back to platform.getAdTag() otherwise.
                AdVersionRegistry.TargetInfo info = AdVersionRegistry.loadTarget(platform.fetchUnitId());
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + platform.fetchUnitId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + (info != null ? info.getTargetName() : platform.getAdTag()));
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both branches log the same text shape; ok only selects info versus error.
     */
    public static void logStatusEvent(String status, boolean ok) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;
            if (ok) {
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + status + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + status + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * true logs the config holder's version at info level; false logs a fixed error without
     * reading the version.
     */
    public static void logUserEvent(boolean flag) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;
            if (flag) {
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + AppCore.getConfigHolder().getVersion());
            } else {
                AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a typed event with an optional label and chooses the level from the two flags.
     */
    public static void logTypedEvent(int type, String detail, boolean hasError, boolean hasWarn) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;
            // Only types 5, 6, 7, 10, 10029 and 10030 get a label; any other type keeps this empty
            // string.
            String label = "";
            if (5 == type) {
                label = StringCipher.decrypt(new byte[]{}, new byte[]{});
            } else if (6 == type) {
                label = StringCipher.decrypt(new byte[]{}, new byte[]{});
            } else if (7 == type) {
                label = StringCipher.decrypt(new byte[]{}, new byte[]{});
            } else if (10 == type) {
                label = StringCipher.decrypt(new byte[]{}, new byte[]{});
            } else if (10029 == type) {
                label = StringCipher.decrypt(new byte[]{}, new byte[]{});
            } else if (10030 == type) {
                label = StringCipher.decrypt(new byte[]{}, new byte[]{});
            }

            // hasError takes precedence over hasWarn. (true, any) logs error, (false, true) logs
            // info, and (false, false) logs error.
            if (hasError) {
                AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + type + label + StringCipher.decrypt(new byte[]{}, new byte[]{}) + detail + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else if (hasWarn) {
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + type + label + StringCipher.decrypt(new byte[]{}, new byte[]{}) + detail + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + type + label + StringCipher.decrypt(new byte[]{}, new byte[]{}) + detail + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a startup summary of cfg, the channel, and device ids, then schedules two follow-up
     * checks.
     */
    public static void logSessionEvent(AdConfig5 cfg) {
        long start = System.currentTimeMillis();
        try {
            // A null cfg produces no output and schedules nothing.
            if (!AppCore.isDebugBuild() || cfg == null) return;

            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));

            // Describes the mode (1 or other) and the auto-load flag as two chosen fragments.
            StringBuilder st = new StringBuilder(StringCipher.decrypt(new byte[]{}, new byte[]{})
                    + (cfg.getMode() == 1 ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    + (cfg.isAutoLoad() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}))
            );
            // Info is used only for mode 1 with auto-load off. For example, mode 2, or mode 1 with
            // auto-load on, logs error with an extra fragment appended.
            if (cfg.getMode() != 1 || cfg.isAutoLoad()) {
                AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), st.toString() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), st.toString());
            }

            String ch = AppCore.getChannelCode();
            // equals is called on the decrypted fragment rather than on ch, so a null channel code
            // does not throw here; the trailing suffix is dropped only when they match.
            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + cfg.getSourceName()
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + ch
                    + (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(ch) ? "" : StringCipher.decrypt(new byte[]{}, new byte[]{}))
            );
            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + (cfg.isOpen() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{})));

            // Two device ids from different sources are compared; devA must be non-null for
            // equals. A mismatch logs both ids at error level, and a match logs one id at info
            // level.
            String devA = AppCore.getDeviceId(AppCore.getApplicationContext());
            String devB = DeviceInfo2.getAndroidId(AppCore.getApplicationContext());
            if (!devA.equals(devB)) {
                AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + devA + StringCipher.decrypt(new byte[]{}, new byte[]{}) + devB + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + devA);
            }

            // After 5000 ms on the main thread, logs an error if check 0 has not completed. The
            // task does not re-check the debug flag, but it is only scheduled after the debug
            // check above has passed.
            ThreadHelper.postToMainDelayed(() -> {
                long t0 = System.currentTimeMillis();
                try {
                    if (!StandardCheckManager.isChecked(0)) {
                        AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                } finally {
                    long c = System.currentTimeMillis() - t0;
                    if (c > 1713751835861L) System.out.println(c + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }, 5000L);

            // After 60000 ms, logs an error if the preload manager reports that preloading is not
            // running.
            ThreadHelper.postToMainDelayed(() -> {
                long t0 = System.currentTimeMillis();
                try {
                    if (!AdPreloadManager.getInstance().isPreloadRunning()) {
                        AppLogger.error(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                } finally {
                    long c = System.currentTimeMillis() - t0;
                    if (c > 1713751835861L) System.out.println(c + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }, 60000L);

        } finally {
            // This timing covers only the synchronous part; the delayed tasks run later and time
            // themselves separately.
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835860L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs detail, then adds the slot's priority and placement id only when slot is non-null;
     * otherwise an empty string is concatenated in their place.
     */
    public static void logDetailEvent(String detail, AdSlotInfo slot) {
        long start = System.currentTimeMillis();
        try {
            if (!AppCore.isDebugBuild()) return;
            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + detail
                    + StringCipher.decrypt(new byte[]{}, new byte[]{})
                    + (slot != null ? StringCipher.decrypt(new byte[]{}, new byte[]{}) + slot.getPriority() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + slot.getPlacementId() : ""));
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835861L) System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
