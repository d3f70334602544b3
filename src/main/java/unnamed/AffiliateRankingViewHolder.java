/*
 * Holds one ranking row's view binding and the user shown in it, and writes that user's scroll
 * text into the row's text view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.AffiliateUserRanking;

public final class AffiliateRankingViewHolder extends RecyclerView.ViewHolder {
    public final ItemActivityRankBinding binding;
    public  AffiliateUserRanking user;

    public AffiliateRankingViewHolder(ItemActivityRankBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    public final void bind(int position, AffiliateUserRanking user) {
        // The user is stored before the null check, so a null item clears the stored user but
        // leaves the previous text on screen.
        this.user = user;
        if (null == user) return;
        binding.text.setText(user.scroll_text);
    }
}
