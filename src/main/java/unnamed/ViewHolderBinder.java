package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the item at a position to the holder made for it.
 */
public interface ViewHolderBinder {
    void bindViewHolder(RecyclerView.ViewHolder holder, int position);
}
