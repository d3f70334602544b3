/*
 * Wraps MenuItemImpl instances in MenuItemWrapper and caches one wrapper per item in a lazily
 * created ArrayMap, so repeated calls return the same wrapper. Other items, and sub-menus, are
 * returned as given. The remove methods prune cache entries by group id or item id, and
 * clearCaches empties both maps.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapper {
    public final Context context;

    public ArrayMap itemMap;
    public ArrayMap subMenuMap;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof MenuItemImpl) {
            MenuItemImpl menuItemImpl = (MenuItemImpl) menuItem;
            if (itemMap == null) {
                itemMap = new ArrayMap();
            }

            MenuItem modifiedMenuItem = (MenuItem) itemMap.get(menuItemImpl);
            if (modifiedMenuItem == null) {
                modifiedMenuItem = new MenuItemWrapper(context, menuItemImpl);
                itemMap.put(menuItemImpl, modifiedMenuItem);
            }
            return modifiedMenuItem;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

    public final void clearCaches() {
        if (itemMap != null) {
            itemMap.clear();
        }
        if (subMenuMap != null) {
            subMenuMap.clear();
        }
    }

    public final void removeItemsByGroup(int groupId) {
        if (itemMap == null) {
            return;
        }

        // removeAt shifts later entries down one slot, so i-- followed by i++ re-checks the same
        // index; every entry in the group is removed.
        for (int i = 0; i < itemMap.size(); ) {
            MenuItemImpl item = (MenuItemImpl) itemMap.keyAt(i);
            if (item.getGroupId() == groupId) {
                itemMap.removeAt(i);
                i--;
            }

            i++;
        }
    }

    public final void removeItemById(int id) {
        if (itemMap == null) {
            return;
        }

        // Stops at the first match, so at most one entry with this id is removed.
        for (int i = 0; i < itemMap.size(); i++) {
            MenuItemImpl item = (MenuItemImpl) itemMap.keyAt(i);
            if (item.getItemId() == id) {
                itemMap.removeAt(i);
                break;
            }
        }
    }


}
