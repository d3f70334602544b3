/*
 * Keeps the host chat list scrolled to its last row while the host reports atBottom, and on other
 * inserts shows the scroll button if content remains below.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductListObserver extends RecyclerView.AdapterDataObserver {
    public final GptChatFragment host;

    public ProductListObserver(GptChatFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemRangeChanged(int newPosition, int itemCount) {
        super.onItemRangeChanged(newPosition, itemCount);
        // Only a one-row change at the last position counts: with 10 items, a change at 9 of count
        // 1 scrolls to 9.
        if (this.host.atBottom
                && newPosition == this.host.mainAdapter.getItemCount() - 1
                && itemCount == 1) {
            this.host.binding.recyclerView
                    .scrollToPosition(this.host.mainAdapter.getItemCount() - 1);
        }
    }

    @Override
    public final void onItemRangeInserted(int newPosition, int itemCount) {
        super.onItemRangeInserted(newPosition, itemCount);
        if (this.host.atBottom
                && newPosition == this.host.mainAdapter.getItemCount() - 1
                && itemCount == 1) {
            this.host.binding.recyclerView
                    .scrollToPosition(this.host.mainAdapter.getItemCount() - 1);
            return;
        }
        // Reached for any other insert; this observer only ever shows the button, never hides it.
        if (this.host.binding.recyclerView.canScrollVertically(1)) {
            this.host.binding.scrollButton.setVisibility(View.VISIBLE);
        }
    }
}
