/*
 * Binds the fragment_point_order_submitted layout to typed fields for the submitted-order page.
 * inflate always inflates without attaching, optionally adds the root to parent, and passes it to
 * bind. bind looks up eight child views in a fixed order and builds the binding only when all of
 * them are present, wrapping the code card's view in its own ItemCodeContainerBinding. On the
 * first missing view it reports that id's resource name and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of the page shown after a points order is placed (layout fragment_point_order_submitted): the order
 * number, time, points paid and left, the note, the PIN card of a virtual item and the two buttons.
 */
public final class PointOrderSubmittedFragmentBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView orderSn;
    public final TextView exchangeTime;
    public final TextView payCount;
    public final TextView leftCount;
    public final TextView intro;
    /**
     * Nested binding of the code card, built from the view found under code_card.
     */
    public final ItemCodeContainerBinding codeCard;
    public final TextView viewOrderButton;
    public final TextView continueButton;

    public PointOrderSubmittedFragmentBinding(NestedScrollView rootView, TextView orderSn, TextView exchangeTime, TextView payCount, TextView leftCount,
                                              TextView intro, ItemCodeContainerBinding codeCard, TextView viewOrderButton, TextView continueButton) {
        this.rootView = rootView;
        this.orderSn = orderSn;
        this.exchangeTime = exchangeTime;
        this.payCount = payCount;
        this.leftCount = leftCount;
        this.intro = intro;
        this.codeCard = codeCard;
        this.viewOrderButton = viewOrderButton;
        this.continueButton = continueButton;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static PointOrderSubmittedFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not parent, and bind
        // casts that root to NestedScrollView. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_point_order_submitted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointOrderSubmittedFragmentBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // that view's id for the error message below. Lookups stop at the first missing view.
        int id = R.id.order_sn;
        TextView orderSn = ViewBindings.findChildViewById(rootView, id);
        if (orderSn != null) {
            id = R.id.exchange_time;
            TextView exchangeTime = ViewBindings.findChildViewById(rootView, id);
            if (exchangeTime != null) {
                id = R.id.pay_count;
                TextView payCount = ViewBindings.findChildViewById(rootView, id);
                if (payCount != null) {
                    id = R.id.left_count;
                    TextView leftCount = ViewBindings.findChildViewById(rootView, id);
                    if (leftCount != null) {
                        id = R.id.intro_text;
                        TextView intro = ViewBindings.findChildViewById(rootView, id);
                        if (intro != null) {
                            id = R.id.code_card;
                            // Looked up as a plain View and handed to
                            // ItemCodeContainerBinding.bind below, which binds the card's own
                            // children.
                            View codeCard = ViewBindings.findChildViewById(rootView, id);
                            if (codeCard != null) {
                                id = R.id.view_order;
                                TextView viewOrderButton = ViewBindings.findChildViewById(rootView, id);
                                if (viewOrderButton != null) {
                                    id = R.id.continue_button;
                                    TextView continueButton = ViewBindings.findChildViewById(rootView, id);
                                    if (continueButton != null) {
                                        // The root must be a NestedScrollView; any other root type
                                        // throws ClassCastException here.
                                        return new PointOrderSubmittedFragmentBinding((NestedScrollView) rootView, orderSn, exchangeTime, payCount, leftCount,
                                                intro, ItemCodeContainerBinding.bind(codeCard), viewOrderButton, continueButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
