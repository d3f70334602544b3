/*
 * Shows the user's account page. initView sets up the service grid, the why-buy list, click
 * handlers, pull-to-refresh, the affiliate entries and the banner. initEvent subscribes to
 * view-model LiveData, channel-info changes and SharedPreferences changes, then requests all data.
 * Incoming messages are routed by type into helpers that fill adapters and show or hide sections,
 * while updateCounts rereads the stored UserAsset for counters, affiliate entries and the review
 * badge. Pages that need a login store a task in OraimoStoreApp.pendingLoginHandle and request a
 * login instead of opening.
 */
package com.obdeto.business_mine.me_home;

import unnamed.ChannelRegistry;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.indicator.CircleIndicator;

import com.obdeto.business_mine.activity.AuthActivity;
import com.transsion.basic.entity.Jump;
import com.transsion.basic.entity.PageEntryDataAffiliateProfile;
import com.transsion.basic.entity.PageEntryDataBeInvited;
import com.transsion.basic.entity.PageEntryDataInvite;
import com.transsion.basic.entity.PageEntryDataOrderList;
import com.transsion.basic.entity.PageEntryDataReviewList;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.OnChannelInfoChangedListener;
import com.garvevio.java_data.UserAsset;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.AffiliateActivityBanner;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.MineConfigResponse;
import com.garvevio.java_data.entity.response.ShowPlayReviewDialog;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AddressLoginTask;
import unnamed.AffiliateBannerAdapter;
import unnamed.AppRater;
import unnamed.BaseNetworkFragment;
import unnamed.CheckoutTracker;
import unnamed.ClickListener;
import unnamed.ColorResources;
import unnamed.ResourceUtils;
import unnamed.DensityUtils;
import unnamed.DividerDecoration;
import unnamed.DrawableRes;
import unnamed.FragmentMeBinding;
import unnamed.GlideImageUtils;
import unnamed.HomeRefreshTask;
import unnamed.HtmlUtils;
import unnamed.ListenerRegistry;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.LoginManager;
import unnamed.MeHomeAdapter;
import unnamed.MineActivityListSection;
import unnamed.OrderTabLoginTask;
import unnamed.OwnLoginTask;
import unnamed.PointMallLoginTask;
import unnamed.ActivityNavigator;
import unnamed.ScreenUtils;
import unnamed.VerticalListSpacingDecoration;
import unnamed.StringResources;
import unnamed.UserStorage;
import unnamed.WhyBuyAdapter;

/**
 * <p>description：[我的]</p>
 */
