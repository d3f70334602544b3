/*
 * A spacer row that wraps its layout root and gives it a minimum height of 8dp.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The space under the last description picture.
 */
public class DescriptionImageBottomViewHolder extends RecyclerView.ViewHolder {
    public DescriptionImageBottomViewHolder(ItemDescriptionImageBottomBinding binding) {
        super(binding.getRoot());
        binding.getRoot().setMinimumHeight(DensityUtils.dpToPx(8));
    }
}
