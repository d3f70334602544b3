package unnamed;

/**
 * What a partial-update payload (PayloadChange) of a list row changes.
 */
public enum PayloadType {
    checkbox_visibility,
    checkbox_on_or_off,
    product_detail_attribute,
    Product_detail_option_bar,
    Product_detail_banner_position,
    YouTube_toggle_fullscreen,
    Product_detail_review_like_status,
    zhong_chou_tab_layout,
    Point_product_list_header,
    Point_product_detail_sku_selected
}
