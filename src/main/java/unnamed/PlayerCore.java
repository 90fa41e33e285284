package unnamed;

/**
 * The video player engine the answer views use (renamed from the DK player's media player), over android's MediaPlayer.
 */
public class PlayerCore {
}
