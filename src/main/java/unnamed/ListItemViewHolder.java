/*
 * Base view holder that carries an OrderActionListener, which stays null until setListener is
 * called.
 */
package unnamed;

import android.view.View;

public abstract class ListItemViewHolder extends BaseViewHolder {
    public OrderActionListener listener;

    public ListItemViewHolder(View itemView) {
        super(itemView);
    }

    public final void setListener(OrderActionListener listener) {
        this.listener = listener;
    }
}
