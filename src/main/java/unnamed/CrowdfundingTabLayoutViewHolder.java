package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The crowdfunding list's row of tabs: the same three tabs as the sticky strip, each opening its
 * tab through ZhongChouListActivity.onTabSelected.
 */
public class CrowdfundingTabLayoutViewHolder extends RecyclerView.ViewHolder {
    public final CrowdfundingTabLayoutBinding binding;
    public final ZhongChouTabs tabs;

    public CrowdfundingTabLayoutViewHolder(CrowdfundingTabLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.tabs = new ZhongChouTabs(binding.tabs);
    }

    /** Marks the tab at index as the selected one. */
    public void bind(int index) {
        tabs.selectTab(index);
    }
}
