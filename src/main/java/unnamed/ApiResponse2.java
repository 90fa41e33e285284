package unnamed;

/**
 * A parsed model response (JsonRequestHelper): the model on success (its own success flag and code set), none on error.
 */
public class ApiResponse2<T> {
    private final T data;

    private ApiResponse2(T data) {
        this.data = data;
    }

    public static <T> ApiResponse2<T> success(T data) {
        return new ApiResponse2<>(data);
    }

    public static <T> ApiResponse2<T> error() {
        return new ApiResponse2<>(null);
    }
}
