package unnamed;

/**
 * A WeChat login result: port 0 = success (else the error code), path = message, host = access token,
 * fragment = union id, user = open id; the user server is sent realm = the access token and target = the open id,
 * target2 = the profile (sex, avatar, nickname).
 */
public class ConnectionSettings {
    private int port;
    private String path;
    private String host;
    private String fragment;
    private String user;
    private TargetInfo target2;
    private boolean enabled;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isPortZero() {
        return port == 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getRealm() {
        return host;
    }

    public String getTarget() {
        return user;
    }

    public TargetInfo getTarget2() {
        return target2;
    }

    public void setTarget(TargetInfo target2) {
        this.target2 = target2;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Profile: count = sex, note = avatar url, contentType = nickname. */
    public static class TargetInfo {
        private int count;
        private String note;
        private String contentType;

        public void setCount(int count) {
            this.count = count;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }

    public static class Target2 extends TargetInfo {
    }
}
