/*
 * Describes how text is measured and laid out: a paint, a direction heuristic, a break strategy
 * and a hyphenation frequency, held in the immutable Params. Params can be built from those
 * values, directly or through its Builder with defaults, or copied from a platform
 * PrecomputedText.Params. On API 29 and above it also keeps a platform Params; below that, the
 * field is null. isSameAs compares everything except direction, equals adds the direction check,
 * and hashCode mixes only values that equals also compares.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * A Spannable whose text layout parameters are described by {@link Params}.
 */
public abstract class PrecomputedSpannable implements Spannable {

    /**
     * Text layout parameters: paint, text direction, break strategy and hyphenation frequency.
     */
    public static final class Params {

        public final TextDirectionHeuristic textDirection;
        public final int breakStrategy;
        public final int hyphenationFrequency;
        public final TextPaint paint;

        /**
         * Platform counterpart of the four fields, kept only on API 29 and above and null on older
         * devices, so code reading it needs a level or null check.
         */
        public final PrecomputedText.Params params;

        public Params(TextPaint paint,
                      TextDirectionHeuristic textDirection,
                      int breakStrategy,
                      int hyphenationFrequency) {
            // Below API 29 no platform object is built, so the plain fields are the only record of
            // the settings.
            if (Build.VERSION.SDK_INT < 29) {
                this.params = null;
            } else {
                params = new PrecomputedText.Params.Builder(paint)
                        .setBreakStrategy(breakStrategy)
                        .setHyphenationFrequency(hyphenationFrequency)
                        .setTextDirection(textDirection)
                        .build();

            }
            // The plain fields are assigned on every API level, so the getters work regardless of
            // whether the platform object exists.
            this.paint = paint;
            this.textDirection = textDirection;
            this.breakStrategy = breakStrategy;
            this.hyphenationFrequency = hyphenationFrequency;
        }

        /**
         * Copies the four values out of an existing platform Params. The object itself is retained
         * only on API 29 and above, matching the other constructor.
         */
        public Params(PrecomputedText.Params  params) {
            this.paint = params.getTextPaint();
            this.textDirection = params.getTextDirection();
            this.breakStrategy = params.getBreakStrategy();
            this.hyphenationFrequency = params.getHyphenationFrequency();
            this.params = Build.VERSION.SDK_INT < 29 ? null : params;

        }

        /** Returns whether every parameter except the text direction matches. */
        public boolean isSameAs(Params param) {
            if (this.breakStrategy != param.getBreakStrategy()) return false;
            if (this.hyphenationFrequency != param.getHyphenationFrequency()) return false;
            // Float attributes are compared with ==, so for example a text size of 14f against
            // 14.5f counts as different.
            if (this.paint.getTextSize() != param.getTextPaint().getTextSize()) return false;
            if (this.paint.getTextScaleX() != param.getTextPaint().getTextScaleX()) return false;
            if (this.paint.getTextSkewX() != param.getTextPaint().getTextSkewX()) return false;
            if (this.paint.getLetterSpacing() != param.getTextPaint().getLetterSpacing()) return false;
            if (this.paint.isElegantTextHeight() != param.getTextPaint().isElegantTextHeight()) {
                return false;
            }
            // TextUtils.equals treats two null feature strings as equal, which calling equals on a
            // null string could not do.
            if (!TextUtils.equals(this.paint.getFontFeatureSettings(),
                    param.getTextPaint().getFontFeatureSettings())) return false;
            // Paint flags are compared as one bit mask, so any single differing flag, such as
            // anti-aliasing, makes the params unequal.
            if (this.paint.getFlags() != param.getTextPaint().getFlags()) return false;

            // LocaleList comparison needs API 24; older levels fall back to comparing the single
            // Locale.
            if (Build.VERSION.SDK_INT >= 24) {
                if (!this.paint.getTextLocales().equals(param.getTextPaint().getTextLocales())) {
                    return false;
                }
            } else {
                if (!this.paint.getTextLocale().equals(param.getTextPaint().getTextLocale())) {
                    return false;
                }
            }

            // A null typeface matches only another null typeface; otherwise Typeface.equals
            // decides.
            if (this.paint.getTypeface() == null) {
                if (param.getTextPaint().getTypeface() != null) return false;
            } else if (!this.paint.getTypeface().equals(param.getTextPaint().getTypeface())) {
                return false;
            }
            return true;
        }

        /**
         * Returns the line break strategy for text wrapping.
         *
         * @return a line break strategy.
         */
        public int getBreakStrategy() {
            return breakStrategy;
        }

        /**
         * Returns the hyphenation frequency.
         *
         * @return a hyphenation frequency.
         */
        public int getHyphenationFrequency() {
            return hyphenationFrequency;
        }