public final class HomeFragment extends BaseNetworkFragment<MineViewModel, FragmentMeBinding>
        implements OnChannelInfoChangedListener {

    /**
     * Created once with the fragment and attached to the banner in setupBanner. Its data is
     * replaced through banner.setDatas in updateBanners.
     */
    public final AffiliateBannerAdapter bannerAdapter = new AffiliateBannerAdapter();
    /**
     * Assigned in setupGridList. The official-service handler checks it for null before calling
     * setData, so a message that arrives before setup is dropped instead of throwing.
     */
    public MeHomeAdapter meAdapter;
    public WhyBuyAdapter whyBuyAdapter;

    /**
     * Fixed-order list filled by buildAffiliateEntries: index 0 is the affiliate profile, 1 is
     * invite-and-earn, 2 is my-reference. updateAffiliateEntries and updateInviteEntry address
     * entries by these indexes, so reordering the list changes which entry each flag controls.
     */
    public final ArrayList<MineActivityListSection.ActivityItem> affiliateEntries = new ArrayList<>();
    /**
     * Null until updateCounts first creates it from activityListContainer. Until then, the
     * updateVisibility calls in updateAffiliateEntries and updateInviteEntry are skipped.
     */
    public MineActivityListSection activityListSection;
    /**
     * Kept in a field so that the same instance can be unregistered, both when initEvent runs
     * again and in onDestroyView.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
    /**
     * Set by onChannelInfoChanged and cleared by onVisible, which then reloads data once. This
     * defers the reload until the page is shown.
     */
    public boolean channelChanged;

    /**
     * 待打开的订单列表 tab 索引，5 时打开 Review 列表
     */
    public Integer pendingTab;

    @Override
    public FragmentMeBinding getViewBinding(LayoutInflater inflater, ViewGroup container,
                                            boolean attachToParent) {
        // Inflates the generated binding that every other method reaches through mViewBinding.
        return FragmentMeBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void initView() {
        super.initView();

        // Sizes the placeholder view to the status-bar height so that the content below it is not
        // drawn under the status bar.
        mViewBinding.statusBarPlaceholder.getLayoutParams().height =
                ScreenUtils.getStatusBarHeight(getContext());

        // setupGridList and setupWhyBuyList create the adapters that the message handlers later
        // fill. buildAffiliateEntries fills the indexed list that updateCounts and
        // updateInviteEntry read.
        setupGridList();
        setupWhyBuyList();
        setupClickListeners();
        setupRefresh();
        buildAffiliateEntries();
        setupBanner();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Registers for channel-info callbacks. The matching removal is in onDestroyView.
        ListenerRegistry.addChannelInfoListener(this);

        // First observer: reacts only to Mine_banner_received, whose payload is a
        // MineConfigResponse that drives the VIP row, the why-buy section, the banner, the invite
        // entry and the FAQ button.
        mViewModel.baseConfigObserve(this, new LiveDataObserver() {
            public void onMessage(@Nullable LiveDataMessage msg) {
                if (msg == null) return;
                // Message types are compared against enum ordinals, so the sender must use the
                // same LiveDataType order.
                if (msg.type == LiveDataType.Mine_banner_received.ordinal()) {
                    // The instanceof check turns a payload of any other type into null, which ends
                    // handling.
                    MineConfigResponse cfg = msg.value instanceof MineConfigResponse
                            ? (MineConfigResponse) msg.value : null;
                    if (cfg == null) return;

                    // The VIP button appears only when the config has vip_membership and the
                    // fragment still has a context. In every other case it is hidden, so a later
                    // config without VIP removes a button shown earlier.
                    if (cfg.vip_membership != null && getContext() != null) {
                        HtmlUtils.setHtmlText(mViewBinding.content.vipDescription,
                                cfg.vip_membership.vip_description);
                        mViewBinding.content.vipButton.setVisibility(View.VISIBLE);
                        mViewBinding.content.vipButton.setOnClickListener(
                                new VipMembershipClickListener(HomeFragment.this, cfg.vip_membership));
                    } else {
                        mViewBinding.content.vipButton.setVisibility(View.GONE);
                    }

                    // A null why_buy list leaves the section as it was. An empty list hides the
                    // section, and a non-empty list fills the adapter and shows it.
                    if (cfg.why_buy_from_oraimo != null) {
                        if (whyBuyAdapter != null) whyBuyAdapter.setData(cfg.why_buy_from_oraimo);
                        mViewBinding.content.whyBuySection.setVisibility(
                                cfg.why_buy_from_oraimo.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                    // A null banner list leaves the banner untouched. updateBanners itself hides
                    // the banner for an empty list.
                    if (cfg.banner != null) {
                        updateBanners(cfg.banner);
                    }
                    // is_show_invite of 1 selects the invite entry, and any other value deselects
                    // it. is_show_faq works the same way for the FAQ button: for example, 0 hides
                    // it.
                    updateInviteEntry(cfg.is_show_invite == 1);
                    mViewBinding.faq.setVisibility(cfg.is_show_faq == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onChanged(Object o) {
                // LiveData delivers plain Objects here. A value that is not a LiveDataMessage
                // would throw ClassCastException at this cast.
                onMessage((LiveDataMessage) o);
            }
        });

        // Second observer, on the view model's shared LiveData. It handles the service list, the
        // store-review prompt and user-info results, and ignores other message types.
        if (mViewModel != null) {
            LiveData liveData = mViewModel.getLiveData();
            if (liveData != null) {
                liveData.observe(this, new LiveDataObserver() {
                    public void onMessage(@Nullable LiveDataMessage msg) {
                        if (msg == null) return;
                        int type = msg.type;
                        if (type == LiveDataType.official_service_success.ordinal()) {
                            final List serviceList =
                                    msg.value instanceof List ? (List) msg.value : null;
                            if (serviceList == null) return;
                            // The payload is copied into a new ArrayList before it goes to the
                            // adapter, so the adapter gets its own list instance.
                            ArrayList icons = new ArrayList<>(serviceList);
                            if (meAdapter != null) {
                                meAdapter.setData(icons);
                            }
                            // An empty service list hides the whole service section instead of
                            // showing an empty grid.
                            mViewBinding.content.serviceSection.setVisibility(
                                    icons.isEmpty() ? View.GONE : View.VISIBLE);
                        } else if (type == LiveDataType.ShowPlayReviewDialog.ordinal()) {
                            final ShowPlayReviewDialog showPlayReviewDialog =
                                    msg.value instanceof ShowPlayReviewDialog
                                            ? (ShowPlayReviewDialog) msg.value : null;
                            if (showPlayReviewDialog == null) return;
                            // Only can_review equal to 1 opens the prompt. setShowPlayReviewDialog
                            // is called on the view model before the dialog is shown. The request
                            // for this message is the showPlayReviewDialog call at the end of
                            // initEvent.
                            boolean showDialog = showPlayReviewDialog.can_review == 1;
                            if (showDialog) {
                                if (mViewModel != null) {
                                    mViewModel.setShowPlayReviewDialog();
                                }
                                AppRater.showReviewDialog(getActivity());
                            }
                        } else if (type == LiveDataType.System_user_info_success.ordinal()) {
                            // Counters are refreshed from stored data before the payload check, so
                            // they update even when msg.value is not a UserAsset. The avatar, name
                            // and VIP updates need the payload.
                            updateCounts();
                            final UserAsset userAsset =
                                    msg.value instanceof UserAsset ? (UserAsset) msg.value : null;
                            if (userAsset == null) return;
                            updateAvatarFromAsset(userAsset);
                            updateUserNameFromAsset(userAsset);
                            updateVipFromAsset(userAsset);
                        }
                    }

                    @Override
                    public void onChanged(Object o) {
                        onMessage((LiveDataMessage) o);
                    }
                });
            }
        }

        // SP 变化时刷新优惠券 / points / 订单等计数
        if (prefsListener != null) {
            // Removes a listener left from an earlier initEvent run, so that only one listener
            // stays registered.
            SPUtil.unregisterListener(getContext(), prefsListener);
        }
        prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Every preference change recounts, whatever the key, because updateCounts rereads
                // the whole stored UserAsset.
                updateCounts();
            }
        };
        SPUtil.registerListener(getContext(),prefsListener);

        if (mViewModel != null) {
            // Starts the initial load. Its results come back through the two observers registered
            // above.
            mViewModel.requestAllData();
        }

        if (mViewModel != null) {
            mViewModel.showPlayReviewDialog();
        }
    }

    @Override
    public void handleEvent(BaseEvent baseEvent) {
        super.handleEvent(baseEvent);
        // A null event gives a null type, and a null type matches none of the clauses below.
        Integer type = baseEvent != null ? baseEvent.type : null;
        // && binds tighter than ||, so each clause null-checks type and compares it with one event
        // value. Register, login and logout all reload the page data.
        if (type != null && type == EventType.Register_successfully.val
                || type != null && type == EventType.Login_successfully.val
                || type != null && type == EventType.Logout.val) {
            mViewModel.requestAllData();
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onChannelInfoChanged() {
        // Hides the service and why-buy sections so that content for the old channel is not shown.
        // The reload waits for onVisible, and the response handlers show the sections again when
        // their lists are non-empty.
        channelChanged = true;
        mViewBinding.content.serviceSection.setVisibility(View.GONE);
        mViewBinding.content.whyBuySection.setVisibility(View.GONE);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logged in: name and avatar come from the stored UserInfo. Logged out: the placeholder
        // texts and image are restored, and updateVipFromAsset(null) clears the VIP badge and the
        // avatar padding.
        if (mViewModel.isLogin()) {
            UserInfo info = mViewModel.getUserInfo();
            mViewBinding.avatarLabel.setText(info.full_name);
            mViewBinding.avatarHint.setText(getString(StringResources.edit_account));
            GlideImageUtils.loadWithPlaceholderRes(mViewBinding.avatar, info.avatar,
                    DrawableRes.avatar_placeholder);
        } else {
            mViewBinding.avatarLabel.setText(getString(StringResources.sign_in_or_sign_up));
            mViewBinding.avatarHint.setText(getString(StringResources.experience_more_features));
            mViewBinding.avatar.setImageResource(DrawableRes.avatar_placeholder);
            updateVipFromAsset(null);
        }
        updateCounts();
        updatePointMall();

        // Asks the view model for the user asset every time the page becomes visible.
        mViewModel.getUserAsset();

        // The flag is cleared before the request, so one channel change causes one reload, however
        // many times onVisible runs afterwards.
        if (channelChanged) {
            channelChanged = false;
            mViewModel.requestAllData();
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the channel and preference registrations from initEvent before the base class
        // tears down the view.
        ListenerRegistry.removeChannelInfoListener(this);
        if (prefsListener != null) {
            SPUtil.unregisterListener(getContext(),prefsListener);
        }
        super.onDestroyView();
    }

    // ================================================================
    //  Click listeners
    // ================================================================

    private void setupClickListeners() {
        // The account row goes through openAccountSettings, so a logged-out user is sent to login
        // first.
        mViewBinding.content.accountRow.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                openAccountSettings();
            }
        });

        mViewBinding.faq.setOnClickListener(view -> {
            // The FAQ click is tracked before the context check, so it is recorded even when the
            // fragment is detached and no page opens.
            CheckoutTracker.trackFaqClick(getContext());
            Context context = getContext();
            if (context != null) {
                FAQActivity.Companion.launch(context);
            }
        });

        mViewBinding.setting.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                CheckoutTracker.trackSettingsClick(getContext());
                ActivityNavigator.openSettings(getActivity());
            }
        });

        // Opens AuthActivity through openAuthPage.
        mViewBinding.fangWei.setOnClickListener(view -> openAuthPage(view));

        // One listener is shared by the avatar and its larger click area. Login state picks the
        // profile page or the login page.
        ClickListener avClick = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (mViewModel.isLogin()) {
                    ActivityNavigator.openProfile(getActivity());
                } else {
                    ActivityNavigator.openLogin(getActivity());
                }
            }
        };
        mViewBinding.avatar.setOnClickListener(avClick);
        mViewBinding.avatarClickArea.setOnClickListener(avClick);

        mViewBinding.content.addressRow.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openAddressList();
            }
        });

        // The point-mall row calls openPointMall, which opens the coupons screen after the login
        // check.
        ClickListener pm = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openPointMall();
            }
        };
        mViewBinding.content.pointMallRow.setOnClickListener(pm);

        // Each order row stores its tab index in pendingTab before calling openOrderTab. Both
        // "all" rows use 0, the status tabs use 1, 2 and 3, and the review tab uses 5. No handler
        // here sets 4.
        ClickListener all = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                pendingTab = 0;
                openOrderTab();
            }
        };
        mViewBinding.content.ordersRow.setOnClickListener(all);
        mViewBinding.content.allOrdersRow.setOnClickListener(all);
        mViewBinding.content.pendingTab.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                pendingTab = 1;
                openOrderTab();
            }
        });
        mViewBinding.content.shippedTab.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                pendingTab = 2;
                openOrderTab();
            }
        });
        mViewBinding.content.deliveredTab.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                pendingTab = 3;
                openOrderTab();
            }
        });
        mViewBinding.content.reviewTab.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                pendingTab = 5;
                openOrderTab();
            }
        });

        // The messages row opens the messages page without a login check.
        mViewBinding.content.messagesRow.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ActivityNavigator.openMessages(getActivity());
            }
        });

        // The own row goes through openOwnPage, which needs a login.
        mViewBinding.content.ownRow.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openOwnPage();
            }
        });
    }

    // ================================================================
    //  Setup helpers
    // ================================================================

    public final void setupBanner() {
        // The indicator is created here so that its selected colour can be set after it is
        // attached. The colour is skipped when no context is available.
        CircleIndicator indicator = new CircleIndicator(getContext());
        mViewBinding.content.banner.addBannerLifecycleObserver(this).setIndicator(indicator);
        // A banner click copies target_type and keyword into a BaseJumpableEntity and hands it to
        // Jump.jump. Data of any other type is ignored.
        mViewBinding.content.banner.setAdapter(bannerAdapter).setOnBannerListener((data, position) -> {
            if (!(data instanceof AffiliateActivityBanner)) return;
            AffiliateActivityBanner activityBanner = (AffiliateActivityBanner) data;
            BaseJumpableEntity jumpable = new BaseJumpableEntity();
            jumpable.target_type = activityBanner.target_type;
            jumpable.keyword = activityBanner.keyword;
            Jump.jump(getContext(), jumpable);
        });
        Context context = getContext();
        if (context != null) {
            indicator.getIndicatorConfig().setSelectedColor(
                    ResourceUtils.getColor(context, ColorResources.theme_green));
        }
    }

    /**
     * Builds three entries in the order their indexes rely on. The first gets an empty title
     * because updateAffiliateEntries sets it later from the user's affiliate_type.
     */
    public final void buildAffiliateEntries() {
        List<MineActivityListSection.ActivityItem> list = new ArrayList<>();
        list.add(new MineActivityListSection.ActivityItem(
                DrawableRes.icon_18x18_affiliate,
                "",
                new PageEntryDataAffiliateProfile(), false));

        list.add(new MineActivityListSection.ActivityItem(
                DrawableRes.icon_18x18_share1,
                Objects.requireNonNull(getString(StringResources.invite_and_earn)),
                new PageEntryDataInvite(), false));

        list.add(new MineActivityListSection.ActivityItem(
                DrawableRes.icon_18x18_refer,
                Objects.requireNonNull(getString(StringResources.my_reference)),
                new PageEntryDataBeInvited(), false));

        // Clear and then addAll, so that a rebuild replaces the entries instead of appending to
        // them.
        affiliateEntries.clear();
        affiliateEntries.addAll(list);
    }

    public final void setupGridList() {
        RecyclerView rv = mViewBinding.content.gridList;
        // Two separate decorations add spacing values of 6dp and 16dp, each converted to pixels
        // for the device density.
        rv.addItemDecoration(new DividerDecoration(
                new DividerDecoration.Spacing(0, DensityUtils.dpToPx(6f), 0)));
        rv.addItemDecoration(new DividerDecoration(
                new DividerDecoration.Spacing(
                        0, 0, DensityUtils.dpToPx(16f))));
        meAdapter = new MeHomeAdapter();
        rv.setAdapter(meAdapter);
        // Service icons are laid out in a vertical grid of 4 columns.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
    }

    public final void setupRefresh() {
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Requests the page data and the user asset. The spinner is stopped after a fixed
                // 1000 ms, whether or not the responses have arrived.
                mViewModel.requestAllData();
                mViewModel.getUserAsset();
                mViewBinding.swipeRefresh.postDelayed(() -> {
                    // The delayed task can run after the view is gone, so a null binding ends it
                    // early.
                    if (mViewBinding == null) return;
                    mViewBinding.swipeRefresh.setRefreshing(false);
                }, 1000);
            }
        });
    }

    public final void setupWhyBuyList() {
        RecyclerView rv = mViewBinding.content.whyBuyList;
        // Adds 9dp of spacing, converted to pixels, between why-buy rows in a vertical linear
        // list.
        rv.addItemDecoration(new VerticalListSpacingDecoration(
                new VerticalListSpacingDecoration.SpacingValues(
                        0, DensityUtils.dpToPx(9f), 0)));
        whyBuyAdapter = new WhyBuyAdapter();
        rv.setAdapter(whyBuyAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    // ================================================================
    //  Navigation
    // ================================================================

    public final void openAddressList() {
        // Login-gated pattern shared by the open* methods: when logged out, a task is stored in
        // the static OraimoStoreApp.pendingLoginHandle, login is requested, and navigation stops.
        // Navigation happens only for a logged-in user.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new AddressLoginTask(this);
            LoginManager.requestLogin(false);
            return;
        }
        ActivityNavigator.openAddressList(getActivity());
    }

    /**
     * Opens AuthActivity only while the fragment is attached to an activity.
     */
    public final void openAuthPage(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AuthActivity.Companion.start(activity);
        }
    }

    public final void openOwnPage() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new OwnLoginTask(this);
            LoginManager.requestLogin(false);
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OwnActivity.Companion.start(activity);
        }
    }

    public final void openOrderTab() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new OrderTabLoginTask(this);
            LoginManager.requestLogin(false);
            return;
        }
        // Without a stored tab there is nothing to open.
        if (pendingTab == null) return;
        int tab = pendingTab;
        // Tab 5 opens the review list. Its tab_index is 1 when the review badge is visible,
        // meaning not_view_review_qty was above 0 in updateCounts, and 0 otherwise. For example, 2
        // unviewed reviews give tab_index 1.
        if (tab == 5) {
            PageEntryDataReviewList targetReview = new PageEntryDataReviewList(tab);
            targetReview.tab_index = mViewBinding.content.reviewBadge.getVisibility() == View.VISIBLE ? 1 : 0;
            ActivityNavigator.openReviewList(getActivity(), targetReview);
        } else {
            // Any other tab value goes straight to the order list as its start tab.
            PageEntryDataOrderList targetOrderList = new PageEntryDataOrderList(tab);
            ActivityNavigator.openOrderList(getActivity(), targetOrderList);
        }
    }

    public final void openPointMall() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new PointMallLoginTask(this);
            LoginManager.requestLogin(false);
            return;
        }
        // After the login check, the point-mall entry opens the coupons screen.
        ActivityNavigator.openCoupons(getActivity());
    }

    /**
     * Account Settings 行点击入口：
     * 未登录 → 拉登录；
     * 已登录 → 直接进入 Account Settings 页面。
     */
    public final void openAccountSettings() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new HomeRefreshTask(this);
            LoginManager.requestLogin(false);
            return;
        }
        ActivityNavigator.openAccountSettings(getActivity());
    }

    /** Run by HomeRefreshTask after a login started from the account row: reloads the tab. */
    public final void refresh() {
        // Reloads the page data the same way as pull-to-refresh, but without the user-asset
        // request.
        mViewModel.requestAllData();
    }

    /** System_user_info_success 分支使用：刷新头像 */
    public final void updateAvatarFromAsset(@Nullable UserAsset userAsset) {
        // A null asset leaves the current avatar in place.
        if (userAsset == null) return;
        GlideImageUtils.loadWithPlaceholderRes(mViewBinding.avatar, userAsset.avatar,
                DrawableRes.avatar_placeholder);
    }

    /** System_user_info_success 分支使用：刷新用户昵称 */
    public final void updateUserNameFromAsset(@Nullable UserAsset userAsset) {
        if (userAsset == null) return;
        mViewBinding.avatarLabel.setText(userAsset.full_name);
    }

    /** Mine_banner_received 分支使用：刷新 banner 列表 */
    public final void updateBanners(@Nullable List<AffiliateActivityBanner> list) {
        // A null or empty list hides the banner. Otherwise the banner is shown with the new data.
        if (list == null || list.isEmpty()) {
            mViewBinding.content.banner.setVisibility(View.GONE);
        } else {
            mViewBinding.content.banner.setVisibility(View.VISIBLE);
            mViewBinding.content.banner.setDatas(list);
            // The listener gets the same list that was passed to setDatas, so its positions match
            // the banner pages.
            mViewBinding.content.banner.addOnPageChangeListener(new BannerPageChangeListener(list));
        }
    }

    /** 按用户资产刷新联盟相关入口的标题与显示状态 */
    public final void updateAffiliateEntries(@Nullable UserAsset userAsset) {
        // The title of entry 0 depends on affiliate_type: 1 gives the commission title, and any
        // other value or a null asset gives the points title.
        MineActivityListSection.ActivityItem firstEntry =
                CollectionsKt.getOrNull(affiliateEntries, 0);
        if (firstEntry != null) {
            String titleRes = (userAsset != null && userAsset.affiliate_type == 1)
                    ? getString(StringResources.commission_affiliate)
                    : getString(StringResources.points_affiliate);
            firstEntry.setTitle(titleRes);
        }
        // Entry 0 is selected only when show_affiliate_entrance is 1, and entry 2 only when
        // is_show_my_reference is 1. A null asset deselects both. Entry 1 is left to
        // updateInviteEntry.
        MineActivityListSection.ActivityItem firstEntryForCount =
                CollectionsKt.getOrNull(affiliateEntries, 0);
        if (firstEntryForCount != null) {
            firstEntryForCount.setSelected(userAsset != null && userAsset.show_affiliate_entrance == 1);
        }
        MineActivityListSection.ActivityItem thirdEntry =
                CollectionsKt.getOrNull(affiliateEntries, 2);
        if (thirdEntry != null) {
            thirdEntry.setSelected(userAsset != null && userAsset.is_show_my_reference == 1);
        }
        // Pushes the changed entries to the section once updateCounts has created it.
        if (activityListSection != null) {
            activityListSection.updateVisibility(affiliateEntries);
        }
    }

    /**
     * Entry 1 is driven by the config's is_show_invite rather than by the user asset, so this
     * touches only that index.
     */
    public final void updateInviteEntry(boolean showInvite) {
        MineActivityListSection.ActivityItem inviteEntry =
                CollectionsKt.getOrNull(affiliateEntries, 1);
        if (inviteEntry != null) {
            inviteEntry.setSelected(showInvite);
        }
        if (activityListSection != null) {
            activityListSection.updateVisibility(affiliateEntries);
        }
    }

    // ================================================================
    //  Display update helpers
    // ================================================================

    public final void updateCounts() {
        // Reads the stored asset instead of a message payload, so every caller gets the same
        // values. A null asset shows "-" in each counter.
        UserAsset userAsset = UserStorage.getUserAsset();

        mViewBinding.content.couponCount.setText(
                userAsset == null ? "-" : String.valueOf(userAsset.coupon_qty));

        String pointsText = "-";
        if (userAsset != null) {
            // The remaining points are grouped with commas by StringTransform.addComma before
            // display.
            pointsText = StringTransform.addComma(String.valueOf(userAsset.points_left));
        }
        mViewBinding.content.pointsCount.setText(pointsText);

        mViewBinding.content.wishCount.setText(
                userAsset == null ? "-" : String.valueOf(userAsset.wish_qty));
        mViewBinding.content.ownedCount.setText(
                userAsset == null ? "-" : String.valueOf(userAsset.owned_qty));

        // The arrow next to the avatar hint appears only for a logged-in user.
        mViewBinding.avatarHintArrowIcon.setVisibility(mViewModel.isLogin() ? View.VISIBLE : View.GONE);

        // Created on the first call because affiliate updates need the section. Later calls reuse
        // it.
        if (activityListSection == null) {
            activityListSection = new MineActivityListSection(
                    Objects.requireNonNull(mViewBinding.content.activityListContainer));
        }

        // Runs after the section exists, so the entries are both updated and pushed to the view.
        updateAffiliateEntries(userAsset);

        // A null asset counts as 0 unviewed reviews, which hides the badge. The badge's visibility
        // later decides the review tab_index in openOrderTab.
        int notViewReviewCount = userAsset != null ? userAsset.not_view_review_qty : 0;
        if (notViewReviewCount > 0) {
            mViewBinding.content.reviewBadge.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.content.reviewBadge.setVisibility(View.GONE);
        }
    }

    public final void updatePointMall() {
        // Without channel info, the point-mall views keep their current visibility.
        ChannelInfo ci = ChannelRegistry.getChannelInfo();
        if (ci == null) return;
        // point_mall_active of 1 shows all four point-mall views, and any other value hides them
        // together.
        int visible = ci.point_mall_active == 1 ? View.VISIBLE : View.GONE;
        mViewBinding.content.pointMall.setVisibility(visible);
        mViewBinding.content.pointMallRow.setVisibility(visible);
        mViewBinding.content.pointsCount.setVisibility(visible);
        mViewBinding.content.pointMallExtra.setVisibility(visible);
    }

    public final void updateVipFromAsset(@Nullable UserAsset userAsset) {
        updateVipBadge(userAsset);
        // VIPs get a 1dp padding on every side of the avatar, converted to pixels. For example,
        // is_vip 1 gives dpToPx(1f), while 0 or a null asset gives 0.
        boolean showVip = userAsset != null && userAsset.is_vip == 1;
        int vipStroke = showVip ? DensityUtils.dpToPx(1f) : 0;
        mViewBinding.avatar.setPadding(vipStroke, vipStroke, vipStroke, vipStroke);
    }

    /**
     * The badge is visible only when is_vip is 1. A null asset hides it.
     */
    private void updateVipBadge(@Nullable UserAsset userAsset) {
        boolean showVip = userAsset != null && userAsset.is_vip == 1;
        mViewBinding.vip.setVisibility(showVip ? View.VISIBLE : View.GONE);
    }
}
