package unnamed;

/**
 * Hands a web-page ad's state (a JSON string: the place id and a status code) back to the page
 * (AdController, FeedAdManager).
 */
public interface AdJsonCallback {
    void onResult(String json);
}
