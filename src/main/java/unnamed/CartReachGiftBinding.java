/*
 * Binds the views of the item_cart_reach_gift layout to typed fields. inflate creates the layout
 * and hands the new root to bind, which looks up fifteen child views by id in a fixed order. Only
 * after every lookup succeeds is the root cast to LinearLayout and the binding built. A missing
 * view is reported to ErrorReporter by resource name and null comes back, so callers of both bind
 * and inflate must handle null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.garvevio.widget.SoldOutMask;
import com.garvevio.widget.SwipeMenuLayout;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class CartReachGiftBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the inflated root to LinearLayout, so a layout with another
   * root type fails with ClassCastException, and it does so only after all fifteen child lookups
   * have passed.
   */
  public final LinearLayout rootView;

  /**
   * Found under the id cb, whose name does not match the field's.
   */
  public final AppCompatCheckBox checkBox;

  public final View deleteBg;

  public final ImageView deleteIcon;

  public final SkinTextView deleteLabel;

  public final SkinTextView freeGiftTag;

  public final ShadowLayout imageContainer;

  public final SkinImageView ivImg;

  public final ConstraintLayout layoutInfo;

  public final SoldOutMask outOfStock;

  public final SkinConstraintLayout quantityBg;

  public final SwipeMenuLayout swipeMenuLayout;

  public final SkinTextView tvFormat;

  /**
   * Bound from tv_format_2, while tvFormat comes from the separate id tv_format.
   */
  public final SkinTextView tvFormat2;

  public final SkinTextView tvName;

  public final SkinTextView tvPrice;

  /**
   * Stores the given views without checking them for null; bind checks each lookup before it calls
   * this.
   */
  public CartReachGiftBinding(LinearLayout rootView, AppCompatCheckBox checkBox,
      View deleteBg, ImageView deleteIcon, SkinTextView deleteLabel, SkinTextView freeGiftTag,
      ShadowLayout imageContainer, SkinImageView ivImg, ConstraintLayout layoutInfo,
      SoldOutMask outOfStock, SkinConstraintLayout quantityBg, SwipeMenuLayout swipeMenuLayout,
      SkinTextView tvFormat, SkinTextView tvFormat2, SkinTextView tvName, SkinTextView tvPrice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.deleteBg = deleteBg;
    this.deleteIcon = deleteIcon;
    this.deleteLabel = deleteLabel;
    this.freeGiftTag = freeGiftTag;
    this.imageContainer = imageContainer;
    this.ivImg = ivImg;
    this.layoutInfo = layoutInfo;
    this.outOfStock = outOfStock;
    this.quantityBg = quantityBg;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvFormat = tvFormat;
    this.tvFormat2 = tvFormat2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CartReachGiftBinding bind(View rootView) {
    // The block is left with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss ends the block. For example, if delete_icon
      // and tv_name are both absent, only delete_icon is reported and tv_name is never searched.
      id = ViewIds.cb;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.delete_bg;
      View deleteBg = ViewBindings.findChildViewById(rootView, id);
      if (deleteBg == null) {
        break missingId;
      }

      id = ViewIds.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = ViewIds.delete_label;
      SkinTextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = ViewIds.free_gift_tag;
      SkinTextView freeGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftTag == null) {
        break missingId;
      }

      id = ViewIds.image_container;
      ShadowLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_img;
      SkinImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ViewIds.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = ViewIds.out_of_stock;
      SoldOutMask outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = ViewIds.quantity_bg;
      SkinConstraintLayout quantityBg = ViewBindings.findChildViewById(rootView, id);
      if (quantityBg == null) {
        break missingId;
      }

      id = ViewIds.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_format;
      SkinTextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = ViewIds.tv_format_2;
      SkinTextView tvFormat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat2 == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      SkinTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      SkinTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new CartReachGiftBinding((LinearLayout) rootView, checkBox, deleteBg, deleteIcon,
          deleteLabel, freeGiftTag, imageContainer, ivImg, layoutInfo, outOfStock, quantityBg,
          swipeMenuLayout, tvFormat, tvFormat2, tvName, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static CartReachGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent set to false and adding the view by hand makes inflate return
    // the new root rather than the parent, which bind needs. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(LayoutRes.item_cart_reach_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
