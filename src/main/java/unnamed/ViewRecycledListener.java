package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the list recycles a holder.
 */
public interface ViewRecycledListener {
    void onViewRecycled(RecyclerView.ViewHolder holder);
}
