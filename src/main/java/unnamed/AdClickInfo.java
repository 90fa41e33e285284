package unnamed;

/**
 * One clicked ad app waiting to be installed: its package, when it was clicked and the click's event (SessionState as
 * JSON) to report once installed (AdAppInstallManager, kept in MMKV through Gson).
 */
public class AdClickInfo {
    /** How long a click waits for its install before it is dropped. */
    private static final long EXPIRE_MS = 24 * 60 * 60 * 1000L;

    private String adAppPackageName;
    private long clickTime;
    private String clickId;

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getClickId() {
        return clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - clickTime > EXPIRE_MS;
    }

    @Override
    public String toString() {
        return adAppPackageName + "@" + clickTime;
    }
}
