/*
 * Holder for a load-more footer that keeps its root as a LoadMoreCard when it is one and stretches
 * it across all staggered-grid columns.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.module_recycler_view.holder.LoadMoreCard;

public class LoadMoreCardViewHolder extends BaseAdapterViewHolder {
    public final LoadMoreCard loadMoreCard;

    public LoadMoreCardViewHolder(Context context, ViewGroup parent) {
        // Passing parent without attaching gives the root layout params of the parent's type,
        // which the full-span check below depends on.
        super(LoadMoreBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());

        if (itemView instanceof LoadMoreCard) {
            loadMoreCard = (LoadMoreCard) itemView;
        } else {
            loadMoreCard = null;
        }
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public void bind(BaseAdapterViewHolder itemBinding, Object data, int position) {
        bindData(itemBinding, (RVData) data, position);
    }

    /**
     * Empty hook; bind casts data to RVData first, so other data types throw ClassCastException
     * before reaching it.
     */
    public void bindData(BaseAdapterViewHolder itemBinding, RVData data, int position) {

    }
}
