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
		@NonNull ScrollView value0,
		@NonNull ConstraintLayout value1,
		@NonNull SkinEditText value2,
		@NonNull Loading value3
	) {
		scrollView = value0;
		constraintLayout = value1;
		editText = value2;
		loading = value3;
	}

	@NonNull
	@Override
	public ScrollView getRoot() {
		return scrollView;
	}

	/**
	 * Looks up the three children in this order and stops at the first one not found. At that
	 * point id still holds the missing child's ID, so the report names that child. After reporting
	 * it returns null. The root and the children are cast unchecked, so a view of another type
	 * throws ClassCastException.
	 */
	public static ActivityCommentBinding bind(@NonNull View value0) {
		int id = ResourceIds.bg;
		ConstraintLayout constraintLayout = ViewBindings.findChildViewById(value0, id);
		if (constraintLayout != null) {
			id = ResourceIds.et;
			SkinEditText editText = ViewBindings.findChildViewById(value0, id);
			if (editText != null) {
				id = ResourceIds.loading;
				Loading loading = ViewBindings.findChildViewById(value0, id);
				if (loading != null) {
					return new ActivityCommentBinding((ScrollView) value0, constraintLayout, editText, loading);
				}
			}
		}
		ErrorReporter.report("Missing required view with ID: " + value0.getResources().getResourceName(id));
		return null;
	}

	public static ActivityCommentBinding inflate(@NonNull LayoutInflater value0) {
		return inflate(value0, null, false);
	}

	public static ActivityCommentBinding inflate(
		@NonNull LayoutInflater value0,
		@Nullable ViewGroup value1,
		boolean value2
	) {
		// Inflates with attachToRoot false so that the inflated view, not the parent, is returned;
		// attaching happens below. value1 must be non-null when value2 is true.
		View value = value0.inflate(LayoutRes.activity_comment, value1, false);
		if (value2) {
			value1.addView(value);
		}
		return bind(value);
	}
}
