/*
 * Picks one of four StageHandler implementations from the loader's stage flags and gives each the
 * same controller and slot id. Each handler's load follows the same steps. It reads a key string
 * from the controller and logs the loader's name and id with that key. It then takes a store from
 * LoaderCache, sets the session category from the store's describeKey, reports status 3 with the
 * loader id, hands the loader to the store under the key, and sets the category again. The four
 * differ only in the controller getter, the LoaderCache factory and the store method they use.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdHandlerFactory {
    /**
     * The flags are tested in a fixed order: fourth, then second, then third. A loader that
     * reports several flags gets the first match, so one reporting both isSecondStage and
     * isFourthStage yields a FourthStageHandler. A loader with none of the three flags falls back
     * to FirstStageHandler. loader must be non-null because its methods are called directly.
     */
    public static StageHandler createHandler(@NonNull AdLoader loader,
                                             AdLoadController2 cfg,
                                             String slotId) {
        long longString = System.currentTimeMillis();
        StageHandler stageHandler;
        if (loader.isFourthStage()) {
            stageHandler = new FourthStageHandler(cfg, slotId);
        } else if (loader.isSecondStage()) {
            stageHandler = new SecondStageHandler(cfg, slotId);
        } else if (loader.isThirdStage()) {
            stageHandler = new ThirdStageHandler(cfg, slotId);
        } else {
            stageHandler = new FirstStageHandler(cfg, slotId);
        }
        long longString1 = System.currentTimeMillis() - longString;
        if (longString1 > 1713751835799L)
            System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return stageHandler;
    }

    /**
     * Handles loaders that match no other stage flag. It keys them by config.getCurrentSource()
     * and hands them to the LoaderManager from defaultSinkFactory through track.
     */
    public static final class FirstStageHandler implements StageHandler {
        private final AdLoadController2 config;
        private final String slotId;

        public FirstStageHandler(AdLoadController2 cfg, String slotId) {
            this.config = cfg;
            this.slotId = slotId;
        }

        @Override
        public void load(SessionState ctx, AdLoader loader) {
            long longString = System.currentTimeMillis();
            // The key is read once per load call, and that same string is used for the log line,
            // the status report and the store call.
            String desc = config.getCurrentSource();

            AppLogger.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    desc);

            LoaderManager manager = LoaderCache.defaultSinkFactory();
            // The category is set before the report and set again after track. The report
            // therefore sees the description from before the loader was handed over, and the
            // session ends with whatever describeKey returns afterwards.
            ctx.setCategory(manager.describeKey(desc));
            // The literal 3 is passed unchanged by all four stage handlers.
            EventReporter2.reportStatus(ctx, desc, 3, loader.getLoaderId());
            manager.track(desc, loader);
            ctx.setCategory(manager.describeKey(desc));
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835798L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Second-stage handler: the key comes from getStatusText, and the loader goes to the
     * AdLoaderManager2 from defaultCounterFactory through releaseAdLoader.
     */
    public static final class SecondStageHandler implements StageHandler {
        private final AdLoadController2 config;
        private final String slotId;

        public SecondStageHandler(AdLoadController2 cfg, String slotId) {
            this.config = cfg;
            this.slotId = slotId;
        }

        @Override
        public void load(SessionState ctx, AdLoader loader) {
            long longString = System.currentTimeMillis();
            String desc = config.getStatusText();

            AppLogger.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    desc);
            AdLoaderManager2 counter = LoaderCache.defaultCounterFactory();
            ctx.setCategory(counter.describeKey(desc));
            EventReporter2.reportStatus(ctx, desc, 3, loader.getLoaderId());
            counter.releaseAdLoader(desc, loader);
            ctx.setCategory(counter.describeKey(desc));
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835798L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Third-stage handler: the key comes from getLoadState, and the loader is registered with the
     * AdLoaderRegistry4 from defaultConfigFactory.
     */
    public static final class ThirdStageHandler implements StageHandler {
        private final AdLoadController2 config;
        private final String slotId;

        public ThirdStageHandler(AdLoadController2 cfg, String slotId) {
            this.slotId = slotId;
            this.config = cfg;
        }

        @Override
        public void load(SessionState ctx, AdLoader loader) {
            long longString = System.currentTimeMillis();
            String desc = config.getLoadState();

            AppLogger.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    desc);
            AdLoaderRegistry4 registry = LoaderCache.defaultConfigFactory();
            ctx.setCategory(registry.describeKey(desc));
            EventReporter2.reportStatus(ctx, desc, 3, loader.getLoaderId());
            registry.registerLoader(desc, loader);
            ctx.setCategory(registry.describeKey(desc));
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835798L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fourth-stage handler: the key comes from getRequestCount, and the loader is passed to the
     * AdLoaderRegistry3 from defaultRecordFactory through register.
     */
    public static final class FourthStageHandler implements StageHandler {
        private final AdLoadController2 config;
        private final String slotId;

        public FourthStageHandler(AdLoadController2 cfg, String slotId) {
            this.slotId = slotId;
            this.config = cfg;
        }

        @Override
        public void load(SessionState ctx, AdLoader loader) {
            long longString = System.currentTimeMillis();
            final String desc = config.getRequestCount();

            AppLogger.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    desc);
            AdLoaderRegistry3 registry = LoaderCache.defaultRecordFactory();
            ctx.setCategory(registry.describeKey(desc));
            EventReporter2.reportStatus(ctx, desc, 3, loader.getLoaderId());
            registry.register(desc, loader);
            ctx.setCategory(registry.describeKey(desc));
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835798L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
