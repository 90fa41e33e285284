package unnamed;

/**
 * A web container into which JS API objects (WebInterface) are injected.
 */
public interface InjectJsContainer {
}
