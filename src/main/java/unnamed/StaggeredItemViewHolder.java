/*
 * A RecyclerView holder that shows an empty-state view. It inflates the layout, hands the content
 * part to an EmptyStatePresenter, and stretches the item across every column when a staggered grid
 * lays it out. bind forwards the state to the presenter and then repaints both backgrounds white.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredItemViewHolder extends RecyclerView.ViewHolder {

    public final EmptyViewBinding binding;
    public final EmptyStatePresenter presenter;

    public StaggeredItemViewHolder(Context context, ViewGroup parent) {
        // Inflating against the parent without attaching gives the root layout params generated by
        // that parent. When the parent is a RecyclerView, RecyclerView delegates that to its
        // layout manager.
        super(EmptyViewBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        // Rebinds to itemView, which is the same root that was just inflated.
        this.binding = EmptyViewBinding.bind(itemView);
        this.binding.getRoot().setVisibility(View.VISIBLE);
        this.presenter = new EmptyStatePresenter(binding.content);
        // Let the item span all columns of a staggered grid.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // This check only passes when the layout manager is a StaggeredGridLayoutManager. Under
        // any other manager, full span is skipped.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    public void bind(EmptyStatePresenter.EmptyState emptyState) {
        presenter.bind(emptyState);
        // The white backgrounds are set on every bind, after the presenter has run, so they
        // override any background the presenter applies.
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), ColorRes.white));
        binding.content.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), ColorRes.white));
    }
}
