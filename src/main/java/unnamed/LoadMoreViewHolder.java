/*
 * Row holder for the crowdfunding list's load-more button: a click asks the hosting
 * ZhongChouListActivity to start its request for more items.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_activity.ZhongChouListActivity;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public final CrowdfundingMoreBinding binding;

    public LoadMoreViewHolder(CrowdfundingMoreBinding crowdfundingMoreBinding) {
        super(crowdfundingMoreBinding.getRoot());
        this.binding = crowdfundingMoreBinding;
        crowdfundingMoreBinding.button.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The context is checked first, so a click does nothing when the holder is hosted
                // outside that activity and the cast below cannot fail.
                if (!(view.getContext() instanceof ZhongChouListActivity)) {
                    return;
                }
                ((ZhongChouListActivity) view.getContext()).startRequestMore();
            }
        });
    }
}
