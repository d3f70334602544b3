/*
 * Binds an invite history row to typed views. inflate loads the layout unattached, can then add it
 * to parent, and calls bind. bind looks up account, date and points by ID, stops at the first one
 * missing and reports its resource name through ErrorReporter.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemInviteHistoryBinding implements ViewBinding {
  public final SkinConstraintLayout rootView;

  public final TextView account;

  public final TextView date;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  public final SkinConstraintLayout invitePointsLayout;

  public final TextView points;

  public ItemInviteHistoryBinding(SkinConstraintLayout rootView,
      TextView account, TextView date,
      SkinConstraintLayout invitePointsLayout, TextView points) {
    this.rootView = rootView;
    this.account = account;
    this.date = date;
    this.invitePointsLayout = invitePointsLayout;
    this.points = points;
  }

  @Override
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInviteHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PointLayouts.item_invite_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInviteHistoryBinding bind(View rootView) {
    // Tracks the ID being looked up so the error path can name the missing view.
    int id;
    missingId: {
      id = InviteIds.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = InviteIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // A cast, not a lookup: the root must itself be a SkinConstraintLayout or this throws
      // ClassCastException, and no ID is checked for it.
      SkinConstraintLayout invitePointsLayout = (SkinConstraintLayout) rootView;

      id = InviteIds.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      return new ItemInviteHistoryBinding((SkinConstraintLayout) rootView, account, date,
          invitePointsLayout, points);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.fail returns, which leaves the caller with null.
    return null;
  }
}
