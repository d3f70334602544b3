/*
 * Fills one points row from a PointsItemInfo. The action and date are shown as given. The amount
 * is coloured by its leading sign and formatted through StringTransform.addComma2 with "," as the
 * second argument.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.PointsItemInfo;
import com.garvevio.java_data.utils.StringTransform;

public final class PointsItemViewHolder extends RecyclerView.ViewHolder {
   public final PointsItemBinding binding;

   public PointsItemViewHolder(PointsItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public final void bind(int position, PointsItemInfo info) {
      // A null info returns at once, so a reused row keeps the values it showed before.
      if (info == null) {
         return;
      }

      this.binding.action.setText(info.action);
      this.binding.actionDate.setText(info.action_date);
      String amount = info.amount;
      // Only a leading "+" picks ColorRes._976f4c. Null, "-5" or "12" all get black.
      if (amount != null && StringsKt.startsWith(amount, "+", false)) {
         PointsItemBinding binding = this.binding;
         binding.amount.setTextColor(binding.getRoot().getContext().getColor(ColorRes._976f4c));
      } else {
         PointsItemBinding binding = this.binding;
         binding.amount.setTextColor(ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black));
      }

      this.binding.amount.setText(StringTransform.addComma2(info.amount, ","));
   }
}
