/*
 * Keeps the home screen's view ids and tag keys as static int constants on an abstract class,
 * mixing fixed literals with values copied from R.id. Several names match ids the header bindings
 * look up: HomeTabHeaderBinding.bind uses home_scrollableTabBar and home_searchBar, and
 * HomeSearchBarBinding.bind uses home_searchBar_logo and home_searchBar_msg_center.
 */
package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class HomeLayoutIds {
    public static final int area_tab_key = R.id.area_tab_key;
    /**
     * Literal entries such as back, close, line, right_icon, title and v_divider keep their value
     * whatever R assigns.
     */
    public static final int back = 0x7f0b00ae;
    public static final int close = 0x7f0b0160;
    public static final int empty_type = R.id.empty_type;
    /**
     * Equal to the id HomeTabHeaderBinding.bind looks up for its tab bar, so code using this
     * constant finds that same view.
     */
    public static final int home_scrollableTabBar = R.id.home_scrollableTabBar;
    public static final int home_searchBar = R.id.home_searchBar;
    public static final int home_searchBar_logo = R.id.home_searchBar_logo;
    public static final int home_searchBar_msg_center = R.id.home_searchBar_msg_center;
    public static final int id_of_crowdfunding_header_which_in_recycler_view = R.id.id_of_crowdfunding_header_which_in_recycler_view;
    public static final int image_url = R.id.image_url;
    public static final int input_config = R.id.input_config;
    public static final int line = 0x7f0b0423;
    public static final int new_arrival_sort = R.id.new_arrival_sort;
    public static final int player_view_sibling_image_view = R.id.player_view_sibling_image_view;
    public static final int product_bottom_button_click_type = R.id.product_bottom_button_click_type;
    public static final int right_icon = 0x7f0b05e2;
    public static final int search_deeplink = R.id.search_deeplink;
    public static final int shared_element_type = R.id.shared_element_type;
    public static final int star_level = R.id.star_level;
    public static final int title = 0x7f0b0739;
    public static final int v_divider = 0x7f0b07e4;
    public static final int view_tag_click_bound = R.id.view_tag_click_bound;
    public static final int view_tag_item_data_product = R.id.view_tag_item_data_product;
    public static final int web_view_dialog_id = R.id.web_view_dialog_id;
}
