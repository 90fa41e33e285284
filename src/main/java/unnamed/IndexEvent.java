package unnamed;

/**
 * Posted on the EventBus with the index of a page to show (EventBusHelper.postIndex).
 */
public class IndexEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
