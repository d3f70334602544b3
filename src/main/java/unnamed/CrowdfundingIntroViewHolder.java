/*
 * Shows the crowdfunding rule text in a list item and stretches its spacer to the screen height
 * less 250 dp.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.CrowdfundingListBottomIntro;

public class CrowdfundingIntroViewHolder extends RecyclerView.ViewHolder {

    public final ItemCrowdfundingBottomIntroBinding binding;

    public CrowdfundingIntroViewHolder(ItemCrowdfundingBottomIntroBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(CrowdfundingListBottomIntro data) {
        // Null data leaves the views as they were after any previous bind.
        if (data == null) {
            return;
        }
        binding.content.setText(data.crowdfunding_rule);
        ViewGroup.LayoutParams params = binding.space.getLayoutParams();
        // If dpToPx(250) gives 750 px, a 2400-px-tall screen gets a 1650-px spacer; the height is
        // recomputed on every bind.
        params.height = DensityUtils.getScreenHeight(binding.getRoot().getContext()) - DensityUtils.dpToPx(250.0F);
        binding.space.setLayoutParams(params);
    }

}
