/*
 * Layout result holding a measured width and height, alignment lines, a rulers callback and a
 * placement callback, all fixed at construction. placeChildren runs the placement callback against
 * the placement scope of the delegate's wrapped measure scope.
 */
package unnamed;

import java.util.Map;

public final class SizedLayoutResult implements LayoutResult {
   public final MeasureScopeDelegate delegate;
   public final int height;
   public final Map alignmentLines;
   public final ScopeCallback placement;
   public final ScopeCallback rulers;
   public final int width;

   public SizedLayoutResult(int width, int height, Map alignmentLines, ScopeCallback rulers, ScopeCallback placement, MeasureScopeDelegate delegate) {
      this.placement = placement;
      this.delegate = delegate;
      this.width = width;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.rulers = rulers;
   }

   @Override
   public Map getAlignmentLines() {
      return this.alignmentLines;
   }

   @Override
   public ScopeCallback getRulers() {
      return this.rulers;
   }

   @Override
   public int getWidth() {
      return this.width;
   }

   @Override
   public int getHeight() {
      return this.height;
   }

   @Override
   public void placeChildren() {
      // The placement scope is fetched from the delegate's scope on every call rather than stored.
      this.placement.invoke(this.delegate.getMeasureScope().getPlacementScope());
   }
}
