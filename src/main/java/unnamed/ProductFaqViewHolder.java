package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.ProductFaq;

/**
 * One question of the product FAQ. A tap unfolds its answer and folds the others (or folds it
 * when it is open).
 */
public class ProductFaqViewHolder extends RecyclerView.ViewHolder {
    public final ProductDetailAdapter adapter;
    public final ItemFaqBinding binding;
    public ProductFaq faq;

    public ProductFaqViewHolder(ProductDetailAdapter adapter, ItemFaqBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            if (faq != null) {
                this.adapter.unfoldFaq(faq.faq_id, !faq.frontendUnfold);
            }
        });
    }

    public void bind(int position, ProductFaq faq) {
        this.faq = faq;
        if (faq == null) {
            return;
        }
        binding.question.setText(faq.title);
        binding.answer.setText(faq.content);
        binding.answer.setVisibility(faq.frontendUnfold ? View.VISIBLE : View.GONE);
        binding.arrow.setRotation(faq.frontendUnfold ? 180f : 0f);
    }
}
