/*
 * Drives a filter bar built from two view stubs. The constructor inflates the bar, hides the All
 * and Category controls, and wires the sort button. show stores the activity, fragment manager and
 * callback. Unless sortOnly is set or there is no panel stub, it also reveals those controls,
 * inflates the panel once and draws the chips. Selection state lives only in the frontendSelected
 * flags of the activity's CategoryEntity objects. Chips are redrawn from those flags after every
 * tap, and reportSelection gathers the selected ids. A sort pick updates sortType and the button
 * text, then calls the callback.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.java_data.entity.FrontendItem;
import com.garvevio.java_data.entity.SortType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.ISelect;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.cart.view.CategoryOrCollectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter bar of the category and product lists (layout_filter_price in the bar stub): "Sort" opens
 * the sort picker and reports the picked SortType to the callback; with child categories (show),
 * "All" and "Category" appear too and the panel stub lists the children as chips, each tap
 * sending the selected ids to the screen (ISelect.onSelect).
 */
public class CategoryFilter {
    /**
     * The inflated bar. filter1 opens the sort dialog, filter2 clears the selection ("All"), and
     * filter3Container toggles the chip panel.
     */
    public final FilterBinding bar;
    public final ViewStub panelStub;
    /**
     * When true, show only stores its arguments, so the bar keeps just the sort button.
     */
    public final boolean sortOnly;
    /**
     * Stays null until the first full show call, because a ViewStub can be inflated only once.
     */
    public View panel;
    public LinearLayout categoryContainer;
    /**
     * Starts at all and is handed to the dialog on every open, along with the four options.
     */
    public SortType sortType = SortType.all;
    public Callback callback;
    public Activity activity;
    public FragmentManager fragmentManager;

