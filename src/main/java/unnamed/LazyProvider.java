package unnamed;

public class LazyProvider {

    private static volatile AdService instance;

    public static AdService getInstance() {
        long time = System.currentTimeMillis();

        try {
            if (instance == null) {
                synchronized (AdService.class) {
                    if (instance == null) {
                        createInstance();
                    }
                }
            }
            return instance;
        } finally {
            long makeTime = System.currentTimeMillis() - time;

            if (makeTime > 1713751835565L) {
                System.out.println(makeTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    private static void createInstance() {
        long time = System.currentTimeMillis();

        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);

        if (!deviceInfo.isDisabled() && deviceInfo.getServiceClass() != null) {
            Class<? extends AdService> adServiceClass = deviceInfo.getServiceClass();

            try {
                instance = adServiceClass.newInstance();
            } catch (Exception e) {
                instance = new TimedContextProvider();
            }

            long makeTime = System.currentTimeMillis() - time;

            if (makeTime > 1713751835565L) {
                System.out.println(makeTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } else {
            instance = new TimedContextProvider();

            long makeTime = System.currentTimeMillis() - time;

            if (makeTime > 1713751835565L) {
                System.out.println(makeTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }
}
