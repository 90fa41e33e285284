package unnamed;

/**
 * One entry of the sign-in reward list (fastjson): the last digit of the device id it applies to, the day it counts
 * from and the number of rewards (SignInManager).
 */
public class ItemRecord {
    public String deviceSuffix;
    public Integer rewardDay;
    public Integer rewardCount;
}
