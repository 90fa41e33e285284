package unnamed;

import android.content.Context;

/**
 * Makes the player engine for each video view.
 */
public class PlayerCoreFactory {

    public static PlayerCoreFactory create() {
        return new PlayerCoreFactory();
    }

    public PlayerCore createPlayer(Context context) {
        return new PlayerCore();
    }
}
