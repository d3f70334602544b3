/*
 * Drives a shared empty or error view. Fixed EmptyState presets bundle an icon, title, description
 * and action label with visibility flags and an EmptyType, and bind copies one preset onto the
 * views of an EmptyBinding. bind also stores the preset's type as a tag on the binding root, and
 * the action button's click handler reads that tag back, so the ActionListener receives the type
 * of whichever preset was bound last. The listener can be set before or after bind because it is
 * looked up only at click time.
 */
package unnamed;

import android.view.View;

public class EmptyStatePresenter {
    public static final EmptyState EMPTY_ADD_ON_LIST;
    public static final EmptyState EMPTY_ADDRESS;
    public static final EmptyState EMPTY_CART;
    public static final EmptyState EMPTY_CATEGORY;
    public static final EmptyState EMPTY_COUPONS;
    public static final EmptyState EMPTY_FEEDBACK;
    public static final EmptyState EMPTY_NOTIFICATIONS;
    public static final EmptyState EMPTY_ORDERS;
    public static final EmptyState EMPTY_POINTS;
    public static final EmptyState EMPTY_PUBLIC;
    public static final EmptyState EMPTY_REVIEWS;
    public static final EmptyState EMPTY_SEARCH;
    public static final EmptyState EMPTY_WISHLIST;
    /**
     * NETWORK_ANOMALY is the only preset of type network; its action button shows the retry label.
     */
    public static final EmptyState NETWORK_ANOMALY;
    public static final EmptyState NO_DATA;
    public static final EmptyState REQUEST_FAILED;
    public static final EmptyState REQUEST_FAILED_HTTP;
    /**
     * The views are held for the presenter's whole lifetime, and bind may be called repeatedly on
     * the same binding.
     */
    public final EmptyBinding binding;
    public ActionListener listener;

    /**
     * Immutable description of one screen state; every field is a resource id, a flag or a type
     * that bind applies without checking.
     */
    public static class EmptyState {
        public final int actionTextRes;
        public final int descriptionRes;
        public final int iconRes;
        public final boolean showAction;
        public final boolean showDescription;
        public final int titleRes;
        public final EmptyType type;

        /**
         * The short form shows both the description and the action, as most list presets in the
         * static block do.
         */
        public EmptyState(int iconRes, int titleRes, int descriptionRes, int actionTextRes, EmptyType emptyType) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.descriptionRes = descriptionRes;
            this.showDescription = true;
            this.actionTextRes = actionTextRes;
            this.showAction = true;
            this.type = emptyType;
        }

