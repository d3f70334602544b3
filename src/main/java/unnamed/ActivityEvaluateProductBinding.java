/*
 * Wraps the views of an evaluation screen layout in one object with a typed field for each child
 * view. bind looks the children up in a fixed order, stops at the first one that is absent, and
 * builds the binding only once all eight are found. The nested product block is wrapped through
 * ItemProductBinding.bind rather than held as a plain view. The inflate methods inflate the layout
 * unattached and hand its root to bind, so every binding they return is built from the layout's
 * own root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.widget.CommLoadingView;
import com.garvevio.widget.ScoreBar;
import com.garvevio.widget.skin.SkinTextView;

/**
 * The constructor assigns each field once from views that bind has already found, so no field is
 * null in an instance that bind builds.
 */
public final class ActivityEvaluateProductBinding implements ViewBinding {
    public final CommLoadingView progressView;
    public final EditText contentEdit;
    public final EditText titleEdit;
    public final ConstraintLayout rootView;
    /**
     * A nested binding for the included product block, not a View; ItemProductBinding.bind
     * resolves its own children.
     */
    public final ItemProductBinding productLayout;
    public final RecyclerView pictureRecycler;
    public final ScoreBar scoreView;
    public final SkinTextView contentCountText;
    public final SkinTextView submitButton;

    public ActivityEvaluateProductBinding(ConstraintLayout rootView, CommLoadingView loadingView, EditText contentEdit, EditText titleEdit, ItemProductBinding productItem, RecyclerView pictureList, ScoreBar scoreBar, SkinTextView contentCountText, SkinTextView submitText) {
        this.rootView = rootView;
        this.progressView = loadingView;
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
        this.productLayout = productItem;
        this.pictureRecycler = pictureList;
        this.scoreView = scoreBar;
        this.contentCountText = contentCountText;
        this.submitButton = submitText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned just before each lookup, so when a lookup fails it still holds that view's
     * id. For example, if the title field is absent, id equals ProductIds.et_title and the message
     * names that resource. Because of the cast, the layout's root must be a ConstraintLayout.
     */
    public static ActivityEvaluateProductBinding bind(View rootView) {
        int id = ProductIds.comm_loading_view;
        CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, ProductIds.comm_loading_view);
        if(loadingView != null) {
            id = ProductIds.et_content;
            EditText contentEdit = ViewBindings.findChildViewById(rootView, ProductIds.et_content);
            if(contentEdit != null) {
                id = ProductIds.et_title;
                EditText titleEdit = ViewBindings.findChildViewById(rootView, ProductIds.et_title);
                if(titleEdit != null) {
                    id = ProductIds.item_evaluate_product;
                    View productItemView = ViewBindings.findChildViewById(rootView, ProductIds.item_evaluate_product);
                    if(productItemView != null) {
                        ItemProductBinding productItem = ItemProductBinding.bind(productItemView);
                        id = ProductIds.rv_picture;
                        RecyclerView pictureList = ViewBindings.findChildViewById(rootView, ProductIds.rv_picture);
                        if(pictureList != null) {
                            id = ProductIds.score_bar;
                            ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, ProductIds.score_bar);
                            if(scoreBar != null) {
                                id = ProductIds.tv_content_count;
                                SkinTextView contentCountText = ViewBindings.findChildViewById(rootView, ProductIds.tv_content_count);
                                if(contentCountText != null) {
                                    id = ProductIds.tv_submit;
                                    SkinTextView submitText = ViewBindings.findChildViewById(rootView, ProductIds.tv_submit);
                                    if(submitText != null) {
                                        return new ActivityEvaluateProductBinding((ConstraintLayout)rootView, loadingView, contentEdit, titleEdit, productItem, pictureList, scoreBar, contentCountText, submitText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup failed; after reporting, bind returns null.
        ErrorReporter.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ActivityEvaluateProductBinding inflate(LayoutInflater inflater) {
        // Passes no parent and never attaches, so no layout parameters come from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false lets the parent supply layout parameters without adding
     * the view, which is added by hand only when asked. parent must be non-null when
     * attachToParent is true.
     */
    public static ActivityEvaluateProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ProductLayouts.activity_evaluate_product, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
