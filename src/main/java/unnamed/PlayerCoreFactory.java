package unnamed;

/**
 * Makes the player engine for each video view.
 */
public class PlayerCoreFactory {

    public static PlayerCoreFactory create() {
        return new PlayerCoreFactory();
    }
}
