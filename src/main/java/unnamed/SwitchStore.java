package unnamed;

public class SwitchStore implements Switchable {
    public static SwitchStore getInstance() {
        return SwitchStore.InstanceHolder.get();
    }

    @Override
    public boolean isEnabled() {
        return SharedPrefsManager.getUserPrefs(AppHelper.getApplication())
                .getBoolean(StringDecoder.decode(new byte[] {},
                        new byte[] {}), false);
    }

    @Override
    public boolean setEnabled(boolean isEnabled) {
        SharedPrefsManager prefs = SharedPrefsManager.getUserPrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[] {},
                new byte[] {}), isEnabled);
        return prefs.commit2();
    }

    public static class InstanceHolder {
        private static final SwitchStore INSTANCE = new SwitchStore();

        private InstanceHolder() {
        }

        public static SwitchStore get() {
            return INSTANCE;
        }
    }
}
