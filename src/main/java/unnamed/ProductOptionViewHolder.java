/*
 * Holds one product option row. bindOption shows the option text joined with ", ", and a tap on
 * the row calls onSelectClick on the row's Context when that Context implements
 * OnSelectClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductInfo;

public class ProductOptionViewHolder extends RecyclerView.ViewHolder {
    public final ProductOptionBinding binding;

    public ProductOptionViewHolder(ProductOptionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                // A Context that does not implement the listener ignores the tap.
                if (!(context instanceof OnSelectClickListener)) {
                    return;
                }
                ((OnSelectClickListener) context).onSelectClick();
            }
        });
    }

    public void bindOption(final ProductInfo productInfo,
                           final ProductInfo.MainProductEntity optionInfo) {
        // A null option leaves the previously shown text in place.
        if (optionInfo == null) {
            return;
        }
        binding.optionText.setText(optionInfo.getOptionText(productInfo, ", "));
    }

    public interface OnSelectClickListener {
        void onSelectClick();
    }
}
