package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载注册器接口
 */
public interface AdLoaderRegistry4 extends AdDispatcher {

    String defaultTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    AdLoader[] getLoaders(String adType, @Nullable AdLoader defaultHandler, boolean create);

    AdLoader getLoader(String adType, @Nullable AdLoader defaultHandler, boolean create);

    void registerLoader(String adType, AdLoader handler);

    boolean isLoaderEnabled(String adType, boolean enable);

    AdLoader getCachedLoader(String adType);

    int getPriority(String adType, boolean highPriority);

    AdLoader findLoader(String adType);

    void removeLoader(String adType);

    void setLoader(String adType, AdLoader handler);
}
