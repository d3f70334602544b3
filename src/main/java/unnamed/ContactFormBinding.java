/*
 * View binding for a form layout whose root must be a ConstraintLayout. bind takes an already
 * inflated root, looks up 21 required child views by id in a fixed order, and hands them with the
 * root to the constructor, which only stores them in public final fields. Lookups stop at the
 * first one that fails, and that view's resource name goes to ErrorReporter.fail. getRoot then
 * returns the same root object bind was given.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinEditText;
import com.garvevio.widget.skin.SkinTextView;

public final class ContactFormBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  public final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when several views are absent the error names button_top.
   */
  public final Barrier buttonTop;

  public final ImageView capture;

  public final ImageView checkbox;

  public final TextView errorAvatar;

  public final TextView errorLogInEmail;

  public final TextView errorPhoneNumber;

  public final TextView errorSocialMediaHandle;

  public final TextView errorSocialMediaLink;

  public final SkinEditText etLogInEmail;

  public final SkinEditText etPhoneNumber;

  public final SkinEditText etSocialMediaHandle;

  public final SkinEditText etSocialMediaLink;

  public final ImageView image;

  public final SkinTextView join;

  public final SkinTextView labelLogInEmail;

  public final SkinTextView labelPhoneNumber;

  public final SkinTextView labelSocialMediaHandle;

  public final SkinTextView labelSocialMediaLink;

  public final SkinTextView labelSocialMediaPerformance;

  public final TextView privacy;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup; every other
   * field needs its declared class.
   */
  public final View privacyClickArea;

  /**
   * Stores all 22 arguments without any check. When built by bind every one is non-null, but a
   * direct call can store nulls.
   */
  public ContactFormBinding(ConstraintLayout rootView, Barrier buttonTop,
      ImageView capture, ImageView checkbox, TextView errorAvatar,
      TextView errorLogInEmail, TextView errorPhoneNumber,
      TextView errorSocialMediaHandle, TextView errorSocialMediaLink,
      SkinEditText etLogInEmail, SkinEditText etPhoneNumber,
      SkinEditText etSocialMediaHandle, SkinEditText etSocialMediaLink,
      ImageView image, SkinTextView join, SkinTextView labelLogInEmail,
      SkinTextView labelPhoneNumber, SkinTextView labelSocialMediaHandle,
      SkinTextView labelSocialMediaLink,
      SkinTextView labelSocialMediaPerformance, TextView privacy,
      View privacyClickArea) {
    this.rootView = rootView;
    this.buttonTop = buttonTop;
    this.capture = capture;
    this.checkbox = checkbox;
    this.errorAvatar = errorAvatar;
    this.errorLogInEmail = errorLogInEmail;
    this.errorPhoneNumber = errorPhoneNumber;
    this.errorSocialMediaHandle = errorSocialMediaHandle;
    this.errorSocialMediaLink = errorSocialMediaLink;
    this.etLogInEmail = etLogInEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etSocialMediaHandle = etSocialMediaHandle;
    this.etSocialMediaLink = etSocialMediaLink;
    this.image = image;
    this.join = join;
    this.labelLogInEmail = labelLogInEmail;
    this.labelPhoneNumber = labelPhoneNumber;
    this.labelSocialMediaHandle = labelSocialMediaHandle;
    this.labelSocialMediaLink = labelSocialMediaLink;
    this.labelSocialMediaPerformance = labelSocialMediaPerformance;
    this.privacy = privacy;
    this.privacyClickArea = privacyClickArea;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout rather than
   * View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup overwrites id before searching, so at the break id names exactly the view that
   * failed. Example: if every view up to error_avatar exists but error_log_in_email does not, id
   * holds ViewIdConstants.error_log_in_email and no later lookup runs.
   */
  public static ContactFormBinding bind(View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several are missing; it does
      // not affect the success case.
      id = ViewIdConstants.button_top;
      // findChildViewById gives null when nothing under rootView has this id. A view of another
      // class under the id fails this assignment with ClassCastException instead of reaching the
      // error message.
      Barrier buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }

      id = ViewIdConstants.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = ViewIdConstants.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIdConstants.error_avatar;
      TextView errorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (errorAvatar == null) {
        break missingId;
      }

      id = ViewIdConstants.error_log_in_email;
      TextView errorLogInEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorLogInEmail == null) {
        break missingId;
      }

      id = ViewIdConstants.error_phone_number;
      TextView errorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorPhoneNumber == null) {
        break missingId;
      }

      id = ViewIdConstants.error_social_media_handle;
      TextView errorSocialMediaHandle = ViewBindings.findChildViewById(rootView, id);
      if (errorSocialMediaHandle == null) {
        break missingId;
      }

      id = ViewIdConstants.error_social_media_link;
      TextView errorSocialMediaLink = ViewBindings.findChildViewById(rootView, id);
      if (errorSocialMediaLink == null) {
        break missingId;
      }

      id = ViewIdConstants.et_log_in_email;
      SkinEditText etLogInEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLogInEmail == null) {
        break missingId;
      }

      id = ViewIdConstants.et_phone_number;
      SkinEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = ViewIdConstants.et_social_media_handle;
      SkinEditText etSocialMediaHandle = ViewBindings.findChildViewById(rootView, id);
      if (etSocialMediaHandle == null) {
        break missingId;
      }

      id = ViewIdConstants.et_social_media_link;
      SkinEditText etSocialMediaLink = ViewBindings.findChildViewById(rootView, id);
      if (etSocialMediaLink == null) {
        break missingId;
      }

      id = ViewIdConstants.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdConstants.join;
      SkinTextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = ViewIdConstants.label_log_in_email;
      SkinTextView labelLogInEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelLogInEmail == null) {
        break missingId;
      }

      id = ViewIdConstants.label_phone_number;
      SkinTextView labelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = ViewIdConstants.label_social_media_handle;
      SkinTextView labelSocialMediaHandle = ViewBindings.findChildViewById(rootView, id);
      if (labelSocialMediaHandle == null) {
        break missingId;
      }

      id = ViewIdConstants.label_social_media_link;
      SkinTextView labelSocialMediaLink = ViewBindings.findChildViewById(rootView, id);
      if (labelSocialMediaLink == null) {
        break missingId;
      }

      id = ViewIdConstants.label_social_media_performance;
      SkinTextView labelSocialMediaPerformance = ViewBindings.findChildViewById(rootView, id);
      if (labelSocialMediaPerformance == null) {
        break missingId;
      }

      id = ViewIdConstants.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = ViewIdConstants.privacy_click_area;
      // Last lookup; only after it succeeds is the root cast and the binding built.
      View privacyClickArea = ViewBindings.findChildViewById(rootView, id);
      if (privacyClickArea == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new ContactFormBinding((ConstraintLayout) rootView, buttonTop, capture, checkbox,
          errorAvatar, errorLogInEmail, errorPhoneNumber, errorSocialMediaHandle,
          errorSocialMediaLink, etLogInEmail, etPhoneNumber, etSocialMediaHandle, etSocialMediaLink,
          image, join, labelLogInEmail, labelPhoneNumber, labelSocialMediaHandle,
          labelSocialMediaLink, labelSocialMediaPerformance, privacy, privacyClickArea);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing capture view gives this prefix followed by that view's full resource
    // name.
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // The caller gets null only if ErrorReporter.fail returns normally.
    return null;
  }
}
