/*
 * Holds integer view ids for layout elements. Each is a static field given its value once in the
 * static initializer.
 */
package unnamed;

abstract public class ResIds {
    /**
     * Any first access to a field runs the static block, so outside code never reads these fields
     * as 0.
     */
    static public int bar;
    static public int bottom_part_bg;
    static public int button;
    static public int content;
    static public int content_bounds;
    /**
     * These are non-final, so they are not constant expressions and cannot be used as switch case
     * labels.
     */
    static public int count;
    static public int countdown_text;
    static public int discount;
    static public int ended;
    static public int final_price;
    static public int icon;
    static public int image;
    static public int image_container;
    static public int inner;
    static public int invalid_price;
    static public int iv_banner_bg;
    static public int iv_product;
    static public int iv_product_container;
    static public int iv_rank_badge;
    static public int iv_wheat_left;
    static public int iv_wheat_right;
    static public int jin_du;
    static public int label;
    /**
     * Names are used exactly as given; each field only stores the id assigned below.
     */
    static public int lala;
    static public int layout_comm_title;
    static public int line;
    static public int loading;
    static public int mask;
    static public int middle_container;
    static public int name;
    static public int ongoing;
    static public int price_container;
    static public int price_temp;
    static public int rv;
    static public int shadow;
    static public int space;
    static public int space_status_bar;
    static public int srl;
    static public int status_space;
    static public int tabLayout;
    static public int time_icon;
    static public int title_container;
    static public int to_be_started;
    static public int top_part;
    static public int tv_add_to_cart;
    static public int tv_original_price;
    static public int tv_price;
    static public int tv_rank_number;
    static public int tv_subtitle;
    static public int tv_title;
    static public int v_top_gradient;
    static public int view_pager;

    static {
        // The values rise in the same alphabetical order as the field names.
        bar = 2131427517;
        bottom_part_bg = 2131427556;
        button = 2131427589;
        content = 2131427733;
        content_bounds = 2131427741;
        count = 2131427756;
        countdown_text = 2131427761;
        discount = 2131427837;
        ended = 2131427891;
        final_price = 2131428019;
        icon = 2131428129;
        image = 2131428149;
        image_container = 2131428159;
        inner = 2131428217;
        invalid_price = 2131428226;
        iv_banner_bg = 2131428262;
        iv_product = 2131428286;
        iv_product_container = 2131428287;
        iv_rank_badge = 2131428289;
        iv_wheat_left = 2131428298;
        iv_wheat_right = 2131428299;
        // Like every assignment here, this one runs once per class load.
        jin_du = 2131428300;
        label = 2131428308;
        lala = 2131428333;
        layout_comm_title = 2131428349;
        line = 2131428387;
        loading = 2131428402;
        mask = 2131428434;
        middle_container = 2131428470;
        name = 2131428515;
        ongoing = 2131428569;
        price_container = 2131428722;
        price_temp = 2131428726;
        rv = 2131428858;
        shadow = 2131428958;
        space = 2131429002;
        space_status_bar = 2131429013;
        srl = 2131429026;
        status_space = 2131429049;
        tabLayout = 2131429086;
        time_icon = 2131429172;
        title_container = 2131429183;
        to_be_started = 2131429187;
        top_part = 2131429199;
        tv_add_to_cart = 2131429224;
        tv_original_price = 2131429281;
        tv_price = 2131429288;
        tv_rank_number = 2131429296;
        tv_subtitle = 2131429315;
        tv_title = 2131429321;
        v_top_gradient = 2131429350;
        // Nothing in this class writes the fields again, but they are public and non-final, so
        // other code can overwrite them.
        view_pager = 2131429387;
    }
}
