package unnamed;

/**
 * Which ad slot failed to render: its placement id and its priority in the position's waterfall.
 */
public class RenderErrorInfo {

    private String placementId;
    private int priority;

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
