// Stand-in for the channel info of an APK channel-tag library (renamed into package unnamed): the channel and the
// other values written beside it.
package unnamed;

import java.util.Map;

public class ApkInfo {
    private final String channel;
    private final Map<String, String> extraInfo;

    public ApkInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }
}
