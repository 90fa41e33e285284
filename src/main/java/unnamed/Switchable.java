package unnamed;

/**
 * An on/off switch kept across starts (SwitchStore).
 */
public interface Switchable {
    boolean isEnabled();

    boolean setEnabled(boolean isEnabled);
}
