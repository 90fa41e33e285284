package unnamed;

/**
 * Told whether the device id is ready, with the id (DeviceIdManager2, through AdConfig5's callback).
 */
public interface ResultCallback4 {
    void onResult(boolean success, String deviceId);
}
