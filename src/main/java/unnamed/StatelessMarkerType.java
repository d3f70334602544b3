/*
 * Singleton modifier element: f() builds a new StatelessMarkerNode each time, g leaves the node as
 * it is, and equality is by identity, so only INSTANCE equals itself.
 */
package unnamed;

final class StatelessMarkerType extends ModifierNodeElement<StatelessMarkerNode> {
    public static final StatelessMarkerType INSTANCE = new StatelessMarkerType();

    public StatelessMarkerType() {
    }

    @Override
    public StatelessMarkerNode f() {
        return new StatelessMarkerNode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return -1929324230;
    }

    @Override
    public void g(StatelessMarkerNode node) {
    }
}
