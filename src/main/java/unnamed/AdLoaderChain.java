/*
 * Keeps an ordered, doubly linked chain of AdLoader objects for one ad slot. It decides which
 * loader may start or wins, and spreads bid prices to loaders and parent chains. Loaders enter
 * through addLoader, moveToFront or setFirstLoader, and leave through removeLoader, which routes
 * the call to the chain recorded as the loader's owner. startLoaderAsync and loadAndReportAsync
 * post work to the main thread, where a loader is begun only while its loadStarted flag is clear
 * and is then handed to onLoad or onBeforeLoad. requestLoad may swap in a cached loader, and
 * applyBids turns platform prices into AdSelector items for the controller, the loaders and each
 * chain up the parent links.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Subclasses supply the load hooks, the fallback, the display and the choice of current loader.
 * The chain links and flags are plain fields with no locking, so edits are expected to come from
 * one thread, such as the main thread that the async starters post to.
 */
public abstract class AdLoaderChain {
    /**
     * Controller taken from the card's source. requestLoad, applyBids, queryLoader, putLoader and
     * findLoaderByKey all delegate to it, and requestLoad and sendLoadEvent still check it for
     * null.
     */
    public final AdLoadController2 adRequest;
    /**
     * Copied from the card's position. applyBids gives every loader its own bid item only when
     * this is 0.
     */
    public final int loadMode;
    /**
     * Card label. It is passed to AdLoaderSelector as the placement and returned by
     * getPlacementKey, which applyBids calls on the other chain when a price yields no item.
     */
    public final String placementKey;
    public final NativeAdState loadPolicy;
    public final Context context;
    public final String channel;
    /**
     * Snapshot of the controller's current source, taken at construction. requestLoad files a
     * displaced loader back into the controller under this key.
     */
    public final String requestId;
    public final int adType;
    /**
     * Group passed to AdSelector.selectAd and AdItem.create in applyBids and shown in its log
     * lines; the card may supply null.
     */
    @Nullable
    public final String groupName;
    /**
     * Card offset, passed to AdSelector.selectAd in applyBids and read through getPriority.
     */
    private final int priority;
    public String slotId;
    @Nullable
    public AdErrorListener eventSink;
    public Card.Revision config;
    public boolean initialized;
    public int maxCount;
    public boolean loading;
    public boolean loaded;
    /**
     * Not assigned in this class; every log call puts it in front of its message as it is.
     */
    public String logPrefix;
    /**
     * Built once in the constructor from the controller's key prefix plus a fixed suffix, and used
     * as the tag for every AppLogger call.
     */
    public String logTag;
    public List<AdLoader> loaders;
    /**
     * Head of the chain. Loaders link through getNext and getPrev, and null means the chain is
     * empty.
     */
    public AdLoader firstLoader;
    /**
     * Tail of the chain. addLoader appends after it, so it must be set whenever firstLoader is
     * set.
     */
    public AdLoader lastLoader;
    public boolean paused;
    public boolean parallel;
    public boolean preloadEnabled;
    public boolean cacheEnabled;
    /**
     * Next chain up. setParent only accepts a chain of the same runtime class. applyBids and
     * destroy walk these links until they reach null, so the links must not form a cycle.
     */
    public AdLoaderChain parent;
    public long lastUpdateTime;
    /**
     * Text trace of chain edits. isChainValid sends the whole buffer to EventReporter2 when it
     * finds a loop.
     */
    public StringBuffer debugLog;
    /**
     * Maps each platform key to its AdSelector item from the last applyBids, and is null after a
     * call with an empty map. applyBids also copies it into the other chain and its parents.
     */
    public Map<String, AdSelector.AdItem> bidMap;
    public boolean destroyed;
    public boolean enabled;
    /**
     * Left false by the constructor. When true, loadAndReport also caches a bid record for each
     * loader it starts.
     */
    public boolean reportEnabled;

