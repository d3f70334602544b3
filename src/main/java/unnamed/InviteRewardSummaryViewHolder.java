package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.InviteRewardSummary;

/** The head of the invite reward history: the points earned in all. */
public final class InviteRewardSummaryViewHolder extends RecyclerView.ViewHolder {
    public final ItemInviteHistorySummaryBinding binding;

    public InviteRewardSummaryViewHolder(ItemInviteHistorySummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(InviteRewardSummary summary) {
        binding.earnPointAmountView.setText(summary.frontendTotal);
    }
}
