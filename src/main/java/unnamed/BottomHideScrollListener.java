package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer is only ever hidden here; nothing in this listener shows it again.
 */
public final class BottomHideScrollListener extends RecyclerView.OnScrollListener {
    public final FooterHost host;

    public BottomHideScrollListener(FooterHost footerHost) {
        this.host = footerHost;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Hide the footer once the list can no longer scroll down.
        if (!recyclerView.canScrollVertically(1)) {
            View view = this.host.footerView;
            // The footer is made GONE, so it also stops taking layout space.
            view.setVisibility(View.GONE);
        }
    }
}
