/*
 * Zero-argument callable, shared as instance, whose invoke returns cw8.a on every call.
 */
package unnamed;

public final class DefaultInstanceProvider extends a14 implements c03 {

    public static final DefaultInstanceProvider instance = new DefaultInstanceProvider();

    public DefaultInstanceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cw8.a;
    }
}
