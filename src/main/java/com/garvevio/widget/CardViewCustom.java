/*
 * Builds a vertical stack of text rows inside binding.cardContainer from a list of CardItem.
 * setData clears the container and both lists, counts the non-null items, and passes each one with
 * its position among them to addItem. addItem inflates spacer, text and divider views in an order
 * that depends on that position, then appends the item and its text binding at the same index of
 * items and itemViews. setItemTitle and setItemSubtitle depend on that shared index to find a row
 * by CardItem.id and update both the model and the text on screen.
 */
package com.garvevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRes;
import unnamed.CardCustomBinding;
import unnamed.CardItem;
import unnamed.CardTextItemBinding;
import unnamed.DensityUtils;
import unnamed.ItemCardSpaceBinding;
import unnamed.ResourceUtils;

public class CardViewCustom extends ConstraintLayout {
    /**
     * Inflated and attached to this view in each constructor; all rows are added to its
     * cardContainer.
     */
    public final CardCustomBinding binding;

    /**
     * Parallel to items: entry i here is the row view for items entry i.
     */
    public final List<CardTextItemBinding> itemViews = new ArrayList<>();
    public final List<CardItem> items = new ArrayList<>();

    public CardViewCustom(Context context) {
        super(context);
        binding = CardCustomBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CardViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CardCustomBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CardViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = CardCustomBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void addDivider() {
        View divider = new View(this.getContext());
        divider.setBackgroundColor(ResourceUtils.getColor(this.getContext(), ColorRes.line));
        // Full width and 0.5dp high; the params are LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(0.5f));
        binding.cardContainer.addView(divider, params);
    }

    /**
     * Child order depends on position. The first item is text, space, divider; the last is space,
     * text; the others are space, text, space, divider. So every item except the last ends with a
     * divider. index 0 is checked first, so a single item (size 1) gets the first-item layout
     * without the divider. index is the position among the non-null entries given to setData.
     */
    public void addItem(CardItem cardItem, int index, int size) {
        CardTextItemBinding textItemBinding;
        if (index == 0) {
            textItemBinding = CardTextItemBinding.inflate(LayoutInflater.from(this.getContext()), binding.cardContainer, true);
            ItemCardSpaceBinding.inflate(LayoutInflater.from(this.getContext()), binding.cardContainer, true);
            if (size > 1) {
                addDivider();
            }
        } else if (index == size - 1) {
            ItemCardSpaceBinding.inflate(LayoutInflater.from(this.getContext()), binding.cardContainer, true);
            textItemBinding = CardTextItemBinding.inflate(LayoutInflater.from(this.getContext()), binding.cardContainer, true);
        } else {
            ItemCardSpaceBinding.inflate(LayoutInflater.from(this.getContext()), binding.cardContainer, true);
            textItemBinding = CardTextItemBinding.inflate(LayoutInflater.from(this.getContext()), binding.cardContainer, true);
            ItemCardSpaceBinding.inflate(LayoutInflater.from(this.getContext()), binding.cardContainer, true);
            addDivider();
        }

        // Both lists are appended together so their indices stay aligned; the setters below refuse
        // to work if the sizes differ.
        items.add(cardItem);
        itemViews.add(textItemBinding);

        textItemBinding.title.setText(cardItem.getTitle());
        textItemBinding.getRoot().setOnClickListener(cardItem.getClickListener());
    }

    public void setItemTitle(int itemId, String title) {
        int itemCount = items.size();
        // Unequal sizes mean the index mapping cannot be trusted, so the call changes nothing.
        if (itemCount != itemViews.size()) {
            return;
        }

        for (int i = 0; i < itemCount; i++) {
            CardItem item = items.get(i);
            // Matches by id alone, and only the first matching item is updated because each branch
            // below returns.
            if (item == null || item.id != itemId) {
                continue;
            }

            CardTextItemBinding textItemBinding = itemViews.get(i);
            if (textItemBinding == null) {
                // A null binding ends the search instead of moving on to a later item with the
                // same id.
                return;
            }

            // The model is updated as well as the view, so the new title is kept in items.
            item.setTitle(title);
            textItemBinding.title.setText(title);
            return;
        }
    }

    /**
     * Same lookup and rules as setItemTitle, but it writes the value to the subtitle view and to
     * CardItem.setSubtitle.
     */
    public void setItemSubtitle(int itemId, String title) {
        int itemCount = items.size();
        if (itemCount != itemViews.size()) {
            return;
        }

        for (int i = 0; i < itemCount; i++) {
            CardItem item = items.get(i);
            if (item == null || item.id != itemId) {
                continue;
            }

            CardTextItemBinding textItemBinding = itemViews.get(i);
            if (textItemBinding == null) {
                return;
            }

            item.setSubtitle(title);
            textItemBinding.subtitle.setText(title);
            return;
        }
    }

    public void setData(List<CardItem> data) {
        // A null or empty list returns early and leaves the current rows on screen instead of
        // clearing them.
        if (data == null || data.isEmpty()) {
            return;
        }

        binding.cardContainer.removeAllViews();
        items.clear();
        itemViews.clear();

        // Counts only non-null entries so the last real item gets the last-row layout. E.g. [A,
        // null, B] gives size 2, A gets index 0 and B index 1. If every entry is null, the card is
        // cleared and no row is added.
        int size = 0;
        for (CardItem cardItem : data) {
            if (cardItem != null) {
                size++;
            }
        }
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            CardItem cardItem = data.get(i);
            if (cardItem == null) {
                continue;
            }
            addItem(cardItem, index++, size);
        }
    }
}
