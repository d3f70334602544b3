package unnamed;

/**
 * Factory helpers that build tween, keyframe and repeatable animation configs and run a value
 * converter. The $default variants are Kotlin default-argument bridges, where each set mask bit
 * swaps in a default for one argument.
 */
public abstract class TransitionAnimationsKt {
  public static final PointSource createAnimator(ValueConverter converter, Object value) {
    return invokeAnimator(converter, value);
  }
  
  public static final TweenConfig createTween(float first, float second, Object extra) {
    return new TweenConfig(first, second, extra);
  }
  
  public static TweenConfig createTween$default(float first, float second, Object extra, int mask, Object marker) {
    // Bit 1 gives first 1.0, bit 2 gives second 1500 and bit 4 gives a null extra; mask 3 calls
    // createTween(1.0, 1500, extra).
    return createTween((mask & 1) != 0 ? 1.0F : first, (mask & 2) != 0 ? 1500.0F : second, (mask & 4) != 0 ? null : extra);
  }
  
  public static final PointSource invokeAnimator(ValueConverter converter, Object value) {
    // A null value returns null without calling the converter; otherwise the converter's result is
    // cast to PointSource.
    return (value == null) ? null : (PointSource)converter.getConvertFunction().invoke(value);
  }
  
  public static final KeyframesConfig createKeyframes(int duration, int delay, Easing easing) {
    return new KeyframesConfig(duration, delay, easing);
  }
  
  public static KeyframesConfig createKeyframes$default(int duration, int delay, Easing easing, int mask, Object marker) {
    // Bits 1, 2 and 4 give a duration of 300, a delay of 0 and Easings.getDefault().
    return createKeyframes((mask & 1) != 0 ? 300 : duration, (mask & 2) != 0 ? 0 : delay, (mask & 4) != 0 ? Easings.getDefault() : easing);
  }
  
  public static final RepeatableAnimation createSpring(DurationAnimation animation, RepeatStyle repeatStyle, long offset) {
    return new RepeatableAnimation(animation, repeatStyle, offset, null);
  }
  
  public static RepeatableAnimation createSpring$default(DurationAnimation animation, RepeatStyle repeatStyle, long offset, int mask, Object marker) {
    // Bit 1 is not checked, so the animation is always passed through; bit 2 gives Restart and bit
    // 4 builds an offset from StartOffsets.create$default.
    return createSpring(animation, (mask & 2) != 0 ? RepeatStyle.Restart : repeatStyle, (mask & 4) != 0 ? StartOffsets.create$default(0, 0, 2, null) : offset);
  }
}
