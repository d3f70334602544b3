/*
 * Shared singleton whose invoke builds a new f34 with the same fixed arguments on every call.
 */
package unnamed;

public final class DefaultFactory
        extends a14
        implements c03 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public DefaultFactory() {
        super(0);
    }

    @Override
    public final f34 invoke() {
        return new f34(false, 0, 3, null);
    }
}
