/*
 * Holds one ranking card. The constructor sets up a nested vertical list with its adapter and
 * divider once. bind fills the title, the comma-formatted amount and the nested items, and
 * setAmount refreshes only the amount.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.utils.StringTransform;

import java.util.Objects;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final ItemRankBinding binding;
    public final RankAdapter adapter;


    public RankViewHolder(ItemRankBinding binding) {
        super(Objects.requireNonNull(binding).getRoot());
        this.binding = binding;
        adapter = new RankAdapter();

        binding.recyclerView.addItemDecoration(new BottomDividerDecoration(DensityUtils.dpToPx(13f),
                DensityUtils.dpToPx(13f)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }


    public final void bind(int position, RankItem bean) {
        // A null bean returns early, so a recycled holder keeps its previous content.
        if (bean == null) {
            return;
        }
        binding.title.setText(bean.getTitle());
        binding.amount.setText(StringTransform.addComma(String.valueOf(bean.getAmount())));
        adapter.submitList(bean.getItems());
    }


    public final void setAmount(Number number) {
        // The amount is formatted the same way as in bind, so both paths show it identically.
        binding.amount.setText(StringTransform.addComma(String.valueOf(number)));
    }
}
