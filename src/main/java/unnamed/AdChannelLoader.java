/*
 * Loader pool tied to one channel name: size, add, remove and setMaxSize pass straight to
 * AdLoaderPool, and getChannelName returns the name given at construction. Each override wraps its
 * work in an elapsed-time check that prints only when the measured span exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 渠道广告加载池
 */
public class AdChannelLoader extends AdLoaderPool {

    /**
     * Set once in the constructor and returned as is by getChannelName; a null name is not
     * rejected.
     */
    private final String channelName;

    public AdChannelLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int size() {
        // The timer starts before the delegate call, so the measured span covers super.size().
        long startTime = System.currentTimeMillis();
        int size = super.size();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835801L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    @Override
    public void remove(AdLoader baseAdLoader, boolean destroy) {
        long startTime = System.currentTimeMillis();
        // The destroy flag is passed through unchanged; its effect is decided by AdLoaderPool.
        super.remove(baseAdLoader, destroy);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835801L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835801L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelName;
    }

    @Override
    public boolean add(AdLoader baseAdLoader) {
        long startTime = System.currentTimeMillis();
        // Returns the pool's own answer on whether the loader was taken in.
        boolean added = super.add(baseAdLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835801L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return added;
    }

    @Override
    public void setMaxSize(int maxSize) {
        long startTime = System.currentTimeMillis();
        // No bounds check here; any maxSize value goes to the pool as given.
        super.setMaxSize(maxSize);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835801L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
