package unnamed;

import android.view.View;

public abstract class ListItemViewHolder extends BaseViewHolder {
    public ItemListener listener;

    /**
     * listener stays null until setListener is called.
     */
    public ListItemViewHolder(View itemView) {
        super(itemView);
    }

    public final void setListener(ItemListener listener) {
        this.listener = listener;
    }
}
