package unnamed;

/**
 * The account info from AccountApiClient.postBaseRequest (its data, read by fastjson), cached by AppConfigManager.
 */
public class CachedUserInfo {
}
