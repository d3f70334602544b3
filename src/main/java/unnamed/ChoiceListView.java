/*
 * Builds a white rounded card that lists choices vertically. setItems clears the card, adds a
 * heavy-font header from a string resource, then has addOptions append one row per item. Each row
 * holds a small black dot, the item's text stretched to fill the width, and an arrow icon, with a
 * thin grey line between neighbouring rows but none after the last. Tapping a row reports its
 * zero-based position to the listener through dispatchItemClick. The constructor applies the
 * card's margins, padding and background once, before any items are added.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import kotlin.collections.CollectionsKt;

/**
 * Vertical stacked choice list displayed as rows inside a white rounded container.
 */
public final class ChoiceListView extends LinearLayout {

    /**
     * Null until setOnItemClickListener is called; taps made while it is null are dropped.
     */
    public ItemClickListener listener;

    public ChoiceListView(Context context) {
        super(context, null);

        applyContainerStyle();
    }

    /**
     * Reads listener at tap time, so a listener set or replaced after the rows were built still
     * receives clicks.
     */
    public static final void dispatchItemClick(ChoiceListView listView, int position, View view) {
        ItemClickListener currentListener = listView.listener;
        if (currentListener != null) {
            currentListener.onItemClick(position);
        }
    }

    public final void applyContainerStyle() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height wrapped to the
        // rows.
        LayoutParams containerParams = new LayoutParams(-1, -2);

        setOrientation(VERTICAL);

        int horizontalMargin = DensityUtils.dpToPx(12);
        containerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);


        int padding = DensityUtils.dpToPx(15);
        int paddingTop = DensityUtils.dpToPx(12);
        // Insets content 15dp at the sides, 12dp at the top and 8dp at the bottom.
        setPadding(padding, paddingTop, padding, DensityUtils.dpToPx(8));

        setLayoutParams(containerParams);

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius((float) DensityUtils.dpToPx(12));
        // -1 as an ARGB int is opaque white.
        background.setColor(-1);
        setBackground(background);
    }

    public final void addOptions(List list) {
        int index = 0;
        // The list is raw, so each element is cast to CharSequence; an element of another type
        // throws ClassCastException.
        Iterator<CharSequence> iter = list.iterator();
        while (iter.hasNext()) {
            CharSequence item = iter.next();
            int lastIndex = index;
            index++;
            // lastIndex is the item's zero-based position. It turns negative only if index
            // overflows past Integer.MAX_VALUE, and then this throws instead of reporting a wrong
            // position.
            if (lastIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            LinearLayout row = new LinearLayout(getContext());
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);

            row.setLayoutParams(rowParams);

            View dot = new View(getContext());
            int dotSize = DensityUtils.dpToPx(8);
            dot.setLayoutParams(new LinearLayout.LayoutParams(dotSize, dotSize));

            GradientDrawable dotBg = new GradientDrawable();
            // A 10dp radius exceeds half the 8dp size, so the dot renders as a full circle;
            // -16777216 is opaque black.
            dotBg.setCornerRadius((float) DensityUtils.dpToPx(10));
            dotBg.setColor(-16777216);
            dot.setBackground(dotBg);
            row.addView(dot);

            TextView textView = new TextView(getContext());
            Context textContext = textView.getContext();
            Typeface typeface = ResourcesCompat.getFont(textContext, FontResources.avenirltstd_book);

            textView.setTypeface(typeface);
            textView.setText(item);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 14sp size follows the user's font
            // scale.
            textView.setTextSize(2, 14.0f);
            textView.setTextColor(-16777216);

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            textParams.setMargins(DensityUtils.dpToPx(6), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12));
            // Zero width with weight 1 gives the text all the space left between dot and arrow, so
            // long text wraps and the arrow stays at the right edge.
            textParams.weight = 1.0f;


            textView.setLayoutParams(textParams);
            textView.setIncludeFontPadding(false);

            textView.setLineSpacing((float) DensityUtils.dpToPx(4), 1.0f);
            row.addView(textView);

            ImageView chevron = new ImageView(getContext());
            int iconSize = DensityUtils.dpToPx(12);
            chevron.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));

            chevron.setImageResource(DrawableResources.gpt_icon_arrow);
            row.addView(chevron);

            // lastIndex is a fresh local on each pass, so each row reports its own position; the
            // third row reports 2.
            row.setOnClickListener(view -> dispatchItemClick(this, lastIndex, view));
            addView(row);

            // Adds a divider only between rows: for three items, after positions 0 and 1 but not
            // after 2.
            if (lastIndex < list.size() - 1) {
                View divider = new View(getContext());
                float density = Resources.getSystem().getDisplayMetrics().density;
                // Half a dp rounded to the nearest pixel using system density: density 3.0 gives
                // 1.5 + 0.5 = 2 px, and density 1.0 gives 1 px.
                int dividerHeight = (int) (density * 0.5f + 0.5f);

                divider.setLayoutParams(new LayoutParams(-1, dividerHeight));


                divider.setBackgroundColor(Color.parseColor("#eeeeee"));
                addView(divider);
            }
        }
    }

    public final void setItems(List<? extends CharSequence> items) {
        // Clearing first makes repeated calls replace the header and rows rather than append to
        // them.
        removeAllViews();

        TextView header = new TextView(getContext());
        Context headerContext = header.getContext();
        Typeface headerTypeface = ResourcesCompat.getFont(headerContext, FontResources.avenirltstd_heavy);

        header.setTypeface(headerTypeface);
        header.setText(header.getContext().getString(StringResources.gpt_guess));
        header.setTextSize(2, 15.0f);
        header.setTextColor(-16777216);
        header.setLineSpacing(0.0f, 1.3f);

        LayoutParams headerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Leaves 12dp between the header and the first row.
        headerParams.bottomMargin = DensityUtils.dpToPx(12);

        addView(header, headerParams);
        addOptions(items);
    }

    public final void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
