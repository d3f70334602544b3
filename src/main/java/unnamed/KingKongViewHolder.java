/*
 * Binds a list of entries into the row's KingKongGroup and sends each tapped entry to
 * TargetJumpManager, which jumps by the entry's target type using the row's context.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.oraimostore.anti_proguard.TargetJumpManager;
import com.garvevio.business_common.widget.KingKongGroup;
import com.garvevio.java_data.BaseJumpableEntity;

import java.util.List;

public class KingKongViewHolder extends RecyclerView.ViewHolder {

    public final ItemHomeKingKongBinding binding;

    public KingKongViewHolder(ItemHomeKingKongBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Each bind creates a new click listener, and the list is passed through without a type.
     */
    public void bind(List kkBeans) {
        binding.kingKongGroup.bindItems(kkBeans, new KingKongGroup.ItemClickListener() {
            @Override
            public void onItemClick(BaseJumpableEntity itemData) {
                TargetJumpManager.jumpByTargetType(binding.getRoot().getContext(), itemData);
            }
        });
    }

}
