package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.utils.StringUtils;

/**
 * One page of the big-picture viewer: a zoomable picture, or a video played in the shared player,
 * with the picture's colour name under it.
 */
public class ProductImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductImage2Binding binding;
    public final View.OnClickListener listener;
    public final int count;
    public final String transitionName;
    public BigPicture bigPicture;
    public int position;

    public ProductImageViewHolder(ItemProductImage2Binding binding, View.OnClickListener listener, int count, String transitionName) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.count = count;
        this.transitionName = transitionName;
        if (listener != null) {
            binding.image.setOnClickListener(listener);
        }
    }

    public void bind(BigPicture bigPicture, int position) {
        this.bigPicture = bigPicture;
        this.position = position;
        if (bigPicture == null) {
            return;
        }
        // The shared-element name goes on the view that is shown: the player for a video, the
        // picture otherwise.
        boolean video = bigPicture.video();
        binding.playerView.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.image.setVisibility(video ? View.GONE : View.VISIBLE);
        binding.playerView.setTransitionName(video ? transitionName : null);
        binding.image.setTransitionName(video ? null : transitionName);
        if (!video) {
            Glide.with(binding.image).load(bigPicture.picture_url).into(binding.image);
        }
        boolean named = StringUtils.isNotEmpty(bigPicture.picture_name);
        binding.pictureName.setText(named ? bigPicture.picture_name : "");
        binding.pictureName.setVisibility(named ? View.VISIBLE : View.GONE);
        binding.shadow.setVisibility(named ? View.VISIBLE : View.GONE);
    }

    /**
     * A video page starts playing when it comes on screen.
     */
    public void onAttach() {
        if (bigPicture != null && bigPicture.video()) {
            VideoPlayerManager.startPlayback(binding.playerView, bigPicture.getVideoUrl(), true, false, null, true);
        }
    }

    public void onDetach() {
        onPause();
    }

    public void onPause() {
        if (bigPicture != null && bigPicture.video()) {
            VideoPlayerManager.pausePlayback();
        }
    }
}
