/*
 * Paints an inset side with one reusable ColorDrawable. Colors delivered through a(int) apply only
 * until setColorManually is called, after which the manual color wins.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public class SolidColorInsets extends androidx.core.view.insets.b {
   public final ColorDrawable colorDrawable = new ColorDrawable();
   public int color = 0;
   public boolean manuallySet;

   public SolidColorInsets(int side) {
      super(side);
   }

   public SolidColorInsets(int side, int color) {
      this(side);
      this.setColorManually(color);
   }

   public final void setColorInternal(int color) {
      // An unchanged color is skipped; since color starts at 0, an initial request for 0 never
      // hands the drawable to i.
      if(this.color != color) {
         this.color = color;
         this.colorDrawable.setColor(color);
         this.i(this.colorDrawable);
      }

   }

   @Override
   public void a(int color) {
      if(!this.manuallySet) {
         this.setColorInternal(color);
      }

   }

   @Override
   public boolean g() {
      return true;
   }

   public void setColorManually(int color) {
      this.manuallySet = true;
      this.setColorInternal(color);
   }
}
