package unnamed;

/**
 * What a banner view hands its ad material to once the texts are bound: the image holders size themselves to the
 * image's aspect ratio and show it.
 */
public interface AspectRatioCallback {
    void setAspectRatio(float aspectRatio);

    default void display(BaseAdRenderer<?> renderer) {
        bindData(renderer);
    }

    default void bindData(BaseAdRenderer<?> renderer) {
    }

    default void onDataLoaded(BaseAdRenderer<?> renderer) {
        display(renderer);
    }
}
