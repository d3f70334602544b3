/*
 * Recycler view holder that keeps an ItemBinding and uses its root as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ItemBindingViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
