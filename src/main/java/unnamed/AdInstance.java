package unnamed;

import android.app.Activity;

/**
 * 应用侧的一个广告位实例（由 ComponentManager 的广告服务按 AdRequestBuilder 创建，实现为 BaseAdController 子类）。
 */
public interface AdInstance {
    void setAdListener(AdListener2 listener);
    void addListener(AdListener2 listener);
    void load();
    void preload();
    void show(Activity activity);
    boolean isLoaded();
    boolean isReady();
    void start();
    void pause();
    void resume();
    void refresh();
    AdInfo3 getAdInfo();
    void destroy();
    void release();
    void close();
    AdRequestBuilder getAdParam();
    /** hooks before load and before show (DualAdLoader), and the page's exposure/click reports (FeedAdManager); nothing to do by default */
    default void prepare() {}
    default void prepareShow() {}
    default void notifyExposed() {}
    default void notifyClicked() {}
}
