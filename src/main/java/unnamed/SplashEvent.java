package unnamed;

/** Posted (sticky) when the home page is ready: the splash screen closes on it. */
public class SplashEvent {
}
