/*
 * Holds direct references to the views of the product share dialog layout, so callers avoid
 * repeated lookups. inflate creates the layout and delegates to bind. bind locates each required
 * child by id, wraps the two reward sections in their own ProductRewardBinding, and passes
 * everything to the constructor. If any required child is absent, bind reports the resource name
 * of the first missing id instead of building the object.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class ProductDetailShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView attribute;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final SkinConstraintLayout container;

  @NonNull
  public final SkinTextView earlyBird;

  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView qrCode;

  /**
   * Bindings for included reward sections, built by ProductRewardBinding.bind on the child views
   * found under the reward1 and reward2 ids.
   */
  @NonNull
  public final ProductRewardBinding reward1;

  @NonNull
  public final ProductRewardBinding reward2;

  @NonNull
  public final ImageView rv;

  @NonNull
  public final SkinTextView save;

  @NonNull
  public final SkinTextView shareImage;

  @NonNull
  public final Space space;

  @NonNull
  public final SkinConstraintLayout whiteBg;

  /**
   * Receives only views already found by bind; it performs no lookups or checks of its own.
   */
  public ProductDetailShareBinding(@NonNull ConstraintLayout root, @NonNull ImageView appLogo,
      @NonNull TextView attribute, @NonNull ShapeableImageView avatar,
      @NonNull SkinConstraintLayout container, @NonNull SkinTextView earlyBird, @NonNull View line,
      @NonNull TextView price, @NonNull TextView price2, @NonNull TextView productName,
      @NonNull ImageView qrCode, @NonNull ProductRewardBinding reward1,
      @NonNull ProductRewardBinding reward2, @NonNull ImageView rv, @NonNull SkinTextView save,
      @NonNull SkinTextView shareImage, @NonNull Space space,
      @NonNull SkinConstraintLayout whiteBg) {
    this.root = root;
    this.appLogo = appLogo;
    this.attribute = attribute;
    this.avatar = avatar;
    this.container = container;
    this.earlyBird = earlyBird;
    this.line = line;
    this.price = price;
    this.price2 = price2;
    this.productName = productName;
    this.qrCode = qrCode;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.rv = rv;
    this.save = save;
    this.shareImage = shareImage;
    this.space = space;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding with the layout's top-level ConstraintLayout, the same view that bind
    // received.
    return root;
  }

  public static ProductDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which bind needs; attaching is then done by hand.
    View root = inflater.inflate(LayoutIds.dialog_product_detail_share2, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductDetailShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup jump to the single error path below. id holds the last
    // id tried, so after a break it names the missing view.
    missingId: {
      id = ViewIds.app_logo;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = ViewIds.attribute;
      TextView attribute = ViewBindings.findChildViewById(rootView, id);
      if (attribute == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.container;
      SkinConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.early_bird;
      SkinTextView earlyBird = ViewBindings.findChildViewById(rootView, id);
      if (earlyBird == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = ViewIds.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = ViewIds.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = ViewIds.reward1;
      View reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }
      // The included section is handed to ProductRewardBinding.bind as soon as it is found, before
      // the remaining lookups run.
      ProductRewardBinding binding_reward1 = ProductRewardBinding.bind(reward1);

      id = ViewIds.reward2;
      View reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }
      ProductRewardBinding binding_reward2 = ProductRewardBinding.bind(reward2);

      id = ViewIds.rv;
      ImageView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = ViewIds.save;
      SkinTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = ViewIds.share_image;
      SkinTextView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = ViewIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.white_bg;
      SkinConstraintLayout whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a layout whose root is another view
      // type fails with a ClassCastException.
      return new ProductDetailShareBinding((ConstraintLayout) rootView, appLogo, attribute, avatar,
          container, earlyBird, line, price, price2, productName, qrCode, binding_reward1,
          binding_reward2, rv, save, shareImage, space, whiteBg);
    }
    // Reached only through a break. The message appends the resource name of the failing id; for
    // example, it names the resource for ViewIds.white_bg when only that view is absent.
    Errors.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if Errors.raise returns, leaving the caller with null.
    return null;
  }
}
