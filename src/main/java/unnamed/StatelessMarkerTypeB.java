/*
 * Singleton modifier element: f() returns a new StatelessMarkerNodeB on each call, g changes
 * nothing, and equals is true only for the same object, such as INSTANCE.
 */
package unnamed;

final class StatelessMarkerTypeB extends ModifierNodeElement<StatelessMarkerNodeB> {
    public static final StatelessMarkerTypeB INSTANCE = new StatelessMarkerTypeB();

    public StatelessMarkerTypeB() {
    }

    @Override
    public StatelessMarkerNodeB f() {
        return new StatelessMarkerNodeB();
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return 1019320052;
    }

    @Override
    public void g(StatelessMarkerNodeB node) {
    }
}
