/*
 * Lazily creates one process-wide repository around a GlobalConfigRequester built with the
 * application context. Two methods fetch configuration, and both report through a BidCallback.
 * loadConfig hands the requester's AdConfig7 result straight to onSuccess. loadParsedConfig
 * receives a raw object and parses its string form into AdConfig7 with fastjson. In both, a
 * failure reaches the callback only as the error's message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/**
 * 广告配置仓库类，用于加载广告配置信息。包含单例模式实现和双重检查锁定机制来确保线程安全。
 */
public class ConfigRepository {
    private static final String EMPTY_VALUE = "";
    /**
     * volatile is what makes the double-checked locking below work, since other threads see a
     * fully built instance.
     */
    private static volatile ConfigRepository instance;

    private final GlobalConfigRequester client;

    private ConfigRepository(Context context) {
        // The singleton lives as long as the process, so it holds the application context rather
        // than an activity that could otherwise never be released.
        Context appContext = context.getApplicationContext();
        client = new GlobalConfigRequester(appContext);
    }

    /**
     * 获取配置信息的单例实例。
     */
    public static ConfigRepository getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building one. Only the first caller's context is
        // used; later contexts are ignored.
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository(context);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835607L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return instance;
    }

    public void loadConfig(BidCallback<AdConfig7> callback) {
        long startTime = System.currentTimeMillis();
        client.fetchGlobalConfig(callback::onSuccess, (error) -> {
            long callStart = System.currentTimeMillis();
            // Only the message is passed on, and it may be null for an exception created without
            // one.
            callback.onFailure(error.getMessage());
            long callEnd = System.currentTimeMillis();
            if (callEnd - callStart > 1713751835607L) {
                System.out.println((callEnd - callStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835607L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * 加载配置信息，并将其转换为AdConfig对象，通过回调函数传递加载结果或失败原因。
     */
    public void loadParsedConfig(BidCallback<AdConfig7> callback) {
        long startTime = System.currentTimeMillis();
        client.postConfigJson(obj -> {
                    long callStart = System.currentTimeMillis();
                    // The raw result is turned to a string and parsed again, so its toString must
                    // give JSON that fastjson can map onto AdConfig7.
                    AdConfig7 config = JSON.parseObject(obj.toString(), AdConfig7.class);
                    callback.onSuccess(config);
                    long callEnd = System.currentTimeMillis();
                    if (callEnd - callStart > 1713751835607L) {
                        System.out.println((callEnd - callStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                },

                e -> {
                    long callStart = System.currentTimeMillis();
                    callback.onFailure(e.getMessage());
                    long callEnd = System.currentTimeMillis();
                    if (callEnd - callStart > 1713751835607L) {
                        System.out.println((callEnd - callStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                }
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835607L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }
}
