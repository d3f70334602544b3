/*
 * Binds the rating bar, title, date, content text and image RecyclerView of layout_review_item to
 * fields, together with the ConstraintLayout root. inflate creates the layout, and bind finds the
 * five views by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.ScoreBar;

/**
 * One review on the product page: stars, title, date, text and pictures.
 */
public final class ReviewItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ScoreBar ratingBar;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView contentText;
    public final RecyclerView imageRecycler;

    /**
     * The constructor is private, so instances come only from bind, with all five views present.
     */
    private ReviewItemBinding(ConstraintLayout rootView, ScoreBar ratingBar, TextView titleText, TextView dateText, TextView contentText, RecyclerView imageRecycler) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.imageRecycler = imageRecycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReviewItemBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller places the root.
        return inflate(inflater, null, false);
    }

    public static ReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added afterwards, so
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewItemBinding bind(View rootView) {
        int id;
        // Lookups run in the order rating_bar, title_text, date_text, content_text,
        // image_recycler, and the first missing one breaks out. Example: with no date_text, the
        // message names R.id.date_text and content_text is never checked.
        missingId: {
            id = R.id.rating_bar;
            ScoreBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.image_recycler;
            RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new ReviewItemBinding((ConstraintLayout) rootView, ratingBar, titleText, dateText, contentText, imageRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If ErrorReporter.report returns, the caller gets null.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
