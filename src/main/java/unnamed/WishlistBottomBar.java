package unnamed;

import android.view.View;

/**
 * The wishlist's edit bar (bar_wishlist_edit): a select-all checkbox and the unlike button. It is
 * shown only in edit mode; leaving edit mode clears the select-all check.
 */
public class WishlistBottomBar {

    /** Told when the user ticks (true) or clears (false) select-all. */
    public interface SelectionListener {
        void onSelectionChanged(boolean selectAll);
    }

    public final DeleteSelectBinding binding;
    public SelectionListener selectionListener;
    public boolean selectAllChecked;

    public WishlistBottomBar(DeleteSelectBinding binding) {
        this.binding = binding;
        binding.select.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                setSelectAllChecked(!selectAllChecked);
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(selectAllChecked);
                }
            }
        });
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setUnlikeListener(View.OnClickListener listener) {
        binding.delete.setOnClickListener(listener);
    }

    public void setEditMode(boolean editMode) {
        binding.getRoot().setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (!editMode) {
            setSelectAllChecked(false);
        }
    }

    public void setSelectAllChecked(boolean checked) {
        selectAllChecked = checked;
        binding.select.setImageResource(checked ? DrawableRes.checkbox_yes : DrawableRes.checkbox_no);
    }
}
