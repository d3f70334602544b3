package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row that stands where the next page of a crowdfunding tab will go while it loads.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final LoadMoreBinding binding;

    public LoadingViewHolder(LoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
