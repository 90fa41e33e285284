/*
 * Named loader channel whose capacity setMaxSize changes; add reports its outcome as a boolean.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 限定并发数的加载器通道。
 */
public interface LoaderPool {

    int size();

    void remove(AdLoader loader, boolean removeDuplicate);

    boolean add(AdLoader loader);

    void setMaxSize(int size);

    String getChannelName();
}
