/*
 * Contract for a menu's lifecycle: create it from an inflater, prepare it, handle a selected item,
 * and clear it.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuHandler {

    void prepareMenu(Menu menu);

    void clearMenu(Menu menu);

    boolean selectMenuItem(MenuItem menuItem);

    void createMenu(Menu menu, MenuInflater menuInflater);

}
