/*
 * Supplies a float fraction for a DrawScope, with a variant that takes a fallback value.
 */
package unnamed;

public interface Fraction {
    float getFraction(DrawScope drawScope);

    float getFractionWithFallback(DrawScope drawScope, float fallback);
}
