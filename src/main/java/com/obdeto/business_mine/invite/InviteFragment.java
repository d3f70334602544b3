/*
 * Builds the invite-and-earn screen and keeps it in step with the invite view model. initView sets
 * up the toolbar, a scroll-driven title-bar fade and four included sections. initEvent then shows
 * the loading view, asks the view model for invite info and observes its LiveData. On
 * Invite_info_success the InviteInfo is stored in the inviteInfo field and written into the
 * banner, points, rank image, referral link, code and earnings views, and click handlers read it
 * later. An OnCustomizeClick bus event carrying a String sends a new code to the view model, whose
 * success or failure message goes to the dialog held in inviteDialog.
 */
package com.obdeto.business_mine.invite;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.garvevio.business_common.vm.InviteViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.InviteInfo;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Arrays;
import java.util.Objects;

import unnamed.BaseDialogFragment;
import unnamed.BaseNetworkFragment;
import unnamed.BannerImageLoader;
import unnamed.CheckInRulesDialog;
import unnamed.ColoredClickSpan;
import unnamed.ClipboardUtils;
import unnamed.ColorRes;
import unnamed.ColorResources;
import unnamed.DensityUtils;
import unnamed.DrawableRes;
import unnamed.EarnRewardsBinding;
import unnamed.GlideImageUtils;
import unnamed.ImageRequestOptions;
import unnamed.InviteCodeDialogFragment;
import unnamed.InviteShareDialog;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.PointsRulesBinding;
import unnamed.ReferFriendBinding;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.ShareEarnBinding;
import unnamed.SkinColorUtils;
import unnamed.SpanUtils;
import unnamed.StringResources;
import unnamed.ToastUtil;
import unnamed.TotalRankBinding;

public final class InviteFragment extends BaseNetworkFragment<InviteViewModel, ShareEarnBinding> {

    /**
     * Stays null until the first Invite_info_success. The Customize link ignores taps while it is
     * null, and each later success replaces it.
     */
    public InviteInfo inviteInfo;

    /**
     * The code-customizing dialog opened most recently from the Customize link.
     * Update_invite_code_success and Update_invite_code_failed results are sent to it;
     * hideInviteDialog clears it only when it is still showing.
     */
    public InviteCodeDialogFragment inviteDialog;

    public final InviteCodeDialogFragment getInviteDialog() {
        return inviteDialog;
    }

    public final InviteInfo getInviteInfo() {
        return inviteInfo;
    }

    public final void setInviteDialog(InviteCodeDialogFragment inviteDialog) {
        this.inviteDialog = inviteDialog;
    }

    public final void setInviteInfo(InviteInfo inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    /**
     * Sets the back arrow, then makes statusSpace as tall as the status bar so the title row sits
     * below it.
     */
    public final void setupToolbar() {
        this.mViewBinding.layoutCommTitle.backButton.setImageResource(DrawableRes.icon_24_arrow_left_day_night_same);
        this.mViewBinding.layoutCommTitle.backButton.setOnClickListener(view -> goBack(this, view));
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        this.mViewBinding.statusSpace.getLayoutParams().height = statusBarHeight;
        // Passing the params back through setLayoutParams makes the view lay out again; changing
        // the height field alone would not resize it.
        this.mViewBinding.statusSpace.setLayoutParams(this.mViewBinding.statusSpace.getLayoutParams());

    }

    public static void goBack(InviteFragment inviteFragment, View view) {
        // requireNonNull throws if the fragment has no activity, so the null check below only
        // covers the dispatcher.
        OnBackPressedDispatcher onBackPressedDispatcher = Objects.requireNonNull(inviteFragment.getActivity()).getOnBackPressedDispatcher();
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.onBackPressed();
        }
    }

    /**
     * Fades the title bar in over the first 100dp of scroll. If 100dp is 300px, scrollY 150 gives
     * alpha 0.5, an alpha byte of 127 (0.5 × 255 = 127.5, truncated), and any scrollY of 300 or
     * more stays at 1.0.
     */
    public static void applyScrollAlpha(InviteFragment inviteFragment, NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float alpha = RangesKt.coerceIn((float) scrollY / DensityUtils.dpToPx(100.0F), 0.0F, 1.0F);
        Context context = inviteFragment.getContext();
        if (context != null) {
            // The title row and the status spacer get the same partly transparent color, so they
            // fade as one strip.
            int color = inviteFragment.withAlpha(ResourceUtils.getColor(context, ColorRes.day_night_same_black_1B1A1A), (int) (alpha * 255));
            inviteFragment.mViewBinding.layoutCommTitle.titleText.setAlpha(alpha);
            inviteFragment.mViewBinding.layoutCommTitle.getRoot().setBackgroundColor(color);
            inviteFragment.mViewBinding.statusSpace.setBackgroundColor(color);
        }
    }

