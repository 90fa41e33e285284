package unnamed;

/** An event of the main screen, as the EventBus index names it: the result of the launch ad request (AdRequestController). */
public class MainEventFive {
    public final boolean value;

    public MainEventFive(boolean value) {
        this.value = value;
    }
}
