/*
 * Builds ResourceFontEntry items from a resource ID, weight, style and load mode, each with a new
 * ValueList; createWithDefaults swaps in defaults for masked arguments, then delegates to create.
 */
package unnamed;

public abstract class SpringFactory {
   public static final WeightedItem create(int resourceId, TypefaceWeight weight, int style, int loadMode) {
      return new ResourceFontEntry(resourceId, weight, style, new ValueList(), loadMode, null);
   }

   // Bits of mask pick the defaults for weight (2), style (4) and load mode (8)
   public static WeightedItem createWithDefaults(int resourceId, TypefaceWeight weight, int style, int loadMode, int mask, Object marker) {
      TypefaceWeight chosenWeight;
      // Mask 6 sets bits 2 and 4, so weight and style become normal while loadMode passes through
      // unchanged.
      if((mask & 2) != 0) {
         chosenWeight = TypefaceWeight.Companion.getNormal();
      } else {
         chosenWeight = weight;
      }

      if((mask & 4) != 0) {
         style = TypefaceStyle.Companion.getNormal();
      }

      if((mask & 8) != 0) {
         loadMode = FontLoadMode.Companion.getDefault();
      }

      return create(resourceId, chosenWeight, style, loadMode);
   }
}
