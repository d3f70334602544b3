/*
 * Holder for a RecyclerView whose item view is the root of the given ItemBinding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.f0 {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
