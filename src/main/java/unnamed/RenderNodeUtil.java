package unnamed;

import android.view.RenderNode;

/**
 * Helper that discards the display list of a RenderNode.
 */
public final class RenderNodeUtil {
    public static final RenderNodeUtil INSTANCE = new RenderNodeUtil();

    public final void discardDisplayList(RenderNode node) {
        // Drops the node's recorded display list. A null node throws NullPointerException.
        node.discardDisplayList();
    }
}
