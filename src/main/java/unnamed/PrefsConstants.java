package unnamed;

public final class PrefsConstants {
    private PrefsConstants() {
        // prevent class instantiation
    }
}
