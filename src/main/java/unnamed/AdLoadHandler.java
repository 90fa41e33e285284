/*
 * Drives ad loading through a shared AdLoadController4. Each method reads or sets the controller's
 * public flags and calls its loading methods, so the controller holds all the state. The common
 * branch is the controller's preloadEnabled flag: when true, work goes to loadInBackground, and
 * when false, to postLoadTask. getRetryTask wraps doLoad in a Runnable. checkReady and
 * refreshAvailability both end in dispatchResult, and onStart can begin a background load once.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载处理器
 * 负责具体的广告加载逻辑实现和回调处理
 */
public class AdLoadHandler implements AdLoadStrategy {
    /**
     * Every flag this class reads or writes lives on this controller, so changes made here are
     * seen by anything else holding the same controller.
     */
    private final AdLoadController4 controller;

    public AdLoadHandler(AdLoadController4 controller) {
        this.controller = controller;
    }

    /**
     * 执行实际的加载操作
     * 根据后台/前台模式选择不同的加载策略
     */
    private void doLoad() {
        // Runs only when the Runnable from getRetryTask is executed. Unlike dispatchResult, it
        // records whether a loader exists before continuing. In background mode, loaded becomes
        // true when findBestLoader returns a loader; in foreground mode, it becomes true when
        // hasLoader reports one.
        long startTime = System.currentTimeMillis();
        controller.biddingEnabled = true;
        AppLogger.infoAndFile(controller.logTag, controller.logPrefix + StringDecoder.decode(
            new byte[] {},
            new byte[] {}) + controller.debugLog, controller.enabled);
            
        if (controller.preloadEnabled) {
            // 后台模式：查找最佳加载器后加载
            AdLoader bestLoader = controller.findBestLoader();
            // loaded is set before loadInBackground runs. A null best loader leaves it false, but
            // the background load still starts.
            controller.loaded = bestLoader != null;
            controller.loadInBackground();
        } else {
            // 前台模式：检查是否有加载器后执行后续任务
            controller.loaded = controller.hasLoader();
            controller.postLoadTask();
        }
        
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835769L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        }
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // The started flag makes this a one-shot: once set, later calls skip the load. If all
        // loaders are already ready, nothing happens and started stays false, so a later call can
        // still start a load.
        if (!controller.started && !controller.allLoadersReady()) {
            controller.started = true;
            AppLogger.debug(controller.logTag, controller.logPrefix + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
            controller.loadInBackground();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835769L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        }
    }

    @Override
    public void startBidding() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835769L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        }
    }

    @Override
    public boolean checkReady() {
        long startTime = System.currentTimeMillis();
        // With a delegate present, only its onRelease runs and canRetry and attached keep their
        // values; without one, both flags are set to true.
        if (controller.delegate != null) {
            controller.delegate.onRelease();
        } else {
            controller.canRetry = true;
            controller.attached = true;
        }
        // The return value is inverted relative to readiness. True means the loaders are not all
        // ready yet. False means they were, and the result has already been dispatched before
        // returning.
        if (controller.allLoadersReady()) {
            dispatchResult();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835769L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835769L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        }
        return true;
    }

    @Override
    public Runnable getRetryTask() {
        long startTime = System.currentTimeMillis();
        // The lambda defers doLoad, so nothing loads until the caller runs the returned task; each
        // run repeats the whole of doLoad.
        Runnable task = () -> {
            doLoad();
        };
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835769L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        }
        return task;
    }

    @Override
    public void dispatchResult() {
        long startTime = System.currentTimeMillis();
        // loaded is cleared before dispatching, so an earlier load cannot leave it true. The same
        // preloadEnabled branch used in doLoad then picks the path.
        controller.loaded = false;
        if (controller.preloadEnabled) {
            controller.loadInBackground();
        } else {
            controller.postLoadTask();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835769L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        }
    }

    @Override
    public void refreshAvailability() {
        long startTime = System.currentTimeMillis();
        // Loaders are cleared first so dispatchResult runs against an emptied set.
        controller.clearLoaders(true);
        dispatchResult();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835769L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        }
    }
}