        /**
         * Returns the text direction heuristic.
         *
         * @return a text direction heuristic.
         */
        public TextDirectionHeuristic getTextDirection() {
            return textDirection;
        }

        /**
         * Returns the text paint used for the text measurement.
         *
         * @return a text paint.
         */
        public TextPaint getTextPaint() {
            return paint;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // Non-Params objects, including null, fail here, which also keeps isSameAs from
            // receiving null.
            if (!(other instanceof PrecomputedSpannable.Params)) {
                return false;
            }
            final Params param = (Params) other;
            if (!isSameAs(param)) {
                return false;
            }
            // Direction is compared by identity, so two heuristics match only when they are the
            // same instance, such as both being TextDirectionHeuristics.FIRSTSTRONG_LTR.
            if (this.textDirection != param.getTextDirection()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes no value that equals ignores; font feature settings are compared but left out
            // of the hash, which can only cause more collisions. The locale term switches at API
            // 24 the same way isSameAs does.
            if (Build.VERSION.SDK_INT >= 24) {
                return ObjectUtils2.hash(
                        paint.getTextSize(),
                        paint.getTextScaleX(),
                        paint.getTextSkewX(),
                        paint.getLetterSpacing(),
                        paint.getFlags(),
                        paint.getTextLocales(),
                        paint.getTypeface(),
                        paint.isElegantTextHeight(),
                        textDirection,
                        breakStrategy,
                        hyphenationFrequency);
            } else {
                return ObjectUtils2.hash(
                        paint.getTextSize(),
                        paint.getTextScaleX(),
                        paint.getTextSkewX(),
                        paint.getLetterSpacing(),
                        paint.getFlags(),
                        paint.getTextLocale(),
                        paint.getTypeface(),
                        paint.isElegantTextHeight(),
                        textDirection,
                        breakStrategy,
                        hyphenationFrequency);
            }
        }

        @Override
        public String toString() {
            // Builds a readable dump of the paint attributes and the three layout settings, with
            // the locale form and the variation settings depending on API level.
            final StringBuilder builder = new StringBuilder();
            builder.append("{");

            builder.append("textSize=" + paint.getTextSize());
            builder.append(", textScaleX=" + paint.getTextScaleX());
            builder.append(", textSkewX=" + paint.getTextSkewX());
            builder.append(", letterSpacing=" + paint.getLetterSpacing());
            builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
            if (Build.VERSION.SDK_INT >= 24) {
                builder.append(", textLocale=" + paint.getTextLocales());
            } else {
                builder.append(", textLocale=" + paint.getTextLocale());
            }
            builder.append(", typeface=" + paint.getTypeface());
            // Variation settings are appended only on API 26 and above, where Paint exposes them.
            // They appear in this text but are read by neither equals nor hashCode.
            if (Build.VERSION.SDK_INT >= 26) {
                builder.append(", variationSettings=" + paint.getFontVariationSettings());
            }


            builder.append(", textDir=" + textDirection);
            builder.append(", breakStrategy=" + breakStrategy);
            builder.append(", hyphenationFrequency=" + hyphenationFrequency);
            builder.append("}");
            return builder.toString();
        }

        /**
         * Builder for creating {@link Params}.
         */
        public static class Builder {
            public final TextPaint paint;
            public TextDirectionHeuristic textDirection;
            public int breakStrategy;
            public int hyphenationFrequency;

            /**
             * Builder constructor.
             *
             * @param paint the paint to be used for drawing text.
             */
            public Builder(TextPaint paint) {
                this.paint = paint;
                // Defaults are break strategy 1, hyphenation frequency 1 and first-strong
                // detection falling back to left-to-right, used unless a setter overrides them.
                breakStrategy = 1;
                hyphenationFrequency = 1;
                textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            }

            /**
             * Set the line break strategy.
             *
             * @param breakStrategy a line break strategy.
             */
            public Builder setBreakStrategy(int breakStrategy) {
                // Each setter returns the same builder so calls can be chained before build.
                this.breakStrategy = breakStrategy;
                return this;
            }

            /**
             * Set the hyphenation frequency.
             *
             * @param hyphenationFrequency a hyphenation frequency.
             */
            public Builder setHyphenationFrequency(int hyphenationFrequency) {
                this.hyphenationFrequency = hyphenationFrequency;
                return this;
            }

            /**
             * Set the text direction heuristic.
             *
             * @param textDir a text directionHeuristics.
             */
            public Builder setTextDirection(TextDirectionHeuristic textDir) {
                this.textDirection = textDir;
                return this;
            }

            /**
             * Builds the {@link Params}.
             */
            public Params build() {
                // Goes through the value constructor, so the platform Params is created only on
                // API 29 and above.
                return new Params(paint, textDirection, breakStrategy, hyphenationFrequency);
            }

        }
    }



}
