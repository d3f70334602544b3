/*
 * Binds collection items into RecyclerView rows for the collection QR dialog. onCreateViewHolder
 * matches viewType against the ordinals of RVViewType.Collection_dialog_column_2 and
 * Collection_dialog_column_3 and falls back to RVDataViewHolder for any other type, while
 * onBindViewHolder hands each CollectionNormalItem to whichever of those two holder classes it
 * received.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.CollectionNormalItem;
import com.garvevio.java_data.entity.RVViewType;

public final class CollectionAdapter extends BaseAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Base binding always runs first; rows whose item is not a CollectionNormalItem stop right
        // after it.
        super.onBindViewHolder(holder, position);
        Object obj = getItem(position);
        CollectionNormalItem item = obj instanceof CollectionNormalItem ? (CollectionNormalItem) obj : null;
        if (item == null) {
            return;
        }
        CollectionQrDialog.Column2ViewHolder column2Holder = holder instanceof CollectionQrDialog.Column2ViewHolder ? (CollectionQrDialog.Column2ViewHolder) holder : null;
        if (column2Holder != null) {
            column2Holder.bind(item);
        }
        CollectionQrDialog.Column3ViewHolder column3Holder = holder instanceof CollectionQrDialog.Column3ViewHolder ? (CollectionQrDialog.Column3ViewHolder) holder : null;
        if (column3Holder != null) {
            column3Holder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types are compared by enum ordinal, so items must be tagged with these same RVViewType
        // constants before the list reaches the adapter.
        return viewType == RVViewType.Collection_dialog_column_2.ordinal() ? new CollectionQrDialog.Column2ViewHolder(parent) : viewType == RVViewType.Collection_dialog_column_3.ordinal() ? new CollectionQrDialog.Column3ViewHolder(parent) : new RVDataViewHolder();
    }
}
