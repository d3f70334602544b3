package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A bot answer row of the chat. */
public final class BotTextViewHolder extends RecyclerView.ViewHolder {
    public final BotTextBinding binding;

    public BotTextViewHolder(BotTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
