package unnamed;

import android.view.View;

import com.transsion.oraimostore.R;

/**
 * The button row of a points order's detail page (the button_group stub, layout layout_order_button): only its
 * check-logistics button is used.
 */
public final class DeliveryViewHolder {
    public final View root;
    public final View checkLogisticsButton;

    public DeliveryViewHolder(View root, View checkLogisticsButton) {
        this.root = root;
        this.checkLogisticsButton = checkLogisticsButton;
    }

    public static DeliveryViewHolder bind(View root) {
        return new DeliveryViewHolder(root, root.findViewById(R.id.logistics_button));
    }
}
