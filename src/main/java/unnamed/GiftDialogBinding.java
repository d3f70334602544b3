/*
 * Holds typed references to the views of the gift invitation dialog layout. The static bind method
 * finds each required child of an already inflated root and builds the binding, or reports the
 * first missing view. The root must be a ConstraintLayout, since bind casts it to one.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinTextView;

public final class GiftDialogBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView inviteContent;

  public final SkinTextView inviteNow;

  public final TextView inviteTitle;

  public final RecyclerView recyclerView;

  public GiftDialogBinding(ConstraintLayout rootView, TextView inviteContent,
      SkinTextView inviteNow, TextView inviteTitle, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inviteContent = inviteContent;
    this.inviteNow = inviteNow;
    this.inviteTitle = inviteTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Looks up the children in a fixed order: content, button, title, list. Each success moves id on
   * to the next view, so when a lookup fails the error names that view and bind returns null
   * instead of a partial binding.
   */
  public static GiftDialogBinding bind(final View rootView) {
    // holds the ID of the view currently looked up, reported if it is missing
    int id = R.id.invite_content;
    TextView inviteContent = ViewBindings.findChildViewById(rootView, id);
    if (inviteContent != null) {
      id = R.id.invite_now;
      SkinTextView inviteNow = ViewBindings.findChildViewById(rootView, id);
      if (inviteNow != null) {
        id = R.id.invite_title;
        TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
        if (inviteTitle != null) {
          id = R.id.rv;
          RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null) {
            return new GiftDialogBinding((ConstraintLayout) rootView, inviteContent, inviteNow, inviteTitle,
                recyclerView);
          }
        }
      }
    }
    ErrorReporter.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
