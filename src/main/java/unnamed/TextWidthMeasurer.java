/*
 * Measures a piece of text with a TextPaint. It finds both its full desired width and the widest
 * segment between line-break opportunities, and caches each result after its first computation.
 * getWidth prefers BoringLayout metrics and falls back to Layout.getDesiredWidth.
 * getLongestWordWidth finds break segments with a locale-aware BreakIterator and measures only the
 * ten longest. Both measurements run over getTransformedText, which may remove character styles
 * and is itself cached.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class TextWidthMeasurer {
   public final TextPaint paint;
   public final CharSequence text;
   public final int textDirection;
   public BoringLayout.Metrics metrics;
   /**
    * A separate flag is needed because the computed metrics may be null. Without it, a null result
    * would be recomputed on every call.
    */
   public boolean metricsComputed;
   /**
    * NaN means not yet computed. Both caches start as NaN in the constructor.
    */
   public float cachedWidth;
   public float cachedWordWidth;
   public CharSequence transformedText;

   public TextWidthMeasurer(CharSequence text, TextPaint paint, int textDirection) {
      this.text = text;
      this.paint = paint;
      this.textDirection = textDirection;
      this.cachedWidth = Float.NaN;
      this.cachedWordWidth = Float.NaN;
   }

   /**
    * Bit 1 of mask replaces start with 0, and bit 2 replaces end with the transformed text's
    * length. A mask of 3 therefore measures the whole text, whatever start and end were passed.
    */
   public static float measureWidthDefaults(TextWidthMeasurer measurer, int start, int end, int mask, Object marker) {
      if ((mask & 1) != 0) {
         start = 0;
      }

      if ((mask & 2) != 0) {
         end = measurer.getTransformedText().length();
      }
      return measurer.measureWidth(start, end);
   }

   public final float computeWidth() {
      BoringLayout.Metrics boringMetrics = this.getMetrics();
      // Null metrics become -1, which sends the code to the Layout measurement below. The measured
      // width is rounded up with Math.ceil.
      float width = boringMetrics != null ? boringMetrics.width : -1;
      if (width < 0.0F) {
         width = (float)Math.ceil(measureWidthDefaults(this, 0, 0, 3, null));
      }

      // TextSpanUtils decides whether half a pixel is added on top of the width.
      return TextSpanUtils.shouldIncreaseWidth(width, this.text, this.paint) ? width + 0.5F : width;
   }

   public final float computeLongestWordWidth() {
      BreakIterator lineIterator = BreakIterator.getLineInstance(this.paint.getTextLocale());
      final CharSequence text = this.text;
      lineIterator.setText(new SubSequenceView(text, 0, text.length()));
      // Keeps the ten longest segments between line break opportunities
      PriorityQueue queue = new PriorityQueue(10, TextSpanUtils.getWidthComparator());
      int start = 0;
      int end = lineIterator.next();

      while (end != -1) {
         if (queue.size() < 10) {
            queue.add(new WordRange(start, end));
         } else {
            IntSpan shortest = (WordRange)queue.peek();
            // Candidates are compared here by character count, not by pixel width. A longer range
            // replaces the current head only when the queue already holds ten.
            if (shortest != null && shortest.getEnd() - shortest.getStart() < end - start) {
               queue.poll();
               queue.add(new WordRange(start, end));
            }
         }

         // Each segment starts where the previous break ended, so the segments cover the text with
         // no gaps. For "a bb ccc", all three segments are kept because there are fewer than ten.
         start = end;
         end = lineIterator.next();
      }

      if (!queue.isEmpty()) {
         Iterator iterator = queue.iterator();
         float longest;
         measured: {
            if (iterator.hasNext()) {
               IntSpan first = (WordRange)iterator.next();
               // The final answer is the widest pixel measurement among the kept ranges, which may
               // not be the range with the most characters.
               longest = this.measureWidth(first.getStart(), first.getEnd());

               while(true) {
                  if (!iterator.hasNext()) {
                     break measured;
                  }

                  IntSpan range = (WordRange)iterator.next();
                  float width = this.measureWidth(range.getStart(), range.getEnd());
                  longest = Math.max(longest, width);
               }
            } else {
               ErrorHandler.fail();
            }

            // This is reached only on the path that calls ErrorHandler.fail. After a normal scan,
            // break measured skips this line and keeps the measured maximum.
            longest = 0.0F;
         }

         return longest;
      } else {
         return 0.0F;
      }
   }

   public final BoringLayout.Metrics getMetrics() {
      if (!this.metricsComputed) {
         TextDirectionHeuristic heuristic = TextDirectionUtils.getHeuristic(this.textDirection);
         // The text direction integer is converted to a heuristic before measuring. The result is
         // stored even when it is null.
         this.metrics = TextMetricsHelper.INSTANCE.measureMetrics(this.text, this.paint, heuristic);
         this.metricsComputed = true;
      }

      return this.metrics;
   }

   public final CharSequence getTransformedText() {
      CharSequence transformed = this.transformedText;
      CharSequence result;
      if (transformed == null) {
         boolean enabled = TextSpanUtils.isEnabled();
         // Only the stripped text is cached. When TextSpanUtils is disabled, the raw text is
         // returned and the check runs again on the next call.
         if (enabled) {
            transformed = TextSpanUtils.stripCharacterStyles(this.text);
            this.transformedText = transformed;
            result = transformed;
         } else {
            result = this.text;
         }
      } else {
         result = transformed;
      }

      return result;
   }

   public final float measureWidth(int start, int end) {
      // start and end index into the transformed text, so they must be within its length.
      return Layout.getDesiredWidth(this.getTransformedText(), start, end, this.paint);
   }

   public final float getWidth() {
      if (!Float.isNaN(this.cachedWidth)) {
         return this.cachedWidth;
      } else {
         // A computed NaN is not cached, since NaN is also the "not computed" marker.
         float width = this.computeWidth();
         this.cachedWidth = width;
         return width;
      }
   }

   public final float getLongestWordWidth() {
      if (!Float.isNaN(this.cachedWordWidth)) {
         return this.cachedWordWidth;
      } else {
         float width = this.computeLongestWordWidth();
         this.cachedWordWidth = width;
         return width;
      }
   }
}
