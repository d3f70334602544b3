/*
 * Lists the points choices and keeps the selection in the frontendSelected flag of each Point item
 * rather than in the adapter. A tap on a row or its radio, or focus entering the custom amount
 * field, calls select: only the tapped Point stays marked, the whole list is redrawn, and then
 * onSelectChanged runs. Typing in the custom field stores the text on its Point and runs the same
 * callback. The items list may hold objects that are not Point; they are skipped both when
 * selecting and when binding.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.Point;
import com.transsion.oraimostore.R;

/**
 * The choices of the points dialog: "use no points" (a Point of 0), the offered amounts, and an
 * amount the user types (the custom Point at the end). One choice is selected at a time; each
 * change, and each change of the typed amount, runs the select-changed callback.
 */
public class PointAdapter extends BaseAdapter<Object> {
    /**
     * Runs after every selection change and after every edit of the custom amount; when null,
     * changes go unreported.
     */
    public Runnable onSelectChanged;

    public void setOnSelectChanged(Runnable onSelectChanged) {
        this.onSelectChanged = onSelectChanged;
    }

    /**
     * A single view type, so every position gets a Holder built from ItemPointBinding.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemPointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // A non-Point item leaves the holder as it was.
        if (holder instanceof Holder && item instanceof Point) {
            ((Holder) holder).bind((Point) item);
        }
    }

    /**
     * Compares by identity (==), so only the exact Point object passed in is selected and every
     * other Point is cleared. notifyDataSetChanged redraws every row because the old selection's
     * position is not tracked.
     */
    private void select(Point point) {
        for (Object item : items) {
            if (item instanceof Point) {
                ((Point) item).frontendSelected = item == point;
            }
        }
        notifyDataSetChanged();
        // Runs after the flags are set, so the callback sees the new selection.
        changed();
    }

    private void changed() {
        if (onSelectChanged != null) {
            onSelectChanged.run();
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final ItemPointBinding binding;
        public Point point;
        /**
         * One watcher per holder lets bind remove it before calling setText; otherwise restoring
         * stored text would fire afterTextChanged as if the user had typed.
         */
        private final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored unparsed, and the callback runs on every keystroke.
                if (point != null && point.custom) {
                    point.frontendCustomContent = s.toString();
                    changed();
                }
            }
        };

        public Holder(ItemPointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener click = v -> {
                // Tapping the row that is already selected does nothing, so it causes no redraw
                // and no callback.
                if (point != null && !point.frontendSelected) {
                    select(point);
                }
            };
            binding.getRoot().setOnClickListener(click);
            binding.radio.setOnClickListener(click);
            // Focusing the custom field selects its row, so typing an amount also picks that
            // choice.
            binding.customInput.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && point != null && !point.frontendSelected) {
                    select(point);
                }
            });
        }

        public void bind(Point point) {
            this.point = point;
            binding.radio.setChecked(point.frontendSelected);
            // The watcher is removed for every row and added back only for a custom Point, so
            // non-custom rows end up with no watcher.
            binding.customInput.removeTextChangedListener(watcher);
            if (point.custom) {
                binding.title.setText(R.string.cart_custom_points);
                binding.customInput.setVisibility(View.VISIBLE);
                // A null stored amount shows as an empty field.
                binding.customInput.setText(point.frontendCustomContent == null ? "" : point.frontendCustomContent);
                binding.customInput.addTextChangedListener(watcher);
            } else if (point.exchange_point <= 0) {
                binding.title.setText(R.string.cart_no_points);
                binding.customInput.setVisibility(View.GONE);
            } else {
                // For example, exchange_point 500 with exchange_amount "5.00" reads "500 (-5.00)";
                // a null amount shows just "500".
                binding.title.setText(point.exchange_amount == null ? String.valueOf(point.exchange_point)
                        : String.format("%s (-%s)", point.exchange_point, point.exchange_amount));
                binding.customInput.setVisibility(View.GONE);
            }
        }
    }
}