    @Override
    public void initView() {
        super.initView();
        this.mViewBinding.layoutCommTitle.titleText.setText(getString(StringResources.invite_and_earn));
        // Starts invisible; only the scroll listener raises this alpha.
        this.mViewBinding.layoutCommTitle.titleText.setAlpha(0);
        Context context = getContext();
        if (context != null) {
            this.mViewBinding.layoutCommTitle.titleText.setTextColor(ResourceUtils.getColor(context, ColorRes.day_night_same_white_eeeeee));
        }

        // The cast picks the NestedScrollView listener type for the lambda.
        this.mViewBinding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) ((nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            applyScrollAlpha(this, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
        }));

        bindRulesSection(this.mViewBinding.includeSharePoints);
        bindRankSection(this.mViewBinding.includeTotalRank);
        bindShareCodeSection(this.mViewBinding.includeStartSharing);
        bindRewardSection(this.mViewBinding.includeEarnRewards);
        setupToolbar();
    }

    public final void bindRulesSection(PointsRulesBinding pointsRulesBinding) {
        // Produces the localized label followed by " >"; Arrays.copyOf only copies the one-element
        // argument array.
        pointsRulesBinding.detailedRulesText.setText(String.format("%s >", Arrays.copyOf(new Object[]{getString(StringResources.detailed_rules)}, 1)));
    }

    public final void bindRankSection(TotalRankBinding totalRankBinding) {
        totalRankBinding.getRoot().setOnClickListener(view -> openRankPage(this, view));
        // Same pattern with two arguments: the label, a space, then ">".
        totalRankBinding.viewText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{getString(StringResources.view), ">"}, 2)));
    }

    public final void bindRewardSection(EarnRewardsBinding earnRewardsBinding) {
        earnRewardsBinding.viewDetailsText.setOnClickListener(view -> openRewardHistory(this, view));
        earnRewardsBinding.viewDetailsText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{getString(StringResources.view_details), ">"}, 2)));
    }

    public static void openRankPage(InviteFragment inviteFragment, View view) {
        FragmentActivity activity = inviteFragment.getActivity();
        if (activity != null) {
            InviteRankActivity.Companion.start(activity);
        }
    }

    public static void openRewardHistory(InviteFragment inviteFragment, View view) {
        FragmentActivity activity = inviteFragment.getActivity();
        if (activity != null) {
            InviteRewardHistoryActivity.Companion.start(activity);
        }
    }

    /**
     * Builds a two-part referral line in which only the second part, the Customize link, is
     * tappable and opens the code dialog.
     */
    public final void bindShareCodeSection(ReferFriendBinding referFriendBinding) {
        int greenColor = SkinColorUtils.getSkinColor(getContext(), getString(ColorResources.obdeto_color_green_theme));
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the invite info has loaded do nothing, because the dialog needs the
                // prefix and current code.
                if (getInviteInfo() != null) {
                    // Any earlier dialog is dismissed first, so inviteDialog always refers to the
                    // one just shown.
                    dismissInviteDialog(InviteFragment.this);
                    inviteDialog = InviteCodeDialogFragment.COMPANION.newInstance(getInviteInfo().prefix_invite_code, getInviteInfo().invite_code);
                    BaseDialogFragment dialogFragment = inviteDialog;
                    if (dialogFragment != null) {
                        dialogFragment.showSafely(getParentFragmentManager());
                    }
                }
            }
        };

        // The string, color and span arrays are parallel. Index 0 is the gray label with trailing
        // spaces and no span; index 1 is the "Customize >" text with the green click span that
        // runs onClickListener.
        referFriendBinding.referCodeText.setText(SpanUtils.buildSpannedText(new String[]{String.format("%s   ", Arrays.copyOf(new Object[]{getString(StringResources.share_your_referral_code)}, 1)), String.format("%s >", Arrays.copyOf(new Object[]{getString(StringResources.customize)}, 1))}, new Integer[]{ResourceUtils.getColor(requireContext(), ColorRes.day_night_same_gray_cccccc), SkinColorUtils.getSkinColor(null, getString(ColorResources.obdeto_color_green_theme))}, new ColoredClickSpan[][]{null, {new ColoredClickSpan(greenColor, onClickListener, false)}}));
        // Without LinkMovementMethod the TextView would not pass taps to the click span.
        referFriendBinding.referCodeText.setMovementMethod(LinkMovementMethod.getInstance());

        referFriendBinding.copy1Text.setOnClickListener(view -> copyInviteLink(referFriendBinding, this, view));
        referFriendBinding.copy2Text.setOnClickListener(view -> copyInviteCode(referFriendBinding, this, view));
    }

    public static void copyInviteLink(ReferFriendBinding referFriendBinding, InviteFragment inviteFragment, View view) {
        // Copies whatever referLinkText shows, which is invite_user_url only after a successful
        // load.
        ClipboardUtils.copy(referFriendBinding.referLinkText.getText().toString());
        ToastUtil.show(inviteFragment.getString(StringResources.copy_success));
    }

    public static void copyInviteCode(ReferFriendBinding referFriendBinding, InviteFragment inviteFragment, View view) {
        // Copies the code field's current text, not inviteInfo.invite_code directly.
        ClipboardUtils.copy(String.valueOf(referFriendBinding.referCodeEditText.getText()));
        ToastUtil.show(inviteFragment.getString(StringResources.copy_success));
    }

    // Replaces the alpha channel of the given color
    private int withAlpha(int color, int alpha) {
        // Keeps the low 24 RGB bits and puts alpha in the top byte: color 0xFF1B1A1A with alpha
        // 127 gives 0x7F1B1A1A. Alpha is expected to be 0–255; applyScrollAlpha keeps it there.
        return (alpha << 24) | (color & 0xffffff);
    }

    public final void applyCustomizedCode(String inviteCode) {
        // The outcome comes back through LiveData as Update_invite_code_success or
        // Update_invite_code_failed.
        mViewModel.updateInviteCode(inviteCode);
    }

    public static void dismissInviteDialog(InviteFragment inviteFragment) {
        inviteFragment.hideInviteDialog();
    }

    public final void hideInviteDialog() {
        // A dialog that is no longer showing keeps its reference here; only a visible one is
        // dismissed and cleared.
        if (inviteDialog != null && inviteDialog.isShowing()) {
            if (inviteDialog != null) {
                inviteDialog.dismiss();
            }
            inviteDialog = null;
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The loading view is hidden again by either Invite_info_success or Invite_info_failed.
        startLoading();
        mViewModel.getInviteInfo();
        // Observed with the fragment as lifecycle owner, so messages arrive only while it is
        // active.
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleLiveData(LiveDataMessage liveDataMessage) {
                LiveDataType dataType = liveDataMessage.dataType;
                if (dataType == null) {
                    return;
                }
                switch (dataType) {
                    case Invite_info_success:
                        endLoading();
                        // A payload that is not an InviteInfo still hides the loading view but
                        // changes nothing else.
                        InviteInfo inviteInfo = liveDataMessage.value instanceof InviteInfo ? (InviteInfo) liveDataMessage.value : null;
                        if (inviteInfo != null) {
                            setInviteInfo(inviteInfo);
                            InviteInfo.InviteBannerObject bannerObject = inviteInfo.invite_banner_object;
                            String url = bannerObject != null ? bannerObject.url : null;
                            int width = bannerObject != null ? bannerObject.width : 0;
                            int height = bannerObject != null ? bannerObject.height : 0;
                            // The banner is loaded only with a non-empty url and a positive width
                            // and height; otherwise the banner views are left as they are.
                            if (StringUtils.isNotEmpty(url) && width > 0 && height > 0) {
                                BannerImageLoader.loadBanner(
                                        mViewBinding.getRoot().getContext(),
                                        mViewBinding.bannerParent,
                                        mViewBinding.banner,
                                        inviteInfo.invite_banner_object,
                                        DensityUtils.getScreenWidth(getContext()),
                                        0.32f
                                );
                            }

                            mViewBinding.includeSharePoints.textViewForYou.setText(String.valueOf(inviteInfo.invite_point));
                            mViewBinding.includeSharePoints.textViewForFriends.setText(String.valueOf(inviteInfo.new_user_point));
                            // new_user_point fills the single placeholder in the localized intro
                            // text.
                            mViewBinding.includeSharePoints.intro.setText(String.format(getString(StringResources.invite_a_friend_to_download_and_sign_up), Arrays.copyOf(new Object[]{String.valueOf(inviteInfo.new_user_point)}, 1)));
                            // The listener captures this InviteInfo, and each success rebinds it
                            // with the latest data.
                            mViewBinding.includeSharePoints.detailedRulesText.setOnClickListener(view -> showRulesDialog(InviteFragment.this, inviteInfo, view));

                            ImageRequestOptions imageRequestOptions = new ImageRequestOptions(requireContext(), false, ResourceUtils.getColor(requireContext(), ColorRes.placeholder_f9f9f9), ColorRes.line);
                            GlideImageUtils.loadImageWithOptions(((ShareEarnBinding) mViewBinding).includeTotalRank.rankImage, inviteInfo.rank_image, false, imageRequestOptions);

                            mViewBinding.includeStartSharing.referLinkText.setText(inviteInfo.invite_user_url);
                            mViewBinding.includeStartSharing.referCodeEditText.setText(inviteInfo.invite_code);
                            // Like the rules link, the share button is rebound on every success so
                            // it shares the latest link and code.
                            mViewBinding.includeStartSharing.buttonOtherWays.setOnClickListener(view -> showInviteDialog(InviteFragment.this, inviteInfo, view));

                            mViewBinding.includeEarnRewards.earnPointText.setText(String.valueOf(inviteInfo.earn_invite_point));
                            mViewBinding.includeEarnRewards.invitedCountText.setText(String.valueOf(inviteInfo.invite_user_qty));
                        }
                        break;
                    case Update_invite_code_success:
                        InviteCodeDialogFragment inviteCodeDialog = getInviteDialog();
                        if (inviteCodeDialog != null) {
                            // The dialog is told about the success first, then the info is fetched
                            // again so the screen shows the new code.
                            inviteCodeDialog.onWithdrawSuccess();
                        }
                        // The loading view is not shown for this refetch; its Invite_info_success
                        // rebinds all the views.
                        mViewModel.getInviteInfo();
                        // Only a String payload is copied to the clipboard and confirmed with a
                        // toast.
                        Object value = liveDataMessage.value instanceof String ? (String) liveDataMessage.value : null;
                        if (value != null) {
                            ClipboardUtils.copy((String) value);
                            ToastUtil.show(getString(StringResources.copy_success));
                        }
                        break;
                    case Update_invite_code_failed:
                        InviteCodeDialogFragment inviteCodeDialog2 = getInviteDialog();
                        if (inviteCodeDialog2 != null) {
                            Object value2 = liveDataMessage.value instanceof String ? (String) liveDataMessage.value : null;
                            // A missing or non-String payload becomes "", so the dialog always
                            // gets a message. A failure arriving with no dialog is dropped.
                            inviteCodeDialog2.onWithdrawFailed(value2 != null ? (String) value2 : "");
                        }
                        break;

                    case Invite_info_failed:
                        endLoading();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onChanged(Object o) {
                // Every emitted value is cast to LiveDataMessage; any other type would throw
                // ClassCastException here.
                handleLiveData((LiveDataMessage) o);
            }
        });
    }

    /**
     * Does nothing when the fragment is detached. The 400dp size is converted to pixels for the
     * dialog.
     */
    public static void showInviteDialog(InviteFragment inviteFragment, InviteInfo inviteInfo, View v) {
        Context context = inviteFragment.getContext();
        if (context == null) {
            return;
        }
        InviteShareDialog shareDialog = new InviteShareDialog(Objects.requireNonNull(DensityUtils.dip2px(context, 400.0F)));
        shareDialog.show();
        // The share data is set after show(); invite_user_url is passed in both the first and
        // third positions.
        shareDialog.setShareInfo(inviteInfo.invite_user_url, inviteInfo.invite_code, inviteInfo.invite_user_url, inviteInfo.new_user_point);
    }

    public static void showRulesDialog(InviteFragment inviteFragment, InviteInfo inviteInfo, View v) {
        // The rule url is also used as the fragment tag when showing the dialog.
        CheckInRulesDialog rulesDialog = new CheckInRulesDialog(inviteFragment.getString(StringResources.rules), inviteInfo.invite_rule_url, false);
        Context context = inviteFragment.getContext();
        if (context != null) {
            // The colors are set only while a context is available; otherwise the dialog is shown
            // without calling setColors.
            rulesDialog.setColors(inviteFragment.getString(ColorResources.o_raimo_color_BLACK_1B1A1A), ResourceUtils.getColor(context, ColorRes.day_night_same_gray_999999), ResourceUtils.getColor(context, ColorRes.day_night_same_gray_999999), ResourceUtils.getColor(context, ColorRes.day_night_same_black), ResourceUtils.getColor(context, ColorRes.day_night_same_black_1B1A1A));
        }
        rulesDialog.show(inviteFragment.getParentFragmentManager(), inviteInfo.invite_rule_url);
    }

    @Override
    public void handleEvent(BaseEvent baseEvent) {
        super.handleEvent(baseEvent);

        // The base handler always runs first. A null event or any other type does nothing more,
        // and a non-String payload is ignored.
        if (baseEvent != null ? Objects.equals(baseEvent.type, EventType.OnCustomizeClick.val) : false) {
            String inviteCode = baseEvent.data instanceof String ? (String) baseEvent.data : null;
            if (inviteCode != null) {
                applyCustomizedCode(inviteCode);
            }
        }
    }

    private void endLoading() {
        this.mViewBinding.loading.hide();
    }

    private void startLoading() {
        this.mViewBinding.loading.show();
    }

    @Override
    public ShareEarnBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ShareEarnBinding.inflateWithParent(layoutInflater, viewGroup, attachToParent);
    }
}
