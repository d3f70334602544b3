/*
 * Singleton one-argument function that returns a candidate's b() value as its sort key.
 * ScrollCaptureController pairs it with BoundsKeySelector when ordering candidates.
 */
package unnamed;

public final class LayerKeySelector extends a14 implements e03 {
    public static final LayerKeySelector INSTANCE = new LayerKeySelector();

    public LayerKeySelector() {
        super(1);
    }

    public final Comparable selectKey(n27 candidate) {
        return candidate.b();
    }

    @Override
    public Object invoke(Object obj) {
        return selectKey((n27) obj);
    }
}
