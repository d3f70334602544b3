/*
 * A reusable settings-style row that inflates a fixed layout and exposes its child views and
 * display settings as public fields. Construction must run in order: the children are looked up,
 * then XML attributes fill the fields with defaults, then updateViews pushes every field into the
 * children. The setters for title, subtitle, data and unit update both the field and its view at
 * once and return the view for chaining. Assigning any other field directly shows no effect until
 * updateViews is called again.
 */
package com.transsion.oraimostore.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;

import unnamed.ColorRes;
import unnamed.DensityUtils;
import unnamed.DimenRes;
import unnamed.LayoutRes;
import unnamed.RoundCornerDrawableFactory;
import unnamed.StringRes;
import unnamed.StyleableRes;
import unnamed.ViewIds;

public class CommItemView extends LinearLayout {
    public ImageView leftImageView;
    public TextView dataView;
    public TextView unitView;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView rightImageView;
    public SkinConstraintLayout rootLayout;
    public LinearLayout contentLayout;
    public View dividerView;

    /**
     * Sizes and colors below are resolved pixels and ARGB ints filled by initAttributes. The text
     * sizes are raw pixel values, not sp.
     */
    public int backColor;
    public Drawable icon;
    public int iconSize;
    public float titleSize;
    public int titleColor;
    public float dataSize;
    public int dataColor;
    public float unitSize;
    public int unitColor;
    public boolean showRightArrow;
    public CharSequence title;
    public String subtitle;
    public CharSequence data;
    public CharSequence unit;
    public int minHeight;
    public boolean showBottomDivider;
    public int paddingStart;
    public int paddingEnd;
    public boolean withoutBottomCorner;
    public Integer roundColor;

    public CommItemView(Context context) {
        this(context, null);
    }

