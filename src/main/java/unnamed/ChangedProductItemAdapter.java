/*
 * Keeps its own list of changed products and binds each one to an ItemChangedProductBinding row.
 * setData and setCheckable both rebind every row through notifyDataSetChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.ChangedProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the "your cart has changed" dialog: each changed product with its picture, title,
 * quantity and what changed. When the dialog is checkable every line shows a ticked box, since
 * updating the cart takes them all.
 */
public class ChangedProductItemAdapter extends RecyclerView.Adapter<ChangedProductItemAdapter.Holder> {

    /**
     * Filled only by setData, which copies the given list's elements, so later changes to the
     * caller's list do not reach the adapter.
     */
    public final List<ChangedProduct> items = new ArrayList<>();
    public boolean checkable = true;

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyDataSetChanged();
    }

    /**
     * A null list empties the adapter.
     */
    public void setData(List<ChangedProduct> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemChangedProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChangedProduct product = items.get(position);
        ItemChangedProductBinding binding = holder.binding;
        // checkable only decides whether the box is visible. The box is always ticked and
        // disabled, so the user cannot untick a line.
        binding.checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        binding.checkBox.setChecked(true);
        binding.checkBox.setEnabled(false);
        // A null entry still binds: its texts are cleared and GlideImageUtils gets a null image.
        GlideImageUtils.loadImage(binding.image, product == null ? null : product.image);
        binding.title.setText(product == null ? null : product.title);
        // A qty of 3 shows as "x3".
        binding.qty.setText(product == null ? null : String.format("x%s", product.qty));
        binding.tip.setText(product == null ? null : product.tip);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without looking them up again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemChangedProductBinding binding;

        public Holder(ItemChangedProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
