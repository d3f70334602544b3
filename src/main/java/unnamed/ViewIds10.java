package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ViewIds10 {
    public static final int address_container = 0x7f0b0068;
    public static final int address_logo = 0x7f0b0069;
    public static final int bottom_edge_barrier = 0x7f0b00e1;
    public static final int button_group = 0x7f0b010d;
    public static final int countdown_text = 0x7f0b01b1;
    public static final int line = 0x7f0b0423;
    public static final int loading = 0x7f0b0432;
    public static final int self_pick_up_container = 0x7f0b064b;
    public static final int self_pick_up_email = 0x7f0b064c;
    public static final int self_pick_up_label = 0x7f0b064d;
    public static final int self_pick_up_name = 0x7f0b064e;
    public static final int self_pick_up_phone = 0x7f0b064f;
    public static final int self_pick_up_point_address = 0x7f0b0650;
    public static final int self_pick_up_point_container = 0x7f0b0651;
    public static final int self_pick_up_point_name2 = 0x7f0b0653;
    public static final int self_pick_up_point_time = 0x7f0b0654;
    public static final int self_pick_up_time_question_icon = 0x7f0b0655;
    public static final int stub1 = 0x7f0b06be;
    public static final int stub2 = 0x7f0b06bf;
    public static final int stub3 = 0x7f0b06c0;
    public static final int stub4 = 0x7f0b06c1;
    public static final int stub5 = 0x7f0b06c2;
    public static final int stub6 = 0x7f0b06c3;
    public static final int zhong_chou_mo_kuai = 0x7f0b084e;
}
