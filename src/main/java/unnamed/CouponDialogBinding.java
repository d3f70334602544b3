/*
 * Holds typed references to the child views of the dialog_coupon layout, so callers need no
 * repeated lookups. inflate builds the layout and hands its root to bind, which looks up eighteen
 * views by ID in a fixed order. It wraps the dialog_title and loading views in their own binding
 * classes and builds the instance only when all eighteen are found; otherwise it reports the first
 * missing ID. Every field is final and set once, so a view replaced after binding is not reflected
 * here.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class CouponDialogBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to SkinConstraintLayout; getRoot returns it.
     */
    public final SkinConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which sets the visibility of all views it references at once;
     * notApplyGroup works the same way.
     */
    public final Group appliedGroup;

    /**
     * Filled from the bottom_space_applied ID, not a bottom_space ID.
     */
    public final Space bottomSpace;

    public final Space bottomSpaceEdit;

    public final SkinImageView clearCode;

    public final SkinConstraintLayout codeAppliedBg;

    public final ImageView codeAppliedIcon;

    public final SkinTextView codeAppliedName;

    public final SkinTextView codeAppliedValue;

    public final SkinTextView codeApply;

    public final SkinConstraintLayout codeEditBg;

    public final SkinImageView deleteButton;

    /**
     * A nested binding built by DialogBinding.bind on the dialog_title view, not the view itself.
     */
    public final DialogBinding dialogTitle;

    public final EditText editText;

    /**
     * Holds a LoadingBinding wrapping the loading view, not a plain View.
     */
    public final LoadingBinding loadingView;

    public final SkinTextView moneySaved;

    public final Group notApplyGroup;

    public final RecyclerView recyclerView;

    /**
     * A ConstraintLayout Barrier, which sits at the outermost edge of the views it references.
     */
    public final Barrier rvTopEdge;

    /**
     * Stores each reference as given, with no null checks. The delete, et, loading and rv
     * parameters fill deleteButton, editText, loadingView and recyclerView.
     */
    public CouponDialogBinding(SkinConstraintLayout rootView, Group appliedGroup, Space bottomSpace, Space bottomSpaceEdit, SkinImageView clearCode, SkinConstraintLayout codeAppliedBg, ImageView codeAppliedIcon, SkinTextView codeAppliedName, SkinTextView codeAppliedValue, SkinTextView codeApply, SkinConstraintLayout codeEditBg, SkinImageView delete, DialogBinding dialogTitle, EditText et, LoadingBinding loading, SkinTextView moneySaved, Group notApplyGroup, RecyclerView rv, Barrier rvTopEdge) {
        this.rootView = rootView;
        this.appliedGroup = appliedGroup;
        this.bottomSpace = bottomSpace;
        this.bottomSpaceEdit = bottomSpaceEdit;
        this.clearCode = clearCode;
        this.codeAppliedBg = codeAppliedBg;
        this.codeAppliedIcon = codeAppliedIcon;
        this.codeAppliedName = codeAppliedName;
        this.codeAppliedValue = codeAppliedValue;
        this.codeApply = codeApply;
        this.codeEditBg = codeEditBg;
        this.deleteButton = delete;
        this.dialogTitle = dialogTitle;
        this.editText = et;
        this.loadingView = loading;
        this.moneySaved = moneySaved;
        this.notApplyGroup = notApplyGroup;
        this.recyclerView = rv;
        this.rvTopEdge = rvTopEdge;
    }

    /**
     * Returns a binding only when all eighteen lookups succeed. Each found view is cast to its
     * declared type when assigned, so a view of another class under the same ID throws
     * ClassCastException.
     */
    public static CouponDialogBinding bind(View rootView) {
        // id is reassigned before every lookup, so after a failure it still holds the ID of the
        // view that was missing.
        int id = ResourceIds.applied_group;
        // findChildViewById searches the descendants of rootView but not rootView itself. It
        // returns null when rootView is not a ViewGroup, so such a root fails on applied_group,
        // the first ID.
        Group appliedGroup = ViewBindings.findChildViewById(rootView, id);
        if (appliedGroup != null) {
            id = ResourceIds.bottom_space_applied;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace != null) {
                id = ResourceIds.bottom_space_edit;
                Space bottomSpaceEdit = ViewBindings.findChildViewById(rootView, id);
                if (bottomSpaceEdit != null) {
                    id = ResourceIds.clear_code;
                    SkinImageView clearCode = ViewBindings.findChildViewById(rootView, id);
                    if (clearCode != null) {
                        id = ResourceIds.code_applied_bg;
                        SkinConstraintLayout codeAppliedBg = ViewBindings.findChildViewById(rootView, id);
                        if (codeAppliedBg != null) {
                            id = ResourceIds.code_applied_icon;
                            ImageView codeAppliedIcon = ViewBindings.findChildViewById(rootView, id);
                            if (codeAppliedIcon != null) {
                                id = ResourceIds.code_applied_name;
                                SkinTextView codeAppliedName = ViewBindings.findChildViewById(rootView, id);
                                if (codeAppliedName != null) {
                                    id = ResourceIds.code_applied_value;
                                    SkinTextView codeAppliedValue = ViewBindings.findChildViewById(rootView, id);
                                    if (codeAppliedValue != null) {
                                        id = ResourceIds.code_apply;
                                        SkinTextView codeApply = ViewBindings.findChildViewById(rootView, id);
                                        if (codeApply != null) {
                                            id = ResourceIds.code_edit_bg;
                                            SkinConstraintLayout codeEditBg = ViewBindings.findChildViewById(rootView, id);
                                            if (codeEditBg != null) {
                                                id = ResourceIds.delete;
                                                SkinImageView delete = ViewBindings.findChildViewById(rootView, id);
                                                if (delete != null) {
                                                    id = ResourceIds.dialog_title;
                                                    View dialogTitleView = ViewBindings.findChildViewById(rootView, id);
                                                    if (dialogTitleView != null) {
                                                        // The included title layout is bound at once, before
                                                        // the later lookups, so DialogBinding.bind runs even
                                                        // if a later view turns out to be missing.
                                                        DialogBinding dialogBinding = DialogBinding.bind(dialogTitleView);
                                                        id = ResourceIds.et;
                                                        EditText et = ViewBindings.findChildViewById(rootView, id);
                                                        if (et != null) {
                                                            id = ResourceIds.loading;
                                                            View loadingView = ViewBindings.findChildViewById(rootView, id);
                                                            if (loadingView != null) {
                                                                // As with the title, LoadingBinding.bind runs here
                                                                // before money_saved and the remaining IDs are
                                                                // checked.
                                                                LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                                                                id = ResourceIds.money_saved;
                                                                SkinTextView moneySaved = ViewBindings.findChildViewById(rootView, id);
                                                                if (moneySaved != null) {
                                                                    id = ResourceIds.not_apply_group;
                                                                    Group notApplyGroup = ViewBindings.findChildViewById(rootView, id);
                                                                    if (notApplyGroup != null) {
                                                                        id = ResourceIds.rv;
                                                                        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rv != null) {
                                                                            id = ResourceIds.rv_top_edge;
                                                                            Barrier rvTopEdge = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rvTopEdge != null) {
                                                                                // The cast needs the root itself to be a
                                                                                // SkinConstraintLayout; any other root class throws
                                                                                // ClassCastException after all lookups have
                                                                                // succeeded.
                                                                                return new CouponDialogBinding((SkinConstraintLayout) rootView, appliedGroup, bottomSpace, bottomSpaceEdit, clearCode, codeAppliedBg, codeAppliedIcon, codeAppliedName, codeAppliedValue, codeApply, codeEditBg, delete, dialogBinding, et, loadingBinding, moneySaved, notApplyGroup, rv, rvTopEdge);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form and throws
        // Resources.NotFoundException if id has no resource name. Null comes back only if report
        // returns.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers must allow for null here, because it comes back after report returns.
        return null;
    }

    /**
     * Builds a fresh dialog_coupon view tree on each call and binds it, so two calls yield
     * independent bindings.
     */
    public static CouponDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params for the root, but leaves adding the
        // root to the branch below.
        View root = inflater.inflate(LayoutRes.dialog_coupon, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinConstraintLayout getRoot() {
        // Returns the same root instance on every call.
        return this.rootView;
    }

}
