/*
 * Connects three tab views to the hosting ZhongChouListActivity: each click calls onTabSelected
 * with index 0, 1 or 2. A click is ignored while the activity reports loading, or when the view's
 * context is not that activity. selectTab restyles the three tabs so that only the chosen one is
 * selected, at 18sp and in white. The others are unselected, at 14sp and in gray.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;

import com.obdeto.business_activity.ZhongChouListActivity;

public class ZhongChouTabs {
    public final TabBinding binding;

    public ZhongChouTabs(TabBinding binding) {
        this.binding = binding;
        this.binding.tabFirst.setOnClickListener(this::onFirstTabClick);
        this.binding.tabSecond.setOnClickListener(this::onSecondTabClick);
        this.binding.tabThird.setOnClickListener(this::onThirdTabClick);
    }

    public final void onFirstTabClick(View v) {
        // If the view's context is a wrapper around the activity rather than the activity itself,
        // the check fails and the click does nothing.
        if (v.getContext() instanceof ZhongChouListActivity) {
            ZhongChouListActivity context = (ZhongChouListActivity) v.getContext();
            if (!context.isLoading()) {
                context.onTabSelected(0);
            }
        }
    }

    public final void onSecondTabClick(View v) {
        if (v.getContext() instanceof ZhongChouListActivity) {
            ZhongChouListActivity context = (ZhongChouListActivity) v.getContext();
            if (!context.isLoading()) {
                context.onTabSelected(1);
            }
        }
    }

    public final void onThirdTabClick(View v) {
        if (v.getContext() instanceof ZhongChouListActivity) {
            ZhongChouListActivity context = (ZhongChouListActivity) v.getContext();
            if (!context.isLoading()) {
                context.onTabSelected(2);
            }
        }
    }

    /**
     * A position outside 0 to 2 leaves all three tabs unselected, at 14sp and in gray.
     */
    public void selectTab(int position) {
        // 设置选中状态
        binding.tabFirst.setSelected(position == 0);
        binding.tabSecond.setSelected(position == 1);
        binding.tabThird.setSelected(position == 2);

        // 设置字体大小
        binding.tabFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 18 : 14);
        binding.tabSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 18 : 14);
        binding.tabThird.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 2 ? 18 : 14);

        // 设置字体颜色
        int colorGray = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.gray_9e9ea7);
        binding.tabFirst.setTextColor(position == 0 ? ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.day_night_same_white) : colorGray);
        binding.tabSecond.setTextColor(position == 1 ? ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.day_night_same_white) : colorGray);
        binding.tabThird.setTextColor(position == 2 ? ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.day_night_same_white) : colorGray);
    }
}
