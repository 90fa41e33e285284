package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 缓存助手类 这是一个工具类，用于初始化和管理缓存实例。 它提供了获取缓存实例的方法。
 * 最大缓存大小为512M，文件名由 UrlFileNameGenerator 生成。
 *
 * <p>使用方式：
 *
 * <pre>
 * // 获取缓存实例
 * FileNameResolver cache = CacheHelper.getCache(context);
 * </pre>
 *
 * @see FileNameResolver
 * @see FileUtils
 */
public class CacheHelper {

  /**
   * FileNameResolver 缓存实例，首次使用时创建，之后复用。
   */
  private static FileNameResolver cache;

  /**
   * 私有构造函数，防止外部实例化。 可以通过 CacheHelper.getCache() 获取缓存实例。
   */
  private CacheHelper() {}

  /**
   * 获取缓存实例
   *
   * @param context 应用程序或Activity上下文
   * @return FileNameResolver 缓存实例
   */
  public static FileNameResolver getCache(Context context) {
    if (cache == null) {
      cache = createCache(context);
    }
    return cache;
  }

  /**
   * 检查给定URL的内容是否已在缓存中。
   *
   * @param context 应用程序或Activity上下文
   * @param url 要检查的URL
   * @return 如果URL对应的两个缓存文件都存在则返回true，否则返回false
   */
  public static boolean isUrlCached(Context context, String url) {
    getCache(context); // 确保缓存已初始化
    File dataFile = cache.getDataFile(url);
    File indexFile = cache.getIndexFile(url);
    return FileUtils2.fileExists(dataFile.getAbsolutePath())
        && FileUtils2.fileExists(indexFile.getAbsolutePath());
  }

  /**
   * 检查缓存目录是否可用。
   *
   * @param context 应用程序或Activity上下文
   * @return 如果缓存目录可用则返回true，否则返回false
   */
  public static boolean isCacheDirectoryReady(Context context) {
    getCache(context); // 确保缓存已初始化
    return FileUtils2.fileExists(cache.getCacheDir().getAbsolutePath());
  }

  /**
   * 创建 FileNameResolver 缓存实例
   *
   * @param context 应用程序或Activity上下文
   * @return FileNameResolver 缓存实例
   */
  private static FileNameResolver createCache(Context context) {
    return new FileNameResolver.Builder(context)
        // 使用按URL文件名命名的策略
        .fileNameGenerator(new UrlFileNameGenerator())
        .maxCacheSize(1024 * 1024 * 512) // 512M
        .build();
  }

  /**
   * 按URL命名的文件命名策略。
   * 取URL最后一段路径中的文件名和扩展名（去掉查询参数）组成缓存文件名。
   */
  public static class UrlFileNameGenerator implements FileNameGenerator {

    private final static int FIXED_LENGTH = 4;

    /**
     * 获取不含扩展名的文件名。 会先去掉URL中的查询参数。
     * 如果最后一段路径中没有扩展名则返回空字符串。
     *
     * @param url 要处理的URL
     * @return 提取的文件名
     */
    private String getFileBaseName(String url) {
      int k = url.lastIndexOf('?');
      String str = "";
      try {
        url = (k == -1 ? url : url.substring(0, k));
        // 去掉查询参数后再查找，避免参数中的 '.' 或 '/' 干扰
        int i = url.lastIndexOf('.');
        int j = url.lastIndexOf('/');
        if (i != -1 && i > j) {
          str = url.substring(j + 1, i);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return str;
    }

    private String getFileExtension(String url) {
      int k = url.lastIndexOf('?');
      String str = "";
      try {
        url = (k == -1 ? url : url.substring(0, k));
        // 去掉查询参数后再查找，避免参数中的 '.' 或 '/' 干扰
        int i = url.lastIndexOf('.');
        int j = url.lastIndexOf('/');
        if (i != -1 && i > j) {
          str = url.substring(i + 1, url.length());
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return str;
    }

    /**
     * 生成缓存文件名 这个方法会根据提取的文件名和扩展名生成最终的缓存文件名。
     *
     * @param url 要处理的URL
     * @return 生成的缓存文件名
     */
    @Override
    public String generate(String url) {
      String ext = this.getFileExtension(url);
      String base = this.getFileBaseName(url);
      return TextUtils.isEmpty(ext) ? base : base + StringDecoder.decode(new byte[]{}, new byte[]{}) + ext;
    }
  }
}
