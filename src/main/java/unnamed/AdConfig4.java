/*
 * Holds the settings for one ad request: a slot name, a placement id, a request id, caching,
 * auto-refresh and mute flags, and an AdLoader. Instances come from the nested Builder. A caller
 * starts a builder with forSlot, sets values through chained setters, and then calls build. build
 * creates the object with the private constructor and fills each field through the public static
 * setters, which write straight into a given instance and return the value written. After
 * building, the getters read the fields back, while prependSlotName and the static setters can
 * still change an existing instance, so a built config is not fixed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdConfig4 {

    /**
     * Set from the builder's slot name; it is the only field that prependSlotName rewrites in
     * place.
     */
    private String slotName;
    private String placementId;
    private String requestId;
    private boolean cacheable;
    private boolean autoRefresh;
    private boolean muted;
    /**
     * Holds the same AdLoader reference the builder was given; build copies the reference, not the
     * loader, so both point to one object.
     */
    private AdLoader loader;

    /**
     * Collects values before an AdConfig4 exists. Any field left unset keeps Java's default, which
     * is null for the strings and the loader and false for the three flags, and build passes those
     * defaults on unchanged.
     */
    public final static class Builder {

        /**
         * 当前广告位
         */
        private String slotName;

        /**
         * 是否自动刷新
         */
        private boolean autoRefresh;

        /**
         * 是否缓存广告
         */
        private boolean cacheable;

        private String placementId;

        /**
         * 广告加载器
         */
        private AdLoader loader;

        /**
         * 请求编号
         */
        private String requestId;

        /**
         * 静音开关
         */
        private boolean muted;

        /**
         * Private, so code outside the class gets a builder through forSlot; the slot name given
         * here can still be replaced later with setSlotName.
         */
        private Builder(String slotName) {
            this.slotName = slotName;
        }

        /**
         * Like every setter in the builder, it stores the value and returns this so calls can be
         * chained, e.g. forSlot("home").setMuted(true).setAutoRefresh(false).build().
         */
        public Builder setAutoRefresh(boolean autoRefresh) {
            long start = System.currentTimeMillis();
            this.autoRefresh = autoRefresh;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRequestId(final String requestId) {
            long start = System.currentTimeMillis();
            this.requestId = requestId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a new AdConfig4 from the builder's current values, so one builder can
         * produce several configs. Changing the builder afterwards does not touch configs already
         * built, except through a loader object they share.
         */
        public AdConfig4 build() {
            long start = System.currentTimeMillis();
            AdConfig4 config = new AdConfig4();
            // Writes go through the outer class's static setters; their return values are ignored
            // here.
            AdConfig4.setSlotName(config, slotName);
            AdConfig4.setPlacementId(config, placementId);
            AdConfig4.setRequestId(config, requestId);
            AdConfig4.setLoader(config, loader);
            AdConfig4.setCacheable(config, cacheable);
            AdConfig4.setAutoRefresh(config, autoRefresh);
            AdConfig4.setMuted(config, muted);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

        public Builder setCacheable(boolean cacheable) {
            long start = System.currentTimeMillis();
            this.cacheable = cacheable;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Overwrites the name passed to forSlot; the last value set before build is the one used.
         */
        public Builder setSlotName(String slotName) {
            long start = System.currentTimeMillis();
            this.slotName = slotName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPlacementId(String placementId) {
            long start = System.currentTimeMillis();
            this.placementId = placementId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLoader(AdLoader loader) {
            long start = System.currentTimeMillis();
            this.loader = loader;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Static entry point that starts a chain with the slot name already set and every other
         * value at its default.
         */
        public static Builder forSlot(String slotName) {
            long start = System.currentTimeMillis();
            Builder builder = new Builder(slotName);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public Builder setMuted(boolean muted) {
            long start = System.currentTimeMillis();
            this.muted = muted;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * The getters only read the stored field and never compute a fallback, so an unset placement
     * id comes back as null.
     */
    public String getPlacementId() {
        long start = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public boolean isMuted() {
        long start = System.currentTimeMillis();
        boolean muted = this.muted;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return muted;
    }

    public boolean isAutoRefresh() {
        long start = System.currentTimeMillis();
        boolean autoRefresh = this.autoRefresh;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoRefresh;
    }

    /**
     * Returns false unless the builder or setCacheable stored true.
     */
    public boolean isCacheable() {
        long start = System.currentTimeMillis();
        boolean cacheable = this.cacheable;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheable;
    }

    public AdLoader getLoader() {
        long start = System.currentTimeMillis();
        AdLoader loader = this.loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public String getSlotName() {
        long start = System.currentTimeMillis();
        String slotName = this.slotName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    /**
     * Puts the argument in front of the current name by string concatenation, e.g. "top_" + "home"
     * gives "top_home". Java turns null into the text "null" when concatenating, so a null
     * argument gives "nullhome" and a null current name gives "top_null". Calling it twice stacks
     * the prefixes.
     */
    public void prependSlotName(String slotName) {
        long start = System.currentTimeMillis();
        this.slotName = slotName + this.slotName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null unless a request id was given to the builder or written through setRequestId.
     */
    public String getRequestId() {
        long start = System.currentTimeMillis();
        String requestId = this.requestId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Private, so within this file only Builder.build creates instances.
     */
    private AdConfig4() {
    }

    /**
     * Public and static, and it takes the target instance as a parameter, so code outside the
     * builder can also overwrite a built config. It returns the value it wrote, not the previous
     * one. A null config makes the field write throw NullPointerException.
     */
    public static String setSlotName(AdConfig4 config, String slotName) {
        long start = System.currentTimeMillis();
        config.slotName = slotName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    public static String setPlacementId(AdConfig4 config, String placementId) {
        long start = System.currentTimeMillis();
        config.placementId = placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String setRequestId(AdConfig4 config, String requestId) {
        long start = System.currentTimeMillis();
        config.requestId = requestId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Stores the reference as given, without copying the loader.
     */
    public static AdLoader setLoader(AdConfig4 config, AdLoader loader) {
        long start = System.currentTimeMillis();
        config.loader = loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Returns the flag just written, so the call can be used as an expression.
     */
    public static boolean setCacheable(AdConfig4 config, boolean cacheable) {
        long start = System.currentTimeMillis();
        config.cacheable = cacheable;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheable;
    }

    public static boolean setAutoRefresh(AdConfig4 config, boolean autoRefresh) {
        long start = System.currentTimeMillis();
        config.autoRefresh = autoRefresh;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoRefresh;
    }

    /**
     * The last of the static setters that build calls; the order of those calls does not matter
     * because each writes a separate field.
     */
    public static boolean setMuted(AdConfig4 config, boolean muted) {
        long start = System.currentTimeMillis();
        config.muted = muted;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return muted;
    }
}
