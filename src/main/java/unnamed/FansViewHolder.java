/*
 * Binds a FansStory to the fans block of the home feed. The constructor sets up the horizontal
 * picture list and the follow row's click, which opens FansStoryDialog with the story's
 * follow_detail. bind keeps the story for that click, fills the title, follow-us data and
 * description, and copies the pictures into images, the list ImageAdapter reads. It also sends one
 * ad-view event per social media name, using the trackedNames set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.oraimostore.entity.HomeDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The fans block at the end of the home feed: a "follow us" row that opens the platform sheet, a
 * row of fan pictures and the description. trackedNames is shared with the page's other holders,
 * so the block is reported as seen once.
 */
public class FansViewHolder extends RecyclerView.ViewHolder {
    public final IncludeFansBinding binding;
    public final FragmentManager fragmentManager;
    public final Set<String> trackedNames;
    public final List<String> images = new ArrayList<>();
    public HomeDataEntity.FansStory fansStory;

    public FansViewHolder(IncludeFansBinding binding, FragmentManager fragmentManager, Set trackedNames) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.trackedNames = trackedNames;
        binding.fansImages.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.fansImages.setAdapter(new ImageAdapter());
        binding.fansItem.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The story is read when the click happens, so before any bind, after bind(null),
                // or with no follow entries the click does nothing.
                if (fansStory == null || fansStory.follow_detail == null || fansStory.follow_detail.isEmpty()) {
                    return;
                }
                FansStoryDialog.newInstance(fansStory.follow_detail).showSafely(FansViewHolder.this.fragmentManager);
            }
        });
    }

    public void bind(HomeDataEntity.FansStory fansStory) {
        this.fansStory = fansStory;
        // With a null story only the stored reference changes, and the views keep showing what
        // they showed before.
        if (fansStory == null) {
            return;
        }
        binding.fansItem.setTitle(fansStory.social_media_name);
        binding.fansItem.setData(fansStory.follow_us);
        binding.contentText.setText(fansStory.description);
        binding.contentText.setVisibility(StringUtils.isEmpty(fansStory.description) ? View.GONE : View.VISIBLE);
        // Clearing first means a story without pictures shows none, rather than the previous
        // story's pictures.
        images.clear();
        if (fansStory.image != null) {
            images.addAll(fansStory.image);
        }
        binding.fansImages.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        // The list is changed in place, so the adapter is told to redraw all rows.
        binding.fansImages.getAdapter().notifyDataSetChanged();
        String name = fansStory.social_media_name;
        // Example: the first bind with name "A" adds it and sends the event; a later bind of "A"
        // by this or any holder sharing the set sends nothing. A null or empty name is never
        // tracked.
        if (!StringUtils.isEmpty(name) && !trackedNames.contains(name)) {
            trackedNames.add(name);
            AppEventTracker.trackAdView(binding.getRoot().getContext(), "fans-story", 1, name, "home");
        }
    }

    /**
     * Square pictures, 100dp, 8dp apart.
     */
    public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each picture is a 100dp square with an 8dp end margin that spaces it from the next.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(DensityUtils.dp(100f), DensityUtils.dp(100f));
            params.setMarginEnd(DensityUtils.dp(8f));
            imageView.setLayoutParams(params);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position indexes images directly, which holds because getItemCount returns that
            // list's size.
            ProductItemView.setHolderImageViewSku((ImageView) holder.itemView, images.get(position), false);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
