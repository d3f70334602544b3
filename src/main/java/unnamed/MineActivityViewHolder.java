package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.entity.PageEntryData;

/**
 * One entry of the mine tab's activity list (affiliate, invite, my reference): its icon and title;
 * a tap opens the entry's page through the router of its target type.
 */
public final class MineActivityViewHolder extends RecyclerView.ViewHolder {
    public final ItemMoreActivityBinding binding;
    public MineActivityListSection.ActivityItem item;

    public MineActivityViewHolder(ItemMoreActivityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            PageEntryData entry = item == null ? null : item.getPageEntry();
            if (entry != null) {
                entry.jump(v.getContext(), null, false);
            }
        });
    }

    public void bind(MineActivityListSection.ActivityItem activityItem) {
        this.item = activityItem;
        binding.icon.setImageResource(activityItem.getId());
        binding.name.setText(activityItem.getTitle());
        binding.getRoot().setVisibility(activityItem.isSelected() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
