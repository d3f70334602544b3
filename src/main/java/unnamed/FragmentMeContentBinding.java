/*
 * Binds the mine tab's content rows to typed final fields under a LinearLayout root. The single
 * inflate method inflates fragment_me_content and hands the root to bind, which tries 26 ids in a
 * fixed order, from account_row to activity_list_container. Most fields are plain View; the
 * counters are TextView, and there is also a Banner, two RecyclerView lists and a ViewStub. The
 * 27-argument constructor is called only when every id is found. Otherwise the first absent id is
 * reported by its resource name and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;
import com.youth.banner.Banner;

/**
 * Holds the views of the fragment_me_content layout (the rows of the mine tab below its header) that HomeFragment looks up.
 */
public final class FragmentMeContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Plain View fields give callers only View methods, such as click listeners and visibility;
     * anything more needs a cast.
     */
    public final View accountRow;
    public final View vipButton;
    public final TextView vipDescription;
    /**
     * The four counters share the TextView type, so swapping two of their ids in bind would
     * compile and show a count in the wrong place.
     */
    public final TextView couponCount;
    public final TextView pointsCount;
    public final TextView wishCount;
    public final TextView ownedCount;
    public final View pointMall;
    public final View pointMallRow;
    public final View pointMallExtra;
    public final View ordersRow;
    public final View allOrdersRow;
    public final View pendingTab;
    public final View shippedTab;
    public final View deliveredTab;
    public final View reviewTab;
    public final View reviewBadge;
    public final View addressRow;
    public final View messagesRow;
    public final View ownRow;
    /**
     * Typed as Banner; a view of another class under banner throws ClassCastException at the
     * lookup.
     */
    public final Banner banner;
    public final View serviceSection;
    public final RecyclerView gridList;
    public final View whyBuySection;
    public final RecyclerView whyBuyList;
    /**
     * Holds the stub itself. After ViewStub.inflate() the stub leaves the tree, so the inflated
     * content must be taken from inflate()'s return value, not from this field. A second inflate()
     * throws IllegalStateException.
     */
    public final ViewStub activityListContainer;

    /**
     * Arguments are positional and many share a type, so the call in bind must list them in
     * exactly this order. A swap between two View or two TextView arguments compiles but binds the
     * wrong view.
     */
    public FragmentMeContentBinding(LinearLayout rootView, View accountRow, View vipButton, TextView vipDescription, TextView couponCount, TextView pointsCount, TextView wishCount, TextView ownedCount, View pointMall, View pointMallRow, View pointMallExtra, View ordersRow, View allOrdersRow, View pendingTab, View shippedTab, View deliveredTab, View reviewTab, View reviewBadge, View addressRow, View messagesRow, View ownRow, Banner banner, View serviceSection, RecyclerView gridList, View whyBuySection, RecyclerView whyBuyList, ViewStub activityListContainer) {
        this.rootView = rootView;
        this.accountRow = accountRow;
        this.vipButton = vipButton;
        this.vipDescription = vipDescription;
        this.couponCount = couponCount;
        this.pointsCount = pointsCount;
        this.wishCount = wishCount;
        this.ownedCount = ownedCount;
        this.pointMall = pointMall;
        this.pointMallRow = pointMallRow;
        this.pointMallExtra = pointMallExtra;
        this.ordersRow = ordersRow;
        this.allOrdersRow = allOrdersRow;
        this.pendingTab = pendingTab;
        this.shippedTab = shippedTab;
        this.deliveredTab = deliveredTab;
        this.reviewTab = reviewTab;
        this.reviewBadge = reviewBadge;
        this.addressRow = addressRow;
        this.messagesRow = messagesRow;
        this.ownRow = ownRow;
        this.banner = banner;
        this.serviceSection = serviceSection;
        this.gridList = gridList;
        this.whyBuySection = whyBuySection;
        this.whyBuyList = whyBuyList;
        this.activityListContainer = activityListContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload here; pass null with attachToParent false to get an
     * unattached root.
     */
    public static FragmentMeContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent only supplies layout params; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_me_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FragmentMeContentBinding bind(View rootView) {
        // Holds the id being tried; after a break it names the first absent view, and no later
        // lookup runs. For example, with the first seven ids found and point_mall absent, the
        // report names point_mall.
        int id;
        missingId: {
            id = R.id.account_row;
            View accountRow = ViewBindings.findChildViewById(rootView, id);
            if (accountRow == null) {
                break missingId;
            }
            id = R.id.vip_button;
            View vipButton = ViewBindings.findChildViewById(rootView, id);
            if (vipButton == null) {
                break missingId;
            }
            id = R.id.vip_description;
            TextView vipDescription = ViewBindings.findChildViewById(rootView, id);
            if (vipDescription == null) {
                break missingId;
            }
            id = R.id.coupon_count;
            TextView couponCount = ViewBindings.findChildViewById(rootView, id);
            if (couponCount == null) {
                break missingId;
            }
            id = R.id.points_count;
            TextView pointsCount = ViewBindings.findChildViewById(rootView, id);
            if (pointsCount == null) {
                break missingId;
            }
            id = R.id.wish_count;
            TextView wishCount = ViewBindings.findChildViewById(rootView, id);
            if (wishCount == null) {
                break missingId;
            }
            id = R.id.owned_count;
            TextView ownedCount = ViewBindings.findChildViewById(rootView, id);
            if (ownedCount == null) {
                break missingId;
            }
            id = R.id.point_mall;
            View pointMall = ViewBindings.findChildViewById(rootView, id);
            if (pointMall == null) {
                break missingId;
            }
            id = R.id.point_mall_row;
            View pointMallRow = ViewBindings.findChildViewById(rootView, id);
            if (pointMallRow == null) {
                break missingId;
            }
            id = R.id.point_mall_extra;
            View pointMallExtra = ViewBindings.findChildViewById(rootView, id);
            if (pointMallExtra == null) {
                break missingId;
            }
            id = R.id.orders_row;
            View ordersRow = ViewBindings.findChildViewById(rootView, id);
            if (ordersRow == null) {
                break missingId;
            }
            id = R.id.all_orders_row;
            View allOrdersRow = ViewBindings.findChildViewById(rootView, id);
            if (allOrdersRow == null) {
                break missingId;
            }
            // The four order tabs are looked up after orders_row and all_orders_row. If any tab is
            // absent, address_row and everything after it are never tried.
            id = R.id.pending_tab;
            View pendingTab = ViewBindings.findChildViewById(rootView, id);
            if (pendingTab == null) {
                break missingId;
            }
            id = R.id.shipped_tab;
            View shippedTab = ViewBindings.findChildViewById(rootView, id);
            if (shippedTab == null) {
                break missingId;
            }
            id = R.id.delivered_tab;
            View deliveredTab = ViewBindings.findChildViewById(rootView, id);
            if (deliveredTab == null) {
                break missingId;
            }
            id = R.id.review_tab;
            View reviewTab = ViewBindings.findChildViewById(rootView, id);
            if (reviewTab == null) {
                break missingId;
            }
            id = R.id.review_badge;
            View reviewBadge = ViewBindings.findChildViewById(rootView, id);
            if (reviewBadge == null) {
                break missingId;
            }
            id = R.id.address_row;
            View addressRow = ViewBindings.findChildViewById(rootView, id);
            if (addressRow == null) {
                break missingId;
            }
            id = R.id.messages_row;
            View messagesRow = ViewBindings.findChildViewById(rootView, id);
            if (messagesRow == null) {
                break missingId;
            }
            id = R.id.own_row;
            View ownRow = ViewBindings.findChildViewById(rootView, id);
            if (ownRow == null) {
                break missingId;
            }
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.service_section;
            View serviceSection = ViewBindings.findChildViewById(rootView, id);
            if (serviceSection == null) {
                break missingId;
            }
            id = R.id.grid_list;
            RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
            if (gridList == null) {
                break missingId;
            }
            id = R.id.why_buy_section;
            View whyBuySection = ViewBindings.findChildViewById(rootView, id);
            if (whyBuySection == null) {
                break missingId;
            }
            id = R.id.why_buy_list;
            RecyclerView whyBuyList = ViewBindings.findChildViewById(rootView, id);
            if (whyBuyList == null) {
                break missingId;
            }
            id = R.id.activity_list_container;
            // Binding a root whose stub was already inflated fails here: an inflated stub is
            // removed from its parent and can no longer be found as a ViewStub.
            ViewStub activityListContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityListContainer == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all 26 lookups; a root of another class
            // throws ClassCastException here.
            return new FragmentMeContentBinding((LinearLayout) rootView, accountRow, vipButton, vipDescription, couponCount, pointsCount, wishCount, ownedCount, pointMall, pointMallRow, pointMallExtra, ordersRow, allOrdersRow, pendingTab, shippedTab, deliveredTab, reviewTab, reviewBadge, addressRow, messagesRow, ownRow, banner, serviceSection, gridList, whyBuySection, whyBuyList, activityListContainer);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.report returns; callers must check for null before reading
        // any row.
        return null;
    }
}
