/*
 * Groups a scrollable node with its depth, viewport bounds and coordinates in final fields,
 * exposed through getters and a readable toString. All four values come from the constructor and
 * are never changed afterwards.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ScrollNode node;
    public final int depth;

    public final Rect3 viewportBounds;

    public final Coordinates coordinates;

    public ScrollCaptureCandidate(ScrollNode scrollNode, int depth, Rect3 rect3, Coordinates coordinates) {
        this.node = scrollNode;
        this.depth = depth;
        this.viewportBounds = rect3;
        this.coordinates = coordinates;
    }

    public final Coordinates getCoordinates() {
        return this.coordinates;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final ScrollNode getNode() {
        return this.node;
    }

    public final Rect3 getViewportBounds() {
        return this.viewportBounds;
    }

    @Override
    public String toString() {
        // The viewportBounds field is printed under the label viewportBoundsInWindow.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
