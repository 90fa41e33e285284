package unnamed;

public class SettingsStore {
    private final PrefsHelper store = new PrefsHelper(AppCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public String readSetting() {
        return this.store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void writeSetting(String settings) {
        this.store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), settings);
    }
}
