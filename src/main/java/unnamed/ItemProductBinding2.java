/*
 * Typed view binding for the product item layout. inflate builds the view tree without attaching
 * it and hands its root to bind. bind looks up each required child by id in a fixed order, wraps
 * the three included layouts in their own binding objects and stores everything in final fields.
 * Every listed child is required: the first one not found stops the lookups and is reported by
 * resource name through ErrorReporter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvevio.business_common.widget.StrikeTextView;
import com.garvevio.widget.SkuColor2;
import com.garvevio.widget.SoldOutMask;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class ItemProductBinding2 implements ViewBinding {
  /**
   * Root returned by getRoot; bind sets it to the same object as rootLayout.
   */
  public final ShadowLayout rootView;

  public final ImageView activityLogo;

  /**
   * Binding of an included layout rather than a view; the included root is reached through this
   * binding.
   */
  public final ImageTextBinding bundleTag;

  /**
   * A ViewStub placeholder that bind neither inflates nor replaces, so the group's real views
   * appear only once something inflates this stub.
   */
  public final ViewStub buttonGroup;

  public final ShadowLayout buyOneGetOneFreeBg;

  public final ImageView giftImage;

  public final TextView giftTag;

  public final ShadowLayout imageBg;

  public final SkinConstraintLayout ivAdd;

  public final SkinImageView ivImg;

  public final ShapeableImageView ivPoint1;

  public final ShapeableImageView ivPoint1Stroke;

  public final ShapeableImageView ivPoint2;

  public final ShapeableImageView ivPoint2Stroke;

  public final ConstraintLayout layoutPoint1;

  public final ConstraintLayout layoutPoint2;

  public final SoldOutMask mask;

  /**
   * Same object as rootView when created by bind, which passes the root into both parameters.
   */
  public final ShadowLayout rootLayout;

  /**
   * Like bundleTag and scoreLayout, this is an included layout held as its own binding.
   */
  public final RankTagBinding rankTag;

  public final ScoreLayoutBinding scoreLayout;

  public final SkinImageView select;

  public final SkuColor2 skuColor;

  public final ImageView tag;

  public final SkinTextView tvName;

  public final SkinTextView tvPoint1;

  public final SkinTextView tvPoint2;

  public final SkinTextView tvPrice;

  public final StrikeTextView tvPriceInvalid;

  public final SkinTextView tvTag;

  public final View vDivider;

  /**
   * Parameters are positional and, unlike the field order, place rootLayout between imageBg and
   * ivAdd, so callers must follow this order; every value is stored as given without checks.
   */
  public ItemProductBinding2(ShadowLayout rootView, ImageView activityLogo,
      ImageTextBinding bundleTag, ViewStub buttonGroup,
      ShadowLayout buyOneGetOneFreeBg, ImageView giftImage,
      TextView giftTag, ShadowLayout imageBg, ShadowLayout rootLayout,
      SkinConstraintLayout ivAdd, SkinImageView ivImg,
      ShapeableImageView ivPoint1, ShapeableImageView ivPoint1Stroke,
      ShapeableImageView ivPoint2, ShapeableImageView ivPoint2Stroke,
      ConstraintLayout layoutPoint1, ConstraintLayout layoutPoint2,
      SoldOutMask mask,
      RankTagBinding rankTag, ScoreLayoutBinding scoreLayout,
      SkinImageView select, SkuColor2 skuColor, ImageView tag,
      SkinTextView tvName, SkinTextView tvPoint1,
      SkinTextView tvPoint2, SkinTextView tvPrice,
      StrikeTextView tvPriceInvalid, SkinTextView tvTag,
      View vDivider) {
    this.rootView = rootView;
    this.activityLogo = activityLogo;
    this.bundleTag = bundleTag;
    this.buttonGroup = buttonGroup;
    this.buyOneGetOneFreeBg = buyOneGetOneFreeBg;
    this.giftImage = giftImage;
    this.giftTag = giftTag;
    this.imageBg = imageBg;
    this.rootLayout = rootLayout;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivPoint1 = ivPoint1;
    this.ivPoint1Stroke = ivPoint1Stroke;
    this.ivPoint2 = ivPoint2;
    this.ivPoint2Stroke = ivPoint2Stroke;
    this.layoutPoint1 = layoutPoint1;
    this.layoutPoint2 = layoutPoint2;
    this.mask = mask;
    this.rankTag = rankTag;
    this.scoreLayout = scoreLayout;
    this.select = select;
    this.skuColor = skuColor;
    this.tag = tag;
    this.tvName = tvName;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPrice = tvPrice;
    this.tvPriceInvalid = tvPriceInvalid;
    this.tvTag = tvTag;
    this.vDivider = vDivider;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the parent must be non-null, since it receives addView; otherwise the
   * parent, if any, only supplies layout parameters to the inflater.
   */
  public static ItemProductBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root view, which bind needs so it can
    // cast it to ShadowLayout.
    View root = inflater.inflate(LayoutRes.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child is reported only after the root has
    // already been attached.
    return bind(root);
  }

  /**
   * Finds every required child of rootView by id and returns a populated binding, or reports the
   * first missing id. rootView must be the item layout's root, a ShadowLayout.
   */
  public static ItemProductBinding2 bind(View rootView) {
    // Declared outside the labeled block so the failure path below can read the id of the lookup
    // that broke out.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // Lookups run in this fixed order, and the first null result leaves the block with id still
      // naming that view. Only the earliest missing child is reported, even if several are absent.
      id = ResourceIds.activity_logo;
      // The cast throws ClassCastException if a view of another type carries this id; only absence
      // goes through the missing-id path.
      ImageView activityLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityLogo == null) {
        break missingId;
      }

      id = ResourceIds.bundle_tag;
      View bundleTag = ViewBindings.findChildViewById(rootView, id);
      if (bundleTag == null) {
        break missingId;
      }
      // The included layout's own bind runs here, before the remaining lookups, so a failure
      // inside it surfaces before later ids are checked.
      ImageTextBinding binding_bundleTag = ImageTextBinding.bind(bundleTag);

      id = ResourceIds.button_group;
      ViewStub buttonGroup = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = ResourceIds.buy_one_get_one_free_bg;
      ShadowLayout buyOneGetOneFreeBg = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyOneGetOneFreeBg == null) {
        break missingId;
      }

      id = ResourceIds.gift_image;
      ImageView giftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = ResourceIds.gift_tag;
      TextView giftTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTag == null) {
        break missingId;
      }

      id = ResourceIds.image_bg;
      ShadowLayout imageBg = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up by id; a root that is not a ShadowLayout
      // throws ClassCastException here, after the earlier lookups have passed.
      ShadowLayout rootLayout = (ShadowLayout) rootView;

      id = ResourceIds.iv_add;
      SkinConstraintLayout ivAdd = (SkinConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ResourceIds.iv_img;
      SkinImageView ivImg = (SkinImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ResourceIds.iv_point_1;
      ShapeableImageView ivPoint1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = ResourceIds.iv_point_1_stroke;
      ShapeableImageView ivPoint1Stroke = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1Stroke == null) {
        break missingId;
      }

      id = ResourceIds.iv_point_2;
      ShapeableImageView ivPoint2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = ResourceIds.iv_point_2_stroke;
      ShapeableImageView ivPoint2Stroke = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2Stroke == null) {
        break missingId;
      }

      id = ResourceIds.layout_point_1;
      ConstraintLayout layoutPoint1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint1 == null) {
        break missingId;
      }

      id = ResourceIds.layout_point_2;
      ConstraintLayout layoutPoint2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint2 == null) {
        break missingId;
      }

      id = ResourceIds.mask;
      SoldOutMask mask = (SoldOutMask) ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = ResourceIds.rank_tag;
      View rankTag = ViewBindings.findChildViewById(rootView, id);
      if (rankTag == null) {
        break missingId;
      }
      // Built only after the rank tag view is found, as with bundleTag and scoreLayout.
      RankTagBinding binding_rankTag = RankTagBinding.bind(rankTag);

      id = ResourceIds.score_layout;
      View scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }
      ScoreLayoutBinding binding_scoreLayout = ScoreLayoutBinding.bind(scoreLayout);

      id = ResourceIds.select;
      SkinImageView select = (SkinImageView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = ResourceIds.sku_color;
      SkuColor2 skuColor = (SkuColor2) ViewBindings.findChildViewById(rootView, id);
      if (skuColor == null) {
        break missingId;
      }

      id = ResourceIds.tag;
      ImageView tag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      SkinTextView tvName = (SkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.tv_point_1;
      SkinTextView tvPoint1 = (SkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = ResourceIds.tv_point_2;
      SkinTextView tvPoint2 = (SkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = ResourceIds.tv_price;
      SkinTextView tvPrice = (SkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.tv_price_invalid;
      StrikeTextView tvPriceInvalid = (StrikeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInvalid == null) {
        break missingId;
      }

      id = ResourceIds.tv_tag;
      SkinTextView tvTag = (SkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = ResourceIds.v_divider;
      // Kept as a plain View, so a view of any type with this id satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so the two fields hold one
      // object.
      return new ItemProductBinding2(rootLayout, activityLogo, binding_bundleTag,
          buttonGroup, buyOneGetOneFreeBg, giftImage, giftTag, imageBg, rootLayout, ivAdd, ivImg,
          ivPoint1, ivPoint1Stroke, ivPoint2, ivPoint2Stroke, layoutPoint1, layoutPoint2, mask,
          binding_rankTag, binding_scoreLayout, select, skuColor, tag, tvName, tvPoint1,
          tvPoint2, tvPrice, tvPriceInvalid, tvTag, vDivider);
    }
    // Reached only by breaking out of the block; getResourceName turns the numeric id left by the
    // failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // If ErrorReporter.fail returns normally, the caller receives null instead of a binding.
    return null;
  }
}
