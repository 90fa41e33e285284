/*
 * Loads ad strategy layouts through three network paths and tracks whether the first proto fetch
 * has finished. The proto path (fetchNetworkStrategy, requestStrategy) converts the response,
 * moves state from idle to loaded or failed, and flushes callbacks queued by addCallback onto the
 * main thread. The JSON and file paths only merge blocks from CacheManager into a Layout for their
 * listener and leave state alone. Config fetch and save calls go to a FileDownloader that wraps
 * the same CacheManager. The elapsed-time checks around most bodies only print and never change a
 * result.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * ProtoStrategyController 类的描述：策略控制器，管理策略的加载与配置
 *
 */
public class ProtoStrategyController {
    public static final boolean DEBUG = false;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * State starts idle. A successful proto response sets loaded at any time, while an error sets
     * failed only if nothing has loaded yet, so a later error never undoes a load.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_FAILED = 2;


    /**
     * Built during field initialization, so the application context from AppCore is read once,
     * when the controller is constructed.
     */
    private final AdStrategyLoader networkClient = new AdStrategyLoader(AppCore.getApplicationContext());

    /**
     * Callbacks waiting for the first proto outcome. Every access locks on the list itself, and
     * dispatchPending empties it so each entry fires at most once.
     */
    private final List<ResultCallback3<Boolean>> pendingCallbacks = new ArrayList<>();

    private int state = STATE_IDLE;

    private final CacheManager strategyManager = CacheManager.getInstance();

    /**
     * Assigned in the constructor after this controller is registered with the CacheManager, which
     * it wraps.
     */
    private final FileDownloader configStore;

