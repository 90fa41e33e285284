package unnamed;

/**
 * Receives the result of starting one ad source (AdapterManager.startAdapter, AppCore.requestLogin): the source
 * loader's own result listener under the name those callers use.
 */
public interface LoadCallback2 extends BaseAdLoader2.ResultListener {
}
