/*
 * Holds layout resource ids as static int fields, for code that inflates layouts or sets content
 * views by id. There are two kinds of field: final ones, fixed once the class initializes, and
 * non-final ones that any code can overwrite at runtime. After such an overwrite, every later
 * reader sees the new id. Values either copy an R.layout field or are written as integer literals.
 * Literal values are fixed in this source and do not follow R when resources are regenerated.
 * R.layout copies take whatever R holds when this class initializes.
 */
package unnamed;

/**
 * Has no instance members and cannot be instantiated directly, so fields are read statically, as
 * in LayoutRes.activity_main.
 */
public abstract class LayoutRes {
    /**
     * Literal ids for the abc_ layouts, up to abc_tooltip. They ascend by one from field to field
     * in declaration order. These fields are non-final, so a reassignment elsewhere changes what
     * every later inflate through them uses. Nothing here ties a literal to the id R assigns to
     * the same layout, so adding or changing one means matching it against R by hand.
     */
    public static int abc_action_bar_title_item = 2131623937;
    public static int abc_action_bar_up_container = 2131623938;
    public static int abc_action_menu_item_layout = 2131623939;
    public static int abc_action_menu_layout = 2131623940;
    public static int abc_action_mode_bar = 2131623941;
    public static int abc_action_mode_close_item_material = 2131623942;
    public static int abc_activity_chooser_view = 2131623943;
    public static int abc_activity_chooser_view_list_item = 2131623944;
    public static int abc_alert_dialog_button_bar_material = 2131623945;
    public static int abc_alert_dialog_material = 2131623946;
    public static int abc_alert_dialog_title_material = 2131623947;
    public static int abc_cascading_menu_item_layout = 2131623948;
    public static int abc_dialog_title_material = 2131623949;
    public static int abc_expanded_menu_layout = 2131623950;
    public static int abc_list_menu_item_checkbox = 2131623951;
    public static int abc_list_menu_item_icon = 2131623952;
    public static int abc_list_menu_item_layout = 2131623953;
    public static int abc_list_menu_item_radio = 2131623954;
    public static int abc_popup_menu_header_item_layout = 2131623955;
    public static int abc_popup_menu_item_layout = 2131623956;
    public static int abc_screen_content_include = 2131623957;
    public static int abc_screen_simple = 2131623958;
    public static int abc_screen_simple_overlay_action_mode = 2131623959;
    public static int abc_screen_toolbar = 2131623960;
    public static int abc_search_dropdown_item_icons_2line = 2131623961;
    public static int abc_search_view = 2131623962;
    public static int abc_select_dialog_material = 2131623963;
    public static int abc_tooltip = 2131623964;
    /**
     * Four more non-final literal ids. The abc_ run of values does not continue into these, so
     * each one has to be matched against R on its own.
     */
    public static int select_dialog_item_material = 2131624539;
    public static int select_dialog_multichoice_material = 2131624540;
    public static int select_dialog_singlechoice_material = 2131624541;
    public static int support_simple_spinner_dropdown_item = 2131624547;
    /**
     * Non-final, but initialised from R.layout rather than a literal, so its starting value
     * follows the generated id while still open to reassignment.
     */
    public static int view_comm_item = R.layout.view_comm_item;
    /**
     * Start of the final fields, each copied from R.layout. Being final, they cannot be
     * reassigned, unlike the non-final fields before and after this block.
     */
    public static final int activity_address_edit = R.layout.activity_address_edit;
    public static final int activity_delete_account_instruction = R.layout.activity_delete_account_instruction;
    public static final int activity_instruction = R.layout.activity_instruction;
    public static final int activity_main = R.layout.activity_main;
    public static final int activity_pay_pay_reference_order_generated_success = R.layout.activity_pay_pay_reference_order_generated_success;
    public static final int activity_product_detail = R.layout.activity_product_detail;
    public static final int activity_review_center = R.layout.activity_review_center;
    public static final int activity_setting = R.layout.activity_setting;
    public static final int activity_skin_control = R.layout.activity_skin_control;
    public static final int activity_submit_order = R.layout.activity_submit_order;
    public static final int cart_17_bottom_gap = R.layout.cart_17_bottom_gap;
    public static final int cart_17_top_gap = R.layout.cart_17_top_gap;
    public static final int cart_group_space_13 = R.layout.cart_group_space_13;
    public static final int cart_group_space_9 = R.layout.cart_group_space_9;
    public static final int fragment_category = R.layout.fragment_category;
    public static final int fragment_category_secondary = R.layout.fragment_category_secondary;
    public static final int fragment_order = R.layout.fragment_order;
    public static final int include_layout_fans = R.layout.include_layout_fans;
    public static final int item_cart_reach_gift = R.layout.item_cart_reach_gift;
    public static final int item_home_middle_picture = R.layout.item_home_middle_picture;
    public static final int item_invoice = R.layout.item_invoice;
    public static final int item_popular_search = R.layout.item_popular_search;
    public static final int item_search_record = R.layout.item_search_record;
    /**
     * The one final field in this block given a literal, written in hex, instead of an R.layout
     * reference. As a final static int with a constant initializer it is a compile-time constant.
     * The Java compiler copies its value into classes that read it, so changing it here takes
     * effect there only after those classes are recompiled.
     */
    public static final int item_shun_shou_mai = 0x7f0e01c4;
    public static final int item_title = R.layout.item_title;
    public static final int layout_search_popular_words = R.layout.layout_search_popular_words;
    /**
     * Second run of non-final literal ids, again ascending in declaration order but with gaps
     * between values. As with the abc_ block, nothing checks these against R at runtime, so a
     * mismatch shows up only when the id is used.
     */
    public static int activity_adress_managment = 2131623969;
    public static int activity_comm_title = 2131623976;
    public static int activity_comm_web = 2131623977;
    public static int activity_comment = 2131623978;
    public static int activity_language_setting = 2131624010;
    public static int activity_list = 2131624012;
    public static int activity_product_img = 2131624026;
    public static int activity_you_tube_video = 2131624041;
    public static int address_list_dialog = 2131624047;
    public static int attribute_view = 2131624050;
    public static int banner_affiliate_activity = 2131624055;
    public static int bar_countdown = 2131624057;
    public static int card_address = 2131624064;
    public static int card_category_group = 2131624065;
    public static int card_checkout_address = 2131624066;
    public static int card_order_info = 2131624067;
    public static int card_order_sku = 2131624068;
    public static int card_order_sku_list = 2131624069;
    public static int card_payment_method = 2131624070;
    public static int checkout_card_point = 2131624083;
    public static int checkout_zhong_chou_mo_kuai = 2131624085;
    public static int countdown = 2131624093;
    public static int custom_dialog_layout = 2131624100;
    public static int custom_player_control_view = 2131624101;
    public static int dialog_add_sku_2 = 2131624118;
    public static int dialog_add_sku_3 = 2131624119;
    public static int dialog_bottom_confirm = 2131624124;
    public static int dialog_bottom_confirm2 = 2131624125;
    public static int dialog_category = 2131624127;
    public static int dialog_comment = 2131624131;
    public static int dialog_contact_us = 2131624133;
    public static int dialog_copy = 2131624135;
    public static int dialog_coupon = 2131624136;
    public static int dialog_description = 2131624139;
    public static int dialog_discount_details = 2131624141;
    public static int dialog_filter = 2131624143;
    public static int dialog_m_pe_sa = 2131624149;
    public static int dialog_open_push = 2131624154;
    public static int dialog_photo_select = 2131624155;
    public static int dialog_point = 2131624156;
    public static int dialog_self_pick_up_time = 2131624163;
    public static int dialog_shun_shou_mai = 2131624165;
    public static int dialog_switch_environment = 2131624169;
    public static int empty = 2131624173;
    public static int fragment_only = 2131624209;
    public static int fragment_only_2 = 2131624210;
    public static int fragment_text = 2131624227;
    public static int image_only = 2131624234;
    public static int imperfect_banner = 2131624237;
    public static int imperfect_countdown = 2131624239;
    public static int include_bottom_bar = 2131624240;
    public static int include_dialog_comm_footer = 2131624241;
    public static int include_layout_no_data = 2131624246;
    public static int include_layout_no_data2 = 2131624247;
    public static int item_address = 2131624261;
    public static int item_attribute = 2131624272;
    public static int item_attrs_category = 2131624273;
    public static int item_category = 2131624279;
    public static int item_coupon = 2131624288;
    public static int item_coupon_benefit = 2131624289;
    public static int item_coupon_checkout = 2131624290;
    public static int item_coupon_common = 2131624291;
    public static int item_coupon_limit = 2131624292;
    public static int item_error = 2131624301;
    public static int item_image_banner = 2131624319;
    public static int item_msg_center = 2131624331;
    public static int item_option = 2131624335;
    public static int item_point = 2131624341;
    public static int item_point_youtube = 2131624359;
    public static int item_product = 2131624361;
    public static int item_product_attr = 2131624362;
    public static int item_product_detail_selling_point = 2131624363;
    public static int item_product_img = 2131624364;
    public static int item_product_img2 = 2131624365;
    public static int item_product_score = 2131624369;
    public static int item_recommend_loading = 2131624371;
    public static int item_recommend_title = 2131624372;
    public static int item_review_filter = 2131624373;
    public static int item_review_img = 2131624374;
    public static int item_setting = 2131624386;
    public static int item_star_level = 2131624390;
    public static int item_star_stat = 2131624391;
    public static int item_youtube = 2131624401;
    public static int layout_checkout_bottom_total = 2131624406;
    public static int layout_comm_title = 2131624407;
    public static int layout_discount_code_in_checkout = 2131624410;
    public static int layout_filter_category = 2131624412;
    public static int layout_filter_price = 2131624413;
    public static int layout_filter_price_2 = 2131624414;
    public static int layout_filter_price_3 = 2131624415;
    public static int layout_item_address = 2131624418;
    public static int layout_key_value = 2131624419;
    public static int layout_order_button = 2131624421;
    public static int layout_order_total = 2131624422;
    public static int layout_product = 2131624423;
    public static int layout_product_add_cart_button = 2131624424;
    public static int little_card_msg_center = 2131624433;
    public static int msg_center_y_m_a_l_title = 2131624470;
    public static int oraimo_empty = 2131624519;
    public static int quantity_row = 2131624536;
    public static int shun_shou_mai_dialog_item_mai_dian = 2131624542;
    public static int shun_shou_mai_dialog_item_pic = 2131624543;
    public static int view_empty_with_recommend = 2131624554;
    public static int whole_oraimo_empty = 2131624560;
    public static int zhong_chou_method = 2131624564;
    /**
     * Two non-final fields initialised from R.layout. Static initializers run in declaration
     * order, so these are set after every literal above.
     */
    public static int item_payment_method = R.layout.item_payment_method;
    public static int item_shipping_method = R.layout.item_shipping_method;
}
