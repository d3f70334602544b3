/*
 * Shows one manual row: a fixed title, the manual's name (empty text when the manual is null) and
 * a click handler, shared by the whole row and the download icon, that forwards the manual to the
 * given listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.ProductManual;

/**
 * The product-manual row: the file name; a tap hands the manual to the listener (which opens or
 * downloads it).
 */
public class ProductManualViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductManualBinding binding;

    public ProductManualViewHolder(ItemProductManualBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ProductManual manual, Listener listener) {
        binding.tvTitle.setText(StringResources.product_manual);
        binding.tvFileName.setText(manual == null ? "" : manual.name);
        // Each bind builds a new lambda holding this call's manual and listener, so a rebind
        // replaces both handlers; a null listener makes taps do nothing, and a null manual is
        // still passed on.
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onManualClick(manual);
            }
        };
        binding.layoutRow.setOnClickListener(click);
        binding.ivDownload.setOnClickListener(click);
    }

    public interface Listener {
        void onManualClick(ProductManual manual);
    }
}
