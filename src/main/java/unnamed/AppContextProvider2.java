/*
 * Base AdService that gives subclasses the DeviceInfo module from ModuleRegistry.
 */
package unnamed;

public abstract class AppContextProvider2 implements AdService {

    /**
     * 设备信息
     */
    public DeviceInfo getDeviceInfo() {
        return ModuleRegistry.get(DeviceInfo.class);
    }
}
