/*
 * Answers line and position queries for a LayoutLayer by reading its delegate. Line values come
 * from the placeable and the line map from the delegate's result. The position comes from the
 * delegate's packed coordinates, repacked and combined with the caller's default through
 * Offsets.plus.
 */
package unnamed;

import java.util.Map;

public final class SourceLookup extends LinePositions {
   public SourceLookup(LinePositionsOwner interceptor) {
      super(interceptor, null);
   }

   @Override
   public int linePosition(LayoutLayer context, LayoutLine scope) {
      LinePlaceable placeable = context.getDelegate();
      return placeable.lineValue(scope);
   }

   @Override
   public Map lineMap(LayoutLayer context) {
      LayerDelegate delegate = context.getDelegate();
      return delegate.getResult().getLines();
   }

   @Override
   public long positionInParent(LayoutLayer context, long defaultValue) {
      LayerDelegate delegate = context.getDelegate();
      long packed = delegate.getPosition();
      float x = IntPairs.x(packed);
      float y = IntPairs.y(packed);
      // Raw bits keep each float exactly, including negative zero and NaN payloads.
      long xBits = Float.floatToRawIntBits(x);
      // x goes into the high and y into the low 32 bits
      return Offsets.plus(Offsets.of(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32), defaultValue);
   }
}
