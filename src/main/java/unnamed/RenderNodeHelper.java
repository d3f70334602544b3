/*
 * One shared INSTANCE that frees a RenderNode's recorded display-list data.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void destroyDisplayList(RenderNode node) {
        node.destroyDisplayListData();
    }
}
