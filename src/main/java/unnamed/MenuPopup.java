/*
 * Builds a popup menu anchored to a view from an androidx MenuBuilder and a MenuPopupHelper.
 * Callers fill the menu through getMenu and can force icons to show through setForceShowIcon. The
 * constructor fixes the gravity and style for the popup.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class MenuPopup {
    public final Context context;
    public final MenuBuilder menu;
    public final MenuPopupHelper popupHelper;
    public final View anchor;

    public MenuPopup(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.anchor = anchor;
        menu = new MenuBuilder(context);
        // onMenuItemSelected returns false, so the builder treats each selection as not handled
        // here; mode changes are ignored.
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menuBuilder, @NonNull MenuItem item) {
                return false;
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menuBuilder) {
            }
        });
        // The helper is tied to the same menu and anchor, with the given style attribute and
        // resource.
        popupHelper = new MenuPopupHelper(context, menu, anchor, false, popupStyleAttr, popupStyleRes);
        popupHelper.setGravity(gravity);
        popupHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Returns the builder itself, so items added through it appear in this popup.
     */
    public Menu getMenu() {
        return menu;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        popupHelper.setForceShowIcon(forceShowIcon);
    }

    public void dismiss() {
        popupHelper.k();
    }
}
