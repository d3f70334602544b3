/*
 * RecyclerView holder whose item view is a binding's root, keeping the binding so adapters can
 * reach its child views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewBindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public ViewBindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
