/*
 * Bundles seven collaborators, fixed after construction, that are built through the nested
 * Builder. build takes the cache store and executor as arguments and fills every other still-null
 * dependency with a default. The constructor then copies each field out of the builder through the
 * builder's static getters. Builder offers a setter only for pool. Clock, logger, decoder and
 * resolver therefore keep their defaults unless the builder's public fields are assigned directly
 * before build.
 */
package unnamed;

public class ComponentHolder2 {
    public final ResourcePool pool;
    public final StringTransformer decoder;
    public final BoundsProvider resolver;
    public final ViewLabelListener logger;
    public final TaskExecutor executor;
    public final ClockSource clock;
    public final MarkdownTheme cacheStore;

    /**
     * Reads the builder's fields as they are at call time. When reached through build, pool,
     * clock, logger, decoder and resolver are already non-null, while cacheStore and executor are
     * whatever build received.
     */
    public ComponentHolder2(ComponentHolder2.Builder builder) {
        this.cacheStore = ComponentHolder2.Builder.getCacheStore(builder);
        this.pool = ComponentHolder2.Builder.getPool(builder);
        this.clock = ComponentHolder2.Builder.getClock(builder);
        this.logger = ComponentHolder2.Builder.getLogger(builder);
        this.decoder = ComponentHolder2.Builder.getDecoder(builder);
        this.resolver = ComponentHolder2.Builder.getResolver(builder);
        this.executor = ComponentHolder2.Builder.getExecutor(builder);
    }

    public ResourcePool getPool() {
        return this.pool;
    }

    public StringTransformer getDecoder() {
        return this.decoder;
    }

    public BoundsProvider getResolver() {
        return this.resolver;
    }

    public ViewLabelListener getLogger() {
        return this.logger;
    }

    public TaskExecutor getExecutor() {
        return this.executor;
    }

    public ClockSource getClock() {
        return this.clock;
    }

    public MarkdownTheme getCacheStore() {
        return this.cacheStore;
    }

    public static class Builder {
        public ResourcePool pool;
        public MarkdownTheme cacheStore;
        public StringTransformer decoder;
        public BoundsProvider resolver;
        public ViewLabelListener logger;
        public TaskExecutor executor;
        public ClockSource clock;

        public ComponentHolder2.Builder setPool(ResourcePool pool) {
            this.pool = pool;
            return this;
        }

        /**
         * cacheStore and executor are stored as given, with no null check, and overwrite earlier
         * builder values. The other five only receive defaults while still null, so values
         * assigned beforehand win.
         */
        public ComponentHolder2 build(MarkdownTheme cacheStore, TaskExecutor executor) {
            this.cacheStore = cacheStore;
            this.executor = executor;
            if (this.pool == null) {
                this.pool = ResourcePool.createDefault();
            }

            if (this.clock == null) {
                this.clock = new DefaultClockSource();
            }

            if (this.logger == null) {
                this.logger = new DefaultViewLabelListener();
            }

            if (this.decoder == null) {
                this.decoder = StringTransformer.identity();
            }

            if (this.resolver == null) {
                this.resolver = new DefaultBoundsProvider();
            }

            return new ComponentHolder2(this);
        }

        /**
         * These static accessors let the outer constructor read each builder field, one per field.
         */
        public static MarkdownTheme getCacheStore(ComponentHolder2.Builder builder) {
            return builder.cacheStore;
        }

        public static ResourcePool getPool(ComponentHolder2.Builder builder) {
            return builder.pool;
        }

        public static ClockSource getClock(ComponentHolder2.Builder builder) {
            return builder.clock;
        }

        public static ViewLabelListener getLogger(ComponentHolder2.Builder builder) {
            return builder.logger;
        }

        public static StringTransformer getDecoder(ComponentHolder2.Builder builder) {
            return builder.decoder;
        }

        public static BoundsProvider getResolver(ComponentHolder2.Builder builder) {
            return builder.resolver;
        }

        public static TaskExecutor getExecutor(ComponentHolder2.Builder builder) {
            return builder.executor;
        }
    }
}
