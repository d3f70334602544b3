/*
 * Recycler view holder for one attribute. The constructor creates a nested adapter once and wires
 * it to the inner list with a flexbox layout. Each later bindAttribute call writes the attribute
 * name to the label and hands the option list to that same adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.garvevio.java_data.AttributeEntity;

public class AttributeViewHolder extends RecyclerView.ViewHolder {
    public final AttributeAdapter2 adapter;
    public final AttributeItemBinding binding;

    public AttributeViewHolder(AttributeItemBinding binding) {
        super(binding.getRoot());
        this.adapter = setupAdapter(binding);
        this.binding = binding;
    }

    public final AttributeAdapter2 setupAdapter(AttributeItemBinding it) {
        final AttributeAdapter2 adapter = new AttributeAdapter2();
        it.recyclerView.setAdapter(adapter);
        it.recyclerView.setLayoutManager(new FlexboxLayoutManager(it.getRoot().getContext()));
        return adapter;
    }

    public void bindAttribute(int position, AttributeEntity item) {
        // A null item returns early, so the label and options from the previous bind stay visible.
        if (item == null) return;
        binding.label.setText(item.attribute_name);
        adapter.setOptions(item.attribute_option);
    }
}
