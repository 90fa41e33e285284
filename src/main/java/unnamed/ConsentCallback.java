package unnamed;

/**
 * Told when the user agreed to the privacy policy, and of the dialog's state.
 */
public interface ConsentCallback {
    void onAgreed();

    void onDialogState(int state);
}
