/*
 * Holds typed references to the child views of a product review card and builds them from an
 * inflated view tree. inflate creates the card layout and passes it to bind, which looks up each
 * required child by id in a fixed order and stops at the first one missing. getRoot and rootLayout
 * return the same root view, which bind casts to SkinConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.ScoreBar;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class ProductDetailReviewBinding implements ViewBinding {
    public final ImageView arrowRight;
    public final TextView arrowRightText;
    public final ConstraintLayout bg;
    public final View entryClickArea;
    public final SkinConstraintLayout rootLayout;
    /**
     * Same object as rootLayout; this is what getRoot returns.
     */
    public final SkinConstraintLayout rootView;
    public final ScoreBar scoreBarReview;
    public final TextView title;
    public final SkinTextView tvScore;

    public ProductDetailReviewBinding(SkinConstraintLayout rootView, ImageView arrowRight, TextView arrowRightText, ConstraintLayout bg, View entryClickArea, SkinConstraintLayout rootLayout, ScoreBar scoreBarReview, TextView title, SkinTextView tvScore) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.arrowRightText = arrowRightText;
        this.bg = bg;
        this.entryClickArea = entryClickArea;
        this.rootLayout = rootLayout;
        this.scoreBarReview = scoreBarReview;
        this.title = title;
        this.tvScore = tvScore;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns a binding only when all seven looked-up children exist; otherwise it reports the
     * missing id's resource name and returns null, so callers must check the result.
     */
    public static ProductDetailReviewBinding bind(View rootView) {
        // id holds the view id that is looked up last, for the error message
        int id = ViewIds.arrow_right;
        ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
        if (arrowRight != null) {
            id = ViewIds.arrow_right_text;
            TextView arrowRightText = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightText != null) {
                id = ViewIds.bg;
                ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
                if (bg != null) {
                    id = ViewIds.entry_click_area;
                    View entryClickArea = ViewBindings.findChildViewById(rootView, id);
                    if (entryClickArea != null) {
                        // The root itself serves as rootLayout rather than being looked up by id;
                        // a root of any other class makes this cast throw ClassCastException.
                        SkinConstraintLayout rootLayout = (SkinConstraintLayout) rootView;
                        id = ViewIds.score_bar_review;
                        ScoreBar scoreBarReview = ViewBindings.findChildViewById(rootView, id);
                        if (scoreBarReview != null) {
                            id = ViewIds.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = ViewIds.tv_score;
                                SkinTextView tvScore = ViewBindings.findChildViewById(rootView, id);
                                if (tvScore != null) {
                                    // rootLayout is passed twice because it fills both the
                                    // rootView and the rootLayout fields.
                                    return new ProductDetailReviewBinding(rootLayout, arrowRight, arrowRightText, bg, entryClickArea, rootLayout, scoreBarReview, title, tvScore);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if arrow_right is found but
        // arrow_right_text is not, id still holds arrow_right_text, so the message names that
        // resource.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ProductDetailReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params. The view is added
        // when attachToParent is set, which then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.card_product_detail_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Can return null when the inflated layout lacks a required child.
        return bind(root);
    }
}