        /**
         * The full form lets a preset hide the description, the action button, or both.
         */
        public EmptyState(int iconRes, int titleRes, int descriptionRes, boolean showDescription, int actionTextRes, boolean showAction, EmptyType emptyType) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.descriptionRes = descriptionRes;
            this.showDescription = showDescription;
            this.actionTextRes = actionTextRes;
            this.showAction = showAction;
            this.type = emptyType;
        }
    }

    public enum EmptyType {
        network,
        http_error,
        empty_list;

        /**
         * Builds a fresh array on each call, in declaration order, so a caller may modify it
         * without affecting later calls.
         */
        public static EmptyType[] getAll() {
            return new EmptyType[]{network, http_error, empty_list};
        }
    }

    public interface ActionListener {
        /**
         * Receives the EmptyType of the currently bound preset when the action button is clicked.
         */
        void onAction(EmptyType emptyType);
    }

    public EmptyStatePresenter(EmptyBinding emptyBinding) {
        this.binding = emptyBinding;
    }

    public void setOnActionListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    public void bind(EmptyState emptyState) {
        if (emptyState == null) {
            // A null state falls back to REQUEST_FAILED_HTTP, which shows the request-failed texts
            // with the action button hidden.
            emptyState = REQUEST_FAILED_HTTP;
        }
        // The type is kept on the root view rather than captured in the handler, so a click always
        // reports the latest bind.
        this.binding.getRoot().setTag(HomeLayoutIds.empty_type, emptyState.type);
        this.binding.emptyImage.setImageResource(emptyState.iconRes);
        this.binding.emptyTitle.setText(emptyState.titleRes);
        this.binding.emptyDescription.setText(emptyState.descriptionRes);
        // The text is still set while hidden.
        this.binding.emptyDescription.setVisibility(emptyState.showDescription ? View.VISIBLE : View.GONE);
        this.binding.emptyAction.setText(emptyState.actionTextRes);
        this.binding.emptyAction.setVisibility(emptyState.showAction ? View.VISIBLE : View.GONE);
        // Each bind installs a new handler that replaces the previous one; it does nothing while
        // no listener is set or while the tag is missing or is not an EmptyType.
        this.binding.emptyAction.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                Object tag;
                if (EmptyStatePresenter.this.listener == null || (tag = EmptyStatePresenter.this.binding.getRoot().getTag(HomeLayoutIds.empty_type)) == null || !(tag instanceof EmptyType)) {
                    return;
                }
                EmptyStatePresenter.this.listener.onAction((EmptyType) tag);
            }
        });
    }

    static {
        // REQUEST_FAILED and REQUEST_FAILED_HTTP share their icon and texts and differ only in
        // that the second hides the retry action. EMPTY_COUPONS, EMPTY_ADD_ON_LIST and
        // EMPTY_POINTS likewise show the description but hide the action, while EMPTY_REVIEWS and
        // NO_DATA hide both.
        EmptyType emptyType = EmptyType.network;
        NETWORK_ANOMALY = new EmptyState(DrawableRes.network_new_anomaly, StringResources.network_anomaly_title, StringResources.network_anomaly_describe, StringResources.retry, emptyType);
        EMPTY_CART = new EmptyState(DrawableRes.empty_new_bag, StringResources.shopping_cart_empty_title, StringResources.shopping_cart_empty_describe, StringResources.go_shopping, EmptyType.empty_list);
        REQUEST_FAILED = new EmptyState(DrawableRes.empty_new_request_error, StringResources.request_failed_title, StringResources.request_failed_describe, StringResources.retry, EmptyType.http_error);
        REQUEST_FAILED_HTTP = new EmptyState(DrawableRes.empty_new_request_error, StringResources.request_failed_title, StringResources.request_failed_describe, true, StringResources.retry, false, EmptyType.http_error);
        EMPTY_WISHLIST = new EmptyState(DrawableRes.empty_new_wishlist, StringResources.wishlist_empty_title, StringResources.wishlist_empty_describe, StringResources.go_shopping, EmptyType.empty_list);
        EMPTY_COUPONS = new EmptyState(DrawableRes.empty_new_coupon, StringResources.coupons_center_empty_title, StringResources.coupons_center_empty_describe, true, StringResources.email_account_error, false, EmptyType.empty_list);
        EMPTY_ORDERS = new EmptyState(DrawableRes.empty_new_orders, StringResources.order_center_empty_title, StringResources.order_center_empty_describe, StringResources.go_shopping, EmptyType.empty_list);
        EMPTY_ADDRESS = new EmptyState(DrawableRes.empty_new_address, StringResources.shipping_address_empty_title, StringResources.shipping_address_empty_describe, StringResources.add_address, EmptyType.empty_list);
        EMPTY_NOTIFICATIONS = new EmptyState(DrawableRes.empty_new_notifications, StringResources.notifications_empty_title, StringResources.notifications_empty_describe, StringResources.go_shopping, EmptyType.empty_list);
        EMPTY_REVIEWS = new EmptyState(DrawableRes.empty_new_reviews, StringResources.reviewed_empty_title, StringResources.be_the_first_to, false, StringResources.write_review, false, EmptyType.empty_list);
        EMPTY_SEARCH = new EmptyState(DrawableRes.empty_new_search_result, StringResources.search_result_empty_title, StringResources.search_result_empty_describe, StringResources.go_shopping, EmptyType.empty_list);
        EMPTY_CATEGORY = new EmptyState(DrawableRes.empty_new_search_result, StringResources.category_list_empty_title, StringResources.category_list_empty_describe, StringResources.go_shopping, EmptyType.empty_list);
        EMPTY_PUBLIC = new EmptyState(DrawableRes.empty_new_public, StringResources.empty_public_title, StringResources.hurry_up_and_grab, StringResources.go_shopping, EmptyType.empty_list);
        EMPTY_FEEDBACK = new EmptyState(DrawableRes.empty_new_feedback, StringResources.feedback_empty_title, StringResources.feedback_empty_describe, StringResources.write_review, EmptyType.empty_list);
        EMPTY_ADD_ON_LIST = new EmptyState(DrawableRes.empty_new_public, StringResources.no_item_now, StringResources.add_on_list_empty_sub_title, true, StringResources.go_shopping, false, EmptyType.empty_list);
        NO_DATA = new EmptyState(DrawableRes.empty_new_public, StringResources.no_data, StringResources.hurry_up_and_grab, false, StringResources.go_shopping, false, EmptyType.empty_list);
        EMPTY_POINTS = new EmptyState(DrawableRes.empty_points, StringResources.points_history_empty_title, StringResources.points_history_empty_describe, true, StringResources.go_shopping, false, EmptyType.empty_list);
    }
}
