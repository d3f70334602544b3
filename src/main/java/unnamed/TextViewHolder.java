/*
 * A RecyclerView holder that keeps an ItemTitleBinding and writes a given string into its title
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public final ItemTitleBinding binding;

    public TextViewHolder(ItemTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Replaces the title text on each call, so a recycled holder shows only the latest value.
     */
    public void bindText(String title) {
        binding.title.setText(title);
    }
}
