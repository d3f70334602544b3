/*
 * Exposes the CommItemView attribute array and its indices under this class. Each constant refers
 * to the matching R.styleable field rather than holding a literal, so it follows whatever values R
 * generates.
 */
package unnamed;

import com.transsion.oraimostore.R;

/**
 * Attribute arrays and the indices into them, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class StyleableRes {
    /**
     * The array to pass when obtaining the styled attributes; each index below is a position in
     * this array and is meaningful only for a TypedArray obtained with it.
     */
    public static final int[] CommItemView = R.styleable.CommItemView;
    /**
     * Each index is read from that TypedArray with the getter that matches the attribute's
     * declared format, e.g. a colour getter for backColor.
     */
    public static final int CommItemView_backColor = R.styleable.CommItemView_backColor;
    public static final int CommItemView_data = R.styleable.CommItemView_data;
    public static final int CommItemView_data_color = R.styleable.CommItemView_data_color;
    public static final int CommItemView_data_size = R.styleable.CommItemView_data_size;
    public static final int CommItemView_ic_size = R.styleable.CommItemView_ic_size;
    public static final int CommItemView_icon = R.styleable.CommItemView_icon;
    public static final int CommItemView_min_height = R.styleable.CommItemView_min_height;
    public static final int CommItemView_padding_end = R.styleable.CommItemView_padding_end;
    public static final int CommItemView_padding_start = R.styleable.CommItemView_padding_start;
    public static final int CommItemView_round_color = R.styleable.CommItemView_round_color;
    public static final int CommItemView_show_bottom_divider = R.styleable.CommItemView_show_bottom_divider;
    public static final int CommItemView_show_right_arrow = R.styleable.CommItemView_show_right_arrow;
    public static final int CommItemView_subtitle = R.styleable.CommItemView_subtitle;
    public static final int CommItemView_title = R.styleable.CommItemView_title;
    public static final int CommItemView_title_color = R.styleable.CommItemView_title_color;
    public static final int CommItemView_title_size = R.styleable.CommItemView_title_size;
    public static final int CommItemView_unit = R.styleable.CommItemView_unit;
    public static final int CommItemView_unit_color = R.styleable.CommItemView_unit_color;
    public static final int CommItemView_unit_size = R.styleable.CommItemView_unit_size;
    public static final int CommItemView_without_bottom_corner = R.styleable.CommItemView_without_bottom_corner;
}
