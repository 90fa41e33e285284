/*
 * Holds ad source ID configurations in a single shared instance, keyed by ad source ID.
 * loadConfigs creates the instance on first use and replaces its map with what
 * PositionConfigCache.loadAdSourceConfigs returns, and reloadConfigs and clearConfigs both lead
 * back to it. getInstance throws until loadConfigs, reloadConfigs or clearConfigs has run once, so
 * one of them must be called first. getConfigMap and getAdSourceConfig read whatever map the last
 * load installed.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/** 广告源ID配置管理类。 负责加载和提供广告源ID配置。 使用单例保存配置，并提供了重新加载配置的方法。 */
public class AdSourceConfigManager {

  /** 日志标签 */
  public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  /** 单例实例 */
  private static AdSourceConfigManager instance;

  /** 配置存储 Map<AdSourceId, ConfigValue> */
  private Map<String, AdSourceIDConfig> configMap = new HashMap<>();

  /** 私有构造函数，防止外部直接实例化。 实例在 loadConfigs() 中创建，通过 getInstance() 获取。 */
  private AdSourceConfigManager() {}

  /**
   * 获取单例实例。 如果实例尚未通过 loadConfigs() 创建，则抛出 IllegalStateException。
   *
   * @return AdSourceConfigManager实例
   */
  public static AdSourceConfigManager getInstance() {
    long aMillis = System.currentTimeMillis();

    // The instance exists only after a load call, so calling this earlier fails at once instead of
    // returning an empty manager.
    if (instance == null) {
      IllegalStateException illegalStateException =
          new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      long bMillis = System.currentTimeMillis() - aMillis;
      if (bMillis > 1713751835728L) {
        System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      throw illegalStateException;
    }
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835728L) {
      System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return instance;
  }

  /**
   * 加载渠道配置,已废弃
   *
   * @param context 上下文
   */
  @Deprecated
  public static void loadConfigs(Context context) {
    long aMillis = System.currentTimeMillis();

    if (instance == null) {
      instance = new AdSourceConfigManager();
    }
    // The map reference is swapped, not merged, so entries from an earlier load that the new load
    // lacks are gone. The context argument is not used, which is why reloadConfigs can pass null.
    instance.configMap = PositionConfigCache.loadAdSourceConfigs();
    AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.configMap.toString());
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835728L) {
      System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 清空配置 删除当前的配置数据，并调用 reloadConfigs() 重新加载配置。
   */
  public static void clearConfigs() {
    long aMillis = System.currentTimeMillis();
    if (instance != null) {
      // Clearing in place empties the old map that earlier getConfigMap callers may still hold,
      // before reloadConfigs installs a new one. If no instance exists yet, the reload creates it.
      instance.configMap.clear();
    }
    reloadConfigs();
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835728L) {
      System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 重新加载配置
   */
  public static void reloadConfigs() {
    long aMillis = System.currentTimeMillis();
    loadConfigs(null);
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835728L) {
      System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取配置Map
   *
   * @return 配置Map
   */
  public Map<String, AdSourceIDConfig> getConfigMap() {
    long aMillis = System.currentTimeMillis();
    // The fallback empty map is not stored, so entries put into it are lost. Otherwise the live
    // internal map is returned, and changes to it affect later lookups.
    if (configMap == null) {
      HashMap<String, AdSourceIDConfig> aMap = new HashMap<>();
      long bMillis = System.currentTimeMillis() - aMillis;
      if (bMillis > 1713751835728L) {
        System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return aMap;
    }
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835728L) {
      System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return configMap;
  }

  /**
   * 获取广告配置
   *
   * @param adsourceId 广告源ID
   * @return 配置项
   */
  public AdSourceIDConfig getAdSourceConfig(String adsourceId) {
    long aMillis = System.currentTimeMillis();
    if (configMap == null) {
      long bMillis = System.currentTimeMillis() - aMillis;
      if (bMillis > 1713751835728L) {
        System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    // A missing key and a key mapped to null both give null, so callers cannot tell the two apart.
    if (!configMap.containsKey(adsourceId)) {
      long bMillis = System.currentTimeMillis() - aMillis;
      if (bMillis > 1713751835728L) {
        System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    AdSourceIDConfig adSourceIDConfig = configMap.get(adsourceId);
    long bMillis = System.currentTimeMillis() - aMillis;
    if (bMillis > 1713751835728L) {
      System.out.println(bMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adSourceIDConfig;
  }
}
