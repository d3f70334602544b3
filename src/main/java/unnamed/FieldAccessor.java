/*
 * Passes its constructor arguments unchanged to AbstractFieldAccessor; its get ignores both
 * arguments and never returns a value.
 */
package unnamed;

public class FieldAccessor extends AbstractFieldAccessor {
    public FieldAccessor(final Class type, String name, String signature, int physicalOffset) {
        super(type, name, signature, physicalOffset);
    }

    @Override
    public Object get(Object obj, Object expectedType) {
        getGetter();
        // 始终以 NullPointerException 结束
        throw null;
    }
}
