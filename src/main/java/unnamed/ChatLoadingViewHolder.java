/*
 * Uses the binding's root as the holder's item view and keeps the binding for access to its views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The chat's loading row. */
public final class ChatLoadingViewHolder extends RecyclerView.ViewHolder {
    public final ChatLoadingBinding binding;

    public ChatLoadingViewHolder(ChatLoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
