package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binds a partial change (the payloads of a notifyItemChanged) to a holder.
 */
public interface ViewHolderPayloadBinder {
    void bindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads);
}
