/*
 * Static helpers over layout nodes: a bounding box relative to the root coordinates, a check for a
 * semantics key, and layout invalidation through the owner node.
 */
package unnamed;

public abstract class NodeUtilsKt {

    public static final FloatRect getNodeCoordinator(Coordinates coordinates, boolean z) {
        // Finds the root coordinates for the given ones and asks the root for the bounding box of
        // coordinates within it, passing z through unchanged.
        return LayoutCoordinateUtils.getRootCoordinates(coordinates).boundingBoxOf(coordinates, z);
    }

    public static final boolean hasSemanticsKey(SemanticsHolder holder) {
        return SemanticsLookup.get(holder, SemanticsKeys.INSTANCE.getKey()) != null;
    }

    public static final void invalidateLayout(LayoutAwareNode node) {
        DialogFactory.requireOwnerNode(node).invalidate();
    }

    // Detached nodes report an empty rect; otherwise either the root bounds or the box relative to the root.
    public static final FloatRect getCoordinatorOrEmpty(Binder2.BoundNode node, boolean z, boolean z2) {
        if (!node.getNode().isAttached()) {
            return FloatRect.Companion.getEmpty();
        }
        if (!z) {
            return getNodeCoordinator(DialogFactory.requireCoordinator(node, DialogArgs.of(8)), z2);
        }
        return DialogFactory.requireCoordinator(node, DialogArgs.of(8)).getRootBounds();
    }
}
