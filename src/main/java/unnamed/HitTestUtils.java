/*
 * Pointer hit-testing and node-traversal helpers. isHit, dispatchInput and traverse only delegate
 * to hitTest, forwardInput and traverseSelfAndDescendants.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class HitTestUtils {
    public static final boolean isHit(HitTestTarget hitTestTarget, long j) {
        return hitTest(hitTestTarget, j);
    }

    public static final void dispatchInput(SessionCallbacks sessionCallbacks, PointerEvent pointerEvent) {
        forwardInput(sessionCallbacks, pointerEvent);
    }

    public static final void traverse(TraversalNode traversalNode, Function1 callback3) {
        traverseSelfAndDescendants(traversalNode, callback3);
    }

    /**
     * Returns false if the node or its layout coordinates are detached. Otherwise it tests the
     * point against the target's rectangle in root coordinates, counting points on all four edges
     * as hits.
     */
    public static final boolean hitTest(HitTestTarget hitTestTarget, long j) {
        if (!hitTestTarget.getNode().isAttached()) {
            return false;
        }
        LayoutCoordinates coordinates = LayoutNodeUtils.requireLayoutNode(hitTestTarget).getCoordinates();
        if (!coordinates.isAttached()) {
            return false;
        }
        // Position and size are packed as two 32-bit halves (x high, y low)
        long position = LayoutCoordinatesUtils.positionInRoot(coordinates);
        float left = Float.intBitsToFloat((int) (position >> 32));
        float top = Float.intBitsToFloat((int) (position & 0xffffffffL));
        // The position halves are float bits, but the size halves are plain ints added to them.
        // For example, position (10.5, 20) with size 100x40 gives right 110.5 and bottom 60, so x
        // 110.5 still hits.
        float right = (int) (hitTestTarget.getSize() >> 32) + left;
        float bottom = (int) (hitTestTarget.getSize() & 0xffffffffL) + top;
        float x = Float.intBitsToFloat((int) (j >> 32));
        if (left <= x && x <= right) {
            // y is decoded only after x falls within the horizontal range.
            float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    public static final void forwardInput(SessionCallbacks sessionCallbacks, PointerEvent pointerEvent) {
        // Each event is delivered as onEntered and then onMoved, in that order.
        sessionCallbacks.onEntered(pointerEvent);
        sessionCallbacks.onMoved(pointerEvent);
    }

    public static final void traverseSelfAndDescendants(TraversalNode traversalNode, Function1 callback3) {
        // The callback sees the start node first. Any result other than ContinueTraversal returns
        // before NodeWalker is given the same callback for the subtree.
        if (callback3.invoke(traversalNode) != TraversalResult.ContinueTraversal) {
            return;
        }
        NodeWalker.forEachSubtreeNode(traversalNode, callback3);
    }
}
