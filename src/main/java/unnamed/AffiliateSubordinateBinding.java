/*
 * Wraps the inflated affiliate subordinate row and holds direct references to its five child
 * views, so callers can fill the row without repeated lookups. inflate creates the row and passes
 * it to bind. bind looks up each child by id and builds the binding only when all five are found;
 * otherwise it throws, naming the first missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

/**
 * Un enlace de vista para el diseño {@code item_affiliate_subordinate.xml}.
 */
public final class AffiliateSubordinateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SkinTextView createTimeView;

  public final TextView emailView;

  public final TextView incomeView;

  public final TextView nicknameView;

  public final SkinTextView viewDetailsView;

  public AffiliateSubordinateBinding(ConstraintLayout rootView,
      SkinTextView createTimeView, TextView emailView,
      TextView incomeView, TextView nicknameView,
      SkinTextView viewDetailsView) {
    this.rootView = rootView;
    this.createTimeView = createTimeView;
    this.emailView = emailView;
    this.incomeView = incomeView;
    this.nicknameView = nicknameView;
    this.viewDetailsView = viewDetailsView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AffiliateSubordinateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, and bind
    // needs the row as its root; the parent is still passed so the row's layout parameters are
    // resolved, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.item_affiliate_subordinate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AffiliateSubordinateBinding bind(View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one throw; id always holds the last id
    // tried, so a row lacking the email view reports that id's resource name in the message.
    missingId: {
      id = ViewIds.create_time;
      SkinTextView createTimeView = ViewBindings.findChildViewById(rootView, id);
      if (createTimeView == null) {
        break missingId;
      }

      id = ViewIds.email;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = ViewIds.income;
      TextView incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = ViewIds.nickname;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = ViewIds.view_details;
      SkinTextView viewDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects the row's root view to be of that
      // type.
      return new AffiliateSubordinateBinding((ConstraintLayout) rootView, createTimeView, emailView,
          incomeView, nicknameView, viewDetailsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
