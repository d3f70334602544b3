/*
 * Holds one FaqCategory as an FaqAction value, and its equality, hash code and text form all
 * depend only on that category.
 */
package unnamed;

import com.transsion.gpt.sdk.model.FaqCategory;

import kotlin.jvm.internal.Intrinsics;

public final class ClickCategoryEvent extends FaqAction {
   public final FaqCategory category;

   public ClickCategoryEvent(FaqCategory category) {
      super(0);
      this.category = category;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns true at once, and Intrinsics.areEqual also treats two null
      // categories as equal.
      if (this != other) {
         if (!(other instanceof ClickCategoryEvent)) {
            return false;
         }

         ClickCategoryEvent event = (ClickCategoryEvent)other;
         if (!Intrinsics.areEqual(this.category, event.category)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Events that equals treats as equal get the same hash, because both methods use only the
      // category.
      return this.category.hashCode();
   }

   @Override
   public final String toString() {
      return "ClickCategory(category=" + this.category + ")";
   }
}
