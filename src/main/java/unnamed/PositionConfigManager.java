/*
 * Loads ad position configurations and hands them to callers, with fallbacks when the network
 * fails. The shared instance comes from getInstance. requestPositionConfig either answers at once
 * from a preset config held by AdPositionManager or asks AdConfigRequester for the bid config. A
 * response goes through resolveConfig, which may swap in a stored config, and then deliverConfig
 * copies position-level fields onto every ad and bid item before calling the entry's handler
 * through a listener that also writes the result to PositionConfigCache. A failed request goes to
 * handleLoadError, which falls back to a stored or preset config, or else turns the Volley error
 * into a code and message for the handler. Three more loaders fetch preload, product-to-position
 * and high-eCPM pool configs, and most methods time themselves and print the elapsed time when it
 * passes a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * One shared instance. Its only fields are the three collaborators made in the constructor, while
 * per-position config state is kept through PositionConfigCache's static calls.
 */
public class PositionConfigManager {

    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance.
     */
    private static volatile PositionConfigManager instance;

    private static final String logTag = ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {});

    /**
     * The long-lived singleton keeps the application context, not the caller's context.
     */
    private final Context appContext;
    /**
     * Does every network fetch in this class: bid config, default config, position mapping and
     * high-eCPM pools.
     */
    private final AdConfigRequester loader;
    private final BottomAdPoolLoader localStore;

    /**
     * Private, so getInstance is the only way in. The context must be non-null because
     * getApplicationContext is called on it.
     */
    private PositionConfigManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.loader = new AdConfigRequester(this.appContext);
        this.localStore = new BottomAdPoolLoader();
    }

    /**
     * Handles a bean from requestPositionConfig, whether fetched or preset. If the bean sets
     * usePreStg and PositionConfigCache holds a config for the position, that stored config is
     * delivered in its place. The handler is wrapped so that each successful result is stored
     * before it is forwarded.
     */
    private void resolveConfig(DataEntry entry, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // Registers the position id on every call, even when the bean is null.
        PositionConfigCache.addPositionId(entry.getDescription());
        PositionConfigBean cachedBean = null;
        if (bean != null) {
            // Clears the local-cache flag, since this bean did not come from the error fallback;
            // handleLoadError is the path that sets it to true.
            bean.setLocalCacheConfig(false);
            // Only a bean that asks for the pre-strategy is checked against the stored config; any
            // other bean is used as is.
            if (bean.isUsePreStg()) {
                AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + entry.getDescription());
                cachedBean = PositionConfigCache.getPositionConfig(entry.getDescription());
                if (cachedBean != null) {
                    if (AppCore.isDebugBuild()) {
                        AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + JSON.toJSONString(cachedBean));
                    }

                    // Only the stored bean gets this reason, so the delivered config records why
                    // it was used instead of the server's.
                    cachedBean.setUseLocalStgReason(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        } else {
            bean = null;
        }

        // Sends the delivered bean to persistent or memory caching, then to the entry's handler.
        // When shouldRequestNetwork returns true the result is written with
        // savePositionConfigToStore; otherwise it is only cached. For example, a preset bean with
        // usePresetCache set to true is only cached.
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public void onSuccess(PositionConfigBean result) {
                long callbackStart = System.currentTimeMillis();
                if (result != null) {
                    if (PositionConfigManager.checkNetworkRequired(PositionConfigManager.this, entry, result)) {
                        AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + entry.getDescription() + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                        PositionConfigCache.savePositionConfigToStore(entry.getDescription(), result);
                    } else {
                        PositionConfigCache.cachePositionConfig(entry.getDescription(), result);
                    }
                }

                // The handler may be absent, but the result above is still cached.
                if (entry.getHandler() != null) {
                    entry.getHandler().onSuccess(result);
                }

                long callbackEnd = System.currentTimeMillis();
                // Prints the callback's elapsed milliseconds only when they exceed this constant.
                if (callbackEnd - callbackStart > 1713751835607L) {
                    long elapsed = callbackEnd - callbackStart;
                    System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }

            }

            @Override
            public void onError(int code, String message) {
                long callbackStart = System.currentTimeMillis();
                if (entry.getHandler() != null) {
                    entry.getHandler().onError(code, message);
                }

                long callbackEnd = System.currentTimeMillis();
                if (callbackEnd - callbackStart > 1713751835607L) {
                    long elapsed = callbackEnd - callbackStart;
                    System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }

            }
        };
        // The stored config wins over the fetched bean. If usePreStg is set but nothing is stored,
        // the fetched bean goes through unchanged.
        if (cachedBean != null) {
            bean = cachedBean;
        }

        // A null or empty bean makes deliverConfig call the listener's onError with code -1.
        deliverConfig(entry, listener, bean);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Copies the parent bean's position-level fields onto each item, so every ad or bid item
     * carries its strategy, module, position, limits and ip by itself. productId and positionId
     * come from the caller: the entry's label and description, or null and the pool id for
     * high-eCPM pools. A null list does nothing, and the items are changed in place.
     */
    private void fillItemsFromBean(String productId, String positionId, PositionConfigBean bean, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        if (items == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835608L) {
                long elapsed = endTime - startTime;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        } else {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
                PositionConfigBean.PositionConfigItem item = (PositionConfigBean.PositionConfigItem)iterator.next();
                item.setVAdPosId(bean.getVAdPosId());
                item.setVadPosName(bean.getVadPosName());
                item.setAdProductID(productId);
                item.setAdPositionID(positionId);
                item.setStgId(bean.getStgId());
                item.setStgName(bean.getStgName());
                item.setCrowdId(bean.getCrowdId());
                item.setModuleId(bean.getModuleId());
                item.setModuleName(bean.getModuleName());
                item.setCpAdPosId(bean.getCpAdPosId());
                item.setAdPosName(bean.getAdPosName());
                item.setAdPositionType(bean.getAdPositionType());
                item.setAdPositionTypeName(bean.getAdPositionTypeName());
                // The bean's showLimit is stored as the item's maxShowCount.
                item.setMaxShowCount(bean.getShowLimit());
                item.setEcpmLimit(bean.getEcpmLimit());
                item.setMuted(bean.getMuted());
                item.setIp(bean.getIp());
                item.setAutoStrategyId(bean.getAutoStrategyId());
                item.setAutoStrategyType(bean.getAutoStrategyType());
                item.setBidStrategyType(bean.getBidStrategyType());
                item.setUsePresetCache(bean.isUsePresetCache());
                item.setUseLocalStgReason(bean.getUseLocalStgReason());
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835608L) {
                long elapsed = endTime - startTime;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * If the bean is an algorithm strategy, a report upload starts before the listener is checked,
     * so it runs even with no listener. A non-empty bean is stamped and passed to onSuccess. A
     * null or empty bean is reported through onError with code -1.
     */
    private void deliverConfig(DataEntry entry, AdLoadListener listener, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean != null && bean.isAlgStrategy()) {
            ReportTracker.getInstance().upload();
        }

        // With no listener, only the upload above can happen, and the bean's items are not
        // stamped.
        if (listener == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835608L) {
                long elapsed = endTime - startTime;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        } else {
            if (bean != null && !bean.isEmpty()) {
                // The ip is defaulted before the items are filled, so each item copies the
                // defaulted value and not an empty one.
                if (TextUtils.isEmpty(bean.getIp())) {
                    bean.setIp(AdConfigManager.getInstance().getSecondaryId());
                }

                // Both the ad list and the bid list get the same position fields. A null list is
                // skipped inside fillItemsFromBean.
                fillItemsFromBean(entry.getLabel(), entry.getDescription(), bean, bean.getAdConfig());
                fillItemsFromBean(entry.getLabel(), entry.getDescription(), bean, bean.getBidConfigs());
                listener.onSuccess(bean);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835608L) {
                    long elapsed = endTime - startTime;
                    System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }

            } else {
                listener.onError(-1, ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835608L) {
                    long elapsed = endTime - startTime;
                    System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }

            }
        }
    }

    /**
     * Turns a Volley error into a code and message pair. The default is -500 with the error
     * class's simple name, a separator and the error message. Server errors keep that text behind
     * a prefix and take the server's code. Parse errors get every stack frame appended. A
     * TimeoutError gives 500 with fixed text, and a NoConnectionError gives fixed text but keeps
     * -500. Any other type keeps the default text with code -1. error must be non-null.
     */
    private Pair<Integer, String> describeError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        String message = error.getClass().getSimpleName() + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + error.getMessage();
        int code = -500;
        if (error instanceof YGServerError) {
            message = ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + message;
            code = ((YGServerError)error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder builder = new StringBuilder();
            builder.append(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            StackTraceElement[] stackTrace = error.getStackTrace();
            int length = stackTrace.length;

            for(int index = 0; index < length; ++index) {
                StackTraceElement element = stackTrace[index];
                builder.append(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                builder.append(element.toString());
            }

            message = message + builder.toString();
        } else if (error instanceof TimeoutError) {
            message = ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {});
            code = 500;
        } else if (error instanceof NoConnectionError) {
            message = ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {});
        } else {
            code = -1;
        }

        Pair result = new Pair(code, message);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Pool beans carry a pool id and name in place of position fields, so these are copied into
     * cpAdPosId, vAdPosId and adPosName before the items are filled. The order matters because
     * fillItemsFromBean reads those fields. There is no product id, and a null list is skipped.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> pools) {
        long startTime = System.currentTimeMillis();
        if (pools != null) {
            Iterator iterator = pools.iterator();

            while(iterator.hasNext()) {
                PositionConfigBean pool = (PositionConfigBean)iterator.next();
                pool.setCpAdPosId(pool.getAdPoolId());
                pool.setVAdPosId(pool.getAdPoolId());
                pool.setAdPosName(pool.getAdPoolName());
                fillItemsFromBean((String)null, pool.getAdPoolId(), pool, pool.getAdConfig());
                fillItemsFromBean((String)null, pool.getAdPoolId(), pool, pool.getBidConfigs());
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Parses the response with fastjson and fills all four pool lists. The callback's onSuccess is
     * called even when parsing gives null, so callers must check for a null bean.
     */
    private void parseHighEcpmConfig(BidCallback callback, JSONObject json) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean configBean = (HighEcpmPositionConfigBean)JSON.parseObject(json.toString(), HighEcpmPositionConfigBean.class);
        if (configBean != null) {
            fillPoolConfigs(configBean.poolConfigs);
            fillPoolConfigs(configBean.errorPoolConfigs);
            fillPoolConfigs(configBean.bottomAdPoolConfigs);
            fillPoolConfigs(configBean.errorBottomAdPoolConfigs);
        }

        callback.onSuccess(configBean);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Static wrapper that calls shouldRequestNetwork and times the call. The success listener in
     * resolveConfig uses it.
     */
    public static boolean checkNetworkRequired(PositionConfigManager manager, DataEntry entry, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        boolean result = manager.shouldRequestNetwork(entry, bean);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Returns false when the bean sets usePreStg, sets usePresetCache, or is a bid strategy whose
     * entry has a null or empty value list; otherwise it returns true. For example, isBidStrategy
     * true with an empty values list gives false. bean must be non-null, and the caller checks
     * this.
     */
    private boolean shouldRequestNetwork(DataEntry entry, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        boolean bidStrategy = bean.isBidStrategy();
        boolean result = true;
        boolean missingBidValues;
        if (bidStrategy && (entry.getValues() == null || entry.getValues().size() == 0)) {
            missingBidValues = true;
        } else {
            missingBidValues = false;
        }

        boolean usePreStg = bean.isUsePreStg();
        boolean usePresetCache = bean.isUsePresetCache();
        if (usePreStg || missingBidValues || usePresetCache) {
            result = false;
        }

        // Only the usePreStg and missing-bid-values reasons are logged. A bean that is false only
        // because of usePresetCache logs nothing.
        if (AppLogger.isEnabled() && !result) {
            if (usePreStg) {
                AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + entry.getDescription() + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            } else if (missingBidValues) {
                AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + entry.getDescription() + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Fallback for a failed config request. A NoConnectionError, or an entry that has values, goes
     * straight to the handler's onError. Otherwise the stored config is tried first and then the
     * type-0 preset config from AdPositionManager. A bean found this way is marked as local, given
     * the error as its reason, delivered and then cached.
     */
    private void handleLoadError(DataEntry entry, VolleyError error) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean bean;
        if (error instanceof NoConnectionError) {
            bean = null;
        } else if (entry.hasValues()) {
            AppLogger.warn(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + error);
            bean = null;
        } else {
            // The stored config is tried before the preset one. The preset lookup dereferences the
            // holder returned by getAdResultByType right away.
            PositionConfigBean cachedBean = PositionConfigCache.getPositionConfig(entry.getDescription());
            bean = cachedBean;
            if (cachedBean == null) {
                AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + error.getClass().getSimpleName());
                bean = AdPositionManager.getInstance().getAdResultByType(entry.getDescription(), 0).getConfig();
                if (bean == null) {
                    AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + entry.getDescription() + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }
            } else {
                AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }
        }

        Pair errorInfo = describeError(error);
        if (bean != null) {
            bean.setLocalCacheConfig(true);
            // The reason is the error code, a separator and the message. For example, a timeout
            // gives 500 followed by the fixed timeout text.
            bean.setUseLocalStgReason(errorInfo.first + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + (String)errorInfo.second);
            // The handler is passed directly, not wrapped, so caching is done in the next line
            // rather than by a listener. With a null handler, deliverConfig can only trigger the
            // upload, and the bean is still cached.
            deliverConfig(entry, entry.getHandler(), bean);
            PositionConfigCache.cachePositionConfig(entry.getDescription(), bean);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835608L) {
                long elapsed = endTime - startTime;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        } else {
            if (entry.getHandler() != null) {
                // With no fallback bean, the handler gets the pair from describeError unchanged.
                entry.getHandler().onError((Integer)errorInfo.first, (String)errorInfo.second);
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835608L) {
                long elapsed = endTime - startTime;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * Double-checked locking makes at most one instance. The context matters only on the first
     * call that builds the instance; later calls ignore it.
     */
    public static PositionConfigManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (PositionConfigManager.class) {
                    if (instance == null) {
                        instance = new PositionConfigManager(context);
                    }
                }
            } catch (Throwable throwable) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835608L) {
                    long elapsed = endTime - startTime;
                    System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }

                // Rethrows any construction failure after the timing print, and instance stays
                // null so a later call can try again.
                throw throwable;
            }
        }

        PositionConfigManager result = instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Fetches the default config and parses it into a PreLoadBean. A null parse result and a
     * network error both reach onError: the first with fixed text, the second with the error's
     * message.
     */
    public void loadPreLoadConfig(BidCallback<PreLoadBean> callback) {
        long startTime = System.currentTimeMillis();
        this.loader.fetchDefaultConfig((json) -> {
            long callbackStart = System.currentTimeMillis();
            PreLoadBean preLoadBean = (PreLoadBean)JSON.parseObject(json.toString(), PreLoadBean.class);
            if (preLoadBean != null) {
                callback.onSuccess(preLoadBean);
                long callbackEnd = System.currentTimeMillis();
                if (callbackEnd - callbackStart > 1713751835608L) {
                    long elapsed = callbackEnd - callbackStart;
                    System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }

            } else {
                callback.onError(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                long callbackEnd = System.currentTimeMillis();
                if (callbackEnd - callbackStart > 1713751835608L) {
                    long elapsed = callbackEnd - callbackStart;
                    System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }

            }
        }, (error) -> {
            long callbackStart = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long callbackEnd = System.currentTimeMillis();
            if (callbackEnd - callbackStart > 1713751835608L) {
                long elapsed = callbackEnd - callbackStart;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Routes a bid-config response to resolveConfig and a failure to handleLoadError. A preset
     * config, when enabled and present, is answered at once without a request.
     */
    public void requestPositionConfig(DataEntry entry) {
        long startTime = System.currentTimeMillis();
        Response.Listener successListener = (Response.Listener<PositionConfigBean>) (positionConfig) -> {
            this.resolveConfig(entry, positionConfig);
        };
        Response.ErrorListener errorListener = (error) -> {
            this.handleLoadError(entry, error);
        };
        AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        PositionConfigHolder holder = AdPositionManager.getInstance().getAdResult(entry.getDescription(), entry.isEnabled());
        // The holder's config is used only if presetCacheEnabled is set. If that config is null,
        // the network request below runs.
        if (holder.presetCacheEnabled) {
            PositionConfigBean presetBean = holder.getConfig();
            if (presetBean != null) {
                AppLogger.debug(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}), ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}) + entry.getDescription() + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                presetBean.setUseLocalStgReason(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                // Setting usePresetCache makes shouldRequestNetwork return false, so this result
                // is only cached and not saved to the store.
                presetBean.setUsePresetCache(true);
                // Called synchronously on the caller's thread, unlike the network path, and the
                // method returns before any request is sent.
                successListener.onResponse(presetBean);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835608L) {
                    long elapsed = endTime - startTime;
                    System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
                }

                return;
            }
        }

        this.loader.requestBidConfig(entry, successListener, errorListener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Fetches the config and reads one array field into a list of product-to-position mappings. A
     * missing array and a network error both call onError(null), so the callback cannot tell them
     * apart.
     */
    public void loadProdPosConfigs(BidCallback<List<AdProdID2PosAdIDBean>> callback) {
        long startTime = System.currentTimeMillis();
        this.loader.fetchConfig((json) -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray array = json.optJSONArray(ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            if (array == null) {
                callback.onError(null);
            } else {
                // The array is turned back into a string so fastjson can parse it into the bean
                // list.
                callback.onSuccess(JSON.parseArray(array.toString(), AdProdID2PosAdIDBean.class));
            }

            long callbackEnd = System.currentTimeMillis();
            if (callbackEnd - callbackStart > 1713751835608L) {
                long elapsed = callbackEnd - callbackStart;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        }, (error) -> {
            long callbackStart = System.currentTimeMillis();
            callback.onError(null);
            long callbackEnd = System.currentTimeMillis();
            if (callbackEnd - callbackStart > 1713751835608L) {
                long elapsed = callbackEnd - callbackStart;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Success is passed to parseHighEcpmConfig; a failure sends the Volley error's message to the
     * callback.
     */
    public void loadHighEcpmConfig(BidCallback<HighEcpmPositionConfigBean> callback) {
        long startTime = System.currentTimeMillis();
        this.loader.fetchConfigWithOperationCount((json) -> {
            this.parseHighEcpmConfig(callback, json);
        }, (error) -> {
            long callbackStart = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long callbackEnd = System.currentTimeMillis();
            if (callbackEnd - callbackStart > 1713751835608L) {
                long elapsed = callbackEnd - callbackStart;
                System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
            }

        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835608L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed + ArrayDesEncryptUtils.decrypt(new byte[] {}, new byte[] {}));
        }

    }
}
