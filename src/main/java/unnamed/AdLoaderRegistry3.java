package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderRegistry3 extends AdDispatcher {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    void clear(String sceneId);

    AdLoader[] getAllLoaders(String sceneId, @Nullable AdLoader loader, boolean requireSucceed);

    int countLoaders(String sceneId, boolean requireSucceed);

    void register(String sceneId, AdLoader loader);

    void unregister(String sceneId, AdLoader loader);

    AdLoader getLoader(String sceneId, boolean requireSucceed);

    AdLoader findLoader(String sceneId);

    AdLoader obtainLoader(String sceneId, @Nullable AdLoader loader, boolean forceCreate, boolean requireSucceed);

    boolean hasLoader(String sceneId);
}
