/*
 * Holds the views of the invite-history summary item: the root ConstraintLayout, the earned-points
 * TextView and the summary background layout. inflate always inflates the layout detached, adds it
 * to the parent only when asked, and then binds it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemInviteHistorySummaryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView earnPointAmountView;

  public final SkinConstraintLayout summaryBgLayout;

  public ItemInviteHistorySummaryBinding(ConstraintLayout rootView,
      TextView earnPointAmountView, SkinConstraintLayout summaryBgLayout) {
    this.rootView = rootView;
    this.earnPointAmountView = earnPointAmountView;
    this.summaryBgLayout = summaryBgLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInviteHistorySummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's root instead of the parent. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_history_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInviteHistorySummaryBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves the first missing view's
    // id for the error message.
    missingId: {
      id = R.id.earn_point_amount;
      TextView earnPointAmountView = ViewBindings.findChildViewById(rootView, id);
      if (earnPointAmountView == null) {
        break missingId;
      }

      id = R.id.summary_bg;
      SkinConstraintLayout summaryBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryBgLayout == null) {
        break missingId;
      }

      return new ItemInviteHistorySummaryBinding((ConstraintLayout) rootView, earnPointAmountView,
          summaryBgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view; no binding is returned
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers must handle null whenever a required view is absent.
    return null;
  }
}
