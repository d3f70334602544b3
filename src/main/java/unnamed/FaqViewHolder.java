/*
 * RecyclerView row for one FAQ entry. bind stores the entry, styles the container and fills in the
 * title and image. A click on the row opens the entry's h5_url in CommWebActivity. The click
 * handler reads faqItem at click time, so it acts on the entry from the latest bind.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.java_data.entity.SystemFaqItem;
import com.garvevio.java_data.utils.StringUtils;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final FaqItemBinding binding;
    public SystemFaqItem faqItem;

    public FaqViewHolder(FaqItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The listener is set once here rather than in bind, so recycling the holder does not
        // stack up listeners.
        binding.getRoot().setOnClickListener(view -> onItemClick(this, view));
    }

    /**
     * Nothing happens when no item is bound or its h5_url is null or empty. The empty-string
     * fallbacks below can therefore only apply to a null title.
     */
    public static final void onItemClick(FaqViewHolder faqViewHolder, View view) {
        SystemFaqItem item = faqViewHolder.faqItem;
        if (item != null) {
            CharSequence urlText = item.h5_url;
            if (!(urlText == null || urlText.length() == 0)) {
                Context context = faqViewHolder.binding.getRoot().getContext();
                SystemFaqItem currentItem = faqViewHolder.faqItem;
                String url = (currentItem == null || currentItem.h5_url == null) ? "" : currentItem.h5_url;
                String title = (currentItem == null || currentItem.title == null) ? "" : currentItem.title;
                CommWebActivity.jumpWithUrl(context, url, title);
            }
        }
    }

    public final void bind(int areAllSelected, boolean isHomePage, int index, SystemFaqItem faqItem) {
        this.faqItem = faqItem;
        if (isHomePage) {
            // On the home page the container gets a rounded drawable whose color is white and
            // whose corner string depends on index and layout direction. Other pages get a plain
            // white background.
            RoundCornerDrawableFactory.RoundCornerStyle builder = new RoundCornerDrawableFactory.RoundCornerStyle()
                    .setRadius(ImageLoaderOptions.DEFAULT)
                    .setColorName(this.binding.getRoot().getContext().getString(ColorResources.obdeto_color_white));
            // the mode string is mirrored for right-to-left layouts
            if (index == 0) {
                // Index 0 gets "0001" in left-to-right layouts and every later index gets "0010",
                // with the two swapped under RTL. For example, index 3 in an RTL layout gets
                // "0001".
                if (LayoutDirectionUtils.isRtl(this.binding.getRoot())) {
                    builder.setCornerConfig("0010");
                } else {
                    builder.setCornerConfig("0001");
                }
            } else if (LayoutDirectionUtils.isRtl(this.binding.getRoot())) {
                builder.setCornerConfig("0001");
            } else {
                builder.setCornerConfig("0010");
            }
            this.binding.containerLayout.applyStyle(builder);
        } else {
            this.binding.containerLayout.setBackgroundColor(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.white));
        }

        String fallback = "";
        // A null item or null title sets empty text, so a recycled row never keeps the previous
        // entry's title.
        String title = this.faqItem != null ? this.faqItem.title : null;
        if (title == null) {
            title = fallback;
        }
        this.binding.textView.setText(title);
        String image = this.faqItem != null ? this.faqItem.image : null;
        // A null image is treated like an empty one and ends up GONE.
        if (image == null) {
            image = fallback;
        }
        // An empty image hides the view as GONE. Otherwise it is loaded and set VISIBLE.
        if (StringUtils.isNotEmpty(image)) {
            GlideImageUtils.loadImage(this.binding.imageView, image);
            this.binding.imageView.setVisibility(0);
            return;
        }
        this.binding.imageView.setVisibility(View.GONE);
    }
}
