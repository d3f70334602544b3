/*
 * Drives the points home screen, a single list holding a header with the point total, an optional
 * check-in card, a task card and a tab row of product tags whose selected tag shows product items.
 * Each resume asks MineViewModel for home data. One observer, tied to the view lifecycle, turns
 * every message the view model posts into list updates, toasts, dialogs or event-bus posts.
 * Product pages are accepted only when they match the selected tab and the request time recorded
 * for it. tabStateHolder keeps the selected tab and the items for each tab across refreshes and
 * saved state. Scrolling fades the toolbar in and flips a one-shot latch that tells the pager item
 * whether it sits at the top.
 */
package com.obdeto.business_mine.point.home;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LoadMore;
import com.garvevio.java_data.entity.PointFilterItemData;
import com.garvevio.java_data.entity.PointHome;
import com.garvevio.java_data.entity.PointItemDataCheckIn;
import com.garvevio.java_data.entity.PointItemDataFilter;
import com.garvevio.java_data.entity.PointItemDataHeader;
import com.garvevio.java_data.entity.PointItemDataTask;
import com.garvevio.java_data.entity.PointProductData;
import com.garvevio.java_data.entity.PointTaskItem;
import com.garvevio.java_data.entity.PushDialogEntity;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.CheckInResult;
import com.garvevio.java_data.entity.response.PointTab;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.ICheckIn;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jingbin.byrecyclerview.stickyrv.ParentRecyclerView;

import androidx.core.graphics.ColorUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseAdapter;
import unnamed.BaseDialogFragment;
import unnamed.BaseNetworkFragment;
import unnamed.CheckInRewardDialog;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.DensityUtils;
import unnamed.DividerDecoration;
import unnamed.FragmentMineHomeBinding;
import unnamed.GroupDividerDecoration;
import unnamed.IntegerHolder;
import unnamed.PayloadChange;
import unnamed.PayloadType;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.PageInfo;
import unnamed.PointHomeAdapter;
import unnamed.PointTabHolder;
import unnamed.PushDialogFactory;
import unnamed.RecyclerViewUtils;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.ScrollAnimator;
import unnamed.StringResources;
import unnamed.TabStateHolder;
import unnamed.TabPagerBinding;
import unnamed.ToastUtil;
import unnamed.LoginManager;
import unnamed.ActivityNavigator;
import com.garvevio.java_data.listener.Callback;

public final class MineHomeFragment extends BaseNetworkFragment<MineViewModel, FragmentMineHomeBinding> implements ICheckIn {
    /**
     * Static, so every instance shares it and it outlives any one fragment; Companion reads and
     * writes it.
     */
    public static int tabIndex;
    public static Integer cachedTabId;
    public static final Companion companion = new Companion();
    /**
     * Created in setupRecyclerView and null before that, which is why most message branches and
     * handleEvent check it first.
     */
    public PointHomeAdapter adapter;
    /**
     * Holds the selected tag id and the product items for each tag; swipe-to-refresh clears it,
     * and the selected id goes into the saved instance state.
     */
    public final TabStateHolder tabStateHolder = new TabStateHolder();
    // Request timestamp per tab id, used to drop stale product responses
    public final HashMap<Long, Long> requestTimestamps = new HashMap<>();
    /**
     * Latch for the sticky tab row: true while the pager item is not the first visible item, false
     * once it is. Each change of state sends exactly one notify.
     */
    public boolean isIdle = true;
    /**
     * Runs the deferred header notifies from checkStickyHeader; onDestroyView drops anything still
     * queued.
     */
    public final Handler handler = new Handler();

    /**
     * Routes the back arrow through the activity's back dispatcher, so any registered back
     * callbacks run first; does nothing once the fragment is detached and getActivity returns
     * null.
     */
    public static void onBackClick(MineHomeFragment fragment, View view) {
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
    }

    public static final int getTabIndex() {
        return companion.getTabIndex();
    }

    public static final Integer getCachedTabId() {
        return companion.getCachedTabId();
    }

