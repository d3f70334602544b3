/*
 * Builds a ResponseProcessor from a component holder and construction parameters. It takes the
 * cache store, pool and resolver from the holder, reads the name, checks the VALID entry, and
 * passes an enabled flag that defaults to false when ENABLED is absent.
 */
package unnamed;

public class ResponseProcessorFactory implements ObjectFactory {
    @Override
    public Object create(final ComponentHolder context, final ConstructionParams params) {
        MarkdownTheme resourceResolver = context.getCacheStore();
        final String name = (String) ProcessorKeys.NAME.get(params);
        final WorkerPool threadPool = context.getPool();
        final BoundsProvider uriHandler = context.getResolver();
        Validity.check(ProcessorKeys.VALID.lookup(params));
        final ProcessorConfig config = new ProcessorConfig(name, threadPool, uriHandler, null);
        Boolean enabled = (Boolean) ProcessorKeys.ENABLED.getOrDefault(params, Boolean.FALSE);
        return new ResponseProcessor(resourceResolver, config, 0, enabled.booleanValue());
    }
}
