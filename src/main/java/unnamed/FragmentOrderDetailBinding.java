package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;

/**
 * Typed view references for fragment_order_detail. After a successful bind, every field is
 * non-null.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {

    public final Barrier addressBottomEdge;

    public final Barrier bottomEdgeBarrier;

    public final ViewStub buttonGroup;

    public final DividerBinding line;

    public final Loading loading;

    public final ConstraintLayout rootView;

    public final ViewStub stub1;

    public final ViewStub stub2;

    public final ViewStub stub6;

    public final ViewStub stubPin;

    public final SkinTextView viewMyCoupons;

    public FragmentOrderDetailBinding(ConstraintLayout rootView, Barrier addressBottomEdge, Barrier bottomEdgeBarrier, ViewStub buttonGroup, DividerBinding line, Loading loading, ViewStub stub1, ViewStub stub2, ViewStub stub6, ViewStub stubPin, SkinTextView viewMyCoupons) {
        this.rootView = rootView;
        this.addressBottomEdge = addressBottomEdge;
        this.bottomEdgeBarrier = bottomEdgeBarrier;
        this.buttonGroup = buttonGroup;
        this.line = line;
        this.loading = loading;
        this.stub1 = stub1;
        this.stub2 = stub2;
        this.stub6 = stub6;
        this.stubPin = stubPin;
        this.viewMyCoupons = viewMyCoupons;
    }

    /**
     * Every view is required. i always holds the id being looked up, so the report names the first
     * one that is missing. Returns null instead of throwing.
     */
    public static FragmentOrderDetailBinding bind(View rootView) {
        int i = ViewIds3.address_bottom_edge;
        Barrier barrier = ViewBindings.findChildViewById(rootView, i);
        if (barrier != null) {
            i = ViewIds3.bottom_edge_barrier;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, i);
            if (barrier2 != null) {
                i = ViewIds3.button_group;
                ViewStub viewStub = ViewBindings.findChildViewById(rootView, i);
                if (viewStub != null) {
                    i = ViewIds3.line;
                    View lineView = ViewBindings.findChildViewById(rootView, i);
                    if (lineView != null) {
                        // The divider is an included layout, wrapped in its own binding.
                        DividerBinding dividerBinding = DividerBinding.bind(lineView);
                        i = ViewIds3.loading;
                        Loading loading = ViewBindings.findChildViewById(rootView, i);
                        if (loading != null) {
                            i = ViewIds3.stub1;
                            ViewStub viewStub2 = ViewBindings.findChildViewById(rootView, i);
                            if (viewStub2 != null) {
                                i = ViewIds3.stub2;
                                ViewStub viewStub3 = ViewBindings.findChildViewById(rootView, i);
                                if (viewStub3 != null) {
                                    i = ViewIds3.stub6;
                                    ViewStub viewStub4 = ViewBindings.findChildViewById(rootView, i);
                                    if (viewStub4 != null) {
                                        i = ViewIds3.stub_pin;
                                        ViewStub viewStub5 = ViewBindings.findChildViewById(rootView, i);
                                        if (viewStub5 != null) {
                                            i = ViewIds3.view_my_coupons;
                                            SkinTextView skinTextView = ViewBindings.findChildViewById(rootView, i);
                                            if (skinTextView != null) {
                                                // The root must be a ConstraintLayout, or the cast
                                                // throws ClassCastException.
                                                return new FragmentOrderDetailBinding((ConstraintLayout) rootView, barrier, barrier2, viewStub, dividerBinding, loading, viewStub2, viewStub3, viewStub4, viewStub5, skinTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Callers must handle the null that follows this report.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply, then attached explicitly.
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
