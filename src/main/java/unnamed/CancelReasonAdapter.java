/*
 * A RecyclerView adapter lists cancel-order reasons and keeps their selection state in flags on
 * the reason objects themselves. The selected reason with id 0 also shows a free-text input.
 * setItems stamps each reason with its list index so a row's click handler can refresh just that
 * row. Each ReasonViewHolder keeps the shared list and its own reason from bindReason, and its
 * click and text listeners change those objects. After such a change they notify the adapter and
 * call the callback with an empty Byte array. getSelectedReason then reads the flags back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.CancelOrderReason;
import com.garvevio.java_data.listener.Callback;

import java.util.List;

public class CancelReasonAdapter extends BaseAdapter {
    /**
     * Called with an empty Byte array after every selection toggle or text change; it may be null,
     * which each caller checks before use.
     */
    public final Callback callback;

    public CancelReasonAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setItems(List items) {
        // A null list is ignored, so the adapter keeps its previous items.
        if (items == null) {
            return;
        }
        // Items that are not reasons are skipped but still count toward the index: for [header,
        // reasonA], reasonA gets frontendPosition 1, which matches its adapter position for
        // notifyItemChanged.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof CancelOrderReason) {
                ((CancelOrderReason) item).frontendPosition = i;
            }
        }
        super.setItems(items);
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ReasonViewHolder(this, ReasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ReasonViewHolder instances.
        bindReasonViewHolder((ReasonViewHolder) holder, position);
    }

    /**
     * Returns the first reason in list order whose frontendSelected flag is set, or null if there
     * is none.
     */
    public CancelOrderReason getSelectedReason() {
        if (this.items.isEmpty()) {
            return null;
        }
        for (Object item : this.items) {
            if ((item instanceof CancelOrderReason) && ((CancelOrderReason) item).frontendSelected) {
                return (CancelOrderReason) item;
            }
        }
        return null;
    }

    public boolean hasSelection() {
        return getSelectedReason() != null;
    }

    public void bindReasonViewHolder(ReasonViewHolder holder, int position) {
        // If getItem yields null here, bindReason still stores the list but leaves the row's views
        // unchanged.
        super.onBindViewHolder(holder, position);
        holder.bindReason(this.items, (CancelOrderReason) getItem(position, CancelOrderReason.class));
    }

    public static class ReasonViewHolder extends RecyclerView.ViewHolder {
        public final ReasonItemBinding binding;
        /**
         * The adapter's item list, shared with every holder, so a click can rewrite the flags on
         * all the reasons.
         */
        public List reasons;
        /**
         * The reason bound to this row, whether or not it is selected.
         */
        public CancelOrderReason selectedReason;

        public ReasonViewHolder(final CancelReasonAdapter adapter, final ReasonItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            itemBinding.getRoot().setOnClickListener(new ClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Clicks before the first bind, or on a row with no reason, do nothing.
                    if (selectedReasonOf(ReasonViewHolder.this) == null || reasonsOf(ReasonViewHolder.this) == null) {
                        return;
                    }
                    // Clicking an already selected reason deselects it, redraws only its row
                    // through the stored position, and clears focus from the input.
                    if (selectedReasonOf(ReasonViewHolder.this).frontendSelected) {
                        selectedReasonOf(ReasonViewHolder.this).frontendSelected = false;
                        adapter.notifyItemChanged(selectedReasonOf(ReasonViewHolder.this).frontendPosition);
                        if (CancelReasonAdapter.getCallback(adapter) != null) {
                            CancelReasonAdapter.getCallback(adapter).onCall(new Byte[0]);
                        }
                        updateFocus(ReasonViewHolder.this, v, false);
                        return;
                    }
                    // Otherwise, each reason's flag becomes whether its id equals the clicked one,
                    // which clears every other selection. When the winner has id 0, the keyboard
                    // is opened on its input.
                    boolean otherReasonSelected = false;
                    for (Object item : reasonsOf(ReasonViewHolder.this)) {
                        if (item instanceof CancelOrderReason) {
                            ((CancelOrderReason) item).frontendSelected = selectedReasonOf(ReasonViewHolder.this).id == ((CancelOrderReason) item).id;
                            if (((CancelOrderReason) item).frontendSelected && ((CancelOrderReason) item).id == 0) {
                                otherReasonSelected = true;
                            }
                        }
                    }
                    if (otherReasonSelected) {
                        updateFocus(ReasonViewHolder.this, v, true);
                    } else {
                        updateFocus(ReasonViewHolder.this, v, false);
                    }
                    // The whole list is redrawn because the previously selected row could be at
                    // any position.
                    adapter.notifyDataSetChanged();
                    if (CancelReasonAdapter.getCallback(adapter) != null) {
                        CancelReasonAdapter.getCallback(adapter).onCall(new Byte[0]);
                    }
                }
            });
            itemBinding.reasonInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChange(String input) {
                    // The text is stored on the bound reason so bindReason can restore it after
                    // the row is recycled. The setText call in bindReason also fires this watcher.
                    if (selectedReasonOf(ReasonViewHolder.this) != null) {
                        selectedReasonOf(ReasonViewHolder.this).frontendReasonInput = input;
                    }
                    if (CancelReasonAdapter.getCallback(adapter) != null) {
                        CancelReasonAdapter.getCallback(adapter).onCall(new Byte[0]);
                    }
                    // For example, 12 typed characters show "12/255". The 255 is only displayed
                    // here and is not enforced.
                    itemBinding.counter.setText(String.format("%s/%s", Integer.valueOf(input.length()), 255));
                }
            });
            itemBinding.reasonInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The first colour depends on focus, and the second is always white.
                    itemBinding.reasonInput.applyBackground(ResourceUtils.getColor(view.getContext(), hasFocus ? ColorRes.gray3_cccccc : ColorRes.line), ResourceUtils.getColor(itemBinding.getRoot().getContext(), ColorRes.white));
                }
            });
        }

        public static CancelOrderReason selectedReasonOf(ReasonViewHolder holder) {
            return holder.selectedReason;
        }

        public static List reasonsOf(ReasonViewHolder holder) {
            return holder.reasons;
        }

        public static void updateFocus(ReasonViewHolder holder, View view, boolean requestFocus) {
            holder.requestFocusOn(view, requestFocus);
        }

        public final void requestFocusOn(final View itemRoot, final boolean requestFocus) {
            ViewParent parent;
            // The input is looked up within the clicked item, so that row's own input is used.
            if (itemRoot == null || (parent = itemRoot.getParent()) == null || !(parent instanceof ViewGroup)) {
                return;
            }
            final View view = itemRoot.findViewById(ViewIdConstants.reason);
            if (view == null) {
                return;
            }
            // Posting with zero delay runs the focus change after the current click handling
            // returns.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    if (requestFocus) {
                        view.requestFocus();
                        InputMethodUtils.showSoftInput(view);
                    } else {
                        InputMethodUtils.hideKeyboard(view, true);
                        view.clearFocus();
                    }
                }
            }, 0L);
        }

        public void bindReason(List reasons, CancelOrderReason selectedReason) {
            this.reasons = reasons;
            this.selectedReason = selectedReason;
            if (selectedReason == null) {
                return;
            }
            this.binding.title.setText(selectedReason.title);
            this.binding.checkbox.setImageResource(selectedReason.frontendSelected ? DrawableRes.checkbox_yes : DrawableRes.checkbox_no);
            // The reason with id 0 takes a free-text input.
            if (selectedReason.id == 0 && selectedReason.frontendSelected) {
                // The input and counter show only for a selected id-0 reason.
                this.binding.reasonInput.setVisibility(View.VISIBLE);
                this.binding.counter.setVisibility(View.VISIBLE);
                // Restores the text saved by the input's text watcher.
                this.binding.reasonInput.setText(selectedReason.frontendReasonInput);
            } else {
                // Hidden for other ids and for an id-0 reason that is not selected, so a recycled
                // row never shows a stale input.
                this.binding.reasonInput.setVisibility(View.GONE);
                this.binding.counter.setVisibility(View.GONE);
            }
        }
    }

    public static Callback getCallback(CancelReasonAdapter cancelReasonAdapter) {
        return cancelReasonAdapter.callback;
    }
}
