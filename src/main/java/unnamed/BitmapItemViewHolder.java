/*
 * Builds a view holder for the list-end row from the ItemListEndBinding layout and, when the row
 * sits in a staggered grid, stretches it across all columns. Binding casts each item to RVData and
 * passes it to the bindData hook, whose body is empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.java_data.entity.RVData;

public class BitmapItemViewHolder extends BaseAdapterViewHolder {
    public BitmapItemViewHolder(Context context, ViewGroup viewGroup) {
        super(ItemListEndBinding.inflate(LayoutInflater.from(context), viewGroup, false).getRoot());
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Only staggered grid params carry a full-span flag; params from other layout managers are
        // left as they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public void bind(BaseAdapterViewHolder viewHolder, Object item, int layoutPosition) {
        // The item must be an RVData; any other object makes the cast throw ClassCastException.
        bindData(viewHolder, (RVData) item, layoutPosition);
    }

    public void bindData(BaseAdapterViewHolder itemView, RVData item, int layoutPosition) {
    }
}
