package unnamed;

/**
 * The device ids the SDK hands to the ad sources: the OAID (filled by DeviceIdManager), the device id (AppCore's
 * state, set through AppCore.withSessionId by DeviceIdManager2) and the SDK version they go with.
 */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    private volatile String oaid;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getDeviceId() {
        return AppCore.getStateHolder().getSecondValue();
    }

    public String getVersion() {
        AdConfig5 config = AppCore.getAppConfig();
        return config != null ? config.getSdkVersion() : null;
    }
}
