/*
 * Builds shape bindings: each padding helper passes its values to a new ShapeConfig with a
 * matching corner object and applies it to the given Binder2. The Defaults variants zero out the
 * parameters whose mask bits are set, then delegate to the plain helper. The three brush factories
 * never return a value.
 */
package unnamed;

public abstract class ShapeModifiers {

  // Always throws a NullPointerException
  public static BrushStyle solidBrush(float alpha, Brush brush) {
    throw null;
  }

  // Always throws a NullPointerException
  public static BrushStyle linearGradientBrush(float x0, float y1, Brush brush) {
    throw null;
  }

  // Always throws a NullPointerException
  public static BrushStyle radialGradientBrush(float y1, float x0, float alpha,
      float e, Brush brush) {
    throw null;
  }

  /**
   * e fills all four numeric slots and the UniformCorner.
   */
  public static final Binder2 padding(Binder2 binder2, float e) {
    return binder2.apply(
        new ShapeConfig(e, e, e, e, true, new UniformCorner(e), null));
  }

  public static final Binder2 paddingSymmetric(Binder2 binder2, float horizontal, float vertical) {
    // horizontal fills the first and third slots and vertical the second and fourth, in the same
    // order given to SymmetricCorner.
    return binder2.apply(
        new ShapeConfig(horizontal, vertical, horizontal, vertical, true,
            new SymmetricCorner(horizontal, vertical), null));
  }

  public static Binder2 paddingSymmetricDefaults(Binder2 binder2, float horizontal, float vertical,
      int mask, Object marker) {
    // Bit 1 zeroes horizontal and bit 2 zeroes vertical, so mask 3 zeroes both and mask 0 keeps
    // the values given.
    if ((mask & 1) != 0) {
      horizontal = FloatHelpers.of(0.0f);
    }
    if ((mask & 2) != 0) {
      vertical = FloatHelpers.of(0.0f);
    }
    return paddingSymmetric(binder2, horizontal, vertical);
  }

  public static final Binder2 paddingEdges(Binder2 binder2, float top, float right, float bottom,
      float left) {
    // The four sides go to ShapeConfig and IndividualCorner in the same order: top, right, bottom,
    // left.
    return binder2.apply(
        new ShapeConfig(top, right, bottom, left, true,
            new IndividualCorner(top, right, bottom, left),
            null));
  }

  public static Binder2 paddingEdgesDefaults(Binder2 binder2, float top, float right, float bottom,
      float left, int mask, Object marker) {
    // Bits 1, 2, 4 and 8 zero top, right, bottom and left in turn, e.g. mask 5 zeroes top and
    // bottom.
    if ((mask & 1) != 0) {
      top = FloatHelpers.of(0.0f);
    }
    if ((mask & 2) != 0) {
      right = FloatHelpers.of(0.0f);
    }
    if ((mask & 4) != 0) {
      bottom = FloatHelpers.of(0.0f);
    }
    if ((mask & 8) != 0) {
      left = FloatHelpers.of(0.0f);
    }
    return paddingEdges(binder2, top, right, bottom, left);
  }

}
