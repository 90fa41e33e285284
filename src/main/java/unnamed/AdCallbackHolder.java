package unnamed;

/**
 * The app's callback held by AdConfig5 (Builder.setCallbackHolder, getCallback): DeviceIdManager2 tells it the device id.
 */
public interface AdCallbackHolder extends ResultCallback4 {
}
