/*
 * Shows one affiliate banner image in a list row and turns a tap on the row into a jump. The click
 * listener is set once in the constructor and reads the banner field at tap time, so after the
 * holder is rebound a tap follows the most recent banner.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.entity.Jump;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.entity.AffiliateActivityBanner;
import com.garvevio.java_data.entity.ImageSize;

public class AffiliateBannerViewHolder extends RecyclerView.ViewHolder {
   public AffiliateActivityBanner banner;
   public final BannerAffiliateBinding binding;

   public AffiliateBannerViewHolder(BannerAffiliateBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            // A holder that was bound with null, or never bound, ignores taps.
            if(AffiliateBannerViewHolder.this.banner == null) {
               return;
            }

            // Only target_type and keyword are copied into the jump entity, so no other banner
            // field affects where the jump goes.
            BaseJumpableEntity entity = new BaseJumpableEntity();
            entity.target_type = AffiliateBannerViewHolder.this.banner.target_type;
            entity.keyword = AffiliateBannerViewHolder.this.banner.keyword;
            Jump.jump(binding.getRoot().getContext(), entity);
         }
      });
   }

   public void bind(AffiliateActivityBanner banner) {
      this.banner = banner;
      // A null banner is still stored, which turns off taps, but the image view keeps whatever it
      // showed before.
      if(banner != null) {
         String image = banner.image;
         // An empty image loads the placeholder, so a recycled holder does not show the
         // previous banner's image.
         ProductItemView.setHolderImageViewSku(this.binding.image, image, ImageLoaderOptions.DEFAULT_OPTIONS, null, false, ImageSize.FULL, null, null, false);
      }

   }
}
