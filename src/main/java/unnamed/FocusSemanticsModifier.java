/*
 * Reports a view-backed node's focus properties: focusable only when the focus node is enabled and
 * the view has a focusable descendant, with the focused child's rectangle, relative to the view,
 * as the focus rect.
 */
package unnamed;

import android.view.View;

public final class FocusSemanticsModifier extends UiModifier.Node implements FocusPropertiesModifier {
   @Override
   public void applyFocusProperties(FocusSettings properties) {
      View rootView = NodeViews.requireView(this);
      boolean enabled = this.getFocusNode().isEnabled();
      boolean canFocus = true;
      if(!enabled || !NodeViews.requireView(this).hasFocusable()) {
         canFocus = false;
      }

      properties.setCanFocus(canFocus);
      View focused = rootView.findFocus();
      if(focused != null) {
         FloatRect rect = FocusUtils.getRelativeRect(focused, rootView);
         if(rect != null) {
            properties.setFocusRect(rect);
         }
      }

   }
}
