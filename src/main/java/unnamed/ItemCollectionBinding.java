/*
 * Holds the views of the item_collection layout. inflate always inflates without attaching, adds
 * the root to the parent only if asked, and hands the root to bind. bind looks up each required
 * child by id in a fixed order. The first missing child stops the lookup, has its resource name
 * reported through ErrorReporter, and makes bind return null instead of throwing. Callers of
 * inflate or bind must therefore handle a null result.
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

import com.lihang.ShadowLayout;
import com.obdeto.business_mine.widget.TestWidget;
import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemCollectionBinding implements ViewBinding {
	/**
	 * getRoot returns this field, which is the same view that was passed to bind.
	 */
	public final ConstraintLayout root;

	public final TextView bottomText;

	public final ImageView earLeft;

	public final ImageView earRight;

	public final ImageView image;

	public final ShadowLayout imageContainer;

	public final TextView middleName;

	public final TextView name;

	public final ConstraintLayout rankContainer;

	public final SkinConstraintLayout secondaryContainer;

	public final TestWidget testWidget;

	public ItemCollectionBinding(ConstraintLayout rootView,
	                             TextView bottomText, ImageView earLeft,
	                             ImageView earRight, ImageView image,
	                             ShadowLayout imageContainer, TextView middleName,
	                             TextView name, ConstraintLayout rankContainer,
	                             SkinConstraintLayout secondaryContainer, TestWidget testWidget) {
		this.root = rootView;
		this.bottomText = bottomText;
		this.earLeft = earLeft;
		this.earRight = earRight;
		this.image = image;
		this.imageContainer = imageContainer;
		this.middleName = middleName;
		this.name = name;
		this.rankContainer = rankContainer;
		this.secondaryContainer = secondaryContainer;
		this.testWidget = testWidget;
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	public static ItemCollectionBinding inflate(LayoutInflater inflater,
	                                            ViewGroup parent, boolean attachToParent) {
		// The layout is inflated with attach set to false and added by hand afterwards. That way
		// bind always gets the layout's own root. Inflating with attach set to true would return
		// the parent instead.
		View root = inflater.inflate(LayoutIds.item_collection, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemCollectionBinding bind(View rootView) {
		// 任一子视图缺失时跳出，报告缺失的 id
		int id;
		// Each step sets id before its lookup, so after a break id holds the first missing view's
		// id. For example, if bottom_text and ear_left are found but ear_right is not, the report
		// names ear_right and the remaining lookups are skipped.
		missingId:
		{
			id = ViewIds3.bottom_text;
			TextView bottomText = ViewBindings.findChildViewById(rootView, id);
			if (bottomText == null) {
				break missingId;
			}

			id = ViewIds3.ear_left;
			ImageView earLeft = ViewBindings.findChildViewById(rootView, id);
			if (earLeft == null) {
				break missingId;
			}

			id = ViewIds3.ear_right;
			ImageView earRight = ViewBindings.findChildViewById(rootView, id);
			if (earRight == null) {
				break missingId;
			}

			id = ViewIds3.image;
			ImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = ViewIds3.image_container;
			ShadowLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
			if (imageContainer == null) {
				break missingId;
			}

			id = ViewIds3.middle_name;
			TextView middleName = ViewBindings.findChildViewById(rootView, id);
			if (middleName == null) {
				break missingId;
			}

			id = ViewIds3.name;
			TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			id = ViewIds3.rank_container;
			ConstraintLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
			if (rankContainer == null) {
				break missingId;
			}

			id = ViewIds3.secondary_container;
			SkinConstraintLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
			if (secondaryContainer == null) {
				break missingId;
			}

			id = ViewIds3.test_widget;
			TestWidget testWidget = ViewBindings.findChildViewById(rootView, id);
			if (testWidget == null) {
				break missingId;
			}

			// The cast assumes the layout root is a ConstraintLayout; any other root type would
			// throw ClassCastException here.
			return new ItemCollectionBinding((ConstraintLayout) rootView, bottomText, earLeft, earRight,
					image, imageContainer, middleName, name, rankContainer, secondaryContainer, testWidget);
		}
		ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		// Null is returned only after the missing id has been reported.
		return null;
	}
}
