/*
 * Binds each of nine fixed class pairs in ModuleRegistry, keyed by the canonical name of the first
 * class, with the second class as the value. registerAll sets the order by calling registerPair
 * once per pair, and registerPair does the registering.
 */
package unnamed;

public class ClassMappingRegistry {

    /**
     * The key is the string from outer.getCanonicalName(), not the class object. For a local or
     * anonymous class that method returns null, so such a class would be passed to the registry
     * with a null name.
     */
    private static void registerPair(Class<?> outer, Class<?> inner) {
        long _start = System.currentTimeMillis();
        String canonicalName = outer.getCanonicalName();
        inner.getCanonicalName();
        ModuleRegistry.register(canonicalName, inner);

        try {
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835575L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * There is no per-pair catch, so an exception from one registration stops all the pairs after
     * it.
     */
    public static void registerAll() {
        long _start = System.currentTimeMillis();
        try {

            registerPair(AlipayService.class, AlipayAuthManager.class);
            registerPair(DeviceInfo.class, DeviceInfoImpl.class);
            registerPair(UserService.class, UserServiceImpl.class);
            registerPair(AccountService.class, TimedAdDelegate.class);
            registerPair(AdSourceTwo.class, AppModuleImpl.class);
            registerPair(InnerBuyService2.class, TimedInnerBuyProxy.class);
            registerPair(SdkConstants3.class, AdSdkFacade.class);
            registerPair(AdReporterFactory.class, ServiceStarter.class);
            registerPair(AdEventFactory.class, WxPayHandler.class);
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835575L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }
}
