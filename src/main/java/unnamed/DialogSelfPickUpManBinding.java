/*
 * Binds a self-pick-up dialog layout to typed view references. inflate builds the layout and hands
 * its root to bind. bind looks up every required child by ID in a fixed order. The dialog title
 * and the email, first-name and last-name rows are included layouts, so each is wrapped in its own
 * nested binding. The first missing view stops the lookup and is reported by its resource name.
 * getRoot returns the root ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;

public final class DialogSelfPickUpManBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView areaCode;

  public final View areaCodeLine;

  public final SkinTextView confirm;

  public final DialogBinding dialogTitle;

  public final FirstNameBinding email;

  public final FirstNameBinding firstName;

  public final FirstNameBinding lastName;

  public final Loading loading;

  public final ConstraintLayout phoneNumberContainer;

  public final ImageView phoneNumberDelete;

  public final TextView phoneNumberError;

  public final EditText phoneNumberEt;

  public final TextView phoneNumberLabel;

  public final View phoneNumberLine;

  public DialogSelfPickUpManBinding(ConstraintLayout rootView, TextView areaCode,
      View areaCodeLine, SkinTextView confirm, DialogBinding dialogTitle,
      FirstNameBinding email, FirstNameBinding firstName, FirstNameBinding lastName,
      Loading loading, ConstraintLayout phoneNumberContainer, ImageView phoneNumberDelete,
      TextView phoneNumberError, EditText phoneNumberEt, TextView phoneNumberLabel,
      View phoneNumberLine) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.areaCodeLine = areaCodeLine;
    this.confirm = confirm;
    this.dialogTitle = dialogTitle;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.loading = loading;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberDelete = phoneNumberDelete;
    this.phoneNumberError = phoneNumberError;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberLine = phoneNumberLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment off and then adds the root by hand. An attaching inflate would return
   * the parent rather than the layout's own root, and bind needs that root. If attachToParent is
   * true, parent must not be null or addView fails.
   */
  public static DialogSelfPickUpManBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_self_pick_up_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelfPickUpManBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id holding the
    // first missing view's ID. Reordering the steps changes which ID gets reported when several
    // views are absent.
    missingId: {
      id = ViewIds.area_code;
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = ViewIds.area_code_line;
      View areaCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeLine == null) {
        break missingId;
      }

      id = ViewIds.confirm;
      SkinTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.dialog_title;
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // The nested binding is created only after the null check passes. DialogBinding.bind then
      // does its own lookups inside the included title layout.
      DialogBinding binding_dialogTitle = DialogBinding.bind(dialogTitle);

      id = ViewIds.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      // The same FirstNameBinding type wraps the email, first-name and last-name rows. These three
      // fields differ only in which included view they are bound to.
      FirstNameBinding binding_email = FirstNameBinding.bind(email);

      id = ViewIds.first_name;
      View firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }
      FirstNameBinding binding_firstName = FirstNameBinding.bind(firstName);

      id = ViewIds.last_name;
      View lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }
      FirstNameBinding binding_lastName = FirstNameBinding.bind(lastName);

      id = ViewIds.loading;
      Loading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.phone_number_container;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = ViewIds.phone_number_delete;
      ImageView phoneNumberDelete = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDelete == null) {
        break missingId;
      }

      id = ViewIds.phone_number_error;
      TextView phoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberError == null) {
        break missingId;
      }

      id = ViewIds.phone_number_et;
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = ViewIds.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = ViewIds.phone_number_line;
      View phoneNumberLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive this layout's root view. A root
      // of another type throws ClassCastException.
      return new DialogSelfPickUpManBinding((ConstraintLayout) rootView, areaCode, areaCodeLine,
          confirm, binding_dialogTitle, binding_email, binding_firstName, binding_lastName,
          loading, phoneNumberContainer, phoneNumberDelete, phoneNumberError, phoneNumberEt,
          phoneNumberLabel, phoneNumberLine);
    }
    // Turns the numeric ID into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.fail returns without throwing, in which case no binding is
    // produced.
    return null;
  }
}
