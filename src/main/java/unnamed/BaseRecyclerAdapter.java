package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link BaseAdapter} whose rows can report clicks to an {@link OnItemClickListener}.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseAdapter<T> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position);
    }

    public OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows report clicks only while a listener is set, so holders that handle their own clicks keep them.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder, at);
                }
            });
        }
    }
}
