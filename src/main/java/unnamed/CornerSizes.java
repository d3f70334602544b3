/*
 * Factory that wraps a float size in a FloatCornerSizeSpec.
 */
package unnamed;

public abstract class CornerSizes {
    public static final CornerSizeSpec absoluteCornerSize(float size) {
        return new FloatCornerSizeSpec(size) ;
    }
}
