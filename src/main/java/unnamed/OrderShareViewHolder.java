/*
 * Wraps an OrderShareItemBinding and fills its four views from one OrderShare each time bind is
 * called.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.OrderShare;
import com.garvevio.java_data.utils.StringUtils;

/**
 * A product of the placed order, as a card to share: picture, its sales rank, title and options.
 */
public class OrderShareViewHolder extends RecyclerView.ViewHolder {
    public final OrderShareItemBinding binding;

    public OrderShareViewHolder(OrderShareItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(OrderShare share) {
        // A null share returns early, so a recycled card keeps whatever it showed before.
        if (share == null) {
            return;
        }
        GlideImageUtils.loadImage(binding.image, share.main_image);
        binding.rankText.setText(share.sale_rank_title);
        // The rank label is hidden when StringUtils reports the rank title empty, so no blank
        // badge takes space.
        binding.rankText.setVisibility(StringUtils.isEmpty(share.sale_rank_title) ? View.GONE : View.VISIBLE);
        binding.title.setText(share.main_title);
        binding.attribute.setText(share.attributeText());
    }
}
