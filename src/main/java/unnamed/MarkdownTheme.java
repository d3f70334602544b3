/*
 * Holds styling values for rendering Markdown and applies them to Paint objects. The constructor
 * copies the values once from a Builder, and createBuilder seeds the sizes through DimenHelper.
 * Apply and get methods fall back when a value is unset. A color or size of 0, or a null typeface,
 * means use a related value or one derived from the paint's current color. A bullet or
 * table-border width below 0 leaves the stroke width untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.Arrays;
import java.util.Locale;

public class MarkdownTheme {
   /**
    * Scale factors for heading levels 1 to 6, indexed by level minus 1, used when no custom scales
    * are set.
    */
   public static final float[] DEFAULT_HEADING_SIZES = new float[]{2, 1.5f, 1.17f, 1, 0.83f, 0.67f};
   public final int listItemIndent;
   public final int linkColor;
   public final boolean underline;
   public final int maxWidth;
   public final int imageWidthLimit;
   public final int headingColor;
   public final int thematicBreakHeight;
   public final int thematicBreakColor;
   public final int quoteColor;
   public final int quoteStripeColor;
   public final int inlineCodeColor;
   public final int blockCodeColor;
   public final int blockQuoteWidth;
   public final Typeface inlineCodeTypeface;
   public final Typeface blockCodeTypeface;
   public final int inlineCodeTextSize;
   public final int blockCodeTextSize;
   public final int bulletWidth;
   public final int bulletColor;
   public final Typeface headingTypeface;
   public final float[] headingSizes;
   public final int tableBorderWidth;
   public final int tableBorderColor;

   /**
    * Copies every builder field through the static accessors. The headingScales array is kept by
    * reference, so changing its elements on the builder afterwards also changes this theme.
    */
   public MarkdownTheme(final Builder builder) {
      this.linkColor = Builder.getLinkColor(builder);
      this.underline = Builder.isUnderline(builder);
      this.maxWidth = Builder.getMaxWidth(builder);
      this.blockQuoteWidth = Builder.getBlockQuoteWidth(builder);
      this.headingColor = Builder.getHeadingColor(builder);
      this.thematicBreakColor = Builder.getThematicBreakColor(builder);
      this.thematicBreakHeight = Builder.getThematicBreakHeight(builder);
      this.imageWidthLimit = Builder.getImageWidthLimit(builder);
      this.inlineCodeColor = Builder.getInlineCodeColor(builder);
      this.blockCodeColor = Builder.getBlockCodeColor(builder);
      this.quoteColor = Builder.getQuoteColor(builder);
      this.quoteStripeColor = Builder.getQuoteStripeColor(builder);
      this.listItemIndent = Builder.getListItemIndentValue(builder);
      this.inlineCodeTypeface = Builder.getInlineCodeTypeface(builder);
      this.blockCodeTypeface = Builder.getBlockCodeTypeface(builder);
      this.inlineCodeTextSize = Builder.getInlineCodeTextSize(builder);
      this.blockCodeTextSize = Builder.getBlockCodeTextSize(builder);
      this.bulletWidth = Builder.getBulletWidth(builder);
      this.bulletColor = Builder.getBulletColor(builder);
      this.headingTypeface = Builder.getHeadingTypeface(builder);
      this.headingSizes = Builder.getHeadingScales(builder);
      this.tableBorderColor = Builder.getTableBorderColor(builder);
      this.tableBorderWidth = Builder.getTableBorderWidth(builder);
   }

   /**
    * Only six sizes are preset, each a DimenHelper.toPx conversion of the given number. Colors
    * stay 0 and typefaces stay null, so the color and typeface fallbacks apply until the caller
    * sets them.
    */
   public static Builder createBuilder(final Context context) {
      DimenHelper dp = DimenHelper.of(context);
      return (new Builder())
         .setListItemIndent(dp.toPx(8))
         .setMaxWidth(dp.toPx(24))
         .setBlockQuoteWidth(dp.toPx(4))
         .setThematicBreakHeight(dp.toPx(1))
         .setBulletWidth(dp.toPx(1))
         .setTableBorderWidth(dp.toPx(4));
   }

   public void applyHeadingColor(final Paint paint) {
      int color = this.headingColor;
      // An unset heading color uses the paint's own color passed through ColorAlpha.withAlpha with
      // 25.
      if(color == 0) {
         color = ColorAlpha.withAlpha(paint.getColor(), 25);
      }

      paint.setStyle(Paint.Style.FILL);
      paint.setColor(color);
   }

   /**
    * Block code falls back to the inline-code value for color, typeface and size, each separately.
    * When either typeface is set, an unset size leaves the text size alone. When neither is set,
    * MONOSPACE is used and an unset size shrinks the current one to 87%, so 16 px becomes 13.92
    * px.
    */
   public void applyBlockCodeStyle(final Paint paint) {
      int color = this.blockCodeColor;
      if(color == 0) {
         color = this.inlineCodeColor;
      }

      if(color != 0) {
         paint.setColor(color);
      }

      Typeface typeface = this.blockCodeTypeface;
      if(typeface == null) {
         typeface = this.inlineCodeTypeface;
      }

      if(typeface != null) {
         paint.setTypeface(typeface);
         // color is reused here to hold the block-code text size, and any size of 0 or less counts
         // as unset.
         color = this.blockCodeTextSize;
         int size = color;
         if(color <= 0) {
            size = this.inlineCodeTextSize;
         }

         if(size > 0) {
            paint.setTextSize((float)size);
         }
      } else {
         paint.setTypeface(Typeface.MONOSPACE);
         color = this.blockCodeTextSize;
         int size = color;
         if(color <= 0) {
            size = this.inlineCodeTextSize;
         }

         if(size > 0) {
            paint.setTextSize((float)size);
         } else {
            paint.setTextSize(paint.getTextSize() * 0.87F);
         }
      }

   }

   /**
    * Follows the same rules as block code but uses only the inline values. A color of 0 keeps the
    * paint's color, and without a typeface a size of 0 scales the text to 87%.
    */
   public void applyInlineCodeStyle(final Paint paint) {
      int value = this.inlineCodeColor;
      if(value != 0) {
         paint.setColor(value);
      }

      if(this.inlineCodeTypeface != null) {
         paint.setTypeface(this.inlineCodeTypeface);
         value = this.inlineCodeTextSize;
         if(value > 0) {
            paint.setTextSize((float)value);
         }
      } else {
         paint.setTypeface(Typeface.MONOSPACE);
         value = this.inlineCodeTextSize;
         if(value > 0) {
            paint.setTextSize((float)value);
         } else {
            paint.setTextSize(paint.getTextSize() * 0.87F);
         }
      }

   }

   /**
    * An unset bullet color uses the paint's color through ColorAlpha.withAlpha with 75. The
    * builder default bulletWidth of -1 skips setStrokeWidth, while 0 and above are applied,
    * including 0.
    */
   public void applyBulletStyle(final Paint paint) {
      int color = this.bulletColor;
      if(color == 0) {
         color = ColorAlpha.withAlpha(paint.getColor(), 75);
      }

      paint.setColor(color);
      paint.setStyle(Paint.Style.FILL);
      color = this.bulletWidth;
      if(color >= 0) {
         paint.setStrokeWidth((float)color);
      }

   }

   /**
    * level is 1-based, so with the default scales, level 2 on a 20 px paint gives 30 px. A level
    * above the number of scales goes to Guards.fail, and level 0 or below indexes before the array
    * and throws.
    */
   public void applyHeadingStyle(final Paint paint, final int level) {
      if(this.headingTypeface == null) {
         // Without a heading typeface, bold is faked on the current typeface rather than switching
         // to another one.
         paint.setFakeBoldText(true);
      } else {
         paint.setTypeface(this.headingTypeface);
      }

      float[] sizes = this.headingSizes;
      if(sizes == null) {
         sizes = DEFAULT_HEADING_SIZES;
      }

      if(sizes != null && sizes.length >= level) {
         paint.setTextSize(paint.getTextSize() * sizes[level - 1]);
      } else {
         Guards.fail(String.format(Locale.US, "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`", Integer.valueOf(level), Arrays.toString(sizes)));
      }

   }

   /**
    * A link color of 0 gives a TextPaint its own linkColor and leaves a plain Paint's color as it
    * was. Underline follows the builder flag, which starts true.
    */
   public void applyLinkStyle(final Paint paint) {
      paint.setUnderlineText(this.underline);
      int color = this.linkColor;
      if(color != 0) {
         paint.setColor(color);
      } else if(paint instanceof TextPaint) {
         paint.setColor(((TextPaint)paint).linkColor);
      }

   }

   /**
    * Same as applyLinkStyle but typed to TextPaint, so the linkColor fallback always applies.
    */
   public void applyTextPaintLinkStyle(final TextPaint textPaint) {
      textPaint.setUnderlineText(this.underline);
      int color = this.linkColor;
      if(color != 0) {
         textPaint.setColor(color);
      } else {
         textPaint.setColor(textPaint.linkColor);
      }

   }

   /**
    * An unset thematic-break color keeps the paint's color. A height of 0 leaves the stroke width
    * as it is, while any other value, including a negative one, is set.
    */
   public void applyThematicBreakStyle(final Paint paint) {
      int color = this.thematicBreakColor;
      if(color == 0) {
         color = paint.getColor();
      }

      paint.setColor(color);
      color = this.thematicBreakHeight;
      if(color != 0) {
         paint.setStrokeWidth((float)color);
      }

   }

   /**
    * Uses the same fallback scheme as bullets, but with 25 for the derived color. The builder
    * default tableBorderWidth of -1 skips the stroke width.
    */
   public void applyTableBorderStyle(final Paint paint) {
      int color = this.tableBorderColor;
      if(color == 0) {
         color = ColorAlpha.withAlpha(paint.getColor(), 25);
      }

      paint.setColor(color);
      paint.setStyle(Paint.Style.FILL);
      color = this.tableBorderWidth;
      if(color >= 0) {
         paint.setStrokeWidth((float)color);
      }

   }

   public int getMaxWidth() {
      return this.maxWidth;
   }

   /**
    * An unset block-quote width is a quarter of maxWidth, rounded half up: maxWidth 90 gives 22.5
    * + 0.5, truncated to 23.
    */
   public int getBlockQuoteWidth() {
      int width = this.blockQuoteWidth;
      if(width == 0) {
         width = (int)(((float)this.maxWidth * 0.25F + 0.5F));
      }

      return width;
   }

   /**
    * Caps images at half the smaller of maxWidth and the available width, and imageWidthLimit wins
    * only when it is set and no larger. With maxWidth 48 and available width 300 the cap is 24: a
    * limit of 20 gives 20, while a limit of 30 gives 24.
    */
   public int getImageWidthLimit(final int availableWidth) {
      int maxWidth = Math.min(this.maxWidth, availableWidth);
      maxWidth /= 2;
      int limit = this.imageWidthLimit;
      int result;
      if(limit != 0 && limit <= maxWidth) {
         result = this.imageWidthLimit;
      } else {
         result = maxWidth;
      }

      return result;
   }

   public int getQuoteColor(final Paint paint) {
      int color = this.quoteColor;
      if(color != 0) {
         return color;
      } else {
         return ColorAlpha.withAlpha(paint.getColor(), 25);
      }
   }

   /**
    * The stripe color falls back to the quote color, and then to the paint's color through
    * ColorAlpha.withAlpha with 25, as getQuoteColor does.
    */
   public int getQuoteStripeColor(final Paint paint) {
      int color = this.quoteStripeColor;
      int value = color;
      if(color == 0) {
         value = this.quoteColor;
      }

      if(value != 0) {
         return value;
      } else {
         return ColorAlpha.withAlpha(paint.getColor(), 25);
      }
   }

   public int getListItemIndent() {
      return this.listItemIndent;
   }

   /**
    * Fields without a setter are public and are set directly. 0 and null mean unset, underline
    * starts true, and the bullet and table-border widths start at -1.
    */
   public static class Builder {
      public int linkColor;
      public boolean underline = true;
      public int quoteColor;
      public int quoteStripeColor;
      public float[] headingScales;
      public int thematicBreakHeight;
      public int listItemIndent;
      public int bulletWidth = -1;
      public int thematicBreakColor;
      public int maxWidth;
      public int tableBorderWidth = -1;
      public int headingColor;
      public int blockQuoteWidth;
      public int imageWidthLimit;
      public int tableBorderColor;
      public int bulletColor;
      public int blockCodeTextSize;
      public int inlineCodeColor;
      public Typeface headingTypeface;
      public int blockCodeColor;
      public int inlineCodeTextSize;
      public Typeface inlineCodeTypeface;
      public Typeface blockCodeTypeface;

      /**
       * Static accessors that the MarkdownTheme constructor uses to read each builder field.
       */
      public static int getLinkColor(final Builder builder) {
         return builder.linkColor;
      }

      public static boolean isUnderline(final Builder builder) {
         return builder.underline;
      }

      public static int getQuoteColor(final Builder builder) {
         return builder.quoteColor;
      }

      public static int getQuoteStripeColor(final Builder builder) {
         return builder.quoteStripeColor;
      }

      public static int getListItemIndentValue(final Builder builder) {
         return builder.listItemIndent;
      }

      public static Typeface getInlineCodeTypeface(final Builder builder) {
         return builder.inlineCodeTypeface;
      }

      public static Typeface getBlockCodeTypeface(final Builder builder) {
         return builder.blockCodeTypeface;
      }

      public static int getInlineCodeTextSize(final Builder builder) {
         return builder.inlineCodeTextSize;
      }

      public static int getBlockCodeTextSize(final Builder builder) {
         return builder.blockCodeTextSize;
      }

      public static int getBulletWidth(final Builder builder) {
         return builder.bulletWidth;
      }

      public static int getBulletColor(final Builder builder) {
         return builder.bulletColor;
      }

      public static Typeface getHeadingTypeface(final Builder builder) {
         return builder.headingTypeface;
      }

      public static int getMaxWidth(final Builder builder) {
         return builder.maxWidth;
      }

      public static float[] getHeadingScales(final Builder builder) {
         return builder.headingScales;
      }

      public static int getTableBorderColor(final Builder builder) {
         return builder.tableBorderColor;
      }

      public static int getTableBorderWidth(final Builder builder) {
         return builder.tableBorderWidth;
      }

      public static int getBlockQuoteWidth(final Builder builder) {
         return builder.blockQuoteWidth;
      }

      public static int getHeadingColor(final Builder builder) {
         return builder.headingColor;
      }

      public static int getThematicBreakColor(final Builder builder) {
         return builder.thematicBreakColor;
      }

      public static int getThematicBreakHeight(final Builder builder) {
         return builder.thematicBreakHeight;
      }

      public static int getImageWidthLimit(final Builder builder) {
         return builder.imageWidthLimit;
      }

      public static int getInlineCodeColor(final Builder builder) {
         return builder.inlineCodeColor;
      }

      public static int getBlockCodeColor(final Builder builder) {
         return builder.blockCodeColor;
      }

      public Builder setListItemIndent(final int listItemIndent) {
         this.listItemIndent = listItemIndent;
         return this;
      }

      public Builder setMaxWidth(final int maxWidth) {
         this.maxWidth = maxWidth;
         return this;
      }

      public Builder setBlockQuoteWidth(final int quoteWidth) {
         this.blockQuoteWidth = quoteWidth;
         return this;
      }

      /**
       * Each call makes a new theme from the current values, so one builder can produce several
       * themes.
       */
      public MarkdownTheme build() {
         return new MarkdownTheme(this);
      }

      public Builder setThematicBreakHeight(final int thematicBreakHeight) {
         this.thematicBreakHeight = thematicBreakHeight;
         return this;
      }

      public Builder setBulletWidth(final int bulletWidth) {
         this.bulletWidth = bulletWidth;
         return this;
      }

      public Builder setTableBorderWidth(final int tableBorderWidth) {
         this.tableBorderWidth = tableBorderWidth;
         return this;
      }
   }
}
