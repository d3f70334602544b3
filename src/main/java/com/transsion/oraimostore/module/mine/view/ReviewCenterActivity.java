/*
 * Review center screen with two tabs, pending reviews and already-reviewed items, shown in a
 * ViewPager with a TabLayoutMediator. The opening tab comes from the page entry data. Config
 * results are watched, and when they carry review reward data the title gains a rules icon and the
 * pending tab receives the reward. The reviewed tab is found by type in the fragment manager for
 * two purposes: mapping shared elements when the activity exits, and scrolling to a position sent
 * over the event bus. Going offline swaps the tabs and pager for a placeholder.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.transsion.basic.entity.PageEntryDataReviewList;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.SharedElementData;
import com.garvevio.java_data.entity.response.MineConfigResponse;
import com.garvevio.java_data.entity.response.ReviewReward;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ClickListener;
import unnamed.DialogHelper;
import unnamed.DrawableRes;
import unnamed.FragmentListAdapter;
import unnamed.LiveDataMessage;
import unnamed.PageInfo;
import unnamed.PendingReviewFragment;
import unnamed.ReviewCenterBinding;
import unnamed.ReviewListFragment;
import androidx.core.app.SharedElementCallback;
import unnamed.StringResources;

public class ReviewCenterActivity extends BaseTitleActivity<MineViewModel, ReviewCenterBinding> {
    /**
     * 待评价
     */
    public static final int TYPE_BE_EVALUATED = 5;

    /**
     * Created during construction, before any lifecycle callback, and handed to the reviewed-list
     * fragment in initTabLayout.
     */
    private final ActivityResultLauncher mLauncher = ProductImgActivity.getLauncher(this, null);

    @Override
    public ReviewCenterBinding getContentViewBinding() {
        return ReviewCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "review";
        pageInfo.pageId = "review";
        return pageInfo;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.my_comment);
        initTabLayout();
        mViewModel.requestWhyOraimoData();
        ReviewCenterActivity activity = this;
        // Every config result is routed to onApiDataReceived, which acts only on the banner
        // message type.
        mViewModel.baseConfigObserve(this, response -> activity.onApiDataReceived(response));
    }

    private void initTabLayout() {
        int selectIndex = 0;
        if (mEntryData instanceof PageEntryDataReviewList) {
            PageEntryDataReviewList entryData = (PageEntryDataReviewList) mEntryData;
            // tab_index is one-based, so it is shifted to a pager position and clamped at zero: 2
            // gives position 1, the reviewed tab, while 1, 0 or a negative value gives position 0.
            selectIndex = Math.max(entryData.tab_index - 1, 0);
        }

        // Titles are string resource ids kept in the same order as the fragments, since the
        // mediator reads the title at each page position.
        List<Integer> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add(StringResources.pending_review);
        fragments.add(new PendingReviewFragment(TYPE_BE_EVALUATED));
        titles.add(StringResources.reviewed);
        fragments.add(new ReviewListFragment(mLauncher));

        // A limit of 2 covers both pages, so both fragments are created and kept, and the type
        // lookups in getMyReviewsFragment and onApiDataReceived can find them.
        mContentViewBinding.viewPager.setOffscreenPageLimit(2);
        mContentViewBinding.viewPager.setAdapter(new FragmentListAdapter(this, fragments));
        // Position 0 is the pager's default, so only another tab needs an explicit jump, done
        // without animation.
        if (selectIndex != 0) {
            mContentViewBinding.viewPager.setCurrentItem(selectIndex, false);
        }
        // The two true flags make the mediator refresh tabs on adapter changes and scroll smoothly
        // when a tab is tapped.
        new TabLayoutMediator(mContentViewBinding.tabLayout, mContentViewBinding.viewPager,
                true, true, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // While this activity exits with a shared-element transition, the reviewed-list fragment
        // can add or replace the mapping of transition names to views. Without that fragment the
        // default mapping from super is kept.
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List names, Map sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                ReviewListFragment f = getMyReviewsFragment();
                if (f == null) {
                    return;
                }
                f.registerSharedView(names, sharedElements);
            }
        });
    }

    /**
     * Returns the first ReviewListFragment among the activity's fragments, or null when none has
     * been added yet.
     */
    public ReviewListFragment getMyReviewsFragment() {
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            return null;
        }

        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ReviewListFragment)) {
                continue;
            }
            return (ReviewListFragment) f;
        }

        return null;
    }

    @Override
    public void onNetWorkStateChanged(boolean isConnected) {
        super.onNetWorkStateChanged(isConnected);

        // Offline shows only the placeholder; online shows the tabs and pager and hides the
        // placeholder.
        mContentViewBinding.networkUnavailable.getRoot().setVisibility(isConnected ? View.GONE : View.VISIBLE);
        mContentViewBinding.tabLayout.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        mContentViewBinding.viewPager.setVisibility(isConnected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        if (event == null) {
            return;
        }
        // Only shared-element events with SharedElementData are handled; they scroll the reviewed
        // list to data.position, and any other payload or a missing fragment is ignored.
        if (event.type == EventType.SharedElementProfileReview.val) {
            if (!(event.data instanceof SharedElementData)) {
                return;
            }
            SharedElementData data = (SharedElementData) event.data;
            ReviewListFragment f = getMyReviewsFragment();
            if (f == null) {
                return;
            }
            f.scrollToPosition(data.position);
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * Non-LiveDataMessage values and messages without a dataType are ignored; the switch handles
     * only Mine_banner_received.
     */
    private void onApiDataReceived(Object value) {
        if (!(value instanceof LiveDataMessage)) {
            return;
        }
        LiveDataMessage msg = (LiveDataMessage) value;
        if (msg.dataType == null) {
            return;
        }
        switch (msg.dataType) {
            case Mine_banner_received: {
                if (!(msg.value instanceof MineConfigResponse)) {
                    return;
                }
                MineConfigResponse res = (MineConfigResponse) msg.value;
                ReviewReward data = res.review_point;
                if (data == null) {
                    return;
                }
                // The rules icon depends only on a non-empty h5_url, so it is set even when the
                // tip below is empty and the method returns early.
                if (StringUtils.isNotEmpty(data.h5_url)) {
                    refreshTitleRightIcon(data.h5_url);
                }
                if (StringUtils.isEmpty(data.tip)) {
                    return;
                }
                if (getSupportFragmentManager().getFragments().isEmpty()) {
                    return;
                }
                // Only the first PendingReviewFragment found receives the reward data; the loop
                // stops after it.
                for (Fragment f : getSupportFragmentManager().getFragments()) {
                    if (!(f instanceof PendingReviewFragment)) {
                        continue;
                    }
                    PendingReviewFragment fragment = (PendingReviewFragment) f;
                    fragment.updateReward(data);
                    break;
                }
            }
            break;
        }
    }

    /**
     * Starts this screen with entryReview attached as an extra; a null context does nothing.
     */
    public static void jump2OrderCenterForType(Context context, PageEntryDataReviewList entryReview) {
        if (context == null) {
            return;
        }

        context.startActivity(
                new Intent()
                        .setClass(context, ReviewCenterActivity.class)
                        .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entryReview)
        );
    }

    /**
     * Each call replaces the right icon's click handler, and the dialog it opens shows the url
     * captured at that call under the rules title.
     */
    public void refreshTitleRightIcon(String url) {
        setRightIcon(DrawableRes.icon_18_description);
        setRightIconClick(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogHelper.showLinkDialog(
                        getSupportFragmentManager(),
                        getString(StringResources.rule_specification),
                        url,
                        false);
            }
        });
    }
}
