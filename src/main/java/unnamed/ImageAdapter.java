package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The pictures of a product in its detail dialog, side by side, each a 160dp square; the items
 * are the picture addresses.
 */
public class ImageAdapter extends BaseAdapter<String> {

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int size = DensityUtils.dpToPx(160f);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object url = getItem(position);
        GlideImageUtils.loadImage((ImageView) holder.itemView, url instanceof String ? url : null);
    }
}