    public static final void setCachedTabId(Integer value) {
        companion.setCachedTabId(value);
    }

    /**
     * Paired with startLoading: checkIn and remindCheckIn show the loading view, and their success
     * or failure messages hide it.
     */
    private final void endLoading() {
        mViewBinding.loadingView.hide();
    }

    private final void startLoading() {
        mViewBinding.loadingView.show();
    }

    /**
     * Sent when the pager item becomes the first visible item; payload 0 lets the adapter update
     * just that item's header instead of rebinding the whole row.
     */
    public static void notifyHeaderChangedZero(MineHomeFragment fragment, int firstVisiblePosition) {
        FragmentMineHomeBinding binding = fragment.mViewBinding;
        if (binding != null) {
            ParentRecyclerView rv = binding.rv;
            if (rv != null) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(firstVisiblePosition, new PayloadChange(PayloadType.Point_product_list_header, Integer.valueOf(0)));
                }
            }
        }
    }

    /**
     * Counterpart of notifyHeaderChangedZero, sent to the pager's adapter position with payload 1
     * once another item type is first visible again.
     */
    public static void notifyHeaderChangedOne(MineHomeFragment fragment, int pagerPosition) {
        FragmentMineHomeBinding binding = fragment.mViewBinding;
        if (binding != null) {
            ParentRecyclerView rv = binding.rv;
            if (rv != null) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(pagerPosition, new PayloadChange(PayloadType.Point_product_list_header, Integer.valueOf(1)));
                }
            }
        }
    }

    /**
     * Called from onPause to release every attached tab holder. Any exception, such as a missing
     * binding, is swallowed so the pause is never interrupted.
     */
    public final void pauseHolders() {
        try {
            int childCount = mViewBinding.rv.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = mViewBinding.rv.getChildAt(i);
                RecyclerView.ViewHolder holder = mViewBinding.rv.getChildViewHolder(child);
                if (holder instanceof PointTabHolder) {
                    ((PointTabHolder) holder).release();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public FragmentMineHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMineHomeBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Returns early once this list has an adapter, so decorations, scroll listeners and the live
     * data observer are never registered twice on it. A recreated view brings a new list, which is
     * set up again.
     */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() != null) {
            return;
        }
        // The callback passed in lets the task card ask for checkStickyHeader after it folds or
        // unfolds, because the tab row's position changes then.
        recyclerView.setAdapter(adapter = new PointHomeAdapter(new filterState(), null));
        recyclerView.addItemDecoration(new DividerDecoration());
        // Spacing between the task and view pager item types is given in dp and turned into pixels
        // here.
        recyclerView.addItemDecoration(new GroupDividerDecoration(RVViewType.PointHomeTask.ordinal(), RVViewType.PointHomeViewPager.ordinal(),
                DensityUtils.dp2px(13.0F), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Also checks the sticky row when the scroll state changes, for example when a fling
        // settles, not only on each scrolled frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                checkStickyHeader();
            }
        });
        recyclerView.addOnScrollListener(new ScrollAnimator(new ScrollAnimator.ScrollCallback() {
            @Override
            public void onScroll(int dx, int scrolled, float alpha, float scrolledProcess, float processWithTranslation) {
                // A scroll frame can still arrive after the view binding is gone, so the callback
                // stops here.
                if (mViewBinding == null) {
                    return;
                }
                // findViewHolderForAdapterPosition returns null once item 0 is no longer laid out.
                // The height then stays 0 and the branch below shows a fully opaque toolbar.
                RecyclerView.ViewHolder topHolder = mViewBinding.rv.findViewHolderForAdapterPosition(0);
                int topItemHeight = 0;
                if (topHolder != null) {
                    View itemView = topHolder.itemView;
                    if (itemView != null) {
                        topItemHeight = itemView.getHeight();
                    }
                }
                // A zero height also covers an item that has not been measured yet, which avoids
                // dividing by zero below.
                if (topItemHeight <= 0) {
                    mViewBinding.toolbarBg.setAlpha(1.0F);
                    mViewBinding.tvTitle.setTextColor(ResourceUtils.getColor(requireContext(), ColorRes.black));
                    return;
                }
                // Fade the toolbar in while the top item scrolls away
                float process = RangesKt.coerceIn(scrolled * 1.0F / topItemHeight, 0.0F, 1.0F);
                // Example: with a top item 400 px tall and 100 px scrolled, process is 0.25. The
                // background is at 25% alpha and the title is a quarter of the way from
                // day_night_same_black to black. At 400 px or more, process is capped at 1.
                mViewBinding.toolbarBg.setAlpha(process);
                mViewBinding.tvTitle.setTextColor(ColorUtils.blendARGB(ResourceUtils.getColor(requireContext(), ColorRes.day_night_same_black),
                        ResourceUtils.getColor(requireContext(), ColorRes.black), process));
                checkStickyHeader();
            }
        }, 1, 0.0F, 0.0F));
        // Unlike onResume, a pull always passes false, and the stored tab state is cleared before
        // the reload.
        mViewBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                tabStateHolder.clear();
                mViewModel.getPointHome(false);
            }
        });
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver() {
            public void handleLiveData(LiveDataMessage msg) {
                // Stops the pull-to-refresh spinner on every message, including null ones and
                // types that are ignored.
                mViewBinding.refreshLayout.setRefreshing(false);
                if (msg == null || msg.dataType == null) {
                    return;
                }
                switch (msg.dataType) {
                    case Point_home_data_received: {
                        PointHome home = msg.value instanceof PointHome ? (PointHome) msg.value : null;
                        if (home == null) {
                            break;
                        }
                        // The flag is set to true when the close icon on the banner is tapped.
                        // After that the banner stays hidden even while home.need_update is 1.
                        Object upgradeClosedValue = SPUtil.get("SP_KEY_POINT_UPGRADE_CLOSED", Boolean.FALSE);
                        boolean upgradeClosed = upgradeClosedValue instanceof Boolean ? (Boolean) upgradeClosedValue : false;
                        mViewBinding.layoutUpgrade.setVisibility(!upgradeClosed && home.need_update == 1 ? View.VISIBLE : View.GONE);
                        // The banner above is updated even when there is no adapter yet.
                        // Everything after this needs one.
                        if (adapter == null) {
                            break;
                        }
                        if (getContext() != null) {
                            Context context = getContext();
                            // The type-4 removal happens only with an attached context and a
                            // logged-in user; otherwise the tasks are kept as received.
                            if (LoginManager.isLoggedIn()) {
                                // Drop the last unfinished task of type 4
                                for (int i = (home.tasks != null ? home.tasks.size() : 0) - 1; i > -1; i--) {
                                    if (home.tasks != null) {
                                        PointTaskItem item = home.tasks.get(i);
                                        if (item != null && item.is_finish == 0 && 4 == item.task_type) {
                                            if (home.tasks != null) {
                                                home.tasks.remove(i);
                                            }
                                            // Walking from the end and breaking after one removal
                                            // means only the last matching task goes; earlier
                                            // unfinished type-4 tasks stay.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (home.frontendRefreshTask) {
                            // Update the existing items in place instead of rebuilding the list
                            Object[] topItems = adapter.getTopItems();
                            Object[] taskItems = adapter.getTaskItems();
                            Object headerItem = ArraysKt.getOrNull(topItems, 1);
                            if (headerItem instanceof PointItemDataHeader) {
                                ((PointItemDataHeader) headerItem).value = (int) home.total_point;
                            }
                            headerItem = ArraysKt.getOrNull(topItems, 1);
                            if (headerItem instanceof PointItemDataHeader) {
                                ((PointItemDataHeader) headerItem).ruleUrl = home.point_rule_url;
                            }
                            headerItem = ArraysKt.getOrNull(topItems, 1);
                            if (headerItem instanceof PointItemDataHeader) {
                                ((PointItemDataHeader) headerItem).marqueeText = home.getMarqueeText();
                            }
                            Object taskItem = ArraysKt.getOrNull(taskItems, 1);
                            if (taskItem instanceof PointItemDataTask) {
                                // The existing task list object is emptied and refilled, so the
                                // adapter keeps the same item instance. If home.tasks is null, the
                                // list is left empty.
                                ArrayList<PointTaskItem> frontendDataList = ((PointItemDataTask) taskItem).frontendDataList;
                                if (frontendDataList != null) {
                                    frontendDataList.clear();
                                }
                            }
                            taskItem = ArraysKt.getOrNull(taskItems, 1);
                            if (taskItem instanceof PointItemDataTask) {
                                ArrayList<PointTaskItem> frontendDataList = ((PointItemDataTask) taskItem).frontendDataList;
                                if (frontendDataList != null && home.tasks != null) {
                                    frontendDataList.addAll(home.tasks);
                                }
                            }
                            // Only the header and task positions are redrawn here. The check-in
                            // card is passed to the adapter separately below, and the tab row is
                            // not touched.
                            Object topPosition = ArraysKt.getOrNull(topItems, 0);
                            if (topPosition instanceof Integer) {
                                adapter.notifyItemChanged((Integer) topPosition);
                            }
                            Object taskPosition = ArraysKt.getOrNull(taskItems, 0);
                            if (taskPosition instanceof Integer) {
                                adapter.notifyItemChanged((Integer) taskPosition);
                            }
                            adapter.updateCheckIn(home.check_in);
                        } else {
                            // Full rebuild in this order: header, the check-in card when present,
                            // the task card, then the tab row. Without check_in, the list has
                            // three items instead of four.
                            ArrayList<Object> list = new ArrayList<>();
                            PointItemDataHeader headerData = new PointItemDataHeader();
                            headerData.value = (int) home.total_point;
                            headerData.ruleUrl = home.point_rule_url;
                            headerData.marqueeText = home.getMarqueeText();
                            list.add(headerData);
                            PointItemDataCheckIn checkInData = home.check_in;
                            if (checkInData != null) {
                                list.add(checkInData);
                            }
                            PointItemDataTask taskListData = new PointItemDataTask();
                            taskListData.frontendDataList = new ArrayList<>();
                            if (home.tasks != null) {
                                taskListData.frontendDataList.addAll(home.tasks);
                            }
                            list.add(taskListData);
                            List<PointFilterItemData> pointTags = home.point_tags;
                            if (pointTags != null && !pointTags.isEmpty()) {
                                // With no tag chosen yet, the first tag is selected. Its name goes
                                // to the activity's tracker and to page tracking, and an empty
                                // string is used when the tag or its name is null.
                                if (tabStateHolder.getSelectedTabId() == null) {
                                    // Select the first tab by default
                                    PointFilterItemData firstTag = home.point_tags.get(0);
                                    tabStateHolder.setSelectedTabId(firstTag != null ? Long.valueOf(firstTag.id) : null);
                                    if (firstTag != null) {
                                        firstTag.frontendSelected = true;
                                    }
                                    String tabName = firstTag != null && firstTag.name != null ? firstTag.name : "";
                                    FragmentActivity activity = getActivity();
                                    if (activity instanceof PointActivity) {
                                        ((PointActivity) activity).setTrackTabName(tabName);
                                    }
                                    PageInfo.track("points_mall", tabName);
                                } else {
                                    // A tag is already selected, for example after a refresh or a
                                    // restored state, so only its flag is set and every other tag
                                    // is unmarked. If no tag matches the stored id, none is
                                    // marked.
                                    for (PointFilterItemData pointFilterItemData : home.point_tags) {
                                        if (pointFilterItemData != null
                                                && Long.valueOf(pointFilterItemData.id).equals(tabStateHolder.getSelectedTabId())) {
                                            pointFilterItemData.frontendSelected = true;
                                            continue;
                                        }
                                        if (pointFilterItemData != null) {
                                            pointFilterItemData.frontendSelected = false;
                                        }
                                    }
                                }
                            } else {
                                // Without tags the selection is cleared, so the next list that has
                                // tags starts again at its first one.
                                tabStateHolder.setSelectedTabId(null);
                            }
                            // The tab row item is added even when point_tags is null or empty.
                            list.add(new PointTab(home.point_tags));
                            BaseAdapter.updateList(adapter, adapter, list);
                        }
                        // Tasks of types 3, 5 and 6 are the ones that can lead to the push dialog
                        // below. Example: types [3, 4, 6] give two candidates, and one finished
                        // candidate is enough.
                        ArrayList<PointTaskItem> pushTasks = new ArrayList<>();
                        if (home.tasks != null) {
                            for (PointTaskItem task : home.tasks) {
                                int taskType = task.task_type;
                                if (3 == taskType || 5 == taskType || 6 == taskType) {
                                    pushTasks.add(task);
                                }
                            }
                        }
                        boolean hasFinishedTask = false;
                        for (PointTaskItem task : pushTasks) {
                            if (task.is_finish == 1) {
                                hasFinishedTask = true;
                                break;
                            }
                        }
                        Object pushDialogShownValue = SPUtil.get("SP_KEY_SHOW_PUSH_DIALOG_WHEN_AT_LEAST_ONE_TASK_FINISHED",
                                Boolean.FALSE);
                        // A stored value that is not a Boolean counts as already shown, so the
                        // dialog is skipped.
                        boolean pushDialogShown = pushDialogShownValue instanceof Boolean ? (Boolean) pushDialogShownValue : true;
                        if (getContext() != null && hasFinishedTask && !pushDialogShown) {
                            Context context = getContext();
                            if (!LoginManager.isLoggedIn()) {
                                // The flag is saved before the dialog is shown, so the dialog
                                // appears at most once even if later home data repeats the
                                // condition.
                                SPUtil.put("SP_KEY_SHOW_PUSH_DIALOG_WHEN_AT_LEAST_ONE_TASK_FINISHED", Boolean.TRUE);
                                PushDialogFactory.create(new PushDialogEntity(getString(StringResources.push_dialog_title_2),
                                        getString(StringResources.push_dialog_content_4_1),
                                        getString(StringResources.push_dialog_content_4_2)))
                                        .showSafely(getParentFragmentManager());
                            }
                        }
                        break;
                    }
                    case Point_home_product_has_more: {
                        if (adapter == null) {
                            break;
                        }
                        PointProductData data = msg.value instanceof PointProductData ? (PointProductData) msg.value : null;
                        if (data == null) {
                            break;
                        }
                        Long selectedTabId = tabStateHolder.getSelectedTabId();
                        // Pages for a tag the user has since left are dropped here, as are pages
                        // arriving while no tag is selected.
                        if (selectedTabId == null || data.point_tag_id != selectedTabId) {
                            break;
                        }
                        Long requestTimestamp = requestTimestamps.get(tabStateHolder.getSelectedTabId());
                        // The page is accepted only if its timestamp equals the one recorded for
                        // the selected tag. An older request for the same tag, or a tag with no
                        // recorded time, is ignored.
                        if (requestTimestamp == null || data.requestTimestamp != requestTimestamp) {
                            break;
                        }
                        ArrayList<RVData> dataList = data.dataList;
                        // The tag's stored items are replaced by this page, and then a load-more
                        // footer is appended before the list is submitted.
                        tabStateHolder.resetTab(data.point_tag_id);
                        tabStateHolder.addItems(data.point_tag_id, dataList);
                        dataList.add(new LoadMore());
                        BaseAdapter.submitList(adapter, adapter, dataList);
                        return;
                    }
                    case Point_home_product_has_no_more: {
                        if (adapter == null) {
                            break;
                        }
                        // A message with no value is not checked against the selected tag: the
                        // list becomes just the End footer.
                        if (msg.value == null) {
                            ArrayList<RVData> list = new ArrayList<>();
                            list.add(new End());
                            BaseAdapter.submitList(adapter, adapter, list);
                            return;
                        }
                        PointProductData data = msg.value instanceof PointProductData ? (PointProductData) msg.value : null;
                        if (data == null) {
                            break;
                        }
                        Long selectedTabId = tabStateHolder.getSelectedTabId();
                        if (selectedTabId == null || data.point_tag_id != selectedTabId) {
                            break;
                        }
                        Long requestTimestamp = requestTimestamps.get(tabStateHolder.getSelectedTabId());
                        if (requestTimestamp == null || data.requestTimestamp != requestTimestamp) {
                            break;
                        }
                        ArrayList<RVData> dataList = data.dataList;
                        tabStateHolder.resetTab(data.point_tag_id);
                        tabStateHolder.addItems(data.point_tag_id, dataList);
                        // Same checks and replacement as the has-more case, but the page ends with
                        // the End footer.
                        dataList.add(new End());
                        BaseAdapter.submitList(adapter, adapter, dataList);
                        return;
                    }
                    case Point_home_product_failed: {
                        // Any failed product request empties the product list. Unlike the other
                        // product cases, there is no tab or timestamp check.
                        BaseAdapter.submitList(adapter, adapter, new ArrayList<>());
                        return;
                    }
                    case Remind_check_in_success: {
                        endLoading();
                        // The switch value sent to the view model comes back here and is passed on
                        // to event-bus listeners; it is null if the value is not an Integer.
                        EventBus.getDefault().post(new BaseEvent<>(EventType.SwitchSuccess,
                                msg.value instanceof Integer ? (Integer) msg.value : null));
                        return;
                    }
                    case Check_in_success: {
                        endLoading();
                        if (getContext() == null) {
                            break;
                        }
                        CheckInResult result = msg.value instanceof CheckInResult ? (CheckInResult) msg.value : null;
                        if (result == null) {
                            break;
                        }
                        BaseDialogFragment dialog;
                        // A non-empty coupon name picks the coupon variant of the reward dialog;
                        // otherwise the plain one is used. Closing either dialog reloads the home
                        // data.
                        if (StringUtils.isNotEmpty(result.coupon_name)) {
                            dialog = CheckInRewardDialog.coupon.create(result);
                        } else {
                            dialog = CheckInRewardDialog.factory.create(result);
                        }
                        dialog.setOnDismissListener(() -> refreshData());
                        dialog.showSafely(getParentFragmentManager());
                        return;
                    }
                    case Remind_check_in_failed: {
                        endLoading();
                        if (StringUtils.isNotEmpty(msg.key)) {
                            ToastUtil.show(msg.key);
                        }
                        if (msg.value instanceof Integer) {
                            // The value is the switch state that was requested, so the opposite is
                            // posted. Example: a failed attempt to set 1 posts 0, and any value
                            // other than 0 posts 0.
                            int switchValue = (Integer) msg.value;
                            // Restore the switch to its previous state
                            EventBus.getDefault().post(new BaseEvent<>(EventType.RestoreSwitch,
                                    Integer.valueOf(switchValue == 0 ? 1 : 0)));
                            return;
                        }
                        break;
                    }
                    case Point_home_data_failed:
                    case Check_in_failed: {
                        endLoading();
                        if (StringUtils.isNotEmpty(msg.key)) {
                            ToastUtil.show(msg.key);
                        }
                        // A value that is not an Integer counts as code 0. Only 50502 starts a
                        // reload with the spinner shown; other codes end after the toast.
                        int code = msg.value instanceof Integer ? (Integer) msg.value : 0;
                        if (code == 50502) {
                            refreshData();
                            return;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onChanged(Object o) {
                // Every value posted to this live data is cast to LiveDataMessage before it is
                // handled.
                handleLiveData((LiveDataMessage) o);
            }
        });
    }

    public final void setupClickListeners() {
        mViewBinding.ivUpgradeClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Saving the flag keeps the banner hidden on later home data, as checked when home
                // data arrives.
                SPUtil.put("SP_KEY_POINT_UPGRADE_CLOSED", Boolean.TRUE);
                mViewBinding.layoutUpgrade.setVisibility(View.GONE);
            }
        });
        mViewBinding.actionButton.setOnClickListener(new lastTabId());
    }

    /**
     * Unlike the pull gesture, the spinner is shown here by code, because this path starts without
     * a swipe.
     */
    public final void refreshData() {
        mViewBinding.refreshLayout.setRefreshing(true);
        mViewModel.getPointHome(false);
    }

    /**
     * Called from both scroll listeners and from the task card callback. It compares the first
     * visible item type against the latch in isIdle.
     */
    public final void checkStickyHeader() {
        FragmentMineHomeBinding binding = this.mViewBinding;
        // With no binding or no visible item, the position is null and nothing changes.
        Integer firstVisiblePositionAny = RecyclerViewUtils.getFirstVisiblePositionAny(binding != null ? binding.rv : null);
        if (firstVisiblePositionAny != null) {
            int firstVisiblePosition = firstVisiblePositionAny;
            FragmentMineHomeBinding binding1 = this.mViewBinding;
            Integer firstVisibleItemViewType = RecyclerViewUtils.getFirstVisibleItemViewType(binding1 != null ? binding1.rv : null);
            if (firstVisibleItemViewType != null) {
                int viewType = firstVisibleItemViewType;
                if (viewType == RVViewType.PointHomeViewPager.ordinal()) {
                    if (isIdle) {
                        isIdle = false;
                        // The notify is posted instead of being made inside the scroll callback,
                        // where RecyclerView does not allow adapter changes. Flipping isIdle first
                        // means later frames do not queue it again.
                        handler.post(() -> notifyHeaderChangedZero(this, firstVisiblePosition));
                    }
                } else {
                    if (adapter != null) {
                        // The pager's position is looked up in the adapter, because the first
                        // visible position now belongs to another item. If the adapter has no
                        // pager item, the latch is left as it is.
                        Integer position = adapter.findPositionOfType(RVViewType.PointHomeViewPager.ordinal());
                        if (position != null) {
                            int pagerPosition = position;
                            if (!isIdle) {
                                isIdle = true;
                                handler.post(() -> notifyHeaderChangedOne(this, pagerPosition));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the tab layout of the first visible tab holder that has one, or null when none is on
     * screen.
     */
    public final TabLayout findTabLayout() {
        List holders = RecyclerViewUtils.getVisibleViewHolders(mViewBinding.rv);
        ArrayList<Object> holdersWithTabs = new ArrayList<>();
        for (Object element : holders) {
            RecyclerView.ViewHolder viewHolder = ((RecyclerViewUtils.ViewHolderPosition) element).viewHolder;
            TabLayout tabLayout = null;
            if (viewHolder instanceof PointTabHolder) {
                TabPagerBinding tabBinding = ((PointTabHolder) viewHolder).getTabBinding();
                if (tabBinding != null) {
                    tabLayout = tabBinding.tabLayout;
                }
            }
            if (tabLayout != null) {
                holdersWithTabs.add(element);
            }
        }
        RecyclerViewUtils.ViewHolderPosition first = (RecyclerViewUtils.ViewHolderPosition) CollectionsKt.firstOrNull(holdersWithTabs);
        RecyclerView.ViewHolder viewHolder = first != null ? first.viewHolder : null;
        if (viewHolder instanceof PointTabHolder) {
            TabPagerBinding tabBinding = ((PointTabHolder) viewHolder).getTabBinding();
            if (tabBinding != null) {
                return tabBinding.tabLayout;
            }
        }
        return null;
    }

    @Override
    public void checkIn() {
        startLoading();
        mViewModel.checkIn();
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (event != null && event.type == EventType.Point_Filter_item_click.val) {
            PointFilterItemData item = event.data instanceof PointFilterItemData ? (PointFilterItemData) event.data : null;
            if (item != null) {
                tabStateHolder.selectTab(item.id);
                PointItemDataFilter filterItem = adapter != null ? adapter.getFilterItem() : null;
                if (filterItem != null) {
                    ArrayList<PointFilterItemData> dataList = filterItem.dataList;
                    if (dataList != null) {
                        for (PointFilterItemData filter : dataList) {
                            if (filter != null) {
                                if (item.id != filter.id) {
                                    filter.frontendSelected = false;
                                    continue;
                                }
                                filter.frontendSelected = item.frontendSelected;
                            }
                        }
                    }
                }
                if (adapter != null) {
                    long tabId = item.id;
                    Integer position = adapter.getSelectedPosition();
                    if (position != null) {
                        int pos = position;
                        IntegerHolder tabItems = tabStateHolder.getTabItems(tabId);
                        // Loads the tag's stored items into the position just after the selected
                        // one. Example: selected position 3 loads at 4. A tag with nothing stored
                        // passes null.
                        BaseAdapter.loadPage(adapter, tabItems != null ? tabItems.getItems() : null, pos + 1, BaseAdapter.LoadMode.more);
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The spacer is made as tall as the status bar, so the toolbar sits below it.
        mViewBinding.statusBarSpace.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getContext());
        setupRecyclerView(mViewBinding.rv);
        setupClickListeners();
        mViewBinding.ivBack.setOnClickListener(view -> onBackClick(this, view));
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Pending header notifies are dropped so they do not run against a view that is being torn
        // down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing tab holders after super.onPause frees what they hold while the screen is not
        // in front.
        pauseHolders();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the home data. The argument is true only when the adapter already
        // holds items, so the first load passes false.
        mViewBinding.refreshLayout.setRefreshing(true);
        List dataList;
        boolean hasData = adapter != null && (dataList = adapter.getDataList()) != null && !dataList.isEmpty();
        mViewModel.getPointHome(hasData);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tabStateHolder.getSelectedTabId() != null) {
            // Nothing is written when no tag is selected.
            outState.putLong("BUNDLE_KEY_TAB_ID", tabStateHolder.getSelectedTabId());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Bundle.getLong returns 0 for a missing key, so a state saved without a tag restores
            // the id as 0, not null.
            long tabId = savedInstanceState.getLong("BUNDLE_KEY_TAB_ID");
            tabStateHolder.setSelectedTabId(tabId);
        }
    }

    @Override
    public void remindCheckIn(int checkIn) {
        // The loading view is hidden by Remind_check_in_success or Remind_check_in_failed, and the
        // requested value comes back in either message.
        startLoading();
        mViewModel.remindCheckIn(checkIn);
    }

    /**
     * The product tab picked on the points home: its position and its tag. Static, so a new page of the same
     * launch starts on it; PointActivity resets it when it is destroyed.
     */
    public static final State STATE = new State();

    public static final class State {
        public int selectedPosition;
        public PointFilterItemData selectedData;

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public PointFilterItemData getSelectedData() {
            return selectedData;
        }

        public void setSelectedData(PointFilterItemData selectedData) {
            this.selectedData = selectedData;
        }
    }

    /**
     * Told by the task card when it folds or unfolds: the list below has moved, so the sticky tab bar is checked
     * again.
     */
    public final class filterState implements Callback<Void, Void> {
        @Override
        public Void onCall(Void... args) {
            checkStickyHeader();
            return null;
        }
    }

    /**
     * The toolbar's action button: opens the points history.
     */
    public final class lastTabId extends ClickListener {
        @Override
        public void onSingleClick(View view) {
            ActivityNavigator.openPointsHistory(getActivity(), null);
        }
    }

    /**
     * Getters and setters over the static tabIndex and cachedTabId, reached through the single
     * static companion instance and the outer static methods.
     */
    public static final class Companion {
        public Companion() {
        }

        public final int getTabIndex() {
            return tabIndex;
        }

        public final Integer getCachedTabId() {
            return cachedTabId;
        }

        public final void setTabIndex(int value) {
            tabIndex = value;
        }

        public final void setCachedTabId(Integer value) {
            cachedTabId = value;
        }
    }
}
