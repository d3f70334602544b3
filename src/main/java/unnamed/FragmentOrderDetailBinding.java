/*
 * Collects the order detail layout's views into one object, so callers reach them by field instead
 * of repeated id lookups. inflate builds the layout without attaching it, adds it to the parent
 * when asked, then passes the root to bind. bind searches ten ids in a fixed order and stops at
 * the first one it does not find. The included divider is wrapped in its own DividerBinding, and
 * the root itself becomes rootView, which getRoot returns.
 */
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

    /**
     * Held as a ViewStub, so its layout is not yet inflated; once inflated, the stub leaves the
     * hierarchy and this reference still points to the stub.
     */
    public final ViewStub buttonGroup;

    /**
     * A nested binding rather than a view, built in bind from the view found under the line id.
     */
    public final DividerBinding line;

    public final Loading loading;

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns this object.
     */
    public final ConstraintLayout rootView;

    public final ViewStub stub1;

    public final ViewStub stub2;

    public final ViewStub stub6;

    public final ViewStub stubPin;

    public final SkinTextView viewMyCoupons;

    /**
     * Stores the references without checking them, so the class's non-null rule holds only for
     * instances that bind creates.
     */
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
     * Every view is required. id always holds the id being looked up, so the report names the first
     * one that is missing. Returns null instead of throwing.
     */
    public static FragmentOrderDetailBinding bind(View rootView) {
        // findChildViewById returns a generic type, so the implicit cast to Barrier throws
        // ClassCastException if this id belongs to a view of another type; each later lookup works
        // the same way.
        int id = ViewIds3.address_bottom_edge;
        Barrier addressBottomEdge = ViewBindings.findChildViewById(rootView, id);
        if (addressBottomEdge != null) {
            id = ViewIds3.bottom_edge_barrier;
            Barrier bottomEdgeBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomEdgeBarrier != null) {
                id = ViewIds3.button_group;
                ViewStub buttonGroup = ViewBindings.findChildViewById(rootView, id);
                if (buttonGroup != null) {
                    id = ViewIds3.line;
                    // Kept as a plain View because its type is left to DividerBinding.bind.
                    View lineView = ViewBindings.findChildViewById(rootView, id);
                    if (lineView != null) {
                        // The divider is an included layout, wrapped in its own binding.
                        DividerBinding line = DividerBinding.bind(lineView);
                        id = ViewIds3.loading;
                        Loading loading = ViewBindings.findChildViewById(rootView, id);
                        if (loading != null) {
                            id = ViewIds3.stub1;
                            ViewStub stub1 = ViewBindings.findChildViewById(rootView, id);
                            if (stub1 != null) {
                                id = ViewIds3.stub2;
                                ViewStub stub2 = ViewBindings.findChildViewById(rootView, id);
                                if (stub2 != null) {
                                    id = ViewIds3.stub6;
                                    ViewStub stub6 = ViewBindings.findChildViewById(rootView, id);
                                    if (stub6 != null) {
                                        id = ViewIds3.stub_pin;
                                        ViewStub stubPin = ViewBindings.findChildViewById(rootView, id);
                                        if (stubPin != null) {
                                            id = ViewIds3.view_my_coupons;
                                            SkinTextView viewMyCoupons = ViewBindings.findChildViewById(rootView, id);
                                            if (viewMyCoupons != null) {
                                                // The root must be a ConstraintLayout, or the cast
                                                // throws ClassCastException.
                                                return new FragmentOrderDetailBinding((ConstraintLayout) rootView, addressBottomEdge, bottomEdgeBarrier, buttonGroup, line, loading, stub1, stub2, stub6, stubPin, viewMyCoupons);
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
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached after the first failed lookup; if stub2 is missing, for example, id is
        // ViewIds3.stub2, and stub6, stubPin and viewMyCoupons are never searched.
        return null;
    }

    /**
     * Returns bind's result, so a layout lacking a required view gives null here as well, even
     * after the root has been added to parent.
     */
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
        // The same object bind received; no lookup happens here.
        return this.rootView;
    }
}
