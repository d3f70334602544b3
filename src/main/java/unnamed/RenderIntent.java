/*
 * Int code constants with static getters, a Companion that forwards to those getters, and
 * equalsValue for comparing two codes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Render-intent int codes 0 to 3 (ColorTransform's renderingIntent). ofValue returns its input,
 * so each constant equals its raw int.
 */
public abstract class RenderIntent {
  public static final Companion Companion = new Companion(null);

  /**
   * Each field is computed once at class load through ofValue, so start is 0, center 1, end 2 and
   * justified 3.
   */
  public static final int start = ofValue(0);
  public static final int center = ofValue(1);
  public static final int end = ofValue(2);
  public static final int justified = ofValue(3);

  /**
   * Only justified, start and center get getters; end is read through its public field.
   */
  public static final int getJustified() { return justified; }
  public static final int getStart() { return start; }
  public static final int getCenter() { return center; }

  public static int ofValue(int paramInt) {
    return paramInt;
  }

  public static final boolean equalsValue(int paramInt1, int paramInt2) {
    return paramInt1 == paramInt2;
  }

  public static final class Companion {
    public Companion() {}
    public final int getJustified() {
      return RenderIntent.getJustified();
    }
    public final int getStart() {
      return RenderIntent.getStart();
    }
    public final int getCenter() {
      return RenderIntent.getCenter();
    }
    /**
     * The marker argument is ignored; this constructor just delegates to the no-argument one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
