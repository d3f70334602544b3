package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ProductIds {
    public static final int comm_loading_view = 0x7f0b0188;
    public static final int et_content = 0x7f0b0258;
    public static final int et_title = 0x7f0b0266;
    public static final int item_evaluate_product = 0x7f0b0392;
    public static final int rv_picture = 0x7f0b060b;
    public static final int score_bar = 0x7f0b062b;
    public static final int tv_content_count = 0x7f0b077d;
    public static final int tv_submit = 0x7f0b07c2;
}
