package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that {@link BaseAdapter} binds with the item of its row. Subclasses override the hook their code names;
 * each hook, unless overridden, hands on to the next one.
 */
public abstract class BaseAdapterViewHolder extends RecyclerView.ViewHolder {
    public BaseAdapterViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(BaseAdapterViewHolder holder, Object data, int position) {
        bindItem(holder, data, position);
    }

    public void bindItem(BaseAdapterViewHolder holder, Object data, int position) {
        onBindData(holder, data, position);
    }

    public void onBindData(BaseAdapterViewHolder holder, Object data, int position) {
    }
}
