package unnamed;

/**
 * Posted on the EventBus while a data request runs: 1 started, 2 answered, 3 failed (ApiManager.requestData).
 */
public class StateEvent {
    public final int state;

    public StateEvent(int state) {
        this.state = state;
    }
}
