package unnamed;

import android.view.View;

/**
 * Holder of a cart row that can be checked: it knows whether the list is in edit mode and whom to
 * tell about checks and taps.
 */
public abstract class MultiTypeViewHolder extends BaseViewHolder {

    /** In edit mode, checks mark rows for deletion instead of selecting them for checkout. */
    public boolean editMode;
    public CartItemListener cartListener;
    public CartItemListener itemCallback;

    public MultiTypeViewHolder(View itemView) {
        super(itemView);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setCartListener(CartItemListener listener) {
        this.cartListener = listener;
        this.itemCallback = listener;
    }
}
