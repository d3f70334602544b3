/*
 * Describes a style by font size, color and brush, and supports merging and density resolution.
 * Companion builds styles from a brush or a color and maps the unspecified cases to the
 * Unspecified singleton. Unspecified reports a NaN font size, the unspecified color and a null
 * brush, and delegates plus and resolve to StyleMerger.
 */
package unnamed;

public interface Style {

    float getFontSize();

    long getColor();

    Brush getBrush();

    Style plus(Style other);

    Style resolve(Density density);

    final class Companion {

        public final Style fromBrush(Brush brush, float alpha) {
            if (brush == null)
                return Unspecified.unspecified;

            // A solid color brush is reduced to a plain color with the alpha applied and then sent
            // through fromColor. A shader brush keeps its alpha in a ShaderStyle. Any other brush
            // type goes to Assertions2.fail, and the method returns null if that call returns.
            if (brush instanceof SolidColor) {
                return fromColor(ColorUtils.withAlpha(((SolidColor) brush).getValue(), alpha));
            }

            if (brush instanceof ShaderBrush) {
                return new ShaderStyle((ShaderBrush) brush, alpha);
            }

            Assertions2.fail();
            return null;
        }

        public final Style fromColor(long value) {
            // 16 is the unspecified color value
            return value == 16L ? Unspecified.unspecified : new ColorStyle(value,null);
        }

        static public final Companion instance = new Companion();
    }

    final class Unspecified implements Style {
        @Override
        public long getColor() {
            return ColorKt.defaults.getUnspecified();
        }

        @Override
        public Style plus(Style other) {
            return StyleMerger.merge(this, other);
        }

        @Override
        public Brush getBrush() {
            return null;
        }

        @Override
        public Style resolve(Density density) {
            return StyleMerger.resolve(this, density);
        }

        @Override
        public float getFontSize() {
            return Float.NaN;
        }

        public static final Unspecified unspecified = new Unspecified();
    }

    Companion companion = Companion.instance;
}