    public CommItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The children must be found before initAttributes and updateViews run, because updateViews
     * dereferences every one of them.
     */
    public CommItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.view_comm_item, this, true);
        leftImageView = findViewById(ViewIds.iv_left);
        titleView = findViewById(ViewIds.tv_title);
        subtitleView = findViewById(ViewIds.tv_sub_title);
        dataView = findViewById(ViewIds.tv_data);
        unitView = findViewById(ViewIds.tv_unit);
        rightImageView = findViewById(ViewIds.iv_right);
        rootLayout = findViewById(ViewIds.layout_root);
        contentLayout = findViewById(ViewIds.layout_content);
        dividerView = findViewById(ViewIds.view_divider);
        initAttributes(context, attrs);
        updateViews();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after reading, which the method does at its end.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.CommItemView);
        backColor = ta.getColor(StyleableRes.CommItemView_backColor, context.getColor(ColorRes.white));
        icon = ta.getDrawable(StyleableRes.CommItemView_icon);
        // Without attributes the defaults give a 24dp square icon, a 40dp minimum height, 26dp
        // start and 19dp end padding, a visible right arrow and no divider.
        iconSize = ta.getDimensionPixelSize(StyleableRes.CommItemView_ic_size, DensityUtils.dpToPx(24f));
        // getDimension returns pixels already scaled from the resource, so updateViews applies
        // these with COMPLEX_UNIT_PX. Passing them as sp would scale them a second time.
        titleSize = ta.getDimension(StyleableRes.CommItemView_title_size, context.getResources().getDimension(DimenRes.text_size_16));
        titleColor = ta.getColor(StyleableRes.CommItemView_title_color, context.getColor(ColorRes.black));
        dataSize = ta.getDimension(StyleableRes.CommItemView_data_size, context.getResources().getDimension(DimenRes.text_size_12));
        dataColor = ta.getColor(StyleableRes.CommItemView_data_color, context.getColor(ColorRes.black));
        unitSize = ta.getDimension(StyleableRes.CommItemView_unit_size, context.getResources().getDimension(DimenRes.text_size_12));
        unitColor = ta.getColor(StyleableRes.CommItemView_unit_color, context.getColor(ColorRes.gray2_999999));
        showRightArrow = ta.getBoolean(StyleableRes.CommItemView_show_right_arrow, true);
        title = ta.getString(StyleableRes.CommItemView_title);
        subtitle = ta.getString(StyleableRes.CommItemView_subtitle);
        data = ta.getString(StyleableRes.CommItemView_data);
        unit = ta.getString(StyleableRes.CommItemView_unit);
        minHeight = ta.getDimensionPixelSize(StyleableRes.CommItemView_min_height, DensityUtils.dpToPx(40f));
        showBottomDivider = ta.getBoolean(StyleableRes.CommItemView_show_bottom_divider, false);
        paddingStart = ta.getDimensionPixelSize(StyleableRes.CommItemView_padding_start, DensityUtils.dpToPx(26f));
        paddingEnd = ta.getDimensionPixelSize(StyleableRes.CommItemView_padding_end, DensityUtils.dpToPx(19f));
        withoutBottomCorner = ta.getBoolean(StyleableRes.CommItemView_without_bottom_corner, false);
        // The field stays null when the attribute is not set. Otherwise the getColor result is
        // boxed.
        roundColor = ta.hasValue(StyleableRes.CommItemView_round_color)
                ? ta.getColor(StyleableRes.CommItemView_round_color, -1) : null;
        ta.recycle();
    }

    /**
     * Running this again re-applies every field, so it is the way to refresh the row after
     * changing public fields directly.
     */
    public final void updateViews() {
        rootLayout.setBackgroundTintList(ColorStateList.valueOf(backColor));
        ViewGroup.LayoutParams params = leftImageView.getLayoutParams();
        // The icon view is forced to a square of iconSize pixels on both axes.
        params.width = params.height = iconSize;
        leftImageView.setLayoutParams(params);
        // With no icon the image view is removed from the layout with GONE, not just hidden, so
        // the title shifts to the start.
        leftImageView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        leftImageView.setImageDrawable(icon);
        // Going through the setters here also sets each text view's visibility from whether its
        // text is empty.
        setTitle(title);
        setSubtitle(subtitle);
        setData(data);
        setUnit(unit);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleView.setTextColor(titleColor);
        dataView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataSize);
        dataView.setTextColor(dataColor);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        unitView.setTextColor(unitColor);
        rightImageView.setVisibility(showRightArrow ? View.VISIBLE : View.GONE);

        rootLayout.setMinHeight(minHeight);

        dividerView.setVisibility(showBottomDivider ? View.VISIBLE : View.GONE);

        // Only horizontal padding is set, and vertical padding is reset to zero.
        contentLayout.setPadding(paddingStart, 0, paddingEnd, 0);
        // The rounded background is applied only when roundColor is set, so a missing attribute
        // skips it. Its color comes from the white string resource, and roundColor only
        // decides whether it is applied.
        if (this.roundColor != null) {
            // rounded top corners only
            rootLayout.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                    .setColorName(getContext().getString(StringRes.obdeto_color_white))
                    .setCornerConfig("1100"));
        }
    }

    /**
     * A null typeface, or a missing title view, is ignored and leaves the current typeface
     * unchanged.
     */
    public void setTitleTypeface(Typeface typeface) {
        if (this.titleView != null && typeface != null) {
            this.titleView.setTypeface(typeface);
        }
    }

    public CommItemView setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
        return this;
    }

    /**
     * A null or empty subtitle hides the subtitle view with GONE, so it takes no space in the row.
     */
    public CommItemView setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        return this;
    }

    /**
     * Empty or null data hides the data view. The unit setter below follows the same rule
     * independently, so a unit can show without data.
     */
    public CommItemView setData(CharSequence data) {
        this.data = data;
        dataView.setVisibility(TextUtils.isEmpty(data) ? GONE : VISIBLE);
        dataView.setText(data);
        return this;
    }

    public CommItemView setUnit(CharSequence unit) {
        this.unit = unit;
        unitView.setVisibility(TextUtils.isEmpty(unit) ? GONE : VISIBLE);
        unitView.setText(unit);
        return this;
    }

    public CharSequence getUnit() {
        return this.unit;
    }

    public CharSequence getData() {
        return this.data;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public ImageView getLeftImageview() {
        return this.leftImageView;
    }

    /**
     * This reads the image view's current drawable rather than the icon field, so it reflects
     * drawables set directly on leftImageView after construction.
     */
    public Drawable getIcon() {
        return this.leftImageView.getDrawable();
    }
}
