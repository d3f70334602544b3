/*
 * Holds one CrowdfundSelectBinding row in a RecyclerView and fills it from product data. Clicks on
 * the select view go to the hosting Context when it implements
 * ProductOptionViewHolder.OnSelectClickListener. bindOption sets only the option text, while
 * bindSelection also fills the shipping estimate and shows or hides the select and line views.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ProductZhongChouSelect;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    public final CrowdfundSelectBinding binding;

    public ProductViewHolder(CrowdfundSelectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The listener is set once here, so rebinding a recycled row does not add listeners.
        binding.select.setOnClickListener(this::dispatchSelectClick);
    }

    public final void dispatchSelectClick(View view) {
        Context holder = view.getContext();
        // The click is dropped silently when the view's Context does not implement the listener.
        if (!(holder instanceof ProductOptionViewHolder.OnSelectClickListener)) {
            return;
        }
        var listener = (ProductOptionViewHolder.OnSelectClickListener) holder;
        listener.onSelectClick();
    }

    public void bindOption(ProductInfo info, ProductInfo.MainProductEntity option) {
        if (option == null) {
            return;
        }
        // A null option leaves the previous text in place, which matters for recycled rows.
        binding.value.setText(option.getOptionText(info, ", "));

    }

    public void bindSelection(ProductInfo info, ProductInfo.MainProductEntity option, ProductZhongChouSelect select) {
        if (option == null || select == null) {
            return;
        }

        binding.value.setText(option.getOptionText(info, ", "));
        // The expected_ship_n_days string is used as a format with estimated_shipping_days as its
        // only argument.
        binding.logisticValue.setText(String.format(ResourceUtils.getString(binding.getRoot().getContext(), StringResources.expected_ship_n_days), select.estimated_shipping_days));
        // select and line always get the same visibility, shown together when showSelect is true.
        binding.select.setVisibility(select.showSelect ? View.VISIBLE : View.GONE);
        binding.line.setVisibility(!select.showSelect ? View.GONE : View.VISIBLE);
    }

}
