/*
 * Fills an invite banner row. It sets the "updated on" date text and, when the banner has a URL
 * and a positive size, loads its image through BannerImageLoader at screen width.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.InviteInfo;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Arrays;

public final class InviteBannerViewHolder extends RecyclerView.ViewHolder {

    public final InviteBannerBinding binding;

    public InviteBannerViewHolder(InviteBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(InviteSections.Banner bannerItem) {
        // A null item returns before anything is set, so a recycled row keeps the text and image
        // of its previous item.
        if (bannerItem == null) {
            return;
        }
        TextView updateDateText = this.binding.updateDateText;
        // The localized pattern is formatted with the update date as its only argument. copyOf of
        // the one-element array passes that same single value.
        updateDateText.setText(String.format(this.binding.getRoot().getContext().getString(StringResources.date_updated_on), Arrays.copyOf(new Object[]{bannerItem.getUpdateDate()}, 1)));
        InviteInfo.InviteBannerObject bannerForUrl = bannerItem.getBannerObject();
        // A missing banner object gives a null URL and a width and height of 0. That fails the
        // check below, so no load is attempted.
        String url = bannerForUrl != null ? bannerForUrl.url : null;
        InviteInfo.InviteBannerObject bannerForWidth = bannerItem.getBannerObject();
        int width = bannerForWidth != null ? bannerForWidth.width : 0;
        InviteInfo.InviteBannerObject bannerForHeight = bannerItem.getBannerObject();
        int height = bannerForHeight != null ? bannerForHeight.height : 0;
        // When any of the three conditions fails, the image views are left as they are rather than
        // cleared.
        if (StringUtils.isNotEmpty(url) && width > 0 && height > 0) {
            Context context = this.binding.getRoot().getContext();
            InviteBannerBinding currentBinding = this.binding;
            BannerImageLoader.loadBanner(context, currentBinding.bannerContainer, currentBinding.bannerImage, bannerItem.getBannerObject(), DensityUtils.getScreenWidth(this.binding.getRoot().getContext()), 0.32f);
        }
    }
}