    /**
     * Copies the card's settings into fields. loading and initialized start false, and the chain
     * starts empty, with head and tail null.
     */
    public AdLoaderChain(Card card) {
        this.adRequest = card.getSource();
        this.slotId = card.getDescription();
        this.loadMode = card.getPosition();
        this.placementKey = card.getLabel();
        this.channel = card.getSummary();
        this.requestId = this.adRequest.getCurrentSource();
        this.eventSink = card.getIcon();
        this.loadPolicy = card.getSettings();
        this.context = card.getContext();
        this.priority = card.getOffset();
        this.config = card.getRevision();
        this.maxCount = card.getPriority();
        this.initialized = false;
        this.logTag = this.adRequest.getKeyPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.loaders = new ArrayList<>();
        // Read only once here, so later changes to the global AdConfigManager state do not reach
        // this chain.
        this.preloadEnabled = AdConfigManager.getInstance().isEnabled();
        this.debugLog = new StringBuffer();
        this.cacheEnabled = card.isVisible();
        this.parallel = card.isEnabled();
        this.groupName = card.getTitle();
        this.adType = card.getSize();
        this.loading = false;
    }

    /**
     * Begins a loader and passes it to onLoad, but only while its loadStarted flag is clear, so
     * repeated posts for the same loader do nothing after the first.
     */
    private void loadLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader.loadStarted) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        loader.beginLoad();
        // The flag is set before onLoad, so a call back into this method from onLoad returns early
        // instead of starting the loader again.
        loader.loadStarted = true;
        onLoad(loader);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;
    }

    /**
     * Uses the same guard and start steps as loadLoader, but hands the loader to onBeforeLoad.
     * When reportEnabled is set, it then caches a bid record built from the loader's session and
     * keys, stamped with the current time.
     */
    private void loadAndReport(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader.loadStarted) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        loader.beginLoad();
        loader.loadStarted = true;
        onBeforeLoad(loader);
        if (this.reportEnabled) {
            BidCache.getInstance().cacheBid(false, loader.getSession().getSessionKey(), loader.getSourceName(), loader.getSession().getAccountId(), loader.getKey(), loader.getPlacementLevel(), loader.getSession().getEffectiveRate(), loader.getSession().getAccountName(), false, System.currentTimeMillis());
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;
    }

    /**
     * Unlinks a loader from the chain that owns it and, when z is true, releases it; a null loader
     * does nothing.
     */
    private void removeLoader(AdLoader loader, boolean z) {
        AdLoader adLoader;
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Ownership decides the route. This chain edits its own links, another owner gets the call
        // forwarded, and an ownerless loader that still has links is only logged.
        AdLoaderChain owner = loader.getOwner();
        if (owner == this) {
            AdLoader adLoader2 = this.firstLoader;
            // When the loader is not the head, search the chain for it. adLoader ends as the
            // loader if found and null otherwise, so a loader that names this chain as owner but
            // is not linked here leaves the links untouched.
            if (loader != adLoader2) {
                while (true) {
                    if (adLoader2 == null) {
                        adLoader2 = null;
                        break;
                    } else if (adLoader2 == loader) {
                        break;
                    } else {
                        adLoader2 = adLoader2.getNext();
                    }
                }
                if (adLoader2 == this.firstLoader) {
                    adLoader2 = null;
                }
                adLoader = adLoader2;
            } else {
                adLoader = loader;
            }
            if (adLoader != null) {
                // unlink the loader from the chain
                if (adLoader == this.firstLoader) {
                    // Head case: only firstLoader moves to the next loader, and lastLoader is not
                    // changed in this branch.
                    this.firstLoader = adLoader.getNext();
                } else if (adLoader == this.lastLoader) {
                    // Tail case: the previous loader becomes the tail and its next link is cut.
                    this.lastLoader = adLoader.getPrev();
                    if (adLoader.getPrev() != null) {
                        adLoader.getPrev().setNext(null);
                    }
                } else {
                    // Middle case: the two neighbours are joined around the loader.
                    if (adLoader.getPrev() != null) {
                        adLoader.getPrev().setNext(adLoader.getNext());
                    }
                    if (adLoader.getNext() != null) {
                        adLoader.getNext().setPrev(adLoader.getPrev());
                    }
                }
                // The removed loader keeps its owner but loses both of its links.
                adLoader.setPrev(null);
                adLoader.setNext(null);
            }
            // Release depends only on ownership and z, so it also happens when the search above
            // did not find the loader.
            if (z) {
                loader.release();
            }
        } else if (owner != null) {
            // Forwarded with the same release flag, so the owning chain fixes its own head and
            // tail.
            owner.removeLoader(loader, z);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the info to eventSink as an error callback. When no sink is set, including after
     * destroy, the info is dropped.
     */
    public void sendMessage(AdSlotInfo adSlotInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        AdErrorListener adErrorListener = this.eventSink;
        if (adErrorListener == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        adErrorListener.onError(adSlotInfo);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Tries to make a cached loader the head of this chain, and returns true only when it does.
     * loader is the caller's current candidate, or null when there is none. Nothing happens
     * without a controller, or when the controller's hasFlagOne is false.
     */
    public boolean requestLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        if (this.adRequest != null) {
            if (!this.adRequest.hasFlagOne()) {
                AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713751835742L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Looks up a cached loader for this controller's status text, position and pending
            // key. The result decides which of the three branches below runs.
            AdLoader fetchLoader = LoaderCache.defaultCounterFactory().findLoader(this.adRequest.getStatusText(), this.adRequest.getPositionId(), this.adRequest.getPendingKey(), false);
            if (fetchLoader != null) {
                // A cached loader that belongs to another controller may be taken over; one that
                // already belongs to this controller is only logged.
                if (fetchLoader.getController() != this.adRequest) {
                    AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no candidate, a fallback from loadAd becomes the sole loader and the
                    // chain is marked loaded.
                    if (loader == null) {
                        AdLoader findFallbackLoader = LoaderCache.defaultCounterFactory().loadAd(this.adRequest.getStatusText(), this.adRequest.getPositionId(), this.adRequest.getPendingKey());
                        if (findFallbackLoader != null) {
                            AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            setFirstLoader(findFallbackLoader);
                            this.loaded = true;
                            z = true;
                        }
                    } else if (loader.getEcpm() < fetchLoader.getEcpm()) {
                        AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLoader findFallbackLoader2 = LoaderCache.defaultCounterFactory().loadAd(this.adRequest.getStatusText(), this.adRequest.getPositionId(), this.adRequest.getPendingKey());
                        if (findFallbackLoader2 != null) {
                            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The steps run in this order: the candidate is removed and released,
                            // filed back into the controller under requestId, and its info copied
                            // by its own controller; only then is the fallback installed. loaded
                            // is not set in this branch.
                            removeLoaderWithLog(loader);
                            putLoader(this.requestId, loader);
                            if (loader.getController() != null) {
                                loader.getController().copyLoaderInfo(loader.getSourceKey(), loader);
                            }
                            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            setFirstLoader(findFallbackLoader2);
                            z = true;
                        }
                    }
                } else {
                    AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // No cached loader: a loader from the config cache is used only when there is no
                // candidate and the bottom ad pool allows this position.
                AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean isPositionAllowed = BottomAdPoolManager.getInstance().isPositionAllowed(this.adRequest.getPositionId(), PositionConfigCache.getPositionConfig(this.adRequest.getPositionId()));
                // A blocked position is logged at debug level, and an allowed position with a
                // candidate is left alone.
                if (loader != null || !isPositionAllowed) {
                    if (!isPositionAllowed) {
                        AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adRequest.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Config loaders are looked up by pending key only. A hit becomes the sole
                    // loader and marks the chain loaded.
                    AdLoader findPendingLoader = LoaderCache.defaultConfigFactory().getConfigLoader(
this.adRequest.getPendingKey());
                    if (findPendingLoader != null) {
                        AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + findPendingLoader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + findPendingLoader.getDebugName());
                        this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        setFirstLoader(findPendingLoader);
                        this.loaded = true;
                        z = true;
                    }
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Orders two loaders by eCPM, then secondary rank, then sequence, returning 1 when the first
     * ranks higher and -1 otherwise. Two non-null loaders never give 0, and equal sequences give
     * -1 in both directions. With nulls, (loader, null) gives 1, (null, loader) gives -1 and
     * (null, null) gives 0. Example: eCPM 1.5 and 1.5 with ranks 2 and 1 gives 1 from the rank
     * step.
     */
    public int compareLoaders(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = -1;
        if (adLoader != null && adLoader2 != null) {
            if (adLoader.getEcpm() == adLoader2.getEcpm()) {
                if (adLoader.getSecondaryRank() == adLoader2.getSecondaryRank()) {
                    i = adLoader.getSequence() > adLoader2.getSequence() ? 1 : -1;
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713751835742L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return i;
                } else if (adLoader.getSecondaryRank() > adLoader2.getSecondaryRank()) {
                    i = 1;
                }
            } else if (adLoader.getEcpm() > adLoader2.getEcpm()) {
                i = 1;
            }
        } else if (adLoader != null && adLoader2 == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1713751835742L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        } else if (adLoader != null || adLoader2 == null) {
            i = 0;
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1713751835742L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public AdLoadController2 getRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadController2 adLoadController2 = this.adRequest;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadController2;
    }

    public boolean isLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.loading;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Appends the key of each loader from adLoader up to and including adLoader2, each followed by
     * fixed text. If adLoader2 is never reached, the walk runs to the end of the chain.
     */
    public void appendChainLog(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        while (adLoader != null) {
            this.debugLog.append(adLoader.getKey());
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adLoader == adLoader2) {
                adLoader = null;
            } else {
                adLoader = adLoader.getNext();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends a loader at the tail, records this chain as its owner, and stores its zero-based
     * position as its order, so the third loader added to an empty chain gets order 2. The loader
     * must not already be linked into this chain, or the links form a loop that only isChainValid
     * detects.
     */
    public void addLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSequence()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader adLoader2 = this.firstLoader;
        if (adLoader2 == null) {
            this.firstLoader = adLoader;
        } else {
            this.lastLoader.setNext(adLoader);
            adLoader.setPrev(this.lastLoader);
        }
        this.lastLoader = adLoader;
        adLoader.setOwner(this);
        // indexOfLoader walks from the head, so each append takes time proportional to the chain
        // length.
        adLoader.setOrder(indexOfLoader(adLoader));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops the head so the chain reads as empty; when z is true, only the head loader is
     * cancelled. lastLoader and the loaders' own links are not touched.
     */
    public void clearLoaders(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.firstLoader;
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (z) {
            adLoader.cancel();
        }
        this.firstLoader = null;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks AdLoaderSelector for a loader matching the given one, scoped by this chain's placement
     * key and controller, and passes z through unchanged.
     */
    public AdLoader findMatchingLoader(AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader selectLoader = AdLoaderSelector.selectLoader(this.placementKey, this.adRequest, adLoader, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selectLoader;
    }

    /**
     * True only when the subclass's getLoader(false) returns this exact instance; a null result
     * gives false.
     */
    public boolean isBestLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        AdLoader adLoader2 = getLoader(false);
        if (adLoader2 != null && adLoader2 == adLoader) {
            z = true;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the best finished loader in the list: highest eCPM, then highest secondary rank,
     * then highest sequence, skipping unfinished ones. A full tie keeps the one earlier in the
     * list, and null or empty input, or nothing finished, gives null. Example: A (2.0, rank 1, seq
     * 3) and B (2.0, rank 1, seq 5), both finished, gives B.
     */
    public AdLoader pickBestLoader(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        if (list != null) {
            if (list.size() != 0) {
                AdLoader adLoader = null;
                for (AdLoader adLoader2 : list) {
                    if (adLoader2.finished && (adLoader == null || adLoader.getEcpm() < adLoader2.getEcpm() || (adLoader.getEcpm() == adLoader2.getEcpm() && (adLoader.getSecondaryRank() < adLoader2.getSecondaryRank() || (adLoader.getSecondaryRank() == adLoader2.getSecondaryRank() && adLoader.getSequence() < adLoader2.getSequence()))))) {
                        adLoader = adLoader2;
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713751835742L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoader;
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getPlacementKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.placementKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Increments the controller's load count for this chain's slotId.
     */
    public void notifyRequest(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        getRequest().incrementLoadCount(this.slotId);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The walk returns null when the chain is empty or every loader has isReady set.
     */
    public AdLoader getFirstReadyLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.firstLoader;
        // first loader in the chain whose ready flag is not set
        while (true) {
            if (adLoader == null) {
                adLoader = null;
                break;
            }
            if (!adLoader.isReady) {
                break;
            }
            adLoader = adLoader.getNext();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Logs and removes the loader from whichever chain owns it, releasing it when it has an owner.
     */
    public void removeLoaderWithLog(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        recordAndRemove(adLoader, true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the controller for its best loader with the second flag false; see queryLoader.
     */
    public AdLoader pollLoader(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader queryLoader = queryLoader(z, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queryLoader;
    }

    /**
     * Turns a map of platform key to bid price into AdSelector items, stores them in bidMap, gives
     * the top item to the controller, and copies the result into adLoaderChain and its parents.
     * Negative prices count as missing: they are left out of the highest bid and the average, and
     * their items are built at the highest price. The caller's map gains an extra entry holding
     * the average. When adLoaderChain is null, no items are selected.
     */
    public void applyBids(Map<String, Double> map, AdLoaderChain adLoaderChain) {
        long currentTimeMillis = System.currentTimeMillis();
        // Key of the highest bid. It stays at this fixed default when no bid is non-negative.
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Collects each selected item through onAdEvent.
        AdLoadController2.AdLoadTask adLoadTask = new AdLoadController2.AdLoadTask(this.adRequest);
        double d3;
        AdSelector.AdItem adItem;
        double d;
        Map<String, AdSelector.AdItem> map2;
        // Example: {a: 2.0, b: -1.0, c: 4.0} counts a and c, so the highest bid is 4.0 under key c
        // and the average is 6.0 / 2 = 3.0. b later gets an item priced at 4.0.
        if (map.size() > 0) {
            map2 = new HashMap<>();
            d3 = 0.0d;
            double d4 = 0.0d;
            int i = 0;
            // highest and average of the non-negative bids
            for (Map.Entry<String, Double> next : map.entrySet()) {
                double doubleValue = next.getValue().doubleValue();
                String key = next.getKey();
                if (doubleValue < 0.0d) {
                    continue;
                }
                i++;
                // The comparison is strict, so on equal highest bids the first key met in map
                // order keeps the place.
                if (d3 < doubleValue) {
                    decode = key;
                    d3 = doubleValue;
                }
                d4 += doubleValue;
            }
            // Guards the division. When every bid is negative, i is 0 and the average stays 0.0,
            // as it also does when all counted bids are 0.
            if (d4 > 0.0d) {
                d = d4 / ((double) i);
            } else {
                d = 0.0d;
            }
            // The average goes into the caller's map under a fixed key, so the loop below also
            // builds an item for it.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(d));
            adItem = null;
            for (Map.Entry<String, Double> next2 : map.entrySet()) {
                String key2 = next2.getKey();
                String str;
                // One fixed key is logged under a different name; selection still uses the real
                // key.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key2)) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    str = key2;
                }
                AdSelector.AdItem adItem2;
                if (adLoaderChain != null) {
                    double doubleValue2 = next2.getValue().doubleValue();
                    // A negative price is replaced by the highest bid and flagged, so its item is
                    // later tagged with the top key.
                    boolean z = doubleValue2 < 0.0d;
                    if (z) {
                        doubleValue2 = d3;
                    }
                    AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.groupName + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adItem2 = AdSelector.selectAd(this.adType, this.groupName, this.priority, doubleValue2, key2);
                    // adItem becomes the top key's item even if that item is null. Otherwise the
                    // first item seen stays, and a null adItem is filled by the next entry.
                    if (adItem == null || key2.equals(decode)) {
                        adItem = adItem2;
                    }
                    // No item for this price: the other chain's placement is requested again from
                    // AdConfigManager, and null is stored for the key.
                    if (adItem2 == null) {
                        AppLogger.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.groupName + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdConfigManager.getInstance().requestPosition(adLoaderChain.getPlacementKey());
                    } else {
                        // minRange gets the highest bid, maxRange the average and placement the
                        // top key.
                        adItem2.minRange = d3;
                        adItem2.maxRange = d;
                        adItem2.placement = decode;
                        if (z) {
                            adItem2.adType = decode;
                        }
                        AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.groupName + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem2.describe());
                        adLoadTask.onAdEvent(adItem2);
                    }
                } else {
                    adItem2 = null;
                }
                map2.put(key2, adItem2);
            }
            // In load mode 0, every loader gets the item for its platform. When there is none, it
            // gets a default item built from the highest bid, the average and the top key.
            if (this.loadMode == 0) {
                for (AdLoader adLoader = this.firstLoader; adLoader != null; adLoader = adLoader.getNext()) {
                    AdSelector.AdItem adItem3 = map2.get(adLoader.getKeyInfo().getAdPlatform());

                    if (adItem3 == null) {
                        adItem3 = AdSelector.AdItem.create(this.groupName, d3, d, decode);
                    }
                    adLoader.setAdItem(adItem3, null);
                }
            }
        } else {
            // Empty map: there are no items, bidMap becomes null and the controller gets a default
            // item with zero prices.
            d = 0.0d;
            adItem = null;
            map2 = null;
            d3 = 0.0d;
        }
        this.bidMap = map2;
        // The top item, or a default one built here, goes to the controller even when no item was
        // selected.
        if (adItem == null) {
            adItem = AdSelector.AdItem.create(this.groupName, d3, d, decode);
        }
        // getRequest returns the final adRequest field, so this check only guards against a null
        // controller.
        if (getRequest() != null) {
            getRequest().applyLoadConfig(this.slotId, adItem);
        }
        // Each chain on the parent path shares the same map2 instance. adResponse is set only on
        // parents that are AdLoader2, not on adLoaderChain itself.
        AdLoaderChain adLoaderChain2 = adLoaderChain;
        while (adLoaderChain2 != null) {
            adLoaderChain2.bidMap = map2;
            adLoaderChain2 = adLoaderChain2.parent;
            if (adLoaderChain2 instanceof AdLoader2) {
                ((AdLoader2) adLoaderChain2).adResponse = adItem;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isInitialized() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.initialized;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Triggers the subclass fallback only on a root chain whose loaders all report their load
     * done. isChainValid may also cut a loop as a side effect.
     */
    public void handleNoParent() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.parent == null && isChainValid()) {
            AppLogger.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFallback();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLoadMode() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.loadMode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns the subclass's getLoader(true), the counterpart of the false call in isBestLoader.
     */
    public AdLoader peekLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = getLoader(true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Delegates to the controller's createLoader with the key, this chain's slotId and i; whether
     * that finds or creates a loader is up to the controller.
     */
    public AdLoader findLoaderByKey(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader createLoader = this.adRequest.createLoader(str, this.slotId, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createLoader;
    }

    public boolean isEmpty() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.firstLoader == null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * True for an empty chain, and for one where every loader is ready and none is finished. The
     * first loader that is not ready, or is finished, gives false.
     */
    public boolean isAllLoadersFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.firstLoader;
        boolean z = true;
        while (true) {
            if (adLoader != null) {
                if (!adLoader.isReady) {
                    z = false;
                    break;
                } else if (adLoader.finished) {
                    z = false;
                    break;
                } else {
                    adLoader = adLoader.getNext();
                }
            } else {
                break;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Walks from the head and returns false at the first loader whose load is not done, and true
     * otherwise, including for an empty chain. Visited loaders go into a set, so a loop ends the
     * walk instead of spinning.
     */
    public boolean isChainValid() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.firstLoader;
        Set<AdLoader> hashSet = new HashSet<>();
        boolean z = true;
        while (adLoader != null) {
            if (!isLoaderReady(adLoader)) {
                z = false;
                break;
            } else if (hashSet.contains(adLoader)) {
                // a loop in the chain: log it, cut it and report it
                this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendChainLog(this.firstLoader, adLoader);
                this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cuts the chain at the repeated loader's previous link, then reports the trace
                // with code 1. The walk stops there, and the result stays true if no earlier
                // loader failed.
                AdLoader prev = adLoader.getPrev();
                if (prev != null) {
                    prev.setNext(null);
                }
                EventReporter2.sendCodeMessage(1, this.debugLog.toString());
                adLoader = null;
            } else {
                hashSet.add(adLoader);
                adLoader = adLoader.getNext();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Zero-based position of the loader, found by walking from the head. An empty chain gives -1,
     * and a loader not in the chain gives the chain length: for A, B, C, a missing D gives 3.
     */
    public int indexOfLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader2 = this.firstLoader;
        if (adLoader2 == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        int i = 0;
        while (adLoader2 != null && adLoader2 != adLoader) {
            adLoader2 = adLoader2.getNext();
            i++;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Records the loader in the controller under the given key.
     */
    public void putLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adRequest.recordLoader(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.priority;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Schedules loadLoader through ThreadHelper.runOrPostToMain, passing false as its second
     * argument. The loadStarted guard means repeated scheduling starts the loader only once.
     */
    public void startLoaderAsync(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadHelper.runOrPostToMain(() -> loadLoader(adLoader), false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false when a loader ahead of the given one is not ready, or is finished without
     * being discarded. The walk stops once the next loader's sequence is above the target's, so
     * for A (seq 1), B (seq 4), C (seq 3), asking for C checks only A. A head loader gives true at
     * once; otherwise the chain must not be empty.
     */
    public boolean canLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader2 = this.firstLoader;
        boolean z = true;
        // every loader ahead of this one must be ready and not finished unless discarded
        while (adLoader2 != adLoader) {
            if (!adLoader2.isReady) {
                z = false;
                break;
            }
            if (adLoader2.finished && !adLoader2.discarded) {
                z = false;
                break;
            }
            adLoader2 = adLoader2.getNext();
            if (adLoader2 == null || adLoader2.getSequence() > adLoader.getSequence()) {
                break;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isReportEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.reportEnabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Accepts only a parent of exactly the same runtime class, so a subclass or superclass
     * instance throws IllegalArgumentException, and a null parent fails on getClass.
     */
    public void setParent(AdLoaderChain parent) {
        long currentTimeMillis = System.currentTimeMillis();
        if (parent.getClass() != getClass()) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalArgumentException;
        }
        this.parent = parent;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts by walking the links, so it relies on the chain having no loop, which isChainValid
     * cuts.
     */
    public int getLoaderCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        for (AdLoader adLoader = this.firstLoader; adLoader != null; adLoader = adLoader.getNext()) {
            i++;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Appends the loader's key and sequence to the trace before removal, so the entry is written
     * even when the loader is not linked anywhere.
     */
    public void recordAndRemove(AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSequence()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        removeLoader(adLoader, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the loader's isLoadDone; isChainValid uses this as its test for each loader.
     */
    public boolean isLoaderReady(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isLoadDone = adLoader.isLoadDone();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isLoadDone;
    }

    /**
     * Same scheduling as startLoaderAsync, but the posted work runs loadAndReport.
     */
    public void loadAndReportAsync(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadHelper.runOrPostToMain(() -> loadAndReport(adLoader), false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the loader the only member by pointing head and tail at it; the previous loaders are
     * neither unlinked nor released. An ownerless loader is passed through removeLoaderWithLog,
     * which for it only logs, and is then claimed by this chain. An owned loader keeps its owner
     * and its prev and next links.
     */
    public void setFirstLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.firstLoader = adLoader;
        this.lastLoader = adLoader;
        if (adLoader.getOwner() == null) {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(adLoader);
            this.firstLoader = adLoader;
            this.lastLoader = adLoader;
            adLoader.setOwner(this);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards both flags to the controller's selectBestLoader; pollLoader is the call with the
     * second flag false.
     */
    public AdLoader queryLoader(boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader selectBestLoader = this.adRequest.selectBestLoader(z, z2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selectBestLoader;
    }

    public AdLoaderHolder resolveLoaderHolder() {

        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void setLastUpdateTime(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastUpdateTime = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLastUpdateTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.lastUpdateTime;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Returns the array from AdLoaderSelector.selectTopTwoLoaders for this placement and
     * controller, with its last flag fixed to false.
     */
    public AdLoader[] getLoaderArray(AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] addLoadersToSet = AdLoaderSelector.selectTopTwoLoaders(
this.placementKey, this.adRequest, adLoader, z, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return addLoadersToSet;
    }

    /**
     * Puts the loader at the head without releasing it. It is first removed from whichever chain
     * owns it, then linked before the current head, and its order becomes 0. Example: with A, B,
     * C, moving C gives C, A, B, and B becomes the tail during the removal step.
     */
    public void moveToFront(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSequence()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adLoader == this.firstLoader) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordAndRemove(adLoader, false);
        if (this.firstLoader != null) {
            this.firstLoader.setPrev(adLoader);
            adLoader.setNext(this.firstLoader);
            // If the old head is also the end of the chain, it becomes the tail; otherwise the
            // tail set during removal stays.
            if (this.firstLoader.getNext() == null) {
                this.lastLoader = this.firstLoader;
            }
        } else {
            adLoader.setPrev(null);
            adLoader.setNext(null);
            this.lastLoader = adLoader;
        }
        this.firstLoader = adLoader;
        adLoader.setOwner(this);
        adLoader.setOrder(indexOfLoader(adLoader));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getParent() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adLoaderChain = this.parent;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderChain;
    }

    public boolean isPaused() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.paused;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * True only when a controller exists and it reports this slotId as expired.
     */
    public boolean isSlotActive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = getRequest() != null && getRequest().isExpired(this.slotId)
;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.loaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Marks this chain and every parent as destroyed and drops their event sinks; loaders are not
     * released or unlinked here.
     */
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        this.destroyed = true;
        this.eventSink = null;
        AdLoaderChain adLoaderChain = this.parent;
        if (adLoaderChain != null) {
            adLoaderChain.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an info with priority 515 and a fixed placement id to eventSink. Then, only for a
     * non-null loader, it reports a network response with code 515, the loader's session and the
     * controller's stats, using null stats when there is no controller.
     */
    public void sendLoadEvent(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlotInfo adSlotInfo = new AdSlotInfo();
        adSlotInfo.setPriority(515);
        adSlotInfo.setPlacementId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendMessage(adSlotInfo);
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835742L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        SessionState session = adLoader.getSession();
        AdLoadController2 adLoadController2 = this.adRequest;
        EventReporter2.reportNetworkResponse(session, adLoadController2 != null ? adLoadController2.getAdStats() : null, 515, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835742L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addObserver(Observer observer) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835742L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract boolean isSupported();

    /**
     * Called by handleNoParent on a root chain whose loaders all report their load done.
     */
    public abstract void onFallback();

    /**
     * Called by loadLoader, right after beginLoad, for a loader whose loadStarted flag was clear,
     * on the thread ThreadHelper picks.
     */
    public abstract void onLoad(AdLoader adLoader);

    /**
     * Called by loadAndReport after beginLoad and before the optional bid cache record.
     */
    public abstract void onBeforeLoad(AdLoader adLoader);

    public abstract void onRelease();

    public abstract void onReady();

    public abstract void showAd(Activity activity, int i);

    /**
     * The subclass's choice of current loader; isBestLoader calls it with false and peekLoader
     * with true.
     */
    public abstract AdLoader getLoader(boolean z);
}
