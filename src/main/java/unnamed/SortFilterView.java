/*
 * Inflates the sort bar into the container and keeps one current SortType that drives both the
 * button highlight and the callback. Every tap goes through select, which stores the type, redraws
 * through showSelected, then reports the type. The price area picks its next direction from the
 * stored type, so its state carries across taps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.java_data.entity.SortType;
import com.garvevio.java_data.listener.Callback;

/**
 * Sort bar over the search results (layout_filter_price_2 in the given container): relevance,
 * newest, and price, which switches between low-to-high and high-to-low on each tap. A tap marks
 * its button and hands the SortType to the callback.
 */
public class SortFilterView {
    public final LayoutFilterPrice2Binding binding;
    public Callback<Void, SortType> callback;
    /**
     * Starts at relevance, so the constructor's showSelected marks the first button before any
     * tap; no callback fires for this initial state.
     */
    public SortType sortType = SortType.relevance;

    public SortFilterView(ViewGroup container) {
        View root = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_filter_price_2, container, false);
        container.addView(root);
        binding = LayoutFilterPrice2Binding.bind(root);
        binding.filterButton1.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                select(SortType.relevance);
            }
        });
        binding.filterButton2.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                select(SortType.newest);
            }
        });
        binding.filterContainer.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // From relevance or newest the first price tap gives low-to-high; only a tap while
                // already on low-to-high gives high-to-low, and the next returns to low-to-high.
                select(sortType == SortType.price_low_to_high ? SortType.price_high_to_low : SortType.price_low_to_high);
            }
        });
        showSelected();
    }

    public void setCallback(Callback<Void, SortType> callback) {
        this.callback = callback;
    }

    /**
     * Only blocks taps; the stored sortType is unchanged and select can still be called directly.
     */
    public void setEnabled(boolean enabled) {
        binding.filterButton1.setEnabled(enabled);
        binding.filterButton2.setEnabled(enabled);
        binding.filterContainer.setEnabled(enabled);
    }

    /**
     * Selecting the current type again still fires the callback; the view is redrawn before the
     * callback runs.
     */
    public final void select(SortType type) {
        sortType = type;
        showSelected();
        if (callback != null) {
            callback.onCall(new SortType[]{type});
        }
    }

    public final void showSelected() {
        binding.filterButton1.setSelected(sortType == SortType.relevance);
        binding.filterButton2.setSelected(sortType == SortType.newest);
        // Button 3 is highlighted for either price direction and the icon tells them apart; e.g.
        // price_high_to_low selects button 3 with the high-to-low drawable, while relevance shows
        // the default drawable.
        boolean price = sortType == SortType.price_low_to_high || sortType == SortType.price_high_to_low;
        binding.filterButton3.setSelected(price);
        binding.icon.setImageResource(sortType == SortType.price_low_to_high ? R.drawable.price_low_to_high
                : sortType == SortType.price_high_to_low ? R.drawable.price_high_to_low : R.drawable.price_default);
    }
}
