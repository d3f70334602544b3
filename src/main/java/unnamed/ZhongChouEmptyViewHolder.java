package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a crowdfunding tab that has no campaigns.
 */
public class ZhongChouEmptyViewHolder extends RecyclerView.ViewHolder {
    public final ZhongChouEmptyBinding binding;

    public ZhongChouEmptyViewHolder(ZhongChouEmptyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.image.setImageResource(R.drawable.empty_new_bag);
    }
}
