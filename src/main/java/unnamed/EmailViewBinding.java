/*
 * Holds direct references to a layout's views: the SkinConstraintLayout root, an EditText and two
 * TextViews. bind looks up each child by id in a fixed order and wraps them with the root, or
 * reports the resource name of the first id not found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class EmailViewBinding implements ViewBinding {
  public final SkinConstraintLayout rootView;

  public final EditText email;

  public final TextView optional;

  public final TextView title;

  public EmailViewBinding(SkinConstraintLayout rootView, EditText email,
      TextView optional, TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.optional = optional;
    this.title = title;
  }

  @Override
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  // Returns null after reporting when a required child view is missing.
  public static EmailViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SkinConstraintLayout.
      return new EmailViewBinding((SkinConstraintLayout) rootView, email, optional, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
