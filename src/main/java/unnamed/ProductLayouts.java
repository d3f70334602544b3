package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ProductLayouts {
    public static final int activity_evaluate_product = 0x7f0e0036;
}
