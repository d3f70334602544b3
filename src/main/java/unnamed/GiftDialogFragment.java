/*
 * Bottom-sheet dialog that shows free gifts grouped into tabs. Its arguments bundle carries the
 * gift groups, the original grand total and a new-user flag. When the content view is ready,
 * setupTabs turns each non-empty group into a ReachGiftFragment page, links the pages to the tab
 * bar and picks the starting tab, and then the title and close button are set. A claim success is
 * passed on to the host activity when it implements OnClaimSuccessListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garvevio.java_data.entity.ReachGiftList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftDialogFragment extends BaseDialogFragment<DialogFreeProductBinding> {

    /**
     * Position of the tab to open, counted among the pages actually created, not among all groups
     * in the argument list.
     */
    public int selectedTab;

    @Override
    public DialogFreeProductBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogFreeProductBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void applyBottomSheetStyle(View bottomSheet, boolean isLandscape) {
        // Super runs first, so the padding reset and the 0.9 height ratio are applied after the
        // base style and are not overwritten by it.
        super.applyBottomSheetStyle(bottomSheet, isLandscape);
        resetPadding();
        setHeightRatio(0.9f);
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        setupTabs();
        binding.title.titleView.setText(StringResources.select_free_gift);
        binding.title.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns an empty string when there are no arguments or no total, so each page always gets a
     * non-null value.
     */
    private String getOriginGrandTotal() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return "";
        }

        String value = bundle.getString("BUNDLE_KEY_ORIGIN_GRAND_TOTAL");
        return value == null ? "" : value;
    }

    public final List<ReachGiftList> getReachGiftList() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }

        Serializable serializable = bundle.getSerializable("BUNDLE_KEY_REACH_GIFT_DIALOG_DATA");
        // Only the container type is checked; the elements are cast to ReachGiftList without a
        // check.
        if (!(serializable instanceof ArrayList<?>)) {
            return null;
        }
        return (List < ReachGiftList>) serializable;
    }

    public final void setupTabs() {
        List<ReachGiftList> giftList = getReachGiftList();
        // tabCount is the size of the raw list, including the groups skipped below for having no
        // gifts.
        int tabCount = giftList == null ? 0 : giftList.size();
        if (giftList == null || tabCount <= 0) {
            return;
        }

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        selectedTab = 0;
        // Only gift groups with at least one gift get a tab
        for (int i = 0; i < tabCount; ++i) {
            ReachGiftList giftItem = giftList.get(i);
            if (giftItem == null || giftItem.gifts == null || giftItem.gifts.isEmpty()) {
                continue;
            }

            if (giftItem.is_select == 1) {
                // Uses the page index before this group is added. Example: groups [empty, A, B
                // marked selected] give pages [A, B] and selectedTab 1; if several groups are
                // marked, the last one wins.
                selectedTab = fragments.size();
            }

            titles.add(giftItem.title);
            ReachGiftFragment giftFragment = new ReachGiftFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_KEY_REACH_GIFT_LIST", giftItem.gifts);
            bundle.putSerializable("BUNDLE_KEY_ORIGIN_GRAND_TOTAL", getOriginGrandTotal());
            giftFragment.setArguments(bundle);
            fragments.add(giftFragment);
        }

        binding.viewPager.setAdapter(new FragmentListAdapter(this, fragments));
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);

        // Set the currently selected tab
        binding.viewPager.setCurrentItem(selectedTab);

        // Attached after the adapter is set, as the mediator requires. The two true flags make the
        // tabs refresh on adapter changes and switch pages with smooth scrolling.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                if (position >= 0 && position < titles.size()) {
                    tab.setText(titles.get(position));
                }
            }
        }).attach();

        // Hides the tab bar and its divider line only for a new user whose list has at most one
        // group; otherwise both are shown.
        if (tabCount <= 1 && isNewUserReachGift()) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.tempLine.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tempLine.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isNewUserReachGift() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean("BUNDLE_KEY_NEW_USER_BUT_REACH_GIFT", false);
    }

    /**
     * Does nothing when there is no host activity or when the activity does not implement the
     * listener.
     */
    public void notifyClaimSuccess() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof OnClaimSuccessListener)) {
            return;
        }

        ((OnClaimSuccessListener) activity).onClaimSuccess();
    }

    public interface OnClaimSuccessListener {
        void onClaimSuccess();
    }
}
