/*
 * Pairs a packed long color and an int blend mode with a platform ColorFilter that the base class
 * holds. The public two-argument constructor builds that filter through ColorFilterFactory from
 * the same two values, then passes it through the marker constructor to the three-argument one,
 * which hands it to super; the marker constructors ignore their marker. Equality, hashing and text
 * use only color and blendMode, through the ColorValue and BlendModeValue helpers, so the native
 * filter never affects them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.ColorFilter;

/**
 * A filter that draws a color onto a destination with a blend mode.
 */
public final class BlendModeColorFilter extends BaseColorFilter {
  public final long color;
  public final int blendMode;

  public BlendModeColorFilter(long color, int blendMode) {
    this(color, blendMode, ColorFilterFactory.createBlendModeColorFilter(color, blendMode), null);
  }

  /**
   * The blend mode to use when applying the source color.
   */
  public final int getBlendMode() {
    return this.blendMode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BlendModeColorFilter)) return false;
    BlendModeColorFilter that = (BlendModeColorFilter) other;
    if (!ColorValue.equalsImpl(
        this.color, that.color)) return false;
    if (!BlendModeValue.equalsImpl(this.blendMode, that.blendMode))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = ColorValue.hashCodeImpl(this.color);
    // Mixes the two hashes with the usual factor of 31 and uses only the fields that equals
    // compares.
    result = 31 * result + BlendModeValue.hashCodeImpl(this.blendMode);
    return result;
  }

  @Override
  public String toString() {
    return "BlendModeColorFilter(color=" + ColorValue.toStringImpl(this.color) + ", " +
        "blendMode=" + BlendModeValue.toStringImpl(this.blendMode) + ')';
  }

  public BlendModeColorFilter(long color, int blendMode, ColorFilter nativeColorFilter, DefaultConstructorMarker marker) {
    this(color, blendMode, nativeColorFilter);
  }

  public BlendModeColorFilter(long color, int blendMode, ColorFilter nativeColorFilter) {
    super(nativeColorFilter);
    this.color = color;
    this.blendMode = blendMode;
  }

  public BlendModeColorFilter(long color, int blendMode, DefaultConstructorMarker marker) {
    this(color, blendMode);
  }
}
