/*
 * Manages a chain of ad loaders for one placement. It attaches a first loader and records load
 * results in the loaded flag. At show time it picks a usable loader from the chain, drops loaders
 * that are still loading or expired, and then shows a copy of a loader or reports an error code.
 * Results enter through onLoad and onBeforeLoad, and both pass them to doLoad; onRelease replays
 * the head loader through the same path. showAd and isSupported reorder the chain with the
 * inherited peekLoader, pollLoader, moveToFront and removeLoaderWithLog. showAd only looks at the
 * chain once doLoad has set loaded to true, and the destroyed flag stops doLoad and onRelease from
 * acting.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器的链表
 */
public class AdLoaderFactory extends AdLoaderChain {

    //region 构造

    public AdLoaderFactory(Card context) {
        // super(context) runs first, so the inherited placementKey and loadMode read below hold
        // whatever AdLoaderChain's constructor gave them.
        super(context);
        String defaultState = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The network part of the prefix is chosen once, here, from
        // NetworkStateChecker.isNetworkAvailable(); a later change in connectivity does not alter
        // logPrefix.
        String logTagState = NetworkStateChecker.isNetworkAvailable() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : defaultState;
        // logPrefix joins placementKey, the card subtitle, loadMode and the network state; every
        // AppLogger call in this class starts its message with it, which is how lines for
        // different placements are told apart under the shared logTag.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTagState + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Builds a factory for the card and attaches loader through setLoader; no load is started here
     * and the loaded flag is not touched.
     */
    public static AdLoaderFactory createAndLoad(Card context, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoaderFactory factory = new AdLoaderFactory(context);
        factory.setLoader(loader);
        long elapsedTime = System.currentTimeMillis() - startTime;
        // The same timing pattern appears in every method: the milliseconds since startTime are
        // printed only when they exceed a fixed threshold, and it never affects the method's
        // result.
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    /**
     * 处理广告加载结果
     */
    private void doLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Once the chain is destroyed, a late result is dropped: loaded keeps its value and no
        // listener is notified.
        if (destroyed) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835758L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Success is read from loader.loadSucceeded at the moment of the call, and the loaded flag
        // mirrors it for later showAd and getLoader calls.
        if (loader.loadSucceeded) {
            loaded = true;
            // The current head of the chain, which need not be the loader that just finished, is
            // logged with its source type, id and eCPM; with an empty chain an empty string is
            // logged in its place.
            AdLoader otherLoader = peekLoader();
            String otherLoaderInfo = (otherLoader != null) ? StringDecoder.decode(new byte[]{}, new byte[]{}) + otherLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + otherLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + otherLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId(), enabled);
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + otherLoaderInfo, enabled);
            // loaded is assigned before notifyLoaded is posted through
            // ThreadHelper.postToMainThread, so a listener that reads it sees the new value.
            ThreadHelper.postToMainThread(() -> notifyLoaded());
        } else {
            // A failed result clears loaded, so a later showAd reports code -500 through
            // sendMessage and does not examine the chain.
            loaded = false;
            ThreadHelper.postToMainThread(() -> notifyFailed());
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tells eventSink the load failed; with no sink registered the failure goes nowhere.
     */
    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        if (eventSink != null) {
            eventSink.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs and tells eventSink an ad is ready; it sets nothing itself, since doLoad has already
     * set loaded.
     */
    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        if (eventSink != null) {
            eventSink.onAdLoaded();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新加载广告加载器
     */

    private void reloadCurrent() {
        // Replays the head loader through onBeforeLoad, which ignores a null firstLoader and
        // otherwise ends in doLoad.
        long startTime = System.currentTimeMillis();
        onBeforeLoad(firstLoader);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes loader both ends of the chain, so firstLoader and lastLoader refer to the same object.
     */
    private void setLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.firstLoader = loader;
        this.lastLoader = loader;
        // A loader whose owner is null or is not an AdLoaderFactory is detached with
        // removeLoaderWithLog and then claimed with setOwner(this); a loader already owned by any
        // AdLoaderFactory, including a different instance, keeps that owner.
        if (loader.getOwner() == null || !(loader.getOwner() instanceof AdLoaderFactory)) {
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(loader);
            // Both ends are assigned again after removeLoaderWithLog, so they refer to loader when
            // setLoader returns, whatever the removal did to them.
            this.firstLoader = loader;
            this.lastLoader = loader;
            loader.setOwner(this);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //endregion

    //region override

    @Override
    public void onFallback() {
        // No fallback handling is done here; the body only runs the timing check.
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No action on ready; the body only runs the timing check.
     */
    @Override
    public void onReady() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the head can be shown now and discards stale heads on the way. A head that
     * came from cache, was preloaded or is high priority counts as stale if it is loading or
     * AdLoaderEntry.isLoaderExpired holds. It is then removed, pollLoader supplies a replacement
     * of the same priority, and the check runs again. Example: a cached head that is still
     * loading, where pollLoader returns a loader that is neither loading nor expired: the head is
     * removed, the other moves to the front, and the recursive call returns true. An empty chain
     * gives false.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        //清除过期的加载器
        AdLoader loader = peekLoader();
        if (loader != null) {
            // A head with none of the three flags is accepted without looking at loading or
            // expiry.
            if ((loader.isFromCache() || loader.isPreloaded() || loader.isHighPriority()) &&
                    (loader.isLoading() || AdLoaderEntry.isLoaderExpired(loader))) {
                AdLoader next = pollLoader(loader.isHighPriority());
                if (next != null) {
                    AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceId(), enabled);
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(loader);
                    moveToFront(next);
                    // Each recursion level removes one loader, and recursion stops once a head
                    // passes or pollLoader returns null.
                    boolean isSupported = isSupported();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1713751835758L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return isSupported;
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713751835758L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A stale head with no replacement is left in the chain, but the chain is reported
                // as unsupported.
                return false;
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835758L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Picks a loader to show, then either shows a copy of it or reports an error through eventSink
     * or sendMessage. Codes used: -500 when nothing has loaded, or when no other loader is found
     * and the head is within AdLoaderCache.isWithinValidTime; 509 for an empty chain; 506 for an
     * empty or exhausted chain while the request is paused; 503 when the head is loading or
     * expired and has no replacement.
     */
    @Override
    public void showAd(Activity activity, int containerId) {
        // 记录方法开始执行时的系统时间
        long startTime = System.currentTimeMillis();
        // 记录日志
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

        // 如果广告已加载
        if (loaded) {
            // 获取当前加载的广告加载器
            AdLoader currentLoader = peekLoader();
            // 如果当前广告加载器为空
            if (currentLoader == null) {
                // 如果请求不为空且暂停，返回错误信息
                if (getRequest() != null && getRequest().isPaused()) {
                    // The paused-request error needs a sink; with a paused request but no
                    // eventSink, control falls through to the 509 message below.
                    if (eventSink != null) {
                        eventSink.onError(new AdSlotInfo(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // 记录方法结束执行的系统时间和方法执行时间
                        long endTime = System.currentTimeMillis();
                        long executionTime = endTime - startTime;
                        if (executionTime > 1713751835758L) {
                            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                // 记录日志
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                sendMessage(new AdSlotInfo(509, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 记录方法结束执行的系统时间和方法执行时间
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1713751835758L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 更新广告加载器
            currentLoader.setOwner(this);
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            // 获取广告加载器是否正在加载和是否过期
            boolean isLoading = currentLoader.isLoading();
            // Expiry uses AdLoaderEntry.isLoaderExpired as in isSupported, but here it is applied
            // to every head, not only cached, preloaded or high-priority ones.
            boolean isExpired = AdLoaderEntry.isLoaderExpired(currentLoader);
            // 如果正在加载或已经过期
            if (isLoading || isExpired) {
                // 记录日志
                String reason = isLoading ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.infoAndFile(logTag, logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId(), enabled);
                // The stale head is removed before queryLoader runs; if queryLoader hands back
                // that same object, it is treated as no replacement, so showAd does not start over
                // on the loader it just dropped.
                removeLoaderWithLog(currentLoader);
                // 寻找下一个广告加载器
                AdLoader nextLoader = queryLoader(currentLoader.isHighPriority(), true);
                if (nextLoader == currentLoader) {
                    nextLoader = null;
                }
                if (nextLoader != null) {
                    // 记录日志
                    AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceId(), enabled);
                    // 更新广告加载器
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The stale head is passed to recordAndRemove with false, and the replacement
                    // becomes the head. showAd then starts over, so the loading and expiry checks
                    // repeat for each replacement in turn.
                    recordAndRemove(currentLoader, false);
                    moveToFront(nextLoader);
                    showAd(activity, containerId);
                } else {
                    // 记录日志
                    AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    // With no replacement, a paused request with a sink takes precedence and gets
                    // 506. Otherwise the head's fail reason carries the loading-or-expired reason,
                    // and 503 is sent with that same reason text.
                    if (getRequest() != null && getRequest().isPaused() && eventSink != null) {
                        currentLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        eventSink.onError(new AdSlotInfo(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // 记录方法结束执行的系统时间和方法执行时间
                        long endTime = System.currentTimeMillis();
                        long executionTime = endTime - startTime;
                        if (executionTime > 1713751835758L) {
                            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    currentLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    sendMessage(new AdSlotInfo(503, reason));
                }
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1713751835758L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId());
                // Whether AdLoaderCache holds the head is passed on to findMatchingLoader or
                // getLoaderArray as isRequest.
                boolean isRequest = AdLoaderCache.isCached(currentLoader);
                AdLoader nextCurrentLoader;

                // There are two ways to find a loader to show in place of the head. Without
                // preloading, findMatchingLoader returns one candidate. With preloading,
                // getLoaderArray returns a pair whose second entry is used only by
                // AdLoadHelper2.showWithFallback.
                if (!preloadEnabled) {
                    // A found match replaces the head. A head not taken from cache is stored under
                    // requestId with putLoader, and the request dispatches a load for that id; a
                    // cached head is only removed from the chain.
                    nextCurrentLoader = findMatchingLoader(currentLoader, isRequest);
                    if (nextCurrentLoader != null) {
                        // 移除当前广告加载器
                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        removeLoaderWithLog(currentLoader);
                        moveToFront(nextCurrentLoader);
                        if (!currentLoader.isFromCache()) {
                            putLoader(requestId, currentLoader);
                            getRequest().dispatchLoad(requestId);
                        }
                        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextCurrentLoader.getBidInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getBidInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    } else {
                        // 检查当前广告加载器是否仍在有效期内
                        if (AdLoaderCache.isWithinValidTime(currentLoader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // 记录日志
                            AppLogger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (currentLoader.isFromCache()) {
                                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                currentLoader.removeFromCache();
                            }
                            // Before failing, a cached head is dropped from the cache and
                            // AdEventTracker.sendEvent is called with the head's position and 1.
                            // loaded is then reset, so a further showAd reports -500 until doLoad
                            // sets it again.
                            AdEventTracker.sendEvent(currentLoader.getPositionId(), 1);
                            // 设置加载完成标志位为false
                            loaded = false;
                            if (eventSink != null) {
                                eventSink.onError(new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            long executionTime = System.currentTimeMillis() - startTime;
                            if (executionTime > 1713751835758L) {
                                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // When no match exists and the head is outside its valid time, the head
                        // itself is shown.
                        nextCurrentLoader = currentLoader;
                    }
                } else {
                    // result[0] is checked for null and, when present, replaces the head;
                    // result[1] is used only in the showWithFallback call.
                    AdLoader[] result = getLoaderArray(currentLoader, isRequest);
                    nextCurrentLoader = result[0];
                    AdLoader requestLoader = result[1];
                    if (nextCurrentLoader != null) {
                        // In this branch a cached head leaves the cache before the chain is
                        // rearranged, and the tracker event is sent only while the head is still
                        // within its valid time.
                        if (currentLoader.isFromCache()) {
                            currentLoader.removeFromCache();
                        }
                        // 移除当前广告加载器
                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        removeLoaderWithLog(currentLoader);
                        moveToFront(nextCurrentLoader);
                        if (!currentLoader.isFromCache()) {
                            putLoader(requestId, currentLoader);
                            getRequest().dispatchLoad(requestId);
                        }
                        if (AdLoaderCache.isWithinValidTime(currentLoader)) {
                            AdEventTracker.sendEvent(currentLoader.getPositionId(), 1);
                        }
                        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextCurrentLoader.getBidInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getBidInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    } else {
                        // 检查当前广告加载器是否仍在有效期内
                        if (AdLoaderCache.isWithinValidTime(currentLoader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // 记录日志
                            AppLogger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (currentLoader.isFromCache()) {
                                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                currentLoader.removeFromCache();
                            }
                            AdEventTracker.sendEvent(currentLoader.getPositionId(), 1);
                            // 设置加载完成标志位为false
                            loaded = false;
                            if (eventSink != null) {
                                eventSink.onError(new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            long executionTime = System.currentTimeMillis() - startTime;
                            if (executionTime > 1713751835758L) {
                                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // As without preloading, no match and no valid time means the head itself
                        // is used.
                        nextCurrentLoader = currentLoader;
                    }

                    // showWithFallback receives the chosen loader, the original head and
                    // result[1], under the same bid-limit test that guards the show below.
                    if (adRequest != null && !adRequest.isBelowBidLimit(null, nextCurrentLoader)) {
                        AdLoadHelper2.showWithFallback(nextCurrentLoader, currentLoader, requestLoader);
                    }

                }

                // A show needs a non-null adRequest and a chosen loader that is not below the bid
                // limit (the first argument passed is null); otherwise sendLoadEvent reports the
                // chosen loader instead.
                if (adRequest != null && !adRequest.isBelowBidLimit(null, nextCurrentLoader)) {
                    // The chosen loader is not shown directly: copy builds a new loader from this
                    // chain's context, request, loadPolicy, slotId and eventSink, and
                    // setOwner(this) is called on the copy before it is shown.
                    AdLoader loaderEntry = nextCurrentLoader.copy(context, getRequest(), loadPolicy, slotId, eventSink);
                    loaderEntry.setOwner(this);
                    loaderEntry.show(activity, containerId);
                } else {
                    sendLoadEvent(nextCurrentLoader);
                }
            }
        } else {
            // 广告未加载，返回错误
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            // Without a successful load the chain is not examined; -500 is reported through
            // sendMessage.
            sendMessage(new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // 记录方法结束执行的系统时间和方法执行时间
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835758L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns null while loaded is false. With a first loader, it returns
     * firstLoader.getSucceedLoader() whatever removeAfterGet is. Without one, false returns null;
     * true takes pollLoader(false), moves that loader to the front and returns the head, or
     * returns null when the poll finds nothing.
     */
    @Override
    public AdLoader getLoader(boolean removeAfterGet) {
        long startTime = System.currentTimeMillis();
        if (loaded) {
            if (firstLoader != null) {
                AdLoader result = firstLoader.getSucceedLoader();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713751835758L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            if (!removeAfterGet) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713751835758L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            AdLoader next = pollLoader(false);
            if (next != null) {
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceId(), enabled);
                moveToFront(next);
                // The result is read back with peekLoader after moveToFront, so the caller gets
                // the head as moveToFront left it.
                AdLoader builder = peekLoader();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713751835758L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Ignores a null loader; otherwise logs the source name and id and passes the loader to
     * doLoad. reloadCurrent also enters here, with firstLoader.
     */
    @Override
    public void onBeforeLoad(AdLoader currentLoader) {
        long startTime = System.currentTimeMillis();
        if (currentLoader == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835758L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        doLoad(currentLoader);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like onBeforeLoad without the null guard: currentLoader is dereferenced at once for
     * logging, so passing null throws NullPointerException.
     */
    @Override
    public void onLoad(AdLoader currentLoader) {
        long startTime = System.currentTimeMillis();
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        doLoad(currentLoader);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replays the head loader through ThreadHelper.runOrPostToMain and reloadCurrent, and does
     * nothing once the chain is destroyed. firstLoader is read for logging before that, so it must
     * be non-null here even though reloadCurrent tolerates null.
     */
    @Override
    public void onRelease() {
        long startTime = System.currentTimeMillis();
        if (destroyed) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835758L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceId());
        // If the chain is destroyed between scheduling and running reloadCurrent, doLoad's own
        // destroyed check drops the result.
        ThreadHelper.runOrPostToMain(this::reloadCurrent, false);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835758L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    //endregion

}
