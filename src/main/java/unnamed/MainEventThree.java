package unnamed;

/** An event of the main screen, as the EventBus index names it. */
public class MainEventThree {
}