    /**
     * Header blocks are first saved one by one to the manager. The listener then receives the
     * parsed layout with its header blocks replaced by the original headers followed by whatever
     * loadStrategyList yields for the footer blocks; the footer list itself stays on the layout.
     * The listener runs inside the loadStrategyList callback, so it may fire after this method
     * returns.
     */
    private void handleFileResponse(Response.Listener listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse loadFileStrategy) {
        long startTime = System.currentTimeMillis();
            Layout layout = AdAutoStrategyParser.parseStrategyFile(loadFileStrategy);
        final ArrayList<Layout.Block> layoutList = new ArrayList<>();
        ArrayList<Layout.Block> headerBlocks = layout.getHeaderBlocks();
        layoutList.addAll(headerBlocks);
        for (Layout.Block data : headerBlocks) {
            strategyManager.saveStrategyTable(data);
        }
        strategyManager.loadStrategyList(layout.getFooterBlocks(), layoutData -> {
            long startTime2 = System.currentTimeMillis();
                layoutList.addAll(layoutData);
                layout.setHeaderBlocks(layoutList);
                if (listener != null) {
                    listener.onResponse(layout);
                }
            long elapsedTime2 = System.currentTimeMillis()- startTime2;
            if(elapsedTime2 > 1713751835604l) {
                System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Posts each queued callback to the main thread while holding the lock, then clears the list.
     * The callbacks run later, after the lock is released, each with the same success value.
     */
    private void dispatchPending(final boolean success) {
        long startTime = System.currentTimeMillis();
            synchronized (pendingCallbacks) {
                if (pendingCallbacks.size() > 0) {
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                for (final ResultCallback3<Boolean> cb : pendingCallbacks) {
                    ThreadHelper.postToMainThread(() -> {
                        long startTime3 = System.currentTimeMillis();
                            cb.onResult(success);
                        long elapsedTime3 = System.currentTimeMillis()- startTime3;
            if(elapsedTime3 > 1713751835604l) {
                System.out.println(elapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
                    });
                }
                pendingCallbacks.clear();
            }
        long elapsedTime2 = System.currentTimeMillis() - startTime;
            if(elapsedTime2 > 1713751835604l) {
                System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }


    /**
     * The header list is attached to the layout before it is filled, so the blocks parsed here and
     * those appended later by loadStrategiesFromJson both show up in the layout the listener
     * receives.
     */
    private void handleJsonResponse(final Response.Listener listener, JSONObject loadStrategyJson) {
        long startTime = System.currentTimeMillis();
            Layout layout = new Layout();
        final ArrayList<Layout.Block> layoutList = new ArrayList<>();
        layout.setHeaderBlocks(layoutList);
        // optJSONArray yields null for a missing key, so this line requires the first array to be
        // present in the response.
        layoutList.addAll(JSON.parseArray(loadStrategyJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), Layout.Block.class));
        JSONArray array = loadStrategyJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        strategyManager.loadStrategiesFromJson(array, listData -> {
            long startTime2 = System.currentTimeMillis();
                layoutList.addAll(listData);
                if (listener != null) {
                    listener.onResponse(layout);
                }
            long elapsedTime2 = System.currentTimeMillis()- startTime2;
            if(elapsedTime2 > 1713751835604l) {
                System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Static accessor used by the anonymous callback in fetchStrategy to reach the manager of the
     * enclosing controller.
     */
    public static CacheManager getStrategyManager(ProtoStrategyController protoStrategyController) {
        long startTime = System.currentTimeMillis();
            CacheManager manager;
        manager = protoStrategyController.strategyManager;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return manager;
    }

    /**
     * The callback hears about the error before the state change and before queued callbacks are
     * flushed with false; getMessage may be null.
     */
    private void handleError(BidCallback<Layout> callback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
            callback.onError(volleyError.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        dispatchPending(false);

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * State is set before the caller's onSuccess, so code run from that callback already sees
     * isLoaded return true; queued callbacks then get true.
     */
    private void handleProtoResponse(BidCallback<Layout> callback, AdAutoStrategyProto.AdAutoStrategyResponse result) {
        long startTime = System.currentTimeMillis();
            state = STATE_LOADED;
        Layout enhanceResult = AdAutoStrategyConverter.convertResponse(result);
        callback.onSuccess(enhanceResult);
        dispatchPending(true);

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }




    /**
     * Holder class: INSTANCE is created when getInstance first loads this class, and JVM class
     * initialization makes that creation happen once across threads.
     */
    public static final class InstanceHolder {
        private static final ProtoStrategyController INSTANCE = new ProtoStrategyController();

        public static ProtoStrategyController getInstance() {
            long startTime = System.currentTimeMillis();
                ProtoStrategyController instance = INSTANCE;

                long elapsedTime = System.currentTimeMillis() - startTime;
                if(elapsedTime > 1713751835604l) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            return instance;
        }

        private InstanceHolder() {
        }
    }

    

    /**
     * The constructor is public, so instances beyond the shared one can be made, and each one
     * registers itself as the manager's remote loader.
     */
    public ProtoStrategyController() {
        strategyManager.setRemoteLoader(this);
        configStore = new FileDownloader(strategyManager);
    }

    

    public static ProtoStrategyController getInstance() {
        long startTime = System.currentTimeMillis();
            ProtoStrategyController instance;

        instance = ProtoStrategyController.InstanceHolder.getInstance();

            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return instance;
    }

    

    /**
     * Both outcomes go through handleProtoResponse or handleError, so this call is what moves
     * state out of idle and releases waiting callbacks.
     */
    public void fetchNetworkStrategy(final BidCallback<Layout> callback) {
        long startTime = System.currentTimeMillis();
            networkClient.requestStrategy(result -> handleProtoResponse(callback, result), error -> handleError(callback, error));

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /** The network strategy for listener callers (AdConfigManager.startFetch): same request as fetchNetworkStrategy. */
    public void requestStrategy(final Response.Listener<Layout> listener, final Response.ErrorListener errorListener) {
        // On failure the shared error handling runs first (state update and flush with false),
        // then the caller's errorListener receives the same VolleyError.
        networkClient.requestStrategy(result -> handleProtoResponse(listener::onResponse, result), error -> {
            handleError(listener::onResponse, error);
            errorListener.onErrorResponse(error);
        });
    }

    /**
     * Fetches the JSON form of the strategy. Unlike the proto path, it neither changes state nor
     * notifies queued callbacks, and errors go straight to errorListener.
     */
    public void loadCachedStrategy(final Response.Listener<Layout> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
            networkClient.requestStrategyJson(loadStrategyJson -> handleJsonResponse(listener, loadStrategyJson), errorListener);

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    

    /**
     * File-based variant of loadCachedStrategy with the same rules: no state change, and errors
     * are passed straight through.
     */
    public void loadFileStrategy(final Response.Listener<Layout> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
            networkClient.requestStrategyFile(loadFileStrategy -> handleFileResponse(listener, loadFileStrategy), errorListener);

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    


    /**
     * After a successful fetch, the manager is told to apply the strategy for the same mode and
     * key; applyLoadedStrategy receives only those two values, not the fetched string.
     */
    public void fetchStrategy(String mode, String configKey) {
        long startTime = System.currentTimeMillis();
            configStore.fetch(mode, configKey, new BidCallback() {
            public void handleLoaded(String s) {
                long startTime2 = System.currentTimeMillis();
                    getStrategyManager(ProtoStrategyController.this).applyLoadedStrategy(mode, configKey);

                long elapsedTime2 = System.currentTimeMillis() - startTime2;
                        if(elapsedTime2 > 1713751835603l) {
                        System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }

            
            // A failed fetch triggers no further action here beyond the timing check.
            @Override
            public void onError(String e) {
                long startTime3 = System.currentTimeMillis();

                long elapsedTime3 = System.currentTimeMillis() - startTime3;
                if(elapsedTime3 > 1713751835603l) {
                   System.out.println(elapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            
            // The raw BidCallback delivers an Object, which is cast to String here; any other
            // result type throws ClassCastException.
            @Override
            public void onSuccess(Object o) {
                long startTime4 = System.currentTimeMillis();
                    handleLoaded((String) o);

                long elapsedTime4 = System.currentTimeMillis() - startTime4;
                if(elapsedTime4 > 1713751835603l) {
                   System.out.println(elapsedTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Passes the caller's callback straight to the downloader, so unlike fetchStrategy, nothing
     * calls applyLoadedStrategy afterwards.
     */
    public void fetchStrategyAsync(String cfgA, String cfgB, BidCallback<String> callback) {
        long startTime = System.currentTimeMillis();
            configStore.fetch(cfgA, cfgB, callback);

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    


    public void saveStrategy(String type, String jsonPayload) {
        long startTime = System.currentTimeMillis();
            configStore.refresh(type, jsonPayload);

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    

    /**
     * While idle, the callback is queued and later run on the main thread. Once loaded or failed,
     * it is called at once on the caller's thread; for example, after an error it receives false
     * immediately.
     */
    public void addCallback(ResultCallback3<Boolean> cb) {
        long startTime = System.currentTimeMillis();
            if (state == STATE_IDLE) {
            synchronized (pendingCallbacks) {
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingCallbacks.add(cb);
            }
        } else {
            cb.onResult(state == STATE_LOADED);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    

    /**
     * Removing after dispatch has no effect, since dispatchPending has already cleared the list.
     */
    public void removeCallback(ResultCallback3<Boolean> cb) {
        long startTime = System.currentTimeMillis();
            synchronized (pendingCallbacks) {
            pendingCallbacks.remove(cb);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713751835604l) {
        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    

    /**
     * True after either outcome, including failure: it reports that the first proto fetch has
     * finished, not that it succeeded.
     */
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
            boolean loaded;
        loaded = state != STATE_IDLE;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713751835604l) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }
}
