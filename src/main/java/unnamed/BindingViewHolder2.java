package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder2 extends RecyclerView.ViewHolder {

    public final ItemViewBinding binding;

    /**
     * The item view is the binding root, so the binding must exist before the holder.
     */
    public BindingViewHolder2(ItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
