package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids of the wishlist's edit bar (bar_wishlist_edit), by name.
 */
public abstract class EditViewIds {
    public static final int delete = R.id.delete;
    public static final int select = R.id.select;
}
