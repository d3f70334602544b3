/*
 * Holds typed references to the views of the activity_comment layout: a ScrollView root, a
 * ConstraintLayout, a SkinEditText and a Loading view. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by resource ID and builds the binding only
 * when all three children are found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinEditText;

public final class ActivityCommentBinding implements ViewBinding {

	public final ScrollView scrollView;

	public final ConstraintLayout constraintLayout;
	public final SkinEditText editText;
	public final Loading loading;

	public ActivityCommentBinding(
		@NonNull ScrollView scrollView,
		@NonNull ConstraintLayout constraintLayout,
		@NonNull SkinEditText editText,
		@NonNull Loading loading
	) {
		this.scrollView = scrollView;
		this.constraintLayout = constraintLayout;
		this.editText = editText;
		this.loading = loading;
	}

	@NonNull
	@Override
	public ScrollView getRoot() {
		return scrollView;
	}

	/**
	 * Looks up bg, then et, then loading, and id always holds the ID being tried. If one is
	 * missing, the error therefore names the first view that was not found. On failure it reports
	 * the error and returns null instead of throwing, so callers must check for null. The root is
	 * cast to ScrollView, which requires the layout's root element to be one.
	 */
	public static ActivityCommentBinding bind(@NonNull View rootView) {
		int id = ResourceIds.bg;
		ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
		if (constraintLayout != null) {
			id = ResourceIds.et;
			SkinEditText editText = ViewBindings.findChildViewById(rootView, id);
			if (editText != null) {
				id = ResourceIds.loading;
				Loading loading = ViewBindings.findChildViewById(rootView, id);
				if (loading != null) {
					return new ActivityCommentBinding((ScrollView) rootView, constraintLayout, editText, loading);
				}
			}
		}
		ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		return null;
	}

	public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, the root element's layout parameters from the XML are not applied by
		// the inflater.
		return inflate(inflater, null, false);
	}

	public static ActivityCommentBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Inflates with attachToRoot false so that the inflated view, not the parent, is returned;
		// attaching happens below. parent must be non-null when attachToParent is true.
		View root = inflater.inflate(LayoutRes.activity_comment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
