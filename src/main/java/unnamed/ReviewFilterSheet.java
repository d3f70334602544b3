/*
 * Builds a five-row star filter sheet on BaseDialogFragment. newInstance stores the starting
 * selection in the arguments. onInitViews turns that selection into the levels list and a
 * RecyclerView adapter over it. A row tap goes through onLevelClick to starToggleListener without
 * changing any row. The owner then calls startLoading and later updateSelectedStars, which
 * rewrites the checked flags, hides the loading view and rebinds every row; the adapter, the click
 * handler and updateSelectedStars all share the levels list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvevio.java_data.entity.FrontendStarLevel;
import com.garvevio.java_data.listener.BiCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The star filter of a product's review list (RatingFragment): one row per level, 5 down to 1, checked when the
 * list shows that level. A tap asks the listener to add or drop the level; the sheet shows loading until
 * RatingFragment hands it the levels the list now shows (updateSelectedStars).
 */
public class ReviewFilterSheet extends BaseDialogFragment<ReviewFilterSheetBinding> {
    /**
     * Null until set; while it is null, onLevelClick drops every tap.
     */
    public BiCallback<Void, Integer, Boolean> starToggleListener;
    /**
     * onInitViews fills this in the order 5, 4, 3, 2, 1, so adapter position 0 is the five-star
     * row.
     */
    public final List<FrontendStarLevel> levels = new ArrayList<>();

    public static ReviewFilterSheet newInstance(HashSet<Integer> selectedStars) {
        Bundle bundle = new Bundle();
        // A null set becomes an empty list, so every row starts unchecked. The set's order does
        // not matter, because only contains is used later.
        bundle.putIntegerArrayList("BUNDLE_KEY_SELECTED_STARS", selectedStars == null ? new ArrayList<>() : new ArrayList<>(selectedStars));
        ReviewFilterSheet sheet = new ReviewFilterSheet();
        sheet.setArguments(bundle);
        return sheet;
    }

    public void setOnStarToggleListener(BiCallback<Void, Integer, Boolean> listener) {
        this.starToggleListener = listener;
    }

    public void showSheet(FragmentManager fragmentManager) {
        showSafely(fragmentManager);
    }

    public void dismissSheet() {
        dismiss();
    }

    public void startLoading() {
        // Before the view is created, binding is null and the call does nothing.
        if (binding != null) {
            binding.loadingView.show();
        }
    }

    public void updateSelectedStars(HashSet<Integer> selectedStars) {
        // A null set unchecks every level. If this runs before onInitViews, the flags are lost,
        // because onInitViews clears levels and rebuilds them from the arguments.
        for (FrontendStarLevel level : levels) {
            level.selected = selectedStars != null && selectedStars.contains(level.level);
        }
        if (binding != null) {
            binding.loadingView.hide();
            binding.starList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return ReviewFilterSheetBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitViews() {
        // With no arguments, selected is null and no row starts checked.
        ArrayList<Integer> selected = getArguments() == null ? null : getArguments().getIntegerArrayList("BUNDLE_KEY_SELECTED_STARS");
        levels.clear();
        // Example: the arguments [4, 5] give rows 5 and 4 checked, and 3, 2 and 1 unchecked.
        for (int star = 5; star >= 1; star--) {
            FrontendStarLevel level = new FrontendStarLevel();
            level.level = star;
            level.selected = selected != null && selected.contains(star);
            levels.add(level);
        }
        binding.starList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.starList.setAdapter(new RecyclerView.Adapter<StarLevelViewHolder>() {
            @Override
            public StarLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                StarLevelViewHolder holder = new StarLevelViewHolder(ItemStarLevelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                holder.setClickListener(ReviewFilterSheet.this::onLevelClick);
                return holder;
            }

            @Override
            public void onBindViewHolder(StarLevelViewHolder holder, int position) {
                holder.bind(position, levels.get(position));
            }

            @Override
            public int getItemCount() {
                return levels.size();
            }
        });
    }

    /** The row's level (tagged by StarLevelViewHolder.bind) goes to the listener with its new checked state. */
    public void onLevelClick(View view) {
        Object tag = view.getTag(HomeLayoutIds.star_level);
        // Rows without an Integer tag are ignored, as are all taps while no listener is set.
        if (!(tag instanceof Integer) || starToggleListener == null) {
            return;
        }
        for (FrontendStarLevel level : levels) {
            if (level.level == (Integer) tag) {
                // The row's flag is not flipped here; it changes only when updateSelectedStars is
                // called. Example: tapping the unchecked three-star row calls onCall(3, true).
                starToggleListener.onCall(level.level, !level.selected);
                return;
            }
        }
    }
}
