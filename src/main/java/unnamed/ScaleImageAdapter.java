package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvevio.business_common.activity.ScaleImageActivity;
import com.garvevio.java_data.entity.ScaleImage;

/**
 * Pager adapter of {@link ScaleImageActivity}: the screen creates the rows, this loads each
 * picture's url into its row.
 */
public abstract class ScaleImageAdapter extends BaseAdapter<ScaleImage> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScaleImage image = getItem(position);
        if (holder instanceof ScaleImageActivity.ImageViewHolder && image != null) {
            ScaleImageActivity.ImageViewHolder row = (ScaleImageActivity.ImageViewHolder) holder;
            Glide.with(row.binding.ivImage).load(image.url).into(row.binding.ivImage);
        }
    }
}
