/*
 * Abstract base for objects that supply a menu item's action view, default action, sub-menu
 * contents and visibility, each left to subclasses. The base keeps the context it was built with
 * and two listener slots; setSubUiListener fills one, reset clears both, and setting the
 * visibility listener is left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public abstract class ActionProvider {
    public final Context context;
    public SubUiListener subUiListener;
    public VisibilityListener visibilityListener;

    public interface VisibilityListener {
        void onActionProviderVisibilityChanged(boolean visible);
    }

    public ActionProvider(Context context) {
        this.context = context;
    }

    public abstract boolean hasSubMenu();

    public abstract boolean isVisible();

    public abstract View onCreateActionView(MenuItem menuItem);

    public abstract boolean onPerformDefaultAction();

    public abstract void onPrepareSubMenu(SubMenu subMenu);

    /**
     * Clears both listeners, so nothing here will hold them again until subUiListener is set anew
     * and a subclass's setVisibilityListener stores the other one.
     */
    public void reset() {
        this.visibilityListener = null;
        this.subUiListener = null;
    }

    public void setSubUiListener(SubUiListener listener) {
        this.subUiListener = listener;
    }

    public abstract void setVisibilityListener(VisibilityListener listener);

    public abstract boolean overridesItemVisibility();

    public interface SubUiListener {
    }
}
