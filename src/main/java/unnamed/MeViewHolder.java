package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A user question row of the chat. */
public final class MeViewHolder extends RecyclerView.ViewHolder {
    public final MeBinding binding;

    public MeViewHolder(MeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
