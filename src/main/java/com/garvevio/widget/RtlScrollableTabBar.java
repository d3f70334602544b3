/*
 * Shows a horizontally scrollable row of image tabs, one ImageView per non-null BrandTab, in a
 * ConstraintLayout inside the inflated layout's scroll view. bindTabs rebuilds the row and its
 * constraints and then loads each image. selectTab moves the highlight, scrolls to the tab and
 * calls the listener. Each tab's image URL depends on selection and on themeMode: the main image
 * when selected, otherwise the dark image in mode 2 or the light image in mode 1. The tabs list
 * and the container's children are paired by index, and selectedIndex carries over between
 * bindTabs calls.
 */
package com.garvevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.garvevio.java_data.entity.BrandTab;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ErrorReporter;
import unnamed.RtlTabBarBinding;

public class RtlScrollableTabBar extends FrameLayout {

    public RtlTabBarBinding binding;
    public ConstraintLayout container;
    public final List<BrandTab> tabs = new ArrayList<>();

    public int selectedIndex = 0;
    /**
     * These pixel sizes are computed once from the display density. spacing and itemHeight are
     * read only by bindTabs, so changes take effect at the next bind; startMargin is also used
     * when scrolling.
     */
    public int startMargin = dpToPx(0);
    public int spacing = dpToPx(16);
    public int itemHeight = dpToPx(24);
    /**
     * 1 means light and 2 means dark; setThemeMode rejects any other value.
     */
    public int themeMode = 1;

    public interface OnTabSelectedListener {
        /**
         * 当一个标签被选中时触发
         * @param index 被选中标签的索引
         */
        void onTabSelected(int index);
    }

    public OnTabSelectedListener listener;

    public RtlScrollableTabBar(@NonNull Context context) {
        super(context);
        initView();
    }

    public void setTabs(List<BrandTab> brandTabs) {
        bindTabs(brandTabs, false);
    }

    /**
     * A null or empty list returns early and keeps the current tabs; otherwise the old tabs are
     * cleared and the row is rebuilt one view and its constraints at a time.
     */
    public void bindTabs(List<BrandTab> newTabs, boolean isDarkMode) {
        if (newTabs == null || newTabs.isEmpty()) return;
        clearTabs();

        final int tabCount = newTabs.size();
        final ConstraintSet set = new ConstraintSet();
        Integer previousViewId = null;
        for (int i = 0; i < tabCount; i++) {
            final BrandTab tab = newTabs.get(i);
            if (tab == null) continue;
            tabs.add(tab);
            final ImageView singleTab = new ImageView(getContext());
            
            final int rootId = View.generateViewId();
            singleTab.setId(rootId);
            singleTab.setAdjustViewBounds(true);
            singleTab.setScaleType(ImageView.ScaleType.FIT_CENTER);

            final BrandTab.Image image = tab.main_image_object;
            // Keeps the image's aspect ratio at the fixed itemHeight: an itemHeight of 48 px with
            // a 300x100 image gives 144 px. Without image data the width wraps its content.
            final int itemWidth = image != null 
                ? Math.round((itemHeight * image.width) * 1f / image.height) 
                : ViewGroup.LayoutParams.WRAP_CONTENT;
            singleTab.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, itemHeight));
            
            final int index = i;
            singleTab.setOnClickListener(v -> selectTab(index));
            container.addView(singleTab);

