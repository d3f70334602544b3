/*
 * Holds the state of a density-aware scope. Density, font scale, size and layout direction are
 * read from densityHolder on each call. densityHolder starts as EmptyLayoutScope.INSTANCE until
 * setDensityHolder replaces it. Unit conversions between dp, sp, px and sizes are delegated to
 * DensityConverters or DensityHelpers, with this object passed in. The canvas draw scope, layout
 * coordinates and size source are fields set from outside; initCanvasDrawScope builds a canvas
 * draw scope from a block and stores it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityScope2 implements DensityScope {
   public s32 canvasDrawScope;
   public g41 layoutCoordinates;
   public c03 sizeSource;
   /**
    * Until setDensityHolder is called, the density, font scale, size and layout direction getters
    * return the empty scope's values.
    */
   public LayoutScope densityHolder = EmptyLayoutScope.INSTANCE;

   public final void setCanvasDrawScope(s32 canvasDrawScope) {
      this.canvasDrawScope = canvasDrawScope;
   }

   @Override
   public long dpToSize(float value) {
      return DensityConverters.dpToSize(this, value);
   }

   @Override
   public long toPxSize(long value) {
      return DensityHelpers.toPxSize(this, value);
   }

   @Override
   public float sizeToDpFloat(long value) {
      return DensityConverters.sizeToDp(this, value);
   }

   public final void setSizeSource(c03 sizeSource) {
      this.sizeSource = sizeSource;
   }

   @Override
   public long toSpPacked(float value) {
      return DensityHelpers.toSpPacked(this, value);
   }

   @Override
   public int roundToPx(float value) {
      return DensityHelpers.roundToPx(this, value);
   }

   @Override
   public float toSpFromPacked(long value) {
      return DensityHelpers.toSpFromPacked(this, value);
   }

   public final long getSize() {
      return this.densityHolder.getSize();
   }

   @Override
   public float toPx(float value) {
      return DensityHelpers.toPx(this, value);
   }

   public final s32 getCanvasDrawScope() {
      return this.canvasDrawScope;
   }

   @Override
   public float getDensity() {
      // Density and font scale both come from the holder's current density object, which is looked
      // up again on every call.
      return this.densityHolder.getDensity().getDensity();
   }

   public final h24 getLayoutDirection() {
      return this.densityHolder.getLayoutDirection();
   }

   @Override
   public float getFontScale() {
      return this.densityHolder.getDensity().getFontScale();
   }

   /**
    * Replaces any existing canvas draw scope and returns the new one.
    */
   public final s32 initCanvasDrawScope(Function1 block) {
      return this.canvasDrawScope = new s32(block);
   }

   @Override
   public float toDp(float value) {
      return DensityHelpers.toDp(this, value);
   }

   @Override
   public long toDpSize(long value) {
      return DensityHelpers.toDpSize(this, value);
   }

   public final void setDensityHolder(LayoutScope densityHolder) {
      this.densityHolder = densityHolder;
   }

   public final void setLayoutCoordinates(g41 layoutCoordinates) {
      this.layoutCoordinates = layoutCoordinates;
   }
}
