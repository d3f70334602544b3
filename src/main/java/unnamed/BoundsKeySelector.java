/*
 * Singleton one-argument function that turns a candidate into a sort key by calling e() on the
 * object returned by its d().
 */
package unnamed;

public final class BoundsKeySelector extends a14 implements e03 {
    public static final BoundsKeySelector INSTANCE = new BoundsKeySelector();

    public BoundsKeySelector() {
        super(1);
    }

    public final Comparable selectKey(n27 candidate) {
        return candidate.d().e();
    }

    @Override
    public Object invoke(Object obj) {
        return selectKey((n27) obj);
    }
}
