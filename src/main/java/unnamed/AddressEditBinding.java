/*
 * Binds the views of one inflated layout to typed fields. Either inflate method builds the view
 * tree from LayoutRes.activity_address_edit and passes its root to bind. bind looks up each
 * required child by ID, wraps each included sub-layout in its own binding, and hands everything to
 * the constructor. Lookups run in a fixed order and stop at the first ID that is not found, and
 * that ID's resource name is passed to ErrorReporter.report. The resulting object only holds view
 * and binding references and keeps no other state.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.garvevio.widget.skin.SkinTextView;

public final class AddressEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSetDefault;

  /**
   * Holds the binding built over the included sub-layout rather than the raw View, so the views
   * inside the include are reached through this object.
   */
  @NonNull
  public final LegacyFieldViews includeEmail;

  @NonNull
  public final LegacyFieldViews includeFirstName;

  @NonNull
  public final LegacyFieldViews includeLastName;

  /**
   * This include is wrapped with EmptyViewBinding, unlike the field includes around it.
   */
  @NonNull
  public final EmptyViewBinding includeLayoutNetworkUnavailable;

  /**
   * Phone is the only field include bound with FieldViews; every other field include uses
   * LegacyFieldViews.
   */
  @NonNull
  public final FieldViews includePhone;

  @NonNull
  public final LegacyFieldViews includeStreetAddress;

  @NonNull
  public final LegacyFieldViews includeStreetAddressPlus;

  @NonNull
  public final LegacyFieldViews includeWhatsApp;

  @NonNull
  public final LegacyFieldViews includeZipcode;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutArea;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * A ConstraintLayout Group helper, so visibility set on it applies to the views it references.
   */
  @NonNull
  public final Group pageContent;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final SkinTextView tvSave;

  /**
   * Stores the references exactly as given and performs no lookup or check, so nothing here
   * ensures the views come from one tree.
   */
  public AddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSetDefault, @NonNull LegacyFieldViews includeEmail,
      @NonNull LegacyFieldViews includeFirstName, @NonNull LegacyFieldViews includeLastName,
      @NonNull EmptyViewBinding includeLayoutNetworkUnavailable, @NonNull FieldViews includePhone,
      @NonNull LegacyFieldViews includeStreetAddress,
      @NonNull LegacyFieldViews includeStreetAddressPlus,
      @NonNull LegacyFieldViews includeWhatsApp, @NonNull LegacyFieldViews includeZipcode,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layoutArea,
      @NonNull ConstraintLayout loading, @NonNull NestedScrollView nsv,
      @NonNull Group pageContent, @NonNull TextView tvArea, @NonNull TextView tvAreaTitle,
      @NonNull SkinTextView tvSave) {
    this.rootView = rootView;
    this.cbSetDefault = cbSetDefault;
    this.includeEmail = includeEmail;
    this.includeFirstName = includeFirstName;
    this.includeLastName = includeLastName;
    this.includeLayoutNetworkUnavailable = includeLayoutNetworkUnavailable;
    this.includePhone = includePhone;
    this.includeStreetAddress = includeStreetAddress;
    this.includeStreetAddressPlus = includeStreetAddressPlus;
    this.includeWhatsApp = includeWhatsApp;
    this.includeZipcode = includeZipcode;
    this.ivArrow = ivArrow;
    this.layoutArea = layoutArea;
    this.loading = loading;
    this.nsv = nsv;
    this.pageContent = pageContent;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the outermost view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand afterwards, so the returned view is
    // the inflated root itself rather than the parent. bind needs that root to find the children.
    View root = inflater.inflate(LayoutRes.activity_address_edit, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so when a step breaks out of the labelled block, id
   * still names the view that was missing. Example: if include_phone is absent, the earlier views
   * are found, id holds ViewIds.include_phone, the later lookups never run, and the message names
   * that ID.
   */
  public static AddressEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cb_set_default;
      AppCompatCheckBox cbSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbSetDefault == null) {
        break missingId;
      }

      id = ViewIds.include_email;
      View includeEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeEmail == null) {
        break missingId;
      }
      // Each sub-binding is created right after its include is found, so lookups inside the
      // included layout run before the later IDs of this layout are checked.
      LegacyFieldViews binding_includeEmail = LegacyFieldViews.bind(includeEmail);

      id = ViewIds.include_first_name;
      View includeFirstName = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstName == null) {
        break missingId;
      }
      LegacyFieldViews binding_includeFirstName = LegacyFieldViews.bind(includeFirstName);

      id = ViewIds.include_last_name;
      View includeLastName = ViewBindings.findChildViewById(rootView, id);
      if (includeLastName == null) {
        break missingId;
      }
      LegacyFieldViews binding_includeLastName = LegacyFieldViews.bind(includeLastName);

      id = ViewIds.include_layout_network_unavailable;
      View includeLayoutNetworkUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutNetworkUnavailable == null) {
        break missingId;
      }
      EmptyViewBinding binding_includeLayoutNetworkUnavailable = EmptyViewBinding.bind(includeLayoutNetworkUnavailable);

      id = ViewIds.include_phone;
      View includePhone = ViewBindings.findChildViewById(rootView, id);
      if (includePhone == null) {
        break missingId;
      }
      FieldViews binding_includePhone = FieldViews.bind(includePhone);

      id = ViewIds.include_street_address;
      View includeStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeStreetAddress == null) {
        break missingId;
      }
      LegacyFieldViews binding_includeStreetAddress = LegacyFieldViews.bind(includeStreetAddress);

      id = ViewIds.include_street_address_plus;
      View includeStreetAddressPlus = ViewBindings.findChildViewById(rootView, id);
      if (includeStreetAddressPlus == null) {
        break missingId;
      }
      LegacyFieldViews binding_includeStreetAddressPlus = LegacyFieldViews.bind(includeStreetAddressPlus);

      id = ViewIds.include_whats_app;
      View includeWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (includeWhatsApp == null) {
        break missingId;
      }
      LegacyFieldViews binding_includeWhatsApp = LegacyFieldViews.bind(includeWhatsApp);

      id = ViewIds.include_zipcode;
      View includeZipcode = ViewBindings.findChildViewById(rootView, id);
      if (includeZipcode == null) {
        break missingId;
      }
      LegacyFieldViews binding_includeZipcode = LegacyFieldViews.bind(includeZipcode);

      id = ViewIds.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.layout_area;
      ConstraintLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = ViewIds.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = ViewIds.page_content;
      Group pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = ViewIds.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = ViewIds.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      SkinTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found; a root of
      // another type fails here with a ClassCastException.
      return new AddressEditBinding((ConstraintLayout) rootView, cbSetDefault, binding_includeEmail,
          binding_includeFirstName, binding_includeLastName,
          binding_includeLayoutNetworkUnavailable, binding_includePhone,
          binding_includeStreetAddress, binding_includeStreetAddressPlus,
          binding_includeWhatsApp, binding_includeZipcode, ivArrow, layoutArea, loading, nsv,
          pageContent, tvArea, tvAreaTitle, tvSave);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.report returns normally; the caller then receives null.
    return null;
  }
}
