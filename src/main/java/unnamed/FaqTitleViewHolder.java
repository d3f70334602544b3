package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Title row of the product FAQ.
 */
public class FaqTitleViewHolder extends RecyclerView.ViewHolder {
    public FaqTitleViewHolder(ItemFaqTitleBinding binding) {
        super(binding.getRoot());
    }
}
