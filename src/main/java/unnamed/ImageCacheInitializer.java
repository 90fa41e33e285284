/*
 * Configures the shared ImageLoader singleton with a disk cache, a cache-file naming rule and a
 * downloader, and hands out one image-options object. The disk cache is rooted at
 * StorageConstants.StoragePaths.dataDir. Cache file names keep the image's original last path
 * segment when it passes an extension check. Download I/O failures become a null stream instead of
 * an exception. Every method records its start time and prints the elapsed milliseconds only when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片缓存初始化器
 * 统一管理图片缓存配置
 */
public class ImageCacheInitializer {
    
    // 图片配置选项 - 启用内存和磁盘缓存
    private static final ImageOptions config = new ImageOptions.Builder()
            .setCacheInMemory(true)      // 启用内存缓存
            .setCacheOnDisk(true)        // 启用磁盘缓存
            .build();

    /**
     * 初始化图片缓存
     * @param context 应用上下文
     */
    public static void initCache(Context context) {
        // The loader is initialized before FileUtils2.createFileInDir runs on the data directory,
        // so the directory step happens last. The timing check at the end covers both steps.
        long start = System.currentTimeMillis();
        // 配置图片加载器
        ImageLoader.getInstance().init(
            new ImageLoaderConfig.Builder(context)
                .setDiskCache(
                    new DiskCache(
                        new File(StorageConstants.StoragePaths.dataDir), // 使用统一管理的存储路径
                        null,
                        new HashCodeFileNameGenerator() {
                            // Builds the cache file name from the URI in one of four ways. A null
                            // or empty URI gets a fixed decoded string. A URI with no last path
                            // segment, or whose segment fails the extension check, gets the hashed
                            // name plus a suffix. Any other URI gets the hashed name, a separator
                            // and the original segment.
                            @Override
                            public String generate(String imageUri) {
                                long start = System.currentTimeMillis();
                                // 处理空URI情况
                                if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                                    String result = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    // Elapsed time is printed only above the fixed threshold;
                                    // otherwise the result is returned silently.
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1713751835498L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return result;
                                }
                                
                                // 从URI中获取最后一段路径
                                Uri fileUri = Uri.parse(imageUri);
                                String fileName = fileUri.getLastPathSegment();
                                
                                // 无法获取文件名时，只追加固定后缀
                                if (fileName == null) {
                                    // With no segment available, the name is the parent's hash of
                                    // the full URI plus the decoded suffix.
                                    String result = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1713751835498L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return result;
                                }
                                
                                // The original name is appended only when
                                // FileUtils2.getExtensionOrSelf returns something non-null that
                                // differs from the segment. For example, if it returns "images"
                                // unchanged for the segment "images", the name falls back to hash
                                // plus suffix.
                                String extension = FileUtils2.getExtensionOrSelf(fileName);
                                if (extension == null || extension.equals(fileName)) {
                                    String result = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1713751835498L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return result;
                                }
                                
                                // 生成带原文件名的缓存文件名
                                String result = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName;
                                long elapsed = System.currentTimeMillis() - start;
                                if (elapsed > 1713751835498L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }
                        }
                    )
                )
                .setDownloader(
                    new ImageDownloader(context) {
                        @Override
                        public InputStream getStream(String imageUri, Object extra) throws IOException {
                            // Delegates to the parent downloader and times the call.
                            long start = System.currentTimeMillis();
                            InputStream stream;
                            // 下载失败时返回 null
                            try {
                                // Only IOException is caught and turned into a null return, so
                                // callers must handle a null stream. Runtime exceptions from the
                                // parent still propagate.
                                stream = super.getStream(imageUri, extra);
                            } catch (IOException e) {
                                long elapsed = System.currentTimeMillis() - start;
                                if (elapsed > 1713751835498L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return null;
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1713751835498L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return stream;
                        }
                    }
                )
                .build()
        );

        // 确保数据目录存在
        FileUtils2.createFileInDir(StorageConstants.StoragePaths.dataDir);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 检查是否已获得所需的两项权限
     * @return 是否有权限
     */
    private static boolean hasRequiredPermissions() {
        // Both permissions must be granted. Because && short-circuits, the second check is skipped
        // when the first is denied. Both checks use the context from AppContext2.getContext().
        long start = System.currentTimeMillis();
        boolean granted = ContextCompat.checkSelfPermission(
            AppContext2.getContext(), 
            StringDecoder.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED 
        && ContextCompat.checkSelfPermission(
            AppContext2.getContext(), 
            StringDecoder.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return granted;
    }
    
    /**
     * 获取当前配置的图片选项
     * @return 图片配置选项
     */
    public static ImageOptions getConfig() {
        long start = System.currentTimeMillis();
        // Returns the same static instance on every call. It is built once at class initialization
        // with memory and disk caching enabled.
        ImageOptions options = config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return options;
    }
}
