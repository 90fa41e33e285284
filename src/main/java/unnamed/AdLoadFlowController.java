package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告加载基类，实现广告加载流程
 */
public abstract class AdLoadFlowController extends AdLoaderChain implements Observer {
    private AdLoader adLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 广告请求参数配置
    private AdCallback loadConfig;
    @Override
    public void onRelease() {
        long currentTimeMillis;
        long currentTimeMillis4;
        long currentTimeMillis5 = System.currentTimeMillis();
        this.loaders.clear();
        if (!this.loadConfig.shouldLoad()) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis5;
        } else {
            AdLoader adLoader = this.firstLoader;
            AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.preloadEnabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 依次启动链上的每个加载器
            while (adLoader != null) {
                String iIiil1 = adLoader.isSuccess() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adLoader.isFail() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adLoader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.infoAndFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + iIiil1 + StringDecoder.decode(new byte[]{}, new byte[]{}), this.logFileEnabled);
                adLoader.load();
                getRequest().incrementAttempts(this.slotId);
                adLoader = adLoader.getNextLoader();
            }
            this.mainHandler.postDelayed(this.loadConfig.getTimeoutRunnable(), this.lastUpdateTime);
            new AdLoadScheduler.AdLoadTask(this.adRequest).onLoadTimeout();
            currentTimeMillis4 = System.currentTimeMillis();
            currentTimeMillis = currentTimeMillis4 - currentTimeMillis5;
        }
        if (currentTimeMillis > 1713751835737L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable observable, Object obj) {
        long currentTimeMillis;
        long currentTimeMillis2;
        long currentTimeMillis3 = System.currentTimeMillis();
        if (!(obj instanceof AdSlotConfig)) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis3;
        } else {
            AdSlotConfig adSlotConfig = (AdSlotConfig) obj;
            String str = adSlotConfig.slotId;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                AppLogger.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (this.preloadEnabled) {
                    loadInBackground();
                } else {
                    postLoadTask();
                }
                onFallback();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                AdListener adListener = adSlotConfig.config;
                appendSourceLog(adListener);
                setAdSource(adListener);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                AppLogger.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotConfig.weight);
                ThreadHelper.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        handleEvent(adSlotConfig);
                    }
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                AppLogger.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (this.preloadEnabled) {
                    loadInBackground();
                } else {
                    postLoadTask();
                }
            }
            currentTimeMillis2 = System.currentTimeMillis();
            currentTimeMillis = currentTimeMillis2 - currentTimeMillis3;
        }
        if (currentTimeMillis > 1713751835738L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更换广告平台加载源
     *
     * @param adListener 广告平台对象
     */
    public abstract void swapLoaders(AdLoader adListener, AdLoader adListenner);
}
