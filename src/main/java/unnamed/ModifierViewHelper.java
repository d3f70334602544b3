/*
 * Resolves the Android View that owns an attached modifier node, calling StateChecks.fail when the
 * node is detached, then casting the owner found through DialogFactory.
 */
package unnamed;

import android.view.View;

public abstract class ModifierViewHelper {
    public static final View getView(BasePlayerCallback basePlayerCallback) {
        if (!basePlayerCallback.getNode().i0()) {
            StateChecks.fail("Cannot get View because the Modifier node is not currently attached.");
        }
        View view = (View) OwnerLookup.requireOwner(DialogFactory.requireOwnerNode(basePlayerCallback));
        return view;
    }
}
