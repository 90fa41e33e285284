/*
 * Decides which ad loader in a waterfall queue should serve a show request, and keeps the head of
 * that queue usable before showing it. isSupported checks the queue head. If that head is active,
 * busy or bidding and has expired, it replaces the head with a polled successor and checks again.
 * swapLoaders gives an expired loader back to the request's pool and moves the loader about to be
 * used to the front. showAd resolves the head, replaces it if expired, may prefer another cached
 * or parallel candidate, then shows a fresh loader bound to this controller or reports an error.
 * All three share the loader queue, requestId, debugLog and adRequest, which this class does not
 * declare.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Picks the loader to show from the waterfall, replacing expired loaders and swapping in better cached ones.
 */
public class WaterfallAdManager extends AdLoadController4 {

    public WaterfallAdManager(Card card) {
        super(card);
        // logPrefix is built from placementKey, the card subtitle and loadMode after super(card)
        // has run, so it reads whatever values the parent constructor left in those fields.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getSubtitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadMode
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void swapLoaders(AdLoader willBeUsedAdLoader, AdLoader expiredAdLoader) {
        // Each public method here times its own body and prints the elapsed milliseconds only when
        // they exceed the fixed threshold it compares against.
        final long startTime = System.currentTimeMillis();
        if (expiredAdLoader != null) {
            // The expired loader is detached from whichever chain currently holds it, which may
            // not be this controller's queue.
            if (expiredAdLoader.getChain() != null) {
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                expiredAdLoader.getChain().removeLoaderWithLog(expiredAdLoader);
            }
            // An active loader is left as it is; only an inactive one is handed back to putLoader
            // under requestId.
            if (!expiredAdLoader.isActive()) {
                putLoader(requestId, expiredAdLoader);
            }
        }
        // An inactive loader that is about to be used is removed, registered under requestId, and
        // then placed at the front, so the next peekLoader returns it.
        if (!willBeUsedAdLoader.isActive()) {
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(willBeUsedAdLoader);
            putLoader(requestId, willBeUsedAdLoader);
            moveToFront(willBeUsedAdLoader);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835757L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        final long startTime = System.currentTimeMillis();
        AdLoader top = peekLoader();
        if (top == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835757L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (top.isActive() || top.isBusy() || top.isBidding()) {
            // A head counts as expired if either its own flag or AdLoaderEntry says so.
            if (top.isExpired() || AdLoaderEntry.isLoaderExpired(top)) {
                // The successor is polled with the head's bidding flag, and the method then
                // recurses on the new head. For example, expired bidding head A with
                // pollLoader(true) returning a fresh active B removes A, moves B to the front, and
                // the recursive call returns true. A run of expired heads is drained one per
                // recursion level.
                AdLoader next = pollLoader(top.isBidding());
                if (next != null) {
                    AppLogger.infoAndFile(logTag, logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getLoaderName(), enabled);
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(top);
                    moveToFront(next);
                    boolean supported = isSupported();
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835757L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return supported;
                } else {
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835757L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835757L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835757L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    @Override
    public void showAd(Activity activity, int scene) {
        final long startTime = System.currentTimeMillis();
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        AdLoader top = peekLoader();
        // With an empty queue, the top candidate from AdLoaderSelector becomes the head and loaded
        // is set to true. An empty array leaves top null and leads to the 500/509 branch below.
        if (top == null) {
            AdLoader[] tempLoaders = AdLoaderSelector.selectTopTwoLoaders(placementKey, adRequest, null, true, false);
            if (tempLoaders.length > 0) {
                top = tempLoaders[0];
            }
            if (top != null) {
                loaded = true;
                moveToFront(top);
            } else {
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // second is read after any moveToFront above. It serves as the replacement for an expired
        // head and as the comparison target outside parallel mode.
        AdLoader second = loaders.size() > 0 ? loaders.get(0) : null;
        if (top != null) {
            // The controller is bound before any branch, so callbacks from top route here even if
            // it is later replaced.
            top.bindController(this);
            AppLogger.infoAndFile(logTag, logPrefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            boolean loaderExpired = top.isExpired();
            boolean entryExpired = AdLoaderEntry.isLoaderExpired(top);
            if (loaderExpired || entryExpired) {
                String message = loaderExpired ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.infoAndFile(logTag, logPrefix
                        + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + top.getLoaderName(), enabled);
                // An existing second is reused. Otherwise the expired head is removed and the
                // queue is queried for another loader with the head's bidding flag.
                if (second != null) {
                    AppLogger.infoAndFile(logTag, logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + second.getLoaderName(), enabled);
                } else {
                    removeLoaderWithLog(top);
                    second = queryLoader(top.isBidding(), true);
                    // If the query hands back the same expired loader, it is discarded so the
                    // recursive showAd below cannot loop on it.
                    if (second == top) {
                        second = null;
                    }
                    if (second != null) {
                        AppLogger.infoAndFile(logTag, logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + second.getLoaderName(), enabled);
                    }
                }
                if (second != null) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The expired head is recorded and removed before the successor goes to the
                    // front. The recursive showAd then re-runs every check on the new head.
                    recordAndRemove(top, false);
                    moveToFront(second);
                    showAd(activity, scene);
                } else {
                    AppLogger.infoAndFile(logTag, logPrefix +
                            StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    // With no successor, the head is marked failed with the expiry message, and a
                    // 503 is sent.
                    top.markFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    AdSlotInfo error = new AdSlotInfo(503, message);
                    sendMessage(error);
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835757L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.debug(logTag, logPrefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + top.getLoaderName());
            // The cache flag is computed once and drives both findMatchingLoader and
            // getLoaderArray.
            boolean isBelowCheck = AdLoaderCache.isCached(top);
            AdLoader livingLoader = null;
            if (!parallel) {
                // A negative comparison means second ranks ahead: second is taken out of the list,
                // moved to the front, and becomes top.
                if (compareLoaders(top, second) < 0) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(second);
                    moveToFront(second);
                    top = second;
                }
                // A matching loader replaces top for this show. If top is inactive, it is
                // re-registered under requestId and dispatchLoad starts loading it again, so the
                // queue is refilled.
                livingLoader = findMatchingLoader(top, isBelowCheck);
                if (livingLoader != null) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(top);
                    moveToFront(livingLoader);
                    if (!top.isActive()) {
                        putLoader(requestId, top);
                        getRequest().dispatchLoad(requestId);
                    }
                    AppLogger.debug(logTag, logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + livingLoader.getLoaderId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + top.getLoaderId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // With no match, a top still within its valid time ends the show. loaded is
                    // cleared, event 1 is reported, top is either reloaded or released, and
                    // eventSink receives -500. A top outside its valid time is shown itself.
                    boolean isValid = AdLoaderCache.isWithinValidTime(top);
                    if (isValid) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loaded = false;
                        EventReporter2.sendEvent(top.getReportParams(), 1);
                        if (!top.isActive()) {
                            putLoader(requestId, top);
                            getRequest().dispatchLoad(requestId);
                        } else {
                            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            top.release();
                        }
                        if (eventSink != null) {
                            eventSink.onError(
                                    new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751835757L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        livingLoader = top;
                    }
                }
            } else {
                // parallel mode: the first entry is the loader to show, the second its fallback
                AdLoader[] tempLoaders = getLoaderArray(top, isBelowCheck);
                AdLoader topRst = tempLoaders[0];
                livingLoader = topRst;
                AdLoader minRst = tempLoaders[1];
                if (topRst != null) {
                    // top is released first when active, so the following isActive check sees its
                    // state after release.
                    if (top.isActive()) {
                        top.release();
                    }
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(top);
                    moveToFront(topRst);
                    if (!top.isActive()) {
                        putLoader(requestId, top);
                        getRequest().dispatchLoad(requestId);
                    }
                    // Event 1 is reported only while the replaced head is still within its valid
                    // time.
                    boolean isValid = AdLoaderCache.isWithinValidTime(top);
                    if (isValid) {
                        EventReporter2.sendEvent(top.getReportParams(), 1);
                    }
                    AppLogger.debug(logTag, logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + topRst.getLoaderId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + top.getLoaderId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // When getLoaderArray gives no pick, the same abort rules apply as outside
                    // parallel mode.
                    boolean isValid = AdLoaderCache.isWithinValidTime(top);
                    if (isValid) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loaded = false;
                        EventReporter2.sendEvent(top.getReportParams(), 1);
                        if (!top.isActive()) {
                            putLoader(requestId, top);
                            getRequest().dispatchLoad(requestId);
                        } else {
                            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            top.release();
                        }
                        if (eventSink != null) {
                            eventSink.onError(
                                    new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751835757L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        livingLoader = top;
                    }
                }
                // When the bid check passes, showWithFallback gets the chosen loader, the original
                // head and minRst. The same check on the next condition then also lets the show
                // path below run.
                if (adRequest != null && !adRequest.isBelowBidLimit(null, livingLoader)) {
                    AdLoadHelper2.showWithFallback(livingLoader, top, minRst);
                }
            }
            // If adRequest is null or livingLoader is below the bid limit, nothing is shown and
            // only a load event is sent. Otherwise a new loader is created from livingLoader with
            // this controller's context, request, policy, slot and sink, bound here, and shown.
            if (adRequest != null && !adRequest.isBelowBidLimit(null, livingLoader)) {
                AdLoader showLoader = livingLoader.createLoader(context, getRequest(), loadPolicy, slotId, eventSink);
                showLoader.bindController(this);
                showLoader.showAd(activity, scene);
            } else {
                sendLoadEvent(livingLoader);
            }
        } else {
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            loaded = false;
            int code;
            String message;
            // Code 509 is used when the request has expired for slotId; any other empty case sends
            // 500.
            if (getRequest().isExpired(slotId)) {
                code = 509;
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                code = 500;
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdSlotInfo error = new AdSlotInfo(code, message);
            sendMessage(error);
        }
        // Every path that does not return early ends here, including the error branch and the tail
        // of each recursive call.
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835757L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
