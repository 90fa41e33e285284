package unnamed;

/** Posted (sticky) when the home page is ready: the splash screen closes on it. */
public class SplashEvent {
    /** The flag it was posted with (AppPreferences.setFlagAndNotify); true from the home page. */
    public final boolean value;

    public SplashEvent() {
        this(true);
    }

    public SplashEvent(boolean value) {
        this.value = value;
    }
}
