package unnamed;

/**
 * What a banner/interaction view hands a number to: the page index of its images, or the seconds left of its
 * countdown. The text holders name the callback differently; each name hands on to the next.
 */
public interface BannerListener {
    default void onIndexChanged(int index) {
        onCountdownTick(index);
    }

    default void onCountdownTick(int remainingSeconds) {
        onTick(remainingSeconds);
    }

    default void onTick(int remainingTime) {
        showNumber(remainingTime);
    }

    default void showNumber(int number) {
        updateCountdown(number);
    }

    default void updateCountdown(int countdown) {
    }
}
