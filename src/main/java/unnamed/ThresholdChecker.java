/*
 * Decides whether an ecpm passes one of two rules checked against ad statistics loaded from
 * AdConfigStore. Rule one finds the first video-count range that contains the stored reward-video
 * finish count. It passes if ecpm is at least that range's ecpm. Rule two averages the most recent
 * stored ecpms and passes if ecpm reaches that average times a percentage factor. Rule two runs
 * only when rule one did not return true. The feature-flag blocks build local strings that never
 * affect the result.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class ThresholdChecker {
    private static final String emptyText = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean meetsThreshold(List<VideoAdInfo> videoAdInfoList, RecentPercentInfo recentPercentInfo, String ecpm) {
        if(FeatureFlags.isEnabled()){
            String videoAdInfoListStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            if(videoAdInfoList != null){
                videoAdInfoListStr = videoAdInfoList.toString();
            }
            String recentPercentInfoStr;
            if(recentPercentInfo != null){
                recentPercentInfoStr = recentPercentInfo.toString();
            }
        }

        // With no stored stats, neither rule runs and the result is false.
        AdStats adStats = AdConfigStore.loadConfig();
        if (adStats != null) {
            String adStatsStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats.toString();

            //规则一
            if (null != videoAdInfoList) {
                long videoCount = adStats.rewardVideoFinishCount;
                for (VideoAdInfo videoAdInfo: videoAdInfoList) {
                    // Ranges are inclusive at both ends; for example, a finish count of 5 matches
                    // start 3 and end 5.
                    if (videoCount >= videoAdInfo.startVideoTimes && videoCount <= videoAdInfo.endVideoTimes) {
                        if(FeatureFlags.isEnabled()){
                            String videoAdInfoStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoAdInfo.toString();
                        }
                        try {
                            // The comparison is decimal, and an unparsable ecpm on either side is
                            // caught and treated as not passing.
                            if (new BigDecimal(ecpm).compareTo(new BigDecimal(videoAdInfo.ecpm)) >= 0) {
                                if(FeatureFlags.isEnabled()){
                                    String userIsNewStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    return true;
                                }
                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                        // only the first matching range is checked
                        break;
                    }
                }
            }

            //规则二
            if (FeatureFlags.isEnabled()) {
                String ruleTwoEnterStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Rule two needs both the recent-percent settings and a stored ecpm string.
            if (null != recentPercentInfo) {
                String lastRewardVideoEcpmsStr = adStats.lastRewardVideoEcpms;
                if (lastRewardVideoEcpmsStr != null) {
                    List<String> lastRewardVideoEcpmsArray = Arrays.asList(lastRewardVideoEcpmsStr.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    int recentTimes = recentPercentInfo.recentTimes;
                    if(FeatureFlags.isEnabled()){
                        String lastListStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpmsArray.size();
                    }
                    // At least recentTimes stored values are needed; with fewer, rule two is
                    // skipped and the result is false.
                    if (lastRewardVideoEcpmsArray.size() >= recentTimes) {
                        if (FeatureFlags.isEnabled()){
                            String meetRuleTwoConditionsStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        int size = lastRewardVideoEcpmsArray.size();
                        // Keeps only the last recentTimes entries; for example, 7 stored values
                        // and recentTimes 3 keep indices 4 to 6. If recentTimes is 0, the view is
                        // empty and the later division by zero is caught, so rule two fails.
                        if (size > recentTimes) {
                            lastRewardVideoEcpmsArray = lastRewardVideoEcpmsArray.subList(size - recentTimes, lastRewardVideoEcpmsArray.size());
                        }

                        BigDecimal lastEcpmsSum = new BigDecimal(0);
                        for (String lastEcpm : lastRewardVideoEcpmsArray) {
                            // This sum sits outside the try, so a non-numeric stored entry throws
                            // out of meetsThreshold instead of just failing the rule.
                            lastEcpmsSum = lastEcpmsSum.add(new BigDecimal(lastEcpm));
                        }

                        try {
                            // The average is divided at the sum's scale with HALF_UP rounding.
                            // Example: 10, 20 and 31 sum to 61, and 61/3 gives 20, not 20.33. That
                            // average is then multiplied by beyondPercent times a decoded factor.
                            BigDecimal limitEcpm = lastEcpmsSum.divide(new BigDecimal(lastRewardVideoEcpmsArray.size()), RoundingMode.HALF_UP).multiply(new BigDecimal(recentPercentInfo.beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                            if(FeatureFlags.isEnabled()) {
                                String limitEcpmStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + limitEcpm.toString();
                            }
                            // Passing requires ecpm to be greater than or equal to the scaled
                            // average.
                            if (new BigDecimal(ecpm).compareTo(limitEcpm) >= 0) {
                                if(FeatureFlags.isEnabled()){
                                    String userIsNewStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }

        if(FeatureFlags.isEnabled()) {
            String passRuleStatu = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Reached when stats are missing or when neither rule passed.
        return false;
    }
}
