/*
 * Node element that carries a Function1 source: createNode builds a BoundNode from it, and update
 * pushes the current source into an existing node and then signals the change. Equality depends
 * only on the source reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class BoundStateElement extends NodeElementBase {
    public final Function1 source;

    public BoundStateElement(Function1 callback3) {
        this.source = callback3;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundStateElement)) {
            return false;
        }
        BoundStateElement boundStateElement = (BoundStateElement) other;
        // Compares by reference, not equals, which stays consistent with hashCode because
        // identical references hash alike.
        if (this.source != boundStateElement.source) {
            z = false;
        }
        return z;
    }

    @Override
    public BoundNode createNode() {
        return new BoundNode(this.source);
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public void update(Binder2.LayoutNode node) {
        applyTo((BoundNode) node);
    }

    public void applyTo(BoundNode boundNode) {
        boundNode.setSource(this.source);
        boundNode.onSourceChanged();
    }
}
