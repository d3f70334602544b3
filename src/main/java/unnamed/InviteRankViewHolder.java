package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.InviteRank;

/** A leaderboard entry: place, the inviter's (masked) e-mail and the points earned by inviting. */
public final class InviteRankViewHolder extends RecyclerView.ViewHolder {
    public final ItemInviteRankBinding binding;

    public InviteRankViewHolder(ItemInviteRankBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(InviteRank rank) {
        binding.rank.setText(String.valueOf(rank.rank));
        binding.email.setText(rank.email);
        binding.point.setText(rank.invite_point);
    }
}
