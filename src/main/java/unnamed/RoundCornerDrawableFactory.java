/*
 * Builds a GradientDrawable, or a StrokeRoundDrawable for inner strokes, from rounded-corner
 * attributes read once from XML in the constructor. createDrawable turns the stored corner, color
 * and stroke settings into a drawable of a given size, mirroring corners and horizontal gradients
 * when the view is laid out right to left. createDrawableFromStyle and the two createDrawableWith
 * methods first overwrite some of the mutable fields and then call createDrawable, so every later
 * drawable from the same factory inherits those changes. RoundCornerStyle is the serializable set
 * of optional overrides that createDrawableFromStyle consumes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoundCornerDrawableFactory {
    /**
     * Per-corner radii in pixels from round_radius_array, stored as x/y pairs in GradientDrawable
     * order: top-left, top-right, bottom-right, bottom-left. The value is null when the attribute
     * is absent or has fewer than four entries, and it is used as given, without right-to-left
     * mirroring.
     */
    public final float[] cornerRadii;
    /**
     * Uniform radius in pixels; -1 means unset, in which case only halfRound or cornerRadii can
     * round the corners.
     */
    public int radius;
    /**
     * When set, each rounded corner gets a radius of half the height passed to createDrawable,
     * which takes precedence over cornerRadii and radius.
     */
    public final boolean halfRound;
    public int color;
    public final boolean withoutLeftCorner;
    public final boolean withoutBottomCorner;
    /**
     * Second gradient color; null means a solid fill with color, unless colorList is non-empty.
     */
    public Integer endColor;
    public int strokeColor;
    /**
     * A value of -1 means no stroke is drawn, whatever strokeColor holds.
     */
    public int strokeWidth;
    public final boolean innerStroke;
    public String colorName;
    public String endColorName;
    public String strokeColorName;
    public String gradientOrientation;
    /**
     * A validated four-character '0'/'1' string in the order top-left, top-right, bottom-right,
     * bottom-left, or null. When present, it takes precedence over withoutLeftCorner and
     * withoutBottomCorner.
     */
    public String cornerConfig;
    /**
     * Dash settings come only from a style; a dashed stroke is drawn only when both dash values
     * are non-null.
     */
    public Float strokeDashWidth;
    public Float strokeDashGap;
    /**
     * Gradient colors parsed from color_array; when non-empty, they replace color and endColor as
     * the fill.
     */
    public final List colorList;
    /**
     * Fixed at construction. When no color attribute was given in XML, createDrawable returns null
     * even after a style supplies colors.
     */
    public final boolean hasColor;
    public final View view;
    /**
     * Reused on each createDrawable call to size the new drawable to the requested width and
     * height.
     */
    public final Rect bounds = new Rect();

    /**
     * Every field is optional. createDrawableFromStyle copies only the non-null or non-empty
     * fields over the factory's values, except the dash pair, which is always copied.
     */
    public static class RoundCornerStyle implements Serializable {
        public String colorName;
        public String endColorName;
        public String strokeColorName;
        public Integer color;
        public Integer endColor;
        public String colorHex;
        public String endColorHex;
        public Integer strokeColor;
        public String orientation;
        public Integer radius;
        public String cornerConfig;
        public Float dashWidth;
        public Float dashGap;

        public static String getOrientation(RoundCornerStyle style) {
            return style.orientation;
        }

        public static Float getDashWidth(RoundCornerStyle style) {
            return style.dashWidth;
        }

        public static Float getDashGap(RoundCornerStyle style) {
            return style.dashGap;
        }

        public RoundCornerStyle setColor(Integer color) {
            this.color = color;
            return this;
        }

        public RoundCornerStyle setColorName(String colorName) {
            this.colorName = colorName;
            return this;
        }

        public RoundCornerStyle setEndColor(Integer endColor) {
            this.endColor = endColor;
            return this;
        }

        public RoundCornerStyle setEndColorName(String endColorName) {
            this.endColorName = endColorName;
            return this;
        }

        public RoundCornerStyle setStrokeColor(Integer strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public RoundCornerStyle setStrokeColorName(String strokeColorName) {
            this.strokeColorName = strokeColorName;
            return this;
        }

        public RoundCornerStyle setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * Applied only when non-null; a value of -1 turns the stroke off.
         */
        public Integer strokeWidth;

        public RoundCornerStyle setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public RoundCornerStyle setOrientation(String orientation) {
            this.orientation = orientation;
            return this;
        }

        public RoundCornerStyle setColorHex(String colorHex) {
            this.colorHex = colorHex;
            return this;
        }

        public RoundCornerStyle setEndColorHex(String endColorHex) {
            this.endColorHex = endColorHex;
            return this;
        }

        public RoundCornerStyle setCornerConfig(String cornerConfig) {
            this.cornerConfig = cornerConfig;
            return this;
        }

        public RoundCornerStyle setDashWidth(Float dashWidth) {
            this.dashWidth = dashWidth;
            return this;
        }

        public RoundCornerStyle setDashGap(Float dashGap) {
            this.dashGap = dashGap;
            return this;
        }
    }

    /**
     * Reads every RoundCorner attribute once. For the fill, end and stroke colors alike, a color
     * name that resolves through SkinColorUtils overrides the plain color attribute.
     */
    public RoundCornerDrawableFactory(View view, Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundCorner);
        this.innerStroke = typedArray.getBoolean(StyleableAttrs.RoundCorner_inner_stroke, false);
        this.radius = typedArray.getDimensionPixelSize(StyleableAttrs.RoundCorner_round_radius, -1);
        this.colorList = parseColors(typedArray.getString(StyleableAttrs.RoundCorner_color_array));
        String roundRadiusArr = typedArray.getString(StyleableAttrs.RoundCorner_round_radius_array);
        // Each entry is a dp integer converted to pixels and written twice, as the x and y radius
        // of one corner. For "8,8,0,0" the top corners get 8dp and the bottom corners none;
        // entries past the fourth are ignored.
        if (StringUtils.isNotEmpty(roundRadiusArr)) {
            String[] split = roundRadiusArr.split(",");
            if (split.length >= 4) {
                this.cornerRadii = new float[]{
                        DensityUtils.dpToPx(StringUtils.toInt(split[0])), DensityUtils.dpToPx(StringUtils.toInt(split[0])),
                        DensityUtils.dpToPx(StringUtils.toInt(split[1])), DensityUtils.dpToPx(StringUtils.toInt(split[1])),
                        DensityUtils.dpToPx(StringUtils.toInt(split[2])), DensityUtils.dpToPx(StringUtils.toInt(split[2])),
                        DensityUtils.dpToPx(StringUtils.toInt(split[3])), DensityUtils.dpToPx(StringUtils.toInt(split[3]))};
            } else {
                this.cornerRadii = null;
            }
        } else {
            this.cornerRadii = null;
        }
        this.halfRound = typedArray.getBoolean(StyleableAttrs.RoundCorner_round_half_round, false);
        this.color = typedArray.getColor(StyleableAttrs.RoundCorner_round_color, 0);
        String colorName = typedArray.getString(StyleableAttrs.RoundCorner_round_color_name);
        this.colorName = colorName;
        Integer resolvedColor = SkinColorUtils.resolveColor(context, colorName);
        if (resolvedColor != null) {
            this.color = resolvedColor;
        }
        // Any one of the three color attributes enables drawing, even when the named color does
        // not resolve.
        this.hasColor = typedArray.hasValue(StyleableAttrs.RoundCorner_round_color) || typedArray.hasValue(StyleableAttrs.RoundCorner_round_color_name) || typedArray.hasValue(StyleableAttrs.RoundCorner_color_array);
        if (typedArray.hasValue(StyleableAttrs.RoundCorner_round_end_color)) {
            this.endColor = typedArray.getColor(StyleableAttrs.RoundCorner_round_end_color, 0);
        } else {
            this.endColor = null;
        }
        String endColorName = typedArray.getString(StyleableAttrs.RoundCorner_round_end_color_name);
        this.endColorName = endColorName;
        Integer resolvedEndColor = SkinColorUtils.resolveColor(context, endColorName);
        if (resolvedEndColor != null) {
            this.endColor = resolvedEndColor;
        }
        this.gradientOrientation = typedArray.getString(StyleableAttrs.RoundCorner_round_gradient_orientation);
        this.strokeColor = typedArray.getColor(StyleableAttrs.RoundCorner_round_stroke_color, -1);
        String strokeColorName = typedArray.getString(StyleableAttrs.RoundCorner_round_stroke_color_name);
        this.strokeColorName = strokeColorName;
        Integer resolvedStrokeColor = SkinColorUtils.resolveColor(context, strokeColorName);
        if (resolvedStrokeColor != null) {
            this.strokeColor = resolvedStrokeColor;
        }
        this.strokeWidth = typedArray.getDimensionPixelSize(StyleableAttrs.RoundCorner_round_stroke_width, -1);
        this.withoutBottomCorner = typedArray.getBoolean(StyleableAttrs.RoundCorner_without_bottom_corner, false);
        this.withoutLeftCorner = typedArray.getBoolean(StyleableAttrs.RoundCorner_without_left_corner, false);
        // Four '0'/'1' flags, one per corner, telling which corners are rounded
        String cornerConfigStr = typedArray.getString(StyleableAttrs.RoundCorner_corner_config);
        // A value such as "1100" is kept; anything else, such as "11" or "1a00", is discarded.
        if (!StringUtils.isEmpty(cornerConfigStr) && cornerConfigStr.matches("[01]{4}")) {
            this.cornerConfig = cornerConfigStr;
        } else {
            this.cornerConfig = null;
        }
        this.view = view;
    }

    /**
     * Splits on commas and keeps only the entries that Color.parseColor accepts, so
     * "#FF0000,bad,#0000FF" yields two colors. Entries are not trimmed, so a space after a comma
     * makes that entry invalid. Returns null for empty input and can return an empty list, which
     * createDrawable treats the same as no list.
     */
    public final List parseColors(String colorStr) {
        if (StringUtils.isEmpty(colorStr)) {
            return null;
        }
        String[] split = colorStr.split(",");
        List list = new ArrayList();
        for (String color : split) {
            int parseColor;
            try {
                parseColor = Color.parseColor(color);
            } catch (Exception e) {
                continue;
            }
            list.add(Integer.valueOf(parseColor));
        }
        return list;
    }

    /**
     * Returns null when hasColor is false, and a StrokeRoundDrawable when innerStroke is set.
     * Otherwise corner radii are chosen in the order halfRound, cornerRadii, radius; if none
     * applies, radii stays null and the corners are square.
     */
    public Drawable createDrawable(int width, int height) {
        View v = view;
        float[] radii = null;
        if (!hasColor) {
            return null;
        }
        if (innerStroke) {
            return new StrokeRoundDrawable(color, strokeColor, strokeWidth, radius);
        }
        // In RTL layouts the left and right corner flags are swapped
        if (halfRound) {
            // Example: a height of 40 gives round 20. With cornerConfig "1001", a left-to-right
            // layout rounds the left corners. A right-to-left layout fills index 0 from flag 1,
            // index 1 from flag 0, index 2 from flag 3 and index 3 from flag 2, so the right
            // corners get 20.
            int round = height / 2;
            char[] corners = null;
            if (StringUtils.isNotEmpty(cornerConfig)) {
                corners = cornerConfig.toCharArray();
            } else {
                // Without a config every corner is rounded, which gives a pill shape.
                char[] cArray = new char[4];
                cArray[0] = '1'; cArray[1] = '1'; cArray[2] = '1'; cArray[3] = '1';
                corners = cArray;
            }
            if (LayoutDirectionUtils.isRtl(v)) {
                float firstCorner = corners[1] == '1' ? round : 0.0f;
                radii = new float[]{firstCorner, firstCorner, corners[0] == '1' ? round : 0.0f, corners[0] == '1' ? round : 0.0f, corners[3] == '1' ? round : 0.0f, corners[3] == '1' ? round : 0.0f, corners[2] == '1' ? round : 0.0f, corners[2] == '1' ? round : 0.0f};
            } else {
                float firstCorner = corners[0] == '1' ? round : 0.0f;
                radii = new float[]{firstCorner, firstCorner, corners[1] == '1' ? round : 0.0f, corners[1] == '1' ? round : 0.0f, corners[2] == '1' ? round : 0.0f, corners[2] == '1' ? round : 0.0f, corners[3] == '1' ? round : 0.0f, corners[3] == '1' ? round : 0.0f};
            }
        } else if (cornerRadii != null) {
            radii = cornerRadii;
        } else if (radius != -1) {
            // Uses the same flag mapping as the halfRound branch, with the fixed radius instead of
            // half the height.
            if (StringUtils.isNotEmpty(cornerConfig)) {
                char[] corners = cornerConfig.toCharArray();
                if (LayoutDirectionUtils.isRtl(v)) {
                    float firstCorner = corners[1] == '1' ? radius : 0.0f;
                    radii = new float[]{firstCorner, firstCorner, corners[0] == '1' ? radius : 0.0f, corners[0] == '1' ? radius : 0.0f, corners[3] == '1' ? radius : 0.0f, corners[3] == '1' ? radius : 0.0f, corners[2] == '1' ? radius : 0.0f, corners[2] == '1' ? radius : 0.0f};
                } else {
                    float firstCorner = corners[0] == '1' ? radius : 0.0f;
                    radii = new float[]{firstCorner, firstCorner, corners[1] == '1' ? radius : 0.0f, corners[1] == '1' ? radius : 0.0f, corners[2] == '1' ? radius : 0.0f, corners[2] == '1' ? radius : 0.0f, corners[3] == '1' ? radius : 0.0f, corners[3] == '1' ? radius : 0.0f};
                }
            } else if (withoutLeftCorner) {
                // A left-to-right layout rounds only the right corners and a right-to-left layout
                // only the left ones, so the square side stays at the start edge.
                radii = LayoutDirectionUtils.isRtl(v) ? new float[]{radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius} : new float[]{0.0f, 0.0f, radius, radius, radius, radius, 0.0f, 0.0f};
            } else {
                // withoutBottomCorner rounds only the top corners and is not mirrored; otherwise
                // all four corners share the radius.
                radii = withoutBottomCorner ? new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f} : new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            }
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        bounds.set(0, 0, width, height);
        gradientDrawable.setBounds(bounds);
        if (radii != null) {
            gradientDrawable.setCornerRadii(radii);
        }
        // A non-empty color list takes precedence over color and endColor.
        if (colorList != null && !colorList.isEmpty()) {
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            if (StringUtils.isNotEmpty(gradientOrientation)) {
                // The orientation must exactly equal an enum name such as LEFT_RIGHT; an unmatched
                // string leaves the drawable's default orientation.
                for (GradientDrawable.Orientation orientation : GradientDrawable.Orientation.values()) {
                    if (gradientOrientation.equals(orientation.name())) {
                        gradientDrawable.setOrientation(orientation);
                    }
                }
            }
            // Colors are reversed only for right-to-left views whose orientation is set and is not
            // vertical, so a horizontal gradient starts at the start edge; vertical gradients look
            // the same in both layout directions.
            if (!LayoutDirectionUtils.isRtl(v) || StringUtils.isEmpty(gradientOrientation) || GradientDrawable.Orientation.TOP_BOTTOM.name().equalsIgnoreCase(gradientOrientation) || GradientDrawable.Orientation.BOTTOM_TOP.name().equalsIgnoreCase(gradientOrientation)) {
                gradientDrawable.setColors(toIntArray(colorList));
            } else {
                List reversedColors = new ArrayList(colorList);
                Collections.reverse(reversedColors);
                gradientDrawable.setColors(toIntArray(reversedColors));
            }
        } else if (endColor == null) {
            gradientDrawable.setColor(color);
        } else {
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            if (StringUtils.isNotEmpty(gradientOrientation)) {
                for (GradientDrawable.Orientation orientation : GradientDrawable.Orientation.values()) {
                    if (gradientOrientation.equals(orientation.name())) {
                        gradientDrawable.setOrientation(orientation);
                    }
                }
            }
            if (!LayoutDirectionUtils.isRtl(v) || StringUtils.isEmpty(gradientOrientation) || GradientDrawable.Orientation.TOP_BOTTOM.name().equalsIgnoreCase(gradientOrientation) || GradientDrawable.Orientation.BOTTOM_TOP.name().equalsIgnoreCase(gradientOrientation)) {
                gradientDrawable.setColors(new int[]{color, endColor});
            } else {
                gradientDrawable.setColors(new int[]{endColor, color});
            }
        }
        // A dashed stroke needs both dash values; with either one missing, the stroke is solid.
        if (strokeWidth != -1) {
            if (strokeDashWidth != null && strokeDashGap != null) {
                gradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
            } else {
                gradientDrawable.setStroke(strokeWidth, strokeColor);
            }
        }
        return gradientDrawable;
    }

    /**
     * Unboxes the stored Integers into the int array that GradientDrawable.setColors expects; a
     * null list gives null.
     */
    public static int[] toIntArray(List colorList) {
        if (colorList == null) {
            return null;
        }
        int[] colors = new int[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            colors[i] = ((Integer) colorList.get(i)).intValue();
        }
        return colors;
    }

    /**
     * Merges the style into this factory's fields and draws. For the fill color the order is
     * style.color, then a resolvable colorName, then a parseable colorHex, so the last valid one
     * wins; strokeColor likewise wins over strokeColorName. An unparseable colorHex is passed to
     * ErrorReporter, while a bad endColorHex is ignored; either way the earlier value stays.
     */
    public Drawable createDrawableFromStyle(Context context, RoundCornerStyle style, int width, int height) {
        Integer endColor = null;
        if (style == null) {
            return null;
        }
        Integer styleColor = style.color;
        if (styleColor != null) {
            this.color = styleColor.intValue();
        }
        Integer styleEndColor = style.endColor;
        if (styleEndColor != null) {
            this.endColor = styleEndColor.intValue();
        }
        if (StringUtils.isNotEmpty(style.colorName)) {
            this.colorName = style.colorName;
            Integer resolvedColor = SkinColorUtils.resolveColor(context, style.colorName);
            if (resolvedColor != null) {
                this.color = resolvedColor.intValue();
            }
        }
        if (StringUtils.isNotEmpty(style.endColorName)) {
            this.endColorName = style.endColorName;
            Integer resolvedEndColor = SkinColorUtils.resolveColor(context, style.endColorName);
            if (resolvedEndColor != null) {
                this.endColor = resolvedEndColor;
            }
        }
        if (StringUtils.isNotEmpty(style.colorHex)) {
            Integer parsedColor = null;
            try {
                parsedColor = Color.parseColor(style.colorHex);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            if (parsedColor != null) {
                this.color = parsedColor.intValue();
            }
        }
        if (StringUtils.isNotEmpty(style.endColorHex)) {
            try {
                endColor = Color.parseColor(style.endColorHex);
            } catch (Exception ignored) {
            }
            if (endColor != null) {
                this.endColor = endColor;
            }
        }
        if (StringUtils.isNotEmpty(RoundCornerStyle.getOrientation(style))) {
            this.gradientOrientation = RoundCornerStyle.getOrientation(style);
        }
        if (StringUtils.isNotEmpty(style.strokeColorName)) {
            this.strokeColorName = style.strokeColorName;
            Integer resolvedStrokeColor = SkinColorUtils.resolveColor(context, style.strokeColorName);
            if (resolvedStrokeColor != null) {
                this.strokeColor = resolvedStrokeColor.intValue();
            }
        }
        Integer styleStrokeColor = style.strokeColor;
        if (styleStrokeColor != null) {
            this.strokeColor = styleStrokeColor.intValue();
        }
        Integer styleRadius = style.radius;
        if (styleRadius != null) {
            this.radius = styleRadius.intValue();
        }
        // An invalid cornerConfig here keeps the previous config rather than clearing it.
        if (StringUtils.isNotEmpty(style.cornerConfig) && style.cornerConfig.matches("[01]{4}")) {
            this.cornerConfig = style.cornerConfig;
        }
        // These two are copied even when null, so a style without dashes turns off dashing set by
        // an earlier style.
        this.strokeDashWidth = RoundCornerStyle.getDashWidth(style);
        this.strokeDashGap = RoundCornerStyle.getDashGap(style);
        if (style.strokeWidth != null) {
            this.strokeWidth = style.strokeWidth;
        }
        return createDrawable(width, height);
    }

    /**
     * A null endColor keeps the end color already stored rather than switching to a solid fill.
     */
    public Drawable createDrawableWithColors(int color, Integer endColor, int width, int height) {
        this.color = color;
        if (endColor != null) {
            this.endColor = endColor;
        }
        return createDrawable(width, height);
    }

    /**
     * The stroke color only shows when strokeWidth is not -1.
     */
    public Drawable createDrawableWithStrokeColor(int strokeColor, int color, int width, int height) {
        this.strokeColor = strokeColor;
        this.color = color;
        return createDrawable(width, height);
    }
}
