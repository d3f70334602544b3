/*
 * Wraps a LayoutNodeScope and forwards density, font scale, layout direction, unit conversions and
 * plain layout calls to it. layoutMeasured instead checks that both dimensions fit in 24 bits and
 * builds a SizedLayoutResult owned by this delegate. That result's placeChildren later reaches the
 * wrapped scope's placement scope through getMeasureScope. getSize packs the lookahead node's
 * measured width and height into one long.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeDelegate implements DensityScope, LayoutScope {
   public final LayoutNodeScope measureScope;

   public MeasureScopeDelegate(LayoutNodeScope measureScope, Placeholder placeholder) {
      this.measureScope = measureScope;
   }

   public final Placeholder getPlaceholder() {
      return null;
   }

   @Override
   public float getDensity() {
      return this.measureScope.getDensity();
   }

   @Override
   public LayoutDirectionMode getLayoutDirection() {
      return this.measureScope.getLayoutDirection();
   }

   @Override
   public float getFontScale() {
      return this.measureScope.getFontScale();
   }

   public final LayoutNodeScope getMeasureScope() {
      return this.measureScope;
   }

   @Override
   public LayoutResult layout(int width, int height, Map alignmentLines, ScopeCallback placement) {
      // Passes straight through, unlike layoutMeasured, which makes this delegate the result's
      // owner.
      return this.measureScope.layout(width, height, alignmentLines, placement);
   }

   @Override
   public LayoutResult layoutMeasured(int width, int height, Map alignmentLines, ScopeCallback rulers, ScopeCallback placement) {
      // Each dimension has to fit into 24 bits
      if(!((width & ~0xffffff) == 0 && (~0xffffff & height) == 0)) {
         // Masking with ~0xffffff catches both negatives and values above 16777215: width 16777216
         // (0x1000000) leaves bit 24 set and fails, and -1 sets every high bit.
         ArgumentErrors.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }
      return new SizedLayoutResult(width, height, alignmentLines, rulers, placement, this);
   }

   public long getSize() {
      LayoutResult result = this.measureScope.getLookaheadNode().getMeasureResult();
      // Width goes in the high 32 bits and height in the low 32, with the height masked so a
      // negative value cannot spill sign bits into the width; 100 x 50 packs to
      // 0x00000064_00000032.
      return SizeValue.pack((long)result.getWidth() << 32 | (long)result.getHeight() & 4294967295L);
   }

   @Override
   public int roundToPx(float value) {
      return this.measureScope.roundToPx(value);
   }

   @Override
   public float toDp(float value) {
      return this.measureScope.toDp(value);
   }

   @Override
   public float toDpFromSp(long value) {
      return this.measureScope.toDpFromSp(value);
   }

   @Override
   public long toDpSize(long value) {
      return this.measureScope.toDpSize(value);
   }

   @Override
   public float toPx(float value) {
      return this.measureScope.toPx(value);
   }

   @Override
   public long toPxSize(long value) {
      return this.measureScope.toPxSize(value);
   }

   @Override
   public long toSp(float value) {
      return this.measureScope.toSp(value);
   }

   @Override
   public float toSpFromPx(long value) {
      return this.measureScope.toSpFromPx(value);
   }

   @Override
   public long toSpSize(float value) {
      return this.measureScope.toSpSize(value);
   }

   public final void reset(Placeholder placeholder) {
   }
}
