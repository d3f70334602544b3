/*
 * Declares an abstract ViewGroup base with an empty DrawerListener interface and an adapter whose
 * slide and state callbacks do nothing, so subclasses override only what they need.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class DrawerLayoutBase extends ViewGroup {
    protected DrawerLayoutBase() {
        super(null);
    }

    public interface DrawerListener {
    }

    public static abstract class DrawerListenerAdapter implements DrawerListener {
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        public void onDrawerStateChanged(int newState) {
        }
    }
}
