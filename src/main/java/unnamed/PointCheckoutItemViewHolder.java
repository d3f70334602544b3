/*
 * Shows one product of a points checkout in a RecyclerView row: image, full title, a quantity line
 * fixed at 1, and the exchange points passed through StringTransform.addComma followed by a label.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.utils.StringTransform;

import java.util.Arrays;

public final class PointCheckoutItemViewHolder extends RecyclerView.ViewHolder {
    public final PointCheckoutItemSkuBinding binding;

    public final void bindProduct(int position, ShoppingCartEntity.CartEntity.CartProduct cartProduct) {
        // A null product leaves the row showing whatever it was bound to last.
        if (cartProduct == null) {
            return;
        }
        ProductItemView.setHolderImageViewSku(this.binding.skuImage, cartProduct.main_image, true);
        this.binding.titleText.setText(cartProduct.full_title);
        PointCheckoutItemSkuBinding itemBinding = this.binding;
        TextView quantityView = itemBinding.quantityText;
        String quantityLabel = itemBinding.getRoot().getContext().getString(StringResources.qty);
        // Quantity always reads 1 regardless of the product data; e.g. a label of Qty gives Qty:
        // 1.
        quantityView.setText(String.format("%s: 1", Arrays.copyOf(new Object[]{quantityLabel}, 1)));
        TextView pointsView = this.binding.pointsText;
        Object[] pointsArgs = {StringTransform.addComma(String.valueOf(cartProduct.exchange_point)), this.binding.getRoot().getContext().getString(StringResources.variety)};
        // Points are turned into a string, passed to addComma, then joined to the label with one
        // space; e.g. 12500 becomes 12,500 plus the label if addComma groups thousands.
        pointsView.setText(String.format("%s %s", Arrays.copyOf(pointsArgs, 2)));
    }

    public PointCheckoutItemViewHolder(PointCheckoutItemSkuBinding pointCheckoutItemSkuBinding) {
        super(pointCheckoutItemSkuBinding.getRoot());
        this.binding = pointCheckoutItemSkuBinding;
    }
}
