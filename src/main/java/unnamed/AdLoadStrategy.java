package unnamed;

/**
 * 广告加载链的执行策略（并发、竞价、自动）。
 */
public interface AdLoadStrategy {

    /** 开始加载 */
    void onStart();

    /** 加载链全部就绪后出价/收尾 */
    void startBidding();

    /** 检查是否继续加载 */
    boolean checkReady();

    /** 重新加载任务 */
    Runnable getRetryTask();

    /** 加载链全部结束且无可用广告时分发结果 */
    void dispatchResult();

    /** 重新检查加载器可用性 */
    void refreshAvailability();
}