            // Cloning after addView picks up the new view and the constraints applied on earlier
            // passes, so applyTo does not drop them.
            set.clone(container);
            set.connect(rootId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(rootId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            // 定位第一个Image的位置
            if (previousViewId == null) set.connect(rootId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, startMargin);
            // With exactly three tabs, neighbours are linked both ways and the last tab is pinned
            // to the parent end, forming a chain across the container. Any other count gives a
            // plain start-to-end row from startMargin.
            if (tabCount == 3) {
                // 围绕第二个Image中心展开,其他Image按次序在其两边排列
                if (previousViewId != null) {
                    set.connect(previousViewId, ConstraintSet.END, rootId, ConstraintSet.START, spacing / 2);
                    set.connect(rootId, ConstraintSet.START, previousViewId, ConstraintSet.END, spacing / 2);
                }
                // 定位最后一个元素的位置
                if (i == tabCount - 1) set.connect(rootId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, startMargin);
            } else {
                // 排列Image
                if (previousViewId != null) set.connect(rootId, ConstraintSet.START, previousViewId, ConstraintSet.END, spacing);
            }
            set.applyTo(container);

            // previousViewId is null only for the first non-null tab, and it is read only when set.
            previousViewId = rootId;
        }

        // updateTabImage skips any index beyond the tabs list, so skipped null entries cause no
        // out-of-range read.
        for (int i = 0; i < tabCount; i++) {
            updateTabImage(i, i == selectedIndex);
        }
    }

    public void clearTabs() {
        tabs.clear();
        // Both are cleared together to keep the index pairing between tabs and child views.
        container.removeAllViews();
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 16 dp at density 1.5 gives 24,
        // and 10 dp at 1.33 gives 13.8, which becomes 13.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final View getTabView(int index) {
        return container == null ? null : container.getChildAt(index);
    }

    public final void initView() {
        binding = RtlTabBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        container = binding.tabContainer;
        // The minimum width is the screen width minus 12 dp on each side, so even a short row,
        // such as the three-tab chain, spreads over nearly the whole screen.
        container.setMinWidth(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(12) * 2);
    }

    public final void updateTabImage(int index, boolean selected) {
        // Out-of-range indexes and children that are not ImageViews are ignored, so callers may
        // pass any index.
        if(index < 0 || index >= tabs.size()) return;
        final View singleTab = getTabView(index);
        final ImageView image = singleTab instanceof ImageView ? (ImageView) singleTab : null;
        if (image == null) return;
        final BrandTab tab = tabs.get(index);
        String url = null;
        if (selected) {
            url = tab.main_image_object != null ? tab.main_image_object.url : null;
        } else {
            // 根据主题获取相应图标
            url = themeMode == 2 
                    ? (tab.dark_image_object != null ? tab.dark_image_object.url : null)
                    : (tab.light_image_object != null ? tab.light_image_object.url : null);
        }

        if (url != null) {
            Glide.with(getContext()).load(url).into(image);
        } else {
            // Clearing the drawable stops the previous image from staying visible when the new
            // state has no URL.
            image.setImageDrawable(null);
        }
    }

    public void selectTab(int index) {
        final int itemCount = container.getChildCount();
        // Reselecting the current tab does nothing, so the listener is not called again.
        if (index < 0 || index >= itemCount || selectedIndex == index) return;
        int oldIndex = selectedIndex;
        selectedIndex = index;
        // 更新Item图标
        updateTabImage(oldIndex, false);
        updateTabImage(index, true);
        // 滚动显示
        View selected = container.getChildAt(index);
        // Scrolls so the selected tab's left edge lands startMargin short of the scroll position.
        binding.scrollView.smoothScrollTo(selected.getLeft() - startMargin, 0);
        // 触发回调
        if (listener != null) listener.onTabSelected(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setThemeMode(int mode) {
        if (mode != 1 && mode != 2) {
            // An invalid mode is reported, not thrown, and the current mode stays as it is.
            ErrorReporter.report(new IllegalArgumentException("Theme mode must be 1 (Light) or 2 (Dark)."));
            return;
        }
        if (themeMode != mode) {
            themeMode = mode;
            // 切换主题后刷新所有标签图标
            int tabCount = container.getChildCount();
            for (int i = 0; i < tabCount; i++) updateTabImage(i, i == selectedIndex);
        }
    }

    public RtlScrollableTabBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RtlScrollableTabBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
