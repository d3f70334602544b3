/*
 * Turns the shared category list into fixed-height text rows that are built in code, and styles
 * each row from its entity's frontendSelected flag. selectCategory is the only place that changes
 * the flag here. It runs both on a row click and when the page calls it, then rebinds every row
 * and scrolls the list if one is attached. The attached RecyclerView is kept only between the
 * attach and detach callbacks.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.entity.CategoryEntity;

import java.util.List;

/**
 * Left column of a category page: the second-level categories. The selected one (frontendSelected)
 * is bold on white, the others grey on the page background. The list is the page's own
 * categoryList, shared, not copied.
 */
public class SecondaryCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, SecondaryCategoryAdapter adapter, int position);
    }

    /**
     * Holds CategoryEntity objects, and may hold null entries. Every loop and every bind here
     * skips or blanks null entries.
     */
    public final List categories;
    public OnItemClickListener onItemClickListener;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach. While it is null, selectCategory
     * changes the selection but does not scroll.
     */
    public RecyclerView recyclerView;

    public SecondaryCategoryAdapter(List categories) {
        this.categories = categories;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Marks the category with that id selected (and no other) and brings it into view. An unknown
     * id changes nothing.
     */
    public void selectCategory(long categoryId, boolean smoothScroll) {
        // The first pass finds only the first entry with a matching id. For ids [10, 20, 20],
        // selectCategory(20) selects index 1, and index 2 stays unselected.
        int target = -1;
        for (int i = 0; i < categories.size(); i++) {
            CategoryEntity entity = (CategoryEntity) categories.get(i);
            if (entity != null && entity.id == categoryId) {
                target = i;
                break;
            }
        }
        if (target < 0) {
            return;
        }
        // The second pass clears every other entry, so at most one entry ends up selected.
        for (int i = 0; i < categories.size(); i++) {
            CategoryEntity entity = (CategoryEntity) categories.get(i);
            if (entity != null) {
                entity.frontendSelected = i == target;
            }
        }
        // Both the previous row and the new row change, and the previous row is not tracked, so
        // every row is rebound.
        notifyDataSetChanged();
        if (recyclerView != null) {
            if (smoothScroll) {
                recyclerView.smoothScrollToPosition(target);
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(target, 0);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Each row is 52dp high and fills the width. Up to two lines of 13sp text fit inside the
        // 8dp side padding.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(52f)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        int padding = DensityUtils.dp(8f);
        textView.setPadding(padding, 0, padding, 0);
        textView.setMaxLines(2);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryEntity entity = (CategoryEntity) categories.get(position);
        TextView textView = (TextView) holder.itemView;
        // A null entry is drawn as an empty, unselected row, and clicking it changes nothing.
        boolean selected = entity != null && entity.frontendSelected;
        textView.setText(entity == null ? "" : entity.name);
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextColor(selected ? Color.BLACK : Color.parseColor("#666666"));
        textView.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        textView.setSelected(selected);
        // The listener captures this bind's entity, so a click acts on the entity that the row was
        // last bound to.
        textView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // A row that is being removed or has not been laid out has no position, so the click
            // is ignored.
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            if (entity != null) {
                // The selection goes by id, without animation, before the listener runs. The
                // listener therefore sees the new selection.
                selectCategory(entity.id, false);
            }
            if (onItemClickListener != null) {
                // The listener receives the current position from the holder, not the position the
                // row was bound at.
                onItemClickListener.onItemClick(v, this, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
