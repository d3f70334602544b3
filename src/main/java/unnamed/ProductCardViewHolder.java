/*
 * RecyclerView holder for one product card: it inflates item_product, binds it, and passes the
 * product to a ProductItemView for drawing. bindData or setProduct stores the product and position
 * that later taps report. A tap calls the click listener and, when a product is bound, logs a
 * select-item analytics event with the page and module names plus an app tracking event.
 * applyItemEvent changes only the checkbox icon or its visibility from a partial payload.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.Decor;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Collections;

public class ProductCardViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final ProductItemView productView;
    public final ItemProductBinding2 binding;

    public ProductClickListener clickListener;
    public ProductEntity product;
    public int position;
    /**
     * Both names start as the home section value; moduleName copies pageName's starting value, not
     * its later changes.
     */
    public String pageName = NavigationSection.home.value;
    public String moduleName = pageName;

    public ProductCardViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
        // The holder itself handles taps on the whole card; the add and delete buttons get their
        // own listeners through the setters below.
        itemView.setOnClickListener(this);
        binding = ItemProductBinding2.bind(itemView);
        productView = new ProductItemView(binding);
        // Stores a Decor under the item-data tag, with 12dp converted to pixels as its second
        // argument.
        Decor decoration = new Decor(0, DensityUtils.dpToPx(12f), 0, 0);
        itemView.setTag(R.id.view_tag_item_data, decoration);
    }

    public ProductEntity getProduct() {
        return product;
    }

    public int getItemPosition() {
        return position;
    }

    @Override
    public void bindData(MultiTypeDataModel item, int position) {
        // A null item, or an item without data, leaves the previous product bound. item.data must
        // be a ProductEntity, or the cast throws ClassCastException.
        if (item == null)
            return;
        if (item.data == null) {
            return;
        }
        this.position = position;
        setProduct((ProductEntity) item.data, position);
    }

    public void setAddClickListener(View.OnClickListener listener) {
        productView.setAddClickListener(listener);
    }

    public void setProduct(ProductEntity product, int position) {
        this.position = position;
        this.product = product;
        productView.setData(product, position);
    }

    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        productView.setDeleteClickListener(deleteClickListener);
    }

    public void setPageInfo(String pageName, String moduleName) {
        // Names that StringUtils.isNotEmpty rejects keep the current values instead of clearing
        // them.
        if (StringUtils.isNotEmpty(pageName)) {
            this.pageName = pageName;
        }
        if (StringUtils.isNotEmpty(moduleName)) {
            this.moduleName = moduleName;
        }
    }

    public void setItemClickListener(ProductClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void applyItemEvent(PayloadChange payloadChange, boolean isCartOrCollect) {
        if (payloadChange == null)
            return;
        if (payloadChange.type == null)
            return;
        // checkbox_on_or_off applies only when isCartOrCollect is true and the payload is a
        // Boolean. checkbox_visibility shows the checkbox for cart or collect lists and sets it to
        // GONE otherwise. Any other type leaves the view untouched.
        switch (payloadChange.type) {
            case checkbox_on_or_off:
                if (!isCartOrCollect) {
                    return;
                }
                if (!(payloadChange.payload instanceof Boolean)) {
                    return;
                }
                boolean isChecked = (boolean) payloadChange.payload;
                if (isChecked) {
                    binding.select.setImageResource(R.drawable.checkbox_yes);
                } else {
                    binding.select.setImageResource(R.drawable.checkbox_no);
                }
                break;
            case checkbox_visibility:
                if (isCartOrCollect) {
                    binding.select.setVisibility(View.VISIBLE);
                } else {
                    binding.select.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing, analytics included.
        if (clickListener != null) {
            clickListener.onProductClick(product, position);
            // Analytics run only with a bound product, and empty page or module names are sent as
            // "Unknown".
            if (binding != null && product != null) {
                FirebaseEventLogger.logSelectItem(
                        binding.getRoot().getContext(),
                        null,
                        Collections.singletonList(product),
                        StringUtils.isNotEmpty(pageName) ? pageName : "Unknown",
                        StringUtils.isNotEmpty(moduleName) ? moduleName : "Unknown",
                        null
                );
                AppEventTracker.trackClickProduct(binding.getRoot().getContext(), product);
            }
        }
    }
}
