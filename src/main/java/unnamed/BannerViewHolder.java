/*
 * Holds one ranking-banner row of a RecyclerView. At creation it makes a spacer one screen tall
 * and queues a gradient shader for the title. bind later fills the title and subtitle text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.ProductRankingBanner;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public final BannerRankingBinding binding;

    public BannerViewHolder(BannerRankingBinding bannerRankingBinding) {
        super(bannerRankingBinding.getRoot());
        this.binding = bannerRankingBinding;
        int screenHeight = ScreenUtils.getScreenHeight(bannerRankingBinding.getRoot().getContext());
        View spacer = bannerRankingBinding.spacer;
        ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
        // The spacer's height is replaced with the full screen height from ScreenUtils, whatever
        // height its layout set.
        layoutParams.height = screenHeight;
        spacer.setLayoutParams(layoutParams);
        TextView titleView = bannerRankingBinding.titleView;
        applyGradient(titleView);
    }

    public final void applyGradient(TextView textView) {
        // Posting puts the shader work on the view's message queue instead of running it inside
        // the constructor. The title view is passed as both GradientRunnable arguments.
        textView.post(new GradientRunnable(textView, textView));
    }

    public final void bind(ProductRankingBanner productRankingBanner) {
        TextView textView = this.binding.titleView;
        // A null banner, or a null title or subtitle, falls back to an empty string, so a recycled
        // holder never keeps the previous row's text.
        String title = productRankingBanner != null ? productRankingBanner.title : null;
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        TextView textView2 = this.binding.subtitleView;
        String subtitle = productRankingBanner != null ? productRankingBanner.subtitle : null;
        textView2.setText(subtitle != null ? subtitle : "");
    }
}
