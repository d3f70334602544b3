/*
 * Binds an inflated item layout whose root is a SkinConstraintLayout, holding direct references to
 * its many child views and to three nested bindings. The static bind method looks each child up by
 * id in a fixed order. When it reaches an included block, it wraps that view with the block's own
 * bind method. Only if every lookup succeeds does it build the instance. Otherwise it reports the
 * first missing id's resource name and returns null, so a caller never gets a partly filled
 * binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.widget.StrikeTextView;
import com.garvevio.widget.ScoreBar;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

/**
 * Every field is final and set once by the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
public final class FlashSaleItemBinding implements ViewBinding {
   public final SkinConstraintLayout rootView;
   /**
    * A nested binding made by FlashSaleBarBinding.bind from the flash_sale_bar child, not the raw
    * view.
    */
   public final FlashSaleBarBinding flashSaleBar;
   public final ConstraintLayout layoutScore;
   /**
    * A nested binding made from the layout_shipping_fee child by ShippingFeeBlockBinding.bind.
    */
   public final ShippingFeeBlockBinding layoutShippingFee;
   public final SkinImageView likeButton;
   public final ImageView pointsReturnIcon;
   public final TextView pointsReturnLabel;
   public final TextView pointsReturnValue;
   /**
    * Barriers are ConstraintLayout helpers found by id like any other child, and bind fails if one
    * is absent.
    */
   public final Barrier priceBottomEdge;
   public final ImageView priceIcon;
   public final View priceLine;
   /**
    * A nested binding made from the rank_tag child by RankTagBinding.bind.
    */
   public final RankTagBinding rankTag;
   public final RecyclerView rvSellingPoint;
   public final ScoreBar scoreBar;
   public final Barrier scoreOrRankBottomEdge;
   public final SkinConstraintLayout sellingPointBg;
   /**
    * A ViewStub is only looked up here. Nothing in this class inflates it.
    */
   public final ViewStub stockArea;
   /**
    * bind passes the same root object for both rootView and rootLayout, so the two fields refer to
    * one view.
    */
   public final SkinConstraintLayout rootLayout;
   public final SkinConstraintLayout tempId4;
   public final SkinTextView tvName;
   public final TextView tvPrice;
   public final StrikeTextView tvPriceInvalid;
   public final TextView tvScoreCount;
   public final TextView tvScoreValue;

   /**
    * Takes every view already resolved. The usual path is bind, which checks each one for null
    * before calling this.
    */
   public FlashSaleItemBinding(SkinConstraintLayout rootView, FlashSaleBarBinding flashSaleBar, ConstraintLayout layoutScore, ShippingFeeBlockBinding layoutShippingFee, SkinImageView likeButton, ImageView pointsReturnIcon, TextView pointsReturnLabel, TextView pointsReturnValue, Barrier priceBottomEdge, ImageView priceIcon, View priceLine, RankTagBinding rankTag, RecyclerView rvSellingPoint, ScoreBar scoreBar, Barrier scoreOrRankBottomEdge, SkinConstraintLayout sellingPointBg, ViewStub stockArea, SkinConstraintLayout rootLayout, SkinConstraintLayout tempId4, SkinTextView tvName, TextView tvPrice, StrikeTextView tvPriceInvalid, TextView tvScoreCount, TextView tvScoreValue) {
      this.rootView = rootView;
      this.flashSaleBar = flashSaleBar;
      this.layoutScore = layoutScore;
      this.layoutShippingFee = layoutShippingFee;
      this.likeButton = likeButton;
      this.pointsReturnIcon = pointsReturnIcon;
      this.pointsReturnLabel = pointsReturnLabel;
      this.pointsReturnValue = pointsReturnValue;
      this.priceBottomEdge = priceBottomEdge;
      this.priceIcon = priceIcon;
      this.priceLine = priceLine;
      this.rankTag = rankTag;
      this.rvSellingPoint = rvSellingPoint;
      this.scoreBar = scoreBar;
      this.scoreOrRankBottomEdge = scoreOrRankBottomEdge;
      this.sellingPointBg = sellingPointBg;
      this.stockArea = stockArea;
      this.rootLayout = rootLayout;
      this.tempId4 = tempId4;
      this.tvName = tvName;
      this.tvPrice = tvPrice;
      this.tvPriceInvalid = tvPriceInvalid;
      this.tvScoreCount = tvScoreCount;
      this.tvScoreValue = tvScoreValue;
   }

   @Override
   public SkinConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * The nested ifs run the lookups from flash_sale_bar to tv_score_value. The first null ends the
    * chain and skips every later lookup.
    */
   public static FlashSaleItemBinding bind(View rootView) {
      // Each step first stores the id it is about to look up. After a failed lookup, id still
      // holds that value for the error message.
      int id = GoodsViewIds.flash_sale_bar;
      View flashSaleBar = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleBar != null) {
         // The nested binding is built as soon as its view is found. A later failure drops it
         // along with everything else.
         FlashSaleBarBinding bindingFlashSaleBar = FlashSaleBarBinding.bind(flashSaleBar);
         id = GoodsViewIds.layout_score;
         ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
         if (layoutScore != null) {
            id = GoodsViewIds.layout_shipping_fee;
            View layoutShippingFee = ViewBindings.findChildViewById(rootView, id);
            if (layoutShippingFee != null) {
               // Like the flash sale bar, the shipping fee block gets its own binding from the
               // found view, not from rootView.
               ShippingFeeBlockBinding bindingLayoutShippingFee = ShippingFeeBlockBinding.bind(layoutShippingFee);
               id = GoodsViewIds.likeButton;
               SkinImageView likeButton = ViewBindings.findChildViewById(rootView, id);
               if (likeButton != null) {
                  id = GoodsViewIds.points_return_icon;
                  ImageView pointsReturnIcon = ViewBindings.findChildViewById(rootView, id);
                  if (pointsReturnIcon != null) {
                     id = GoodsViewIds.points_return_label;
                     TextView pointsReturnLabel = ViewBindings.findChildViewById(rootView, id);
                     if (pointsReturnLabel != null) {
                        id = GoodsViewIds.points_return_value;
                        TextView pointsReturnValue = ViewBindings.findChildViewById(rootView, id);
                        if (pointsReturnValue != null) {
                           id = GoodsViewIds.price_bottom_edge;
                           Barrier priceBottomEdge = ViewBindings.findChildViewById(rootView, id);
                           if (priceBottomEdge != null) {
                              id = GoodsViewIds.price_icon;
                              ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
                              if (priceIcon != null) {
                                 id = GoodsViewIds.price_line;
                                 View priceLine = ViewBindings.findChildViewById(rootView, id);
                                 if (priceLine != null) {
                                    id = GoodsViewIds.rank_tag;
                                    View rankTag = ViewBindings.findChildViewById(rootView, id);
                                    if (rankTag != null) {
                                       // If RankTagBinding.bind needs views that the included
                                       // layout lacks, that failure happens inside its own bind,
                                       // before this chain goes on.
                                       RankTagBinding bindingRankTag = RankTagBinding.bind(rankTag);
                                       id = GoodsViewIds.rv_selling_point;
                                       RecyclerView rvSellingPoint = ViewBindings.findChildViewById(rootView, id);
                                       if (rvSellingPoint != null) {
                                          id = GoodsViewIds.score_bar;
                                          ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
                                          if (scoreBar != null) {
                                             id = GoodsViewIds.score_or_rank_bottom_edge;
                                             Barrier scoreOrRankBottomEdge = ViewBindings.findChildViewById(rootView, id);
                                             if (scoreOrRankBottomEdge != null) {
                                                id = GoodsViewIds.selling_point_bg;
                                                SkinConstraintLayout sellingPointBg = ViewBindings.findChildViewById(rootView, id);
                                                if (sellingPointBg != null) {
                                                   id = GoodsViewIds.stock_area;
                                                   // The stub must still be in the hierarchy under this
                                                   // id when bind runs. If it has already been
                                                   // replaced, this lookup fails and the whole bind
                                                   // returns null.
                                                   ViewStub stockArea = ViewBindings.findChildViewById(rootView, id);
                                                   if (stockArea != null) {
                                                      // The root is cast here, partway through the chain,
                                                      // and the cast is not checked. A root that is not a
                                                      // SkinConstraintLayout throws ClassCastException
                                                      // only if every earlier lookup has succeeded.
                                                      SkinConstraintLayout root = (SkinConstraintLayout)rootView;
                                                      id = GoodsViewIds.temp_id_4;
                                                      SkinConstraintLayout tempId4 = ViewBindings.findChildViewById(rootView, id);
                                                      if (tempId4 != null) {
                                                         id = GoodsViewIds.tv_name;
                                                         SkinTextView tvName = ViewBindings.findChildViewById(rootView, id);
                                                         if (tvName != null) {
                                                            id = GoodsViewIds.tv_price;
                                                            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPrice != null) {
                                                               id = GoodsViewIds.tv_price_invalid;
                                                               StrikeTextView tvPriceInvalid = ViewBindings.findChildViewById(rootView, id);
                                                               if (tvPriceInvalid != null) {
                                                                  id = GoodsViewIds.tv_score_count;
                                                                  TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
                                                                  if (tvScoreCount != null) {
                                                                     id = GoodsViewIds.tv_score_value;
                                                                     TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
                                                                     if (tvScoreValue != null) {
                                                                        // root appears twice in this call, filling both
                                                                        // rootView and rootLayout.
                                                                        return new FlashSaleItemBinding(root, bindingFlashSaleBar, layoutScore, bindingLayoutShippingFee, likeButton, pointsReturnIcon, pointsReturnLabel, pointsReturnValue, priceBottomEdge, priceIcon, priceLine, bindingRankTag, rvSellingPoint, scoreBar, scoreOrRankBottomEdge, sellingPointBg, stockArea, root, tempId4, tvName, tvPrice, tvPriceInvalid, tvScoreCount, tvScoreValue);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if likeButton is absent, id still holds GoodsViewIds.likeButton here. The
      // report then names that resource, and none of the later ids were ever looked up.
      String missingId = rootView.getResources().getResourceName(id);
      ErrorReporter.report("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
