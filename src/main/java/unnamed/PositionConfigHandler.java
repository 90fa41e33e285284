/*
 * Turns the result of a position config load into a single callback on an
 * AbstractPositionCallback. A successful load with at least one item posts the first item's ad ID
 * to onAdIdReceived. An empty result or onError goes through dispatchResult, which posts either
 * the fallback ID set by setAdId or the error. Callbacks are posted through
 * ThreadHelper.postToMainThread, and nothing is posted when the listener is null. The tag is read
 * at logging time and the fallback ID when the posted task runs, so setTag and setAdId must come
 * before those points.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置处理器，用于处理广告位配置的加载结果，并把广告ID或错误分发给 AbstractPositionCallback。
 * 配置加载成功时取第一条配置的广告ID回调；加载失败时记录日志、上报错误并分发结果。
 * 回调通过 ThreadHelper 投递执行。
 */
public final class PositionConfigHandler implements AdLoadListener {

  private final AbstractPositionCallback listener;
  private final String logPrefix;
  /**
   * Fallback ID delivered instead of an error. It is not consulted on the success path.
   */
  private String adId;
  /**
   * Stays null until setTag runs, and every AppLogger call uses it as given.
   */
  private String logTag;

  public PositionConfigHandler(String logPrefix, AbstractPositionCallback listener) {
    this.logPrefix = logPrefix;
    this.listener = listener;
  }

  /**
   * 配置加载成功时调用此方法，解析配置并获取广告ID。
   *
   * @param config 广告位配置对象，包含广告配置列表。
   *               如果配置为空或没有广告配置，则以错误码 -1 分发结果。
   *               否则取第一条配置的广告ID，通过 listener 的 onAdIdReceived 方法通知调用者。
   */
  @Override
  public void onSuccess(PositionConfigBean config) {
    long aMillis = System.currentTimeMillis();
    // A null config, a null item list and an empty item list are all handled as error -1. That
    // error still yields the fallback ID if one was set.
    if (config == null || config.getAdConfig() == null || config.getAdConfig().isEmpty()) {
      AppLogger.error(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
      dispatchResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      long bMillis = System.currentTimeMillis() - aMillis;
      if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
      return;
    }
    AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    PositionConfigBean.PositionConfigItem cfg = config.getAdConfig().get(0);
    // This local shadows the adId field, so the first item's ID is sent as is, even when null or
    // empty, and the fallback is ignored.
    String adId = cfg.getAdId();
    // 使用 Handler 确保在主线程运行
    if (listener != null) {
      ThreadHelper.postToMainThread(() -> {
        long bMillis = System.currentTimeMillis();
        listener.onAdIdReceived(adId);
        long cMillis = System.currentTimeMillis() - bMillis;
        if (cMillis > 1713751835734L){ System.out.println(cMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
      });
    }
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
  }

  public void setTag(String logTag) {
    long aMillis = System.currentTimeMillis();
    this.logTag = logTag;
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
  }

  @Override
  public void onError(int error_code, String errorMsg) {
    long aMillis = System.currentTimeMillis();
    AppLogger.error(logTag, logPrefix + errorMsg);
    // Every load error is reported with the prefix and message before the listener hears of it.
    // The two middle arguments are left empty.
    AnalyticsReporter2.getInstance(AppCore.getApplicationContext())
            .reportEventDetailed(
                    3, logPrefix, "", "", errorMsg);
    dispatchResult(error_code, errorMsg);
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
  }

  /**
   * 设置广告ID。
   * 分发结果时如果已设置广告ID，则回调该ID而不是错误。
   */
  public void setAdId(String adId) {
    long aMillis = System.currentTimeMillis();
    this.adId = adId;
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
  }

  /**
   * 分发结果到 listener。
   * 如果没有设置广告ID，则调用 onError 方法，并传递错误代码和消息；否则调用 onAdIdReceived 方法。
   * 回调通过 ThreadHelper 投递执行；listener 为空时不做任何处理。
   */
  private void dispatchResult(int error_code, String errorMsg) {
    long aMillis = System.currentTimeMillis();
    if (listener == null) {
      long bMillis = System.currentTimeMillis() - aMillis;
      if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
      return;
    }

    ThreadHelper.postToMainThread(() -> {
      long cMillis = System.currentTimeMillis();
      // The field is read when the posted task runs, not when it was posted, so a setAdId call in
      // between still changes the outcome. TextUtils.isEmpty treats a null ID and an empty ID
      // alike.
      if (TextUtils.isEmpty(adId)) {
        listener.onError(error_code, errorMsg);
      } else {
        listener.onAdIdReceived(adId);
      }
      long dMillis = System.currentTimeMillis() - cMillis;
      if (dMillis > 1713751835735L){ System.out.println(dMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    });
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
  }

  /**
   * 抽象回调，禁止外部重写 onSuccess，由 PositionConfigHandler 在内部处理并分发结果。
   * 外部需实现 onAdIdReceived 获取广告ID，可重写 onError 处理错误。
   */
  public abstract static class AbstractPositionCallback implements AdLoadListener {
    /**
     * Final and empty, so subclasses never see the raw config. The handler delivers only the
     * extracted ID, through onAdIdReceived.
     */
    @Override
    @Deprecated
    public final void onSuccess(PositionConfigBean config) {
      long aMillis = System.currentTimeMillis();
      long bMillis = System.currentTimeMillis() - aMillis;
      if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    public abstract void onAdIdReceived(String uniId);

    /**
     * The default does nothing, so an error or empty config goes unnoticed unless a subclass
     * overrides this.
     */
    @Override
    public void onError(int error_code, String errorMsg) {
      long aMillis = System.currentTimeMillis();
      long bMillis = System.currentTimeMillis() - aMillis;
      if (bMillis > 1713751835735L){ System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
  }
}
