package unnamed;

/**
 * Splash settings a main business module may hand to the main screen.
 */
public class SplashConfig {
}
