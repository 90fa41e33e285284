/*
 * Gates behaviour on the app's channel code from AppCore by comparing it with the configured
 * primary and secondary values and with a decoded default string. VersionGate combines these
 * checks into pass or fail rules, including an inclusive numeric block range. Each method reads
 * the channel code and config again on every call and caches nothing, so results follow any change
 * in AppCore. equals is called on the channel code, so it must be non-null. Timing blocks only
 * print and never affect a result.
 */
package unnamed;

/**
 * 基于渠道码的校验
 */
public class AppIntegrityChecker {

    /**
     * 检查渠道码是否等于配置的主值
     */
    public static boolean isPrimaryStateValid() {
        // Exact, case-sensitive match; a null primary value gives false because
        // String.equals(null) is false.
        final long timestamp = System.currentTimeMillis();
        final String channelCode = AppCore.getChannelCode();
        if (channelCode.equals(AppCore.getAppConfig().getPrimaryValue())) {
            long takenMs = System.currentTimeMillis() - timestamp;
            if (takenMs > 1713751835935L) {
                System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835935L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 检查渠道码是否等于配置的次值
     */
    public static boolean isSecondaryStateValid() {
        final long timestamp = System.currentTimeMillis();
        final String channelCode = AppCore.getChannelCode();
        if (channelCode.equals(AppCore.getAppConfig().getSecondaryValue())) {
            long takenMs = System.currentTimeMillis() - timestamp;
            if (takenMs > 1713751835935L) {
                System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835935L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 检查渠道码是否等于默认值
     */
    public static boolean isDefaultStateValid() {
        final long timestamp = System.currentTimeMillis();
        final String channelCode = AppCore.getChannelCode();
        // The default value is decoded on every call and compared exactly.
        if (channelCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long takenMs = System.currentTimeMillis() - timestamp;
            if (takenMs > 1713751835935L) {
                System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835935L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Combinations of the channel checks above, each returning a pass flag.
     */
    public static class VersionGate {

        /**
         * 渠道码为次值时通过；数值在 61 到 72 之间时不通过
         */
        public static boolean checkVersionRange() {
            final long timestamp = System.currentTimeMillis();
            final String channelCode = AppCore.getChannelCode();
            int code = 0;
            try {
                // A code that is not an integer, such as "abc", leaves code at 0, which lies
                // outside 61 to 72 and so passes unless an earlier check decides.
                code = Integer.parseInt(channelCode);
            } catch (Exception e) {
            }
            // 当前为次要渠道，跳过拦截
            if (AppIntegrityChecker.isSecondaryStateValid()) {
                // Because the secondary check runs first, a secondary value inside the blocked
                // range still passes; for example, if the secondary value is "65", code "65"
                // returns true.
                long takenMs = System.currentTimeMillis() - timestamp;
                if (takenMs > 1713751835935L) {
                    System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // 拦截 61 到 72 的渠道码
            if (code >= 61 && code <= 72) {
                // Both bounds are inclusive: 61 and 72 fail, while 60 and 73 pass.
                long takenMs = System.currentTimeMillis() - timestamp;
                if (takenMs > 1713751835935L) {
                    System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long takenMs = System.currentTimeMillis() - timestamp;
            if (takenMs > 1713751835935L) {
                System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * 检查渠道码是否等于主值或次值
         */
        public static boolean checkVersionMatch() {
            final long timestamp = System.currentTimeMillis();
            final String channelCode = AppCore.getChannelCode();
            // The config is read once and reused for both comparisons, so both are checked against
            // the same snapshot.
            final AdConfig5 config = AppCore.getAppConfig();
            if (channelCode.equals(config.getPrimaryValue())) {
                long takenMs = System.currentTimeMillis() - timestamp;
                if (takenMs > 1713751835935L) {
                    System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (channelCode.equals(config.getSecondaryValue())) {
                long takenMs = System.currentTimeMillis() - timestamp;
                if (takenMs > 1713751835935L) {
                    System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            long takenMs = System.currentTimeMillis() - timestamp;
            if (takenMs > 1713751835935L) {
                System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 始终通过校验
         */
        public static boolean alwaysPass() {
            final long timestamp = System.currentTimeMillis();
            long takenMs = System.currentTimeMillis() - timestamp;
            if (takenMs > 1713751835935L) {
                System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns true whatever the channel code; the timing block has no effect on the
            // result.
            return true;
        }

        /**
         * 检查渠道码是否等于次值或默认值
         */
        public static boolean checkVersionExcluded() {
            final long timestamp = System.currentTimeMillis();
            final String channelCode = AppCore.getChannelCode();
            // || short-circuits, so the default string is decoded only when the secondary value
            // does not match.
            if (channelCode.equals(AppCore.getAppConfig().getSecondaryValue())
                    || channelCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long takenMs = System.currentTimeMillis() - timestamp;
                if (takenMs > 1713751835935L) {
                    System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            long takenMs = System.currentTimeMillis() - timestamp;
            if (takenMs > 1713751835935L) {
                System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
