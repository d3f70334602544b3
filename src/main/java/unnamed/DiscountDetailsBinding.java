/*
 * Holds typed references to the views of the discount details dialog layout, so callers use fields
 * instead of repeated lookups. inflate builds the layout from LayoutIds.dialog_discount_details
 * and passes the new view to bind. bind looks up each child by id in a fixed order and wraps the
 * two included sub-layouts in their own bindings. It builds the instance only when every lookup
 * succeeds; otherwise it reports the first missing id's resource name through ErrorReporter and
 * returns null, so callers of either factory must handle a null result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

/**
 * View binding for the discount details dialog layout.
 */
public final class DiscountDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to this type, so the layout's
   * outermost element must be a SkinConstraintLayout.
   */
  @NonNull
  public final SkinConstraintLayout root;

  /**
   * Holds a binding for the included title sub-layout rather than a raw view, so its children are
   * reached through this nested object.
   */
  @NonNull
  public final DialogBinding dialogTitle;

  @NonNull
  public final LinearLayout keyValueLayout;

  /**
   * Binding built over the view found under the layout_checkout_bottom_total id; the constructor
   * parameter keeps the id's name while the field drops the layout prefix.
   */
  @NonNull
  public final CheckoutBottomTotalBinding checkoutBottomTotal;

  @NonNull
  public final View line1;

  @NonNull
  public final SkinTextView now1;

  @NonNull
  public final SkinTextView now2;

  @NonNull
  public final SkinTextView orderTotalLabel;

  @NonNull
  public final SkinTextView orderTotalValue;

  @NonNull
  public final TextView zhongChouLabel1;

  @NonNull
  public final TextView zhongChouLabel2;

  @NonNull
  public final TextView zhongChouSubtitle2;

  @NonNull
  public final TextView zhongChouValue1;

  @NonNull
  public final TextView zhongChouValue2;

  /**
   * Only stores the given references and does no lookups or checks, so bind is the route that
   * guarantees each view was actually found.
   */
  public DiscountDetailsBinding(@NonNull SkinConstraintLayout rootView,
      @NonNull DialogBinding dialogTitle, @NonNull LinearLayout keyValueLayout,
      @NonNull CheckoutBottomTotalBinding layoutCheckoutBottomTotal, @NonNull View line1,
      @NonNull SkinTextView now1, @NonNull SkinTextView now2, @NonNull SkinTextView orderTotalLabel,
      @NonNull SkinTextView orderTotalValue, @NonNull TextView zhongChouLabel1,
      @NonNull TextView zhongChouLabel2, @NonNull TextView zhongChouSubtitle2,
      @NonNull TextView zhongChouValue1, @NonNull TextView zhongChouValue2) {
    this.root = rootView;
    this.dialogTitle = dialogTitle;
    this.keyValueLayout = keyValueLayout;
    this.checkoutBottomTotal = layoutCheckoutBottomTotal;
    this.line1 = line1;
    this.now1 = now1;
    this.now2 = now2;
    this.orderTotalLabel = orderTotalLabel;
    this.orderTotalValue = orderTotalValue;
    this.zhongChouLabel1 = zhongChouLabel1;
    this.zhongChouLabel2 = zhongChouLabel2;
    this.zhongChouSubtitle2 = zhongChouSubtitle2;
    this.zhongChouValue1 = zhongChouValue1;
    this.zhongChouValue2 = zhongChouValue2;
  }

  /**
   * Returns the same view bind received as rootView, which is what the ViewBinding contract
   * exposes to callers needing the top view.
   */
  @Override
  @NonNull
  public SkinConstraintLayout getRoot() {
    return root;
  }

  public static DiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so bind always gets the layout's own root rather than parent. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_discount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscountDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed, for the message below.
    int id;
    // Each lookup breaks out on the first null, so later views are never searched and the step
    // order decides which id is reported. Example: if both now1 and order_total_value are absent,
    // only now1 is named.
    missingId: {
      id = ResourceIds.dialog_title;
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // The title binding is built right after its view is found, before the remaining lookups; a
      // later missing view discards it along with everything else.
      DialogBinding dialogTitleBinding = DialogBinding.bind(dialogTitle);

      id = ResourceIds.key_value_layout;
      LinearLayout keyValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyValueLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_checkout_bottom_total;
      View layoutCheckoutBottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutBottomTotal == null) {
        break missingId;
      }
      CheckoutBottomTotalBinding layoutCheckoutBottomTotalBinding = CheckoutBottomTotalBinding.bind(layoutCheckoutBottomTotal);

      id = ResourceIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ResourceIds.now1;
      SkinTextView now1 = ViewBindings.findChildViewById(rootView, id);
      if (now1 == null) {
        break missingId;
      }

      id = ResourceIds.now2;
      SkinTextView now2 = ViewBindings.findChildViewById(rootView, id);
      if (now2 == null) {
        break missingId;
      }

      id = ResourceIds.order_total_label;
      SkinTextView orderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalLabel == null) {
        break missingId;
      }

      id = ResourceIds.order_total_value;
      SkinTextView orderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalValue == null) {
        break missingId;
      }

      id = ResourceIds.zhong_chou_label_1;
      TextView zhongChouLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (zhongChouLabel1 == null) {
        break missingId;
      }

      id = ResourceIds.zhong_chou_label_2;
      TextView zhongChouLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (zhongChouLabel2 == null) {
        break missingId;
      }

      id = ResourceIds.zhong_chou_subtitle_2;
      TextView zhongChouSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (zhongChouSubtitle2 == null) {
        break missingId;
      }

      id = ResourceIds.zhong_chou_value_1;
      TextView zhongChouValue1 = ViewBindings.findChildViewById(rootView, id);
      if (zhongChouValue1 == null) {
        break missingId;
      }

      id = ResourceIds.zhong_chou_value_2;
      TextView zhongChouValue2 = ViewBindings.findChildViewById(rootView, id);
      if (zhongChouValue2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SkinConstraintLayout, and is
      // reached only after every lookup above has succeeded.
      return new DiscountDetailsBinding((SkinConstraintLayout) rootView, dialogTitleBinding,
          keyValueLayout, layoutCheckoutBottomTotalBinding, line1, now1, now2, orderTotalLabel,
          orderTotalValue, zhongChouLabel1, zhongChouLabel2, zhongChouSubtitle2, zhongChouValue1,
          zhongChouValue2);
    }
    // Reports the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // method then returns null instead of a binding.
    ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