    public CategoryFilter(ViewStub barStub, ViewStub panelStub, boolean sortOnly) {
        // The layout must be set before inflate, which replaces the stub with this layout.
        barStub.setLayoutResource(R.layout.layout_filter_price);
        this.bar = FilterBinding.bind(barStub.inflate());
        this.panelStub = panelStub;
        this.sortOnly = sortOnly;
        // These two controls stay hidden until show finds child categories to offer.
        bar.filter2.setVisibility(View.GONE);
        bar.filter3Container.setVisibility(View.GONE);
        bar.filter1.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                showSortDialog();
            }
        });
    }

    public SortType getSortType() {
        return sortType;
    }

    /**
     * Sort only: the callback hears each newly picked sort type.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Sort and child categories: the activity's children become chips; a chip tap reports the
     * selection to the activity, a sort pick to the callback.
     */
    public void show(Activity activity, FragmentManager fragmentManager, Callback callback) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
        // The fields are stored before this return, so even a sort-only bar reaches the callback
        // and the fragment manager.
        if (sortOnly || panelStub == null) {
            return;
        }
        bar.filter2.setVisibility(View.VISIBLE);
        bar.filter3Container.setVisibility(View.VISIBLE);
        // Guards against a second inflate of the stub when show is called again.
        if (panel == null) {
            panelStub.setLayoutResource(R.layout.layout_filter_category);
            panel = panelStub.inflate();
            categoryContainer = panel.findViewById(R.id.category_container);
        }
        // Each show call replaces the previous listeners rather than stacking them.
        bar.filter2.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears every child's flag, so the report that follows sends an empty id list.
                for (CategoryEntity child : getChildren()) {
                    if (child != null) {
                        child.frontendSelected = false;
                    }
                }
                bindChips();
                reportSelection();
            }
        });
        bar.filter3Container.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Toggles the panel between shown and gone. panel is non-null here because show
                // inflated it before wiring this listener.
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        bindChips();
    }

    /**
     * Only a CategoryOrCollectionActivity supplies children. Any other activity, or none, gives a
     * fresh empty list, which means no chips are drawn.
     */
    public final List<CategoryEntity> getChildren() {
        if (activity instanceof CategoryOrCollectionActivity) {
            return ((CategoryOrCollectionActivity) activity).getChildren();
        }
        return new ArrayList<>();
    }

    public final void bindChips() {
        // Before show has inflated the panel there is no container, so nothing is drawn.
        if (categoryContainer == null) {
            return;
        }
        // Rebuilds every chip from scratch, so the chip views hold no state of their own beyond
        // the entity flags.
        categoryContainer.removeAllViews();
        for (final CategoryEntity child : getChildren()) {
            if (child == null) {
                continue;
            }
            TextView chip = new TextView(categoryContainer.getContext());
            chip.setText(child.name);
            chip.setGravity(Gravity.CENTER);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            int padding = DensityUtils.dp(12f);
            chip.setPadding(padding, 0, padding, 0);
            chip.setSelected(child.frontendSelected);
            chip.setTextColor(child.frontendSelected ? Color.WHITE : Color.BLACK);
            chip.setBackgroundColor(child.frontendSelected ? Color.parseColor("#67AA06") : Color.parseColor("#F5F5F5"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp(30f));
            params.setMarginEnd(DensityUtils.dp(8f));
            chip.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Flips only this child's flag, so several chips can be selected at once.
                    child.frontendSelected = !child.frontendSelected;
                    bindChips();
                    reportSelection();
                }
            });
            categoryContainer.addView(chip, params);
        }
    }

    /**
     * Sends nothing unless the activity implements ISelect. The ids follow the order of
     * getChildren: children 5 (selected), 7 and 9 (selected) report [5, 9].
     */
    public final void reportSelection() {
        if (!(activity instanceof ISelect)) {
            return;
        }
        List<Long> selected = new ArrayList<>();
        for (CategoryEntity child : getChildren()) {
            if (child != null && child.frontendSelected) {
                selected.add(child.id);
            }
        }
        ((ISelect) activity).onSelect(selected);
    }

    /**
     * Prefers the manager given to show. Otherwise it falls back to the bar's own
     * FragmentActivity, so sorting works even if show was never called.
     */
    public final void showSortDialog() {
        android.content.Context context = bar.getRoot().getContext();
        FragmentManager manager = fragmentManager;
        if (manager == null && context instanceof androidx.fragment.app.FragmentActivity) {
            manager = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager();
        }
        if (manager == null) {
            // With no manager available, the dialog silently does not open.
            return;
        }
        ArrayList<FrontendItem> items = new ArrayList<>();
        items.add(new FrontendItem(SortType.all, context.getString(R.string.all)));
        items.add(new FrontendItem(SortType.newest, context.getString(R.string.newest)));
        items.add(new FrontendItem(SortType.price_low_to_high, context.getString(R.string.price_low_to_high)));
        items.add(new FrontendItem(SortType.price_high_to_low, context.getString(R.string.price_high_to_low)));
        SortDialogFragment dialog = SortDialogFragment.newInstance(context.getString(R.string.sort), items, sortType);
        dialog.setCallback(new Callback() {
            @Override
            public Object onCall(Object... picked) {
                // Ignores empty picks and anything that is not a FrontendItem, leaving sortType
                // and the button text unchanged.
                if (picked == null || picked.length == 0 || !(picked[0] instanceof FrontendItem)) {
                    return null;
                }
                FrontendItem item = (FrontendItem) picked[0];
                sortType = item.sortType;
                bar.filter1.setText(item.displayName);
                if (callback != null) {
                    // A SortType[] is an Object[], so it becomes the varargs array itself: the
                    // callback sees picked[0] as the new SortType, not an array.
                    callback.onCall(new SortType[]{sortType});
                }
                return null;
            }

            @Override
            public Object getFirst(Object... array) {
                // Returns the first element, or null for a null or empty array.
                return array == null || array.length == 0 ? null : array[0];
            }
        });
        dialog.showSafely(manager);
    }
}
