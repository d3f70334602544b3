/*
 * View holder that inflates an item layout, spans it across every column of a staggered grid, and
 * shows the NO_DATA state through an EmptyStatePresenter as soon as it is built; bind casts the
 * item to RVData and hands it to a bindData that is empty here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.java_data.entity.RVData;

public class RVDataViewHolder2 extends BaseRvViewHolder {
    public final ItemBinding binding;
    public final EmptyStatePresenter helper;

    public RVDataViewHolder2(Context context, ViewGroup parent) {
        // The layout is inflated before the super call so the base class receives the root view;
        // the binding field is then rebuilt over that same itemView.
        super(ItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        this.binding = ItemBinding.bind(this.itemView);
        EmptyStatePresenter emptyStatePresenter = new EmptyStatePresenter(this.binding.container);
        this.helper = emptyStatePresenter;
        ViewGroup.LayoutParams lp = this.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Full span makes this row stretch across all columns instead of taking a single
            // column.
            layoutParams.setFullSpan(true);
        }
        // 0 is View.VISIBLE, so the holder starts out shown.
        this.itemView.setVisibility(0);
        emptyStatePresenter.bind(EmptyStatePresenter.NO_DATA);
    }

    @Override
    public void bind(BaseRvViewHolder baseViewHolder, Object obj, int i) {
        // Any item that is not an RVData makes this cast throw ClassCastException.
        RVData data = (RVData) obj;
        bindData(baseViewHolder, data, i);
    }

    public void bindData(BaseRvViewHolder baseViewHolder, RVData rvData, int i) {

    }
}
