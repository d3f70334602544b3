/*
 * Glide model loader for URL models that applies a configurable timeout. Factory shares one
 * ModelCache across every loader it builds. buildLoadData passes each model through that cache and
 * then pairs it with a TimeoutDataFetcher. The timeout is read from the request options under
 * timeoutOption, which defaults to 2500.
 */
package unnamed;

public class TimeoutModelLoader implements ModelLoader2 {
    public static final LoaderOption timeoutOption;
    public final ModelCache cache;

    static {
        // The default of 2500 applies when the request options do not set this option; the value
        // is handed to the fetcher unchanged.
        timeoutOption = LoaderOption.withDefault("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    }

    public TimeoutModelLoader(ModelCache modelCache) {
        this.cache = modelCache;
    }

    @Override
    public boolean canHandle(Object model) {
        return handles((GlideUrlModel) model);
    }

    @Override
    public ModelLoader2.LoadData createLoadData(Object model, int width, int height, Options2 options) {
        return buildLoadData((GlideUrlModel) model, width, height, options);
    }

    public ModelLoader2.LoadData buildLoadData(GlideUrlModel glideUrlModel, int width, int height, Options2 options) {
        ModelCache modelCache = this.cache;
        if (modelCache != null) {
            // The cache is keyed by the model with width and height fixed at 0, so equal URLs
            // resolve to one shared instance whatever size is requested.
            GlideUrlModel cachedModel = (GlideUrlModel) modelCache.get(glideUrlModel, 0, 0);
            if (cachedModel == null) {
                this.cache.put(glideUrlModel, 0, 0, glideUrlModel);
            } else {
                glideUrlModel = cachedModel;
            }
        }
        int timeout = (Integer) options.get(TimeoutModelLoader.timeoutOption);
        return new ModelLoader2.LoadData(glideUrlModel, new TimeoutDataFetcher(glideUrlModel, timeout));
    }

    public boolean handles(GlideUrlModel glideUrlModel) {
        // Accepts every model it is given.
        return true;
    }

    public static class Factory implements ModelLoaderFactory {
        public final ModelCache cache;

        public Factory() {
            // One cache is created per factory and shared by all the loaders it builds.
            this.cache = new ModelCache(500L);
        }

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader2 build(ModelLoaderRegistry registry) {
            return new TimeoutModelLoader(this.cache);
        }
    }
}
