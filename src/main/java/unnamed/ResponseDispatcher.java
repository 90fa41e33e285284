/*
 * Fans app events out to two groups of AppEventListener instances and hands out one group for each
 * requested type. The constructor wraps the second list in a ListDispatcher, and wraps the main
 * listener plus the first list in a PrimaryDispatcher; getListener returns one of the two. Both
 * dispatchers handle onResult the same way: a result is forwarded at once, unless isPortZero() is
 * true and isEnabled() is false. In that case a login through the UserService from ModuleRegistry
 * runs first, and its outcome decides what is forwarded. Forwarding a result empties the listener
 * list, so a listener added to a list receives only the next result, while onResp leaves the list
 * intact.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class ResponseDispatcher {

    private final AppEventListener primaryListener;

    private final AppEventListener batchListener;

    /**
     * The lists are stored by reference, not copied, so the clear() after each result also empties
     * the lists the caller passed in.
     */
    public ResponseDispatcher(List<AppEventListener> listeners, List<AppEventListener> moreListeners, AppEventListener mainListener) {
        this.batchListener = new ListDispatcher(moreListeners);
        this.primaryListener = new PrimaryDispatcher(mainListener, listeners);
    }

    /**
     * Type 2 selects the primary group. Type 1 and every other value, including 0 and negatives,
     * fall through to the batch group.
     */
    public AppEventListener getListener(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        if (type == 1) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835579L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return batchListener;
        } else if (type == 2) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835579L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return primaryListener;
        } else {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835579L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return batchListener;
        }
    }

    /**
     * Forwards to an optional primary listener and then to a list. The primary is kept across
     * results, while the list is emptied after each one.
     */
    public static final class PrimaryDispatcher implements AppEventListener {
        private final List<AppEventListener> listeners;

        private AppEventListener primary;

        public PrimaryDispatcher(AppEventListener primaryListener, List<AppEventListener> primaryListeners) {
            this.listeners = primaryListeners;
            this.primary = primaryListener;
        }

        @Override
        public void onResult(ConnectionSettings request) {
            long currentTimeMillis = System.currentTimeMillis();
            // Results whose isPortZero() is false are forwarded as they are, with no login step.
            if (request == null || !request.isPortZero()) {
                // a missing result is reported as a failure with code -1
                if (request == null) {
                    request = new ConnectionSettings();
                    request.setPort(-1);
                    request.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchToAll(request);
            } else {
                // A zero-port result that is already enabled is forwarded immediately and returns
                // early, skipping the login branch.
                if (request.isEnabled()) {
                    dispatchToAll(request);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835578L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // request may have been reassigned above, so it is not effectively final; this
                // copy lets the lambdas capture it.
                ConnectionSettings settings = request;
                // dispatchToAll is called only from these callbacks, so listeners hear nothing
                // about this result until login invokes one of them.
                ModuleRegistry.get(UserService.class).login(request, userInfo -> {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
                    // On success the original settings are forwarded, not the user info, which
                    // only goes to the log.
                    this.dispatchToAll(settings);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835578L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, error -> {
                    long startTime = System.currentTimeMillis();
                    // On failure a fresh result is built. A YGServerError supplies its error code
                    // as the port, any other error gives -1, and the path carries the error
                    // message. For example, a YGServerError with code 401 is forwarded with port
                    // 401.
                    ConnectionSettings settingsToSend = new ConnectionSettings();
                    if (error instanceof YGServerError) {
                        settingsToSend.setPort(((YGServerError) error).getErrorCode());
                    } else {
                        settingsToSend.setPort(-1);
                    }
                    settingsToSend.setPath(error.getMessage());
                    this.dispatchToAll(settingsToSend);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835578L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835578L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Notifies primary first, then each non-null list entry in order, then clears the list.
         * Null entries are skipped rather than removed one by one, and the clear drops them too.
         */
        private void dispatchToAll(ConnectionSettings request) {
            long currentTimeMillis = System.currentTimeMillis();
            if (primary != null) {
                primary.onResult(request);
            }
            for (AppEventListener listener : listeners) {
                if (listener != null) {
                    listener.onResult(request);
                }
            }
            this.listeners.clear();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835578L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Receives user info but forwards it to neither the primary nor the list.
         */
        @Override
        public void onUserInfo(UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835578L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Unlike onResult this leaves the list intact, so the same listeners also receive later
         * responses.
         */
        @Override
        public void onResp(BaseResp resp) {
            long currentTimeMillis = System.currentTimeMillis();
            if (primary != null) {
                primary.onResp(resp);
            }
            for (AppEventListener listener : listeners) {
                if (listener != null) {
                    listener.onResp(resp);
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835578L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Follows the same onResult flow as PrimaryDispatcher but has no primary listener; only the
     * list is notified.
     */
    public static final class ListDispatcher implements AppEventListener {
        private final List<AppEventListener> listeners;

        public ListDispatcher(List<AppEventListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void onResult(ConnectionSettings request) {
            long currentTimeMillis = System.currentTimeMillis();
            if (request == null || !request.isPortZero()) {
                // a missing result is reported as a failure with code -1
                if (request == null) {
                    request = new ConnectionSettings();
                    request.setPort(-1);
                    request.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchToAll(request);
            } else {
                if (request.isEnabled()) {
                    dispatchToAll(request);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835578L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // A separate variable is needed because request may be reassigned above, which
                // stops the lambdas from capturing it directly.
                ConnectionSettings finalRequest = request;
                ModuleRegistry.get(UserService.class).login(request, userInfo -> {
                    long currentTime = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
                    this.dispatchToAll(finalRequest);
                    long elapsed = System.currentTimeMillis() - currentTime;
                    if (elapsed > 1713751835578L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, error -> {
                    long currentTime = System.currentTimeMillis();
                    // The port is the YGServerError code when one is available and -1 otherwise,
                    // the same rule PrimaryDispatcher uses.
                    ConnectionSettings errorRequest = new ConnectionSettings();
                    if (error instanceof YGServerError) {
                        errorRequest.setPort(((YGServerError) error).getErrorCode());
                    } else {
                        errorRequest.setPort(-1);
                    }
                    errorRequest.setPath(error.getMessage());
                    this.dispatchToAll(errorRequest);
                    long elapsed = System.currentTimeMillis() - currentTime;
                    if (elapsed > 1713751835578L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835578L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Each non-null entry gets the result once, then the whole list is cleared. Later results
         * reach only listeners added after this point.
         */
        private void dispatchToAll(ConnectionSettings request) {
            long currentTimeMillis = System.currentTimeMillis();
            for (AppEventListener listener : listeners) {
                if (listener != null) {
                    listener.onResult(request);
                }
            }
            this.listeners.clear();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835578L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * userInfo is not forwarded to the list.
         */
        @Override
        public void onUserInfo(UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835578L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Forwards the response to each non-null listener without clearing, so onResp can reach
         * the same listeners repeatedly.
         */
        @Override
        public void onResp(BaseResp baseResp) {
            long currentTimeMillis = System.currentTimeMillis();
            for (AppEventListener listener : listeners) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835578L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
