/*
 * Wraps a waterfall ad controller for one ad position that is driven by a PositionConfigBean. The
 * constructor stores the controller as parentLoader and sets positionId. It gives the same string
 * to loaderPool as its scene, then builds an AdWaterfallLoader as listener from this, the config
 * and shouldPreload(). setPositionConfig updates both the field and the loader, so config changes
 * should go through it rather than through the field. Each method reads the clock before and after
 * its work, and prints the gap only when it exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Abstract base for ad positions with config-driven loader management */
public abstract class AbstractPositionAd extends WaterfallAdController {

    /**
     * Computed once per instance, after the superclass constructor has run, so it uses
     * placementKey as that constructor left it; later changes to placementKey do not change the
     * tag.
     */
    public final String logTag3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey;

    public Card parentLoader;

    public PositionConfigBean positionConfig;

    public AbstractPositionAd(Card controller, PositionConfigBean positionConfig) {
        super(controller, positionConfig);
        // positionId and s receive the same value here, so at construction the pool's scene
        // matches the position id.
        String s = positionId = StringDecoder.decode(new byte[]{}, new byte[]{});
        parentLoader = controller;
        loaderPool.setScene(s);
        // shouldPreload() is a virtual call made during construction, so a subclass override runs
        // before that subclass's own fields are initialized.
        listener = new AdWaterfallLoader(this, positionConfig, controller, shouldPreload());
    }


    @Override
    public String getLogTag() {
        long l = System.currentTimeMillis();
        String logTag3 = this.logTag3;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835744L)
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return logTag3;
    }

    public void setPositionConfig(PositionConfigBean config) {
        long l = System.currentTimeMillis();
        positionConfig = config;
        listener.setPositionConfig(config);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835744L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public boolean hasLoaders() {
        long l = System.currentTimeMillis();
        // The constructor never assigns this class's positionConfig field, so this returns true
        // until setPositionConfig supplies a non-empty config.
        boolean flag = positionConfig == null || positionConfig.isEmpty();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835744L)
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return flag;
    }

    public void setExpireTime(long expireTime) {
        long l = System.currentTimeMillis();
        // Forwards to the stats reporter looked up for the inherited adRequest; this class keeps
        // no expire time of its own.
        AdLoadController2.getStatsReporter(adRequest).setExpireTime(expireTime);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835744L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRelease() {
        long l = System.currentTimeMillis();
        super.onRelease();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835744L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
