/*
 * Refreshes ad loading for ad platforms that a server marks as abnormal, once a caller-supplied
 * eCPM reaches a configured threshold. refresh is the entry point and is guarded by the shared
 * static running flag. It calls fetchAbnormalParams, which sends a JSON request and passes the
 * parsed platform list to a callback. The callback indexes the list by lower-cased platform name
 * and runs matchLoaders over four loader-set groups from LoaderCache, collecting the matching
 * loaders into one map. loadAll then checks each collected loader with isLoadable and hands the
 * ones that pass to loadAd, which builds a new controller for it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;
import com.android.volley.DefaultRetryPolicy;

/**
 * 异常参数表，加载广告
 * */
public class AbnormalParamManager {

    // 正在查询异常参数
    private static final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Builds the request URL, sends it with a Volley retry policy, and reports the parsed platform
     * list or null to the listener; the result reaches the caller only through the listener, never
     * through a return value.
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> listener) {
        final long startAt = System.currentTimeMillis();

        // The device mode chooses between two sets of URL parts: mode 0 takes the first set and
        // any other mode takes the second; buildUniqueString joins the three decoded parts in both
        // cases.
        DeviceInfo dinfo = ModuleRegistry.get(DeviceInfo.class);
        String url;

        if (dinfo.getMode() == 0) {
            url = DeviceInfoUtils.buildUniqueString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            url = DeviceInfoUtils.buildUniqueString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        // Both the success and the error listener end in a call to listener.onChanged, so a caller
        // such as refresh can rely on that callback to clear its state.
        JsonRequester r = (JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext()).setUrl(url).setListener(response -> {

                final long responseStartAt = System.currentTimeMillis();

                List<AbnormalParamResp.AbnormalParam> params = null;

                // A null response skips parsing, leaving params null, and that null is passed on
                // to the listener unchanged.
                if (response != null) {

                    if (AppCore.isDebugBuild()) {
                        AppLogger.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{},
                                new byte[]{}) + response.toString());
                    }

                    // fastjson maps the response text onto AbnormalParamResp; only its risk
                    // platforms list is used, and that list may itself be null.
                    AbnormalParamResp resp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                    if (resp != null) {
                        params = resp.getRiskPlatforms();
                    }
                }

                // The listener receives null when the response, the parsed object or its list is
                // missing, and receives the list otherwise, even when it is empty.
                if (listener != null) {
                    listener.onChanged(params);
                }
                // Prints the callback's elapsed time only when it exceeds the fixed limit; the
                // print has no effect on what the listener receives.
                final long endAt = System.currentTimeMillis() - responseStartAt;
                if (endAt > 1713751835779L) {
                    System.out.println(endAt + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
        }).setErrorListener(error -> {

                final long errorStartAt = System.currentTimeMillis();

                if (listener != null) {
                    // On a request error the listener receives null, the same value as an empty
                    // result, so refresh's callback takes its empty-list branch and clears
                    // running.
                    listener.onChanged(null);
                }
                final long endAt = System.currentTimeMillis() - errorStartAt;
                if (endAt > 1713751835779L) {
                    System.out.println(endAt + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
        }).setRetryCount(1).setConfig(new DefaultRetryPolicy(15000, 3, 1.0F)).build3();
        // After enqueue the method only measures its own time; the fetched list is delivered
        // through the listeners set above.
        r.enqueue();
        final long endAt = System.currentTimeMillis() - startAt;
        if (endAt > 1713751835779L) {
            System.out.println(endAt + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reloads ads from abnormal platforms, but only when riskEcpm is at least the configured
     * threshold and no earlier refresh is still running. The running flag stays set from here
     * until the fetch callback finishes or an early return clears it.
     */
    public static void refresh(Context context, double riskEcpm) {

        final long startAt = System.currentTimeMillis();

        // While an earlier refresh has not cleared the flag, a second call only logs and returns,
        // so two fetches do not overlap through this check.
        if (running.get()) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // Set before any fetch; the threshold branch below and each path of the fetch callback set
        // it back to false.
        running.set(true);

        AppLogger.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The default threshold is 500.0 and is replaced by riskEcpm from the source config when
        // that config exists. With no config and riskEcpm 450, 450 < 500, so the method returns
        // without fetching; with riskEcpm 500 the comparison fails and the fetch proceeds.
        double rec = 500.0;
        AdConfig7.RiskEcpmConfig riskConfig = AdConfigManager.getInstance().getSourceConfig();
        if (riskConfig != null) {
            rec = riskConfig.riskEcpm;
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + rec);
        }
        if (riskEcpm < rec) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + riskEcpm +
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + rec);
            // This early return releases the flag, so the next refresh call can run.
            running.set(false);
            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // The anonymous observer does all of the matching and loading work once the list arrives;
        // the rest of refresh only returns.
        fetchAbnormalParams(new Observer<List<AbnormalParamResp.AbnormalParam>>() {

            @Override
            public void onChanged(List<AbnormalParamResp.AbnormalParam> abnormalParams) {

                final long startAt = System.currentTimeMillis();

                // Both a null list (no response, a parse miss or an error) and an empty list end
                // the refresh here and release the flag.
                if (abnormalParams == null || abnormalParams.size() < 1) {
                    AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    running.set(false);
                    final long endAt = System.currentTimeMillis() - startAt;
                    if (endAt > 1713751835780L) {
                        System.out.println(endAt + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }

                // The keys are lower-cased platform names, which matchLoaders compares against
                // lower-cased loader unit ids.
                ArrayMap<String, AbnormalParamResp.AbnormalParam> params = indexByPlatform(abnormalParams);
                if (AppCore.isDebugBuild()) {
                    AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(params));
                }

                // One map collects the results of all four groups. Loaders that share an
                // identifier overwrite earlier entries, so the config group, scanned last, wins
                // such collisions.
                ArrayMap<String, AdLoader> loaders = new ArrayMap<>();
                matchLoaders(LoaderCache.defaultSinkFactory().getLoaderSets(), params, loaders,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                matchLoaders(LoaderCache.defaultRecordFactory().getLoaderSets(), params, loaders, StringDecoder.decode(new byte[]{}, new byte[]{}));
                matchLoaders(LoaderCache.defaultCounterFactory().getLoaderSets(), params, loaders, StringDecoder.decode(new byte[]{}, new byte[]{}));
                matchLoaders(LoaderCache.defaultConfigFactory().getLoaderSets(), params, loaders,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                // Loading runs first, and the flag is released only afterwards, so a refresh that
                // starts from inside the loading work is turned away.
                loadAll(context, loaders);
                running.set(false);

                AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                final long endAt = System.currentTimeMillis() - startAt;
                if (endAt > 1713751835780L) {
                    System.out.println(endAt + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        // Reached as soon as the fetch is enqueued, before the callback above has run.
        final long endAt = System.currentTimeMillis() - startAt;
        if (endAt > 1713751835779L) {
            System.out.println(endAt + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Scans every loader entry in input and adds each loader that meets all the abnormal-platform
     * rules to output, keyed by its identifier; tag only labels the log lines. Null sets, null
     * entries and null loaders are skipped rather than failing the scan.
     */
    private static void matchLoaders(Collection<? extends SortedSet<AdLoaderEntry>> input,
                                     ArrayMap<String, AbnormalParamResp.AbnormalParam> params,
                                     ArrayMap<String, AdLoader> output, String tag) {

        final long startAt = System.currentTimeMillis();

        // A null or empty group adds nothing to output and leaves the entries already there from
        // earlier groups untouched.
        if (input == null || input.isEmpty()) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        for (SortedSet<AdLoaderEntry> entries : input) {
            if (entries == null) {
                continue;
            }
            for (AdLoaderEntry entry : entries) {
                if (entry == null) {
                    continue;
                }
                AdLoader loader = entry.loader;
                if (loader == null) {
                    continue;
                }
                AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + entry.toString());
                // The platform key is the loader's unit id from its platform config, or a fixed
                // decoded string when there is no config; it is lower-cased before the lookup to
                // match indexByPlatform's keys.
                String pName;
                if (loader.getPlatformConfig() != null) {
                    pName = loader.getPlatformConfig().getUnitId();
                } else {
                    pName = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
                // 不在异常列表中广告平台
                if (!params.containsKey(pName.toLowerCase())) {
                    AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + pName + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + params.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam p = params.get(pName.toLowerCase());
                // After this null guard the filters run in order: ad id, position type, eCPM, then
                // bidding, and a loader must pass all of them to be collected. The ad-id filter
                // passes when the list holds the fixed decoded string or the loader's own ad id.
                if ((p == null)) {
                    continue;
                }
                // 广告ID不在异常列表中
                if (!(p.getAdIds().contains(StringDecoder.decode(new byte[]{},
                        new byte[]{})) ||
                        p.getAdIds().contains(loader.getAdId()))) {
                    AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getAdId());
                    continue;
                }

                // A -99 in the position-type list lets every position type through; otherwise the
                // loader's own type must be listed.
                if (!(p.getAdPosTypes().contains(-99) ||
                        p.getAdPosTypes().contains(loader.getAdPosType()))) {
                    AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getAdPosType());
                    continue;
                }

                // Only loaders whose eCPM is strictly above the platform's value pass. With a
                // platform value of 300, a loader at 300 is skipped and a loader at 301 is kept.
                if (p.getEcpm() >= loader.getEcpm()) {
                    AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getEcpm() +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + p
                            .getEcpm());
                    continue;
                }
                // 过滤竞价广告

                if (!p.isIncludeBid()) {
                    // When the platform excludes bidding, loaders that are bidding or already
                    // bid-loaded are skipped; when it includes bidding, this check does not run.
                    if (loader.isBidding() || loader.isBidLoaded()) {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        continue;
                    }
                }

                // The non-empty bid identifier is preferred as the map key; the loader name is the
                // fallback when the identifier is null or empty.
                String identifier;
                if (TextUtils.isEmpty(loader.getBidIdentifier())) {
                    identifier = loader.getName();
                } else {
                    identifier = loader.getBidIdentifier();
                }
                AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + identifier);
                // The loader is marked before it is stored, so it stays marked even if a later
                // group replaces its map entry under the same identifier.
                loader.setBidAccepted(true);
                output.put(identifier, loader);
            }
        }

        final long endAt = System.currentTimeMillis() - startAt;
        if (endAt > 1713751835779L) {
            System.out.println(endAt + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @return {@code true} 可以加载广告
     */
    private static boolean isLoadable(AdLoader loader) {

        // isLoadable returns true only when the loader passes every check below in turn; the first
        // check that matches logs the reason and returns false.
        final long startAt = System.currentTimeMillis();

        // Every later check reads state from the loader's existing controller, so a loader without
        // one is never loaded.
        if (loader == null || loader.getController() == null) {

            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        AdLoadController2 c = loader.getController();

        // Failed, high-priority and flag-256 controllers are each rejected by their own branch,
        // and each branch logs the loader name and ad id.
        if (c.isFailed()) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (c.isHighPriority()) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (c.isFlagged256()) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        // A sink-group loader that is already registered under this controller's unit id blocks
        // loading.
        if (LoaderCache.defaultSinkFactory().findLoader(c.getUnitId()) != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        boolean miss;

        // With an ad config present, the record-group check depends on shouldServeAd for the
        // position; without an ad config, miss stays false and the check always runs.
        if (c.getAdConfig() != null) {

            miss = AdConfigManager.getInstance().shouldServeAd(c.getPositionId());
        } else {

            miss = false;
        }
        // The record lookup by request count runs only when miss is false; a hit there rejects the
        // loader.
        if (!miss) {
            if (LoaderCache.defaultRecordFactory().findByRequestCount(c.getRequestCount(), true) != null) {
                AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                final long endAt = System.currentTimeMillis() - startAt;
                if (endAt > 1713751835779L) {
                    System.out.println(endAt + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        }

        // The counter group is searched by status text, position id and pending key; a hit rejects
        // the loader.
        if (LoaderCache.defaultCounterFactory().findByKeys(c.getStatusText(), c.getPositionId(), c.getPendingKey(), true) != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        // The last check looks for a config-group entry with the same load state; a hit rejects
        // the loader.
        if (LoaderCache.defaultConfigFactory().findByLoadState(c.getLoadState()) != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        final long endAt = System.currentTimeMillis() - startAt;
        if (endAt > 1713751835779L) {
            System.out.println(endAt + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Reached only when none of the checks above found a blocking condition.
        return true;
    }

    /**
     * Loads an ad for the loader by creating a fresh controller from the loader's name alone; the
     * loader's existing controller, which isLoadable inspected, is not reused. A null context or
     * loader does nothing.
     */
    private static void loadAd(Context context, AdLoader loader) {

        final long startAt = System.currentTimeMillis();

        if (context == null || loader == null) {
            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        AppLogger.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        NamedValue params = new NamedValue(loader.getName());
        AdLoadController2 controller = new AdLoadController2(context, params);

        // The loading work starts with resetFull on the new controller; the controller is not kept
        // after this method returns.
        controller.resetFull();

        final long endAt = System.currentTimeMillis() - startAt;
        if (endAt > 1713751835779L) {
            System.out.println(endAt + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Walks the collected map and loads every loader that isLoadable accepts, in the map's key
     * order; a null or empty map does nothing.
     */
    private static void loadAll(Context context, ArrayMap<String, AdLoader> loaders) {

        final long startAt = System.currentTimeMillis();

        if (loaders == null || loaders.isEmpty()) {
            final long endAt = System.currentTimeMillis() - startAt;
            if (endAt > 1713751835779L) {
                System.out.println(endAt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        Collection<String> c = loaders.keySet();
        for (String l : c) {

            AdLoader loader = loaders.get(l);
            // Each loader is checked right before it is loaded, so a load started earlier in this
            // loop can change the state that later checks read.
            if (loader != null && isLoadable(loader)) {
                loadAd(context, loader);
            }
        }

        final long endAt = System.currentTimeMillis() - startAt;
        if (endAt > 1713751835779L) {
            System.out.println(endAt + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Indexes the fetched platforms by lower-cased platform name. The list must be non-null, and
     * each platform name must be non-null or toLowerCase throws; when two entries share a
     * lower-cased name, the later entry replaces the earlier one.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> indexByPlatform(List<AbnormalParamResp.AbnormalParam> params) {

        final long startAt = System.currentTimeMillis();

        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam p : params) {
            // Lower-casing here, together with the lower-cased lookup in matchLoaders, makes the
            // platform match case-insensitive: a server name of "ABC" matches a unit id of "abc".
            map.put(p.getPlatform().toLowerCase(), p);
        }

        final long endAt = System.currentTimeMillis() - startAt;
        if (endAt > 1713751835779L) {
            System.out.println(endAt + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return map;
    }
}
