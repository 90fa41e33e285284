/*
 * Keeps one process-wide registry of ad source loaders, built from the credentials an AdConfig5
 * supplies. The constructor fills the loader map through registerAdapter, which marks a source's
 * upper-cased name enabled only when its credentials are non-empty and a real platform loader
 * exists. It then starts every loader if the app is ready. loadConfigs later adds sources
 * described by the config map, and startAdapter or initAdapter load a single loader under a
 * per-key lock. getInstance must run before requireInstance, and only the provider passed on the
 * first call is used.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdapterManager {

    private static AdapterManager instance;
    /**
     * Shared across the process; createAdapter throws IllegalArgumentException for any name that
     * has no entry here.
     */
    private static final Map<String, Class<? extends BaseAdLoader2>> adapterClasses = new HashMap<>();
    /**
     * Filled by registerConfig, keyed by sourceName; a later config with the same name replaces
     * the earlier one.
     */
    private static final Map<String, AdConfig3> configs = new HashMap<>();

    // Adapters that are loaded eagerly by initAllAdapters()
    private final String[] adapterIds = {};

    /**
     * Keyed by source name in addAdapter, but by the loader's getUnitId() in createAdapter, so
     * getAdapter finds a loader only under the key it was stored with.
     */
    private Map<String, BaseAdLoader2> adapters;
    private AdConfig5 configProvider;
    /**
     * Holds upper-cased source names, so callers must upper-case a name before checking
     * membership.
     */
    private Set<String> enabledKeys;
    /**
     * Makes initAllAdapters run only once per instance.
     */
    private boolean initialized = false;

    private AdapterManager(AdConfig5 configProvider) {
        this.configProvider = configProvider;
        this.enabledKeys = new HashSet<>();
        initAdapters();
    }

    private void notifyCallback(@Nullable LoadCallback2 callback, boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    /**
     * Throws until getInstance has created the singleton.
     */
    public static AdapterManager requireInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The provider is read only while the instance is being built; passing a different one
     * afterwards has no effect.
     */
    public static AdapterManager getInstance(AdConfig5 configProvider) {
        if (instance == null) {
            synchronized (AdapterManager.class) {
                if (instance == null) {
                    instance = new AdapterManager(configProvider);
                }
            }
        }
        return instance;
    }

    @Nullable
    public static AdConfig3 getConfig(String key) {
        return configs.get(key);
    }

    /**
     * Returns false when no app config exists yet or when the DataSyncManager flag is on, which
     * postpones the eager loading.
     */
    private boolean isReady() {
        if (AppCore.getAppConfig() == null) {
            return false;
        }
        if (DataSyncManager.getInstance().isFlagEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Short-circuits: with creds ("id", "") anyEmpty is true, so addAdapter is never called and
     * nothing is stored. With valid creds the loader is stored even when it is a placeholder, but
     * only a real loader gets its name enabled.
     */
    private boolean registerAdapter(String key, String... creds) {
        boolean success = !anyEmpty(creds) && addAdapter(key);
        if (success && checkSdkVersion(key)) {
            enabledKeys.add(key.toUpperCase());
        }
        return success;
    }

    /**
     * Null configs and configs with an empty sourceName are ignored.
     */
    public static void registerConfig(AdConfig3 config) {
        if (config != null && !TextUtils.isEmpty(config.sourceName)) {
            configs.put(config.sourceName, config);
        }
    }

    // In debug builds, fails fast when the bundled SDK is older than the required one
    private boolean checkSdkVersion(String key) {
        if (AppCore.isDebugBuild()) {
            AdVersionRegistry.TargetInfo declared = AdVersionRegistry.loadTarget(key);
            AdVersionRegistry.TargetInfo required = AdVersionRegistry.getTargetInfo(key);
            // Example: declared code 3 against required code 5 throws; if no declared target
            // loads, the check is skipped.
            if (declared != null && declared.getTargetCode() < required.getTargetCode()) {
                throw new RuntimeException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + required.getTargetName()
                );
            }
        }
        // Outside debug builds this always returns true, so it never blocks enabling in release.
        return true;
    }

    /**
     * The loader is put into the map before its type is checked, so placeholder sources are also
     * reachable through getAdapter.
     */
    private boolean addAdapter(String key) {
        BaseAdLoader2 adapter = resolveAdapter(key);
        adapters.put(key, adapter);
        return !(adapter instanceof SimpleAdSource);
    }

    /**
     * Returns true only when at least one credential is null or empty.
     */
    private boolean anyEmpty(String... creds) {
        // A missing or empty credential list counts as complete, so sources with no credentials
        // still register.
        if (creds == null || creds.length == 0) {
            return false;
        }
        for (String cred : creds) {
            if (TextUtils.isEmpty(cred)) {
                return true;
            }
        }
        return false;
    }

    private void instantiateAdapter(String key, Class<? extends BaseAdLoader2> cls) {
        BaseAdLoader2 adapter = null;
        try {
            adapter = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            adapters.put(adapter.getUnitId(), adapter);
            enabledKeys.add(key.toUpperCase());
        }
    }

    /**
     * Reusing and clearing an existing map drops every previously stored loader before the sources
     * are registered again.
     */
    private void initAdapters() {
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }

        // Each call pairs a source name with the credentials it needs; sources that take two
        // credentials are enabled only when both are non-empty.
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSecondSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getThirdSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFourthSourceAppId(), configProvider.getAdUnitId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFifthSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSixthSourceAppId(), configProvider.getSixthSourceAppKey());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSeventhSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getEighthSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getNinthSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTenthSourceAppId(), configProvider.getTenthSourceAppKey());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getEleventhSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwelfthSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFourteenthSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFifteenthSourceAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSixteenthSourceAppId(), configProvider.getAppKey());

        // When not ready, nothing is loaded here, and initAllAdapters must be called later to
        // start the loaders.
        if (isReady()) {
            initAllAdapters();
        }
    }

    /**
     * Unlike registerAdapter, this builds the loader reflectively from adapterClasses, and an
     * instantiation failure only logs a warning.
     */
    private void createAdapter(String key, String... creds) {
        Class<?> cls = adapterClasses.get(key);
        if (cls == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Missing credentials skip creation with a warning instead of throwing.
        if (!anyEmpty(creds)) {
            BaseAdLoader2 adapter = null;
            try {
                adapter = (BaseAdLoader2) cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.warn(null, cls.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adapter != null) {
                adapters.put(adapter.getUnitId(), adapter);
                enabledKeys.add(key.toUpperCase());
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adapter.getClass().getSimpleName());
            }
        } else {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + cls.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a snapshot list; changing it does not touch the registry.
     */
    public List<BaseAdLoader2> getAdapters() {
        return new ArrayList<>(adapters.values());
    }

    /**
     * Returned as a read-only view, so names added later still show through it.
     */
    public Set<String> getEnabledKeys() {
        return Collections.unmodifiableSet(enabledKeys);
    }

    /**
     * Passes the flag to every stored loader's reportEvent; the null branch covers calls made
     * before the map exists.
     */
    public void setDebugMode(boolean enabled) {
        if (adapters == null) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (BaseAdLoader2 adapter : adapters.values()) {
            adapter.reportEvent(enabled);
        }
    }

    /**
     * Loads every stored loader that is neither ready nor already loading, then sets initialized
     * so later calls return at once.
     */
    public void initAllAdapters() {
        if (initialized) {
            return;
        }
        // Iterating over a copied key array keeps the loop independent of any change to the map
        // during loading.
        for (String id : adapters.keySet().toArray(new String[0])) {
            BaseAdLoader2 adapter = getAdapter(id);
            if (adapter != null && !adapter.isReady()) {
                // The readiness and loading state is checked again inside the lock, so two threads
                // holding the same key object start only one load.
                synchronized (id) {
                    if (!adapter.isReady() && !adapter.isLoading()) {
                        adapter.doLoad(AppCore.getApplicationContext(), AppCore.getAppConfig());
                    }
                }
            }
        }
        initialized = true;
    }

    public BaseAdLoader2 getAdapter(String key) {
        return adapters.get(key);
    }

    public void loadConfigs() {
        Map<String, AdSourceIDConfig> configMap = AdSourceConfigManager.getInstance().getConfigMap();
        for (String key : configMap.keySet()) {
            AdSourceIDConfig cfg = configMap.get(key);
            // enabledKeys holds upper-cased names, so a config entry is skipped here only when its
            // key matches in that case.
            if (!enabledKeys.contains(key) && cfg != null) {
                List<String> credentials = new ArrayList<>();
                // Only non-empty fields are collected; for example appId "a", appKey null and
                // appSecret "s" give creds ["a", "s"], so anyEmpty never rejects this list.
                if (!TextUtils.isEmpty(cfg.appId)) {
                    credentials.add(cfg.appId);
                }
                if (!TextUtils.isEmpty(cfg.appKey)) {
                    credentials.add(cfg.appKey);
                }
                if (!TextUtils.isEmpty(cfg.appSecret)) {
                    credentials.add(cfg.appSecret);
                }
                String[] creds = credentials.toArray(new String[0]);
                if (AppCore.isDebugBuild()) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + " " + cfg.toString());
                    // Only the number of credentials is logged, never their values
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + " " + creds.length);
                }
                // The test uses the map key, but both branches pass cfg.platform. createAdapter
                // therefore throws if cfg.platform itself has no registered class.
                if (adapterClasses.containsKey(key)) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    createAdapter(cfg.platform, creds);
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    registerAdapter(cfg.platform, creds);
                }
            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The callback may be null. It receives failure if no loader is stored under the key,
     * immediate success if the loader is already ready, and otherwise the result that loadAd
     * reports.
     */
    public void startAdapter(String key, LoadCallback2 callback) {
        BaseAdLoader2 adapter = getAdapter(key);
        if (adapter == null) {
            notifyCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adapter.isReady()) {
            notifyCallback(callback, true, "");
            return;
        }
        // Readiness is checked again under the lock, so a load that finished on another thread
        // reports success instead of starting a second load.
        synchronized (key) {
            if (!adapter.isReady()) {
                adapter.loadAd(AppCore.getApplicationContext(), AppCore.getAppConfig(), new BaseAdLoader2.ResultListener() {
                    @Override
                    public void onResult(boolean success, String msg) {
                        notifyCallback(callback, success, msg);
                    }
                });
            } else {
                notifyCallback(callback, true, "");
            }
        }
    }

    /**
     * Starts loading without a callback; missing or already-ready loaders are left untouched.
     */
    public void initAdapter(String key) {
        BaseAdLoader2 adapter = getAdapter(key);
        if (adapter != null && !adapter.isReady()) {
            synchronized (key) {
                if (!adapter.isReady()) {
                    adapter.doLoad(AppCore.getApplicationContext(), AppCore.getAppConfig());
                }
            }
        }
    }

    // Falls back to a placeholder source when no platform implementation is found
    public BaseAdLoader2 resolveAdapter(String key) {
        BaseAdLoader2 platform = AdLoaderFactory3.getPlatform(key);
        if (platform != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        } else {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A placeholder here makes addAdapter return false, so the name stays out of
            // enabledKeys.
            platform = new SimpleAdSource(key);
        }
        return platform;
    }
}
