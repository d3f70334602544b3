/*
 * Extends BaseRecyclerAdapter: each row inflates layoutRes and is wrapped in an ImageViewHolder. A
 * full bind runs the super bind first, then calls onBindItem, bindItem, bindViewHolder, convert
 * and bindImage in that order. A subclass overrides one link to do its work, and that stops the
 * calls to the links after it. Payload binds go through the same chain by default.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter whose rows all inflate one layout; the caller fills each row in the bind hook its code names
 * (each hook, unless overridden, hands on to the next one).
 */
public abstract class ReviewImageAdapter<T> extends BaseRecyclerAdapter<T> {
    public final Context context;
    public final int layoutRes;

    public ReviewImageAdapter(Context context, int layoutRes, List<? extends T> data) {
        // Rows are inflated with this context, not the parent's.
        this.context = context;
        this.layoutRes = layoutRes;
        // Null data leaves the list empty; otherwise the elements are added to the inherited
        // items.
        if (data != null) {
            items.addAll(data);
        }
    }

    public ReviewImageAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Returns this, so it can be chained onto the constructor.
     */
    public ReviewImageAdapter<T> withItemClickListener(OnItemClickListener listener) {
        return setOnItemClickListener(listener);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        ImageViewHolder holder = new ImageViewHolder(itemView);
        // onViewCreated runs once per created holder, before any bind.
        onViewCreated(holder, itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds for holders this adapter created, since onCreateViewHolder only makes
        // ImageViewHolder.
        onBindItem((ImageViewHolder) holder, getItem(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind. A non-empty list still ends in onBindItem
        // unless onBindItemWithPayloads is overridden, and it skips the super bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        onBindItemWithPayloads((ImageViewHolder) holder, getItem(position), position, payloads);
    }

    public void onViewCreated(ImageViewHolder holder, View itemView) {
        onHolderCreated(holder, itemView);
    }

    public void onHolderCreated(ImageViewHolder holder, View itemView) {
    }

    public void onBindItemWithPayloads(ImageViewHolder holder, T item, int position, List payloads) {
        onBindItem(holder, item, position);
    }

    public void onBindItem(ImageViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    public void bindItem(ImageViewHolder holder, T item, int position) {
        bindViewHolder(holder, item, position);
    }

    public void bindViewHolder(ImageViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }

    public void convert(ImageViewHolder holder, T item, int position) {
        bindImage(holder, item, position);
    }

    public void bindImage(ImageViewHolder holder, T item, int position) {
    }
}
