package unnamed;

import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.InviteReward;

/**
 * A row of the invite reward history: what earned the points, when, and how many. The rows of one
 * run form a card: the first (index status 0) has rounded top corners, the last (2) rounded bottom
 * corners.
 */
public final class InviteRewardViewHolder extends RecyclerView.ViewHolder {
    public final ItemInviteHistoryBinding binding;

    public InviteRewardViewHolder(ItemInviteHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(InviteReward reward) {
        binding.account.setText(reward.action);
        binding.date.setText(reward.action_date);
        binding.points.setText(reward.amount);
        float radius = DensityUtils.dpToPx(8.0f);
        float top = reward.frontendIndexStatus == 0 ? radius : 0f;
        float bottom = reward.frontendIndexStatus == 2 ? radius : 0f;
        GradientDrawable background = new GradientDrawable();
        background.setColor(ResourceUtils.getColor(binding.getRoot().getContext(), R.color.day_night_same_gray_333333));
        background.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
        binding.invitePointsLayout.setBackground(background);
    }
}
