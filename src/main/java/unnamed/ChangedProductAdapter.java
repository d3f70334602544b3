/*
 * Shows each list item in a PointOrderDescViewHolder, inflating its layout from the parent's
 * context and binding it to the item at that position, fetched as that holder's Data type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ChangedProductAdapter extends BaseAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PointOrderDescViewHolder bind = null;
        holder.getClass();
        super.onBindViewHolder(holder, position);
        // Holders of any other type get only the base-class binding, because the item is fetched
        // as Data only after this type check passes.
        if (holder instanceof PointOrderDescViewHolder) {
            bind = (PointOrderDescViewHolder) holder ;
        }
        if (bind != null) {
            bind.bind(position, (PointOrderDescViewHolder.Data) getItemAs(position, PointOrderDescViewHolder.Data.class)) ;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        return new PointOrderDescViewHolder(
               Objects.requireNonNull(PointOrderDescBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)));
    }
}
