package unnamed;

import java.util.List;

/**
 * The device config that the server answers to the device report (JsonConfigParser.parseRequestConfig): the base
 * login result plus the notice switches (unusable app, forced logout), the allowed ad-event types and the user.
 */
public class RemoteConfig extends RequestResult {
    public boolean unusable;
    public String noticeLink;
    public String key;
    public String noticeContent;
    public String value;
    public boolean logoutRequired;
    public boolean queueEnabled;
    public Long timestamp;
    public boolean debug;
    public String channel;
    public String tag;
    public List<String> allowedTypes;
    public String type;
    public String source;
    public UserData userData;
    /** Set by the user-info fetcher: the user's own switch, null when there is no fetcher. */
    public Boolean overrideEnabled;
    public boolean loggedIn;

    public static class UserData {
        public String userId;
    }
}
