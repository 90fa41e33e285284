package unnamed;

/**
 * The account config from AccountApiClient.postDeviceInfo (its data, read by fastjson), cached by AppConfigManager.
 */
public class AdConfig6 {
    public String profileId;
    public long timestamp;
}
