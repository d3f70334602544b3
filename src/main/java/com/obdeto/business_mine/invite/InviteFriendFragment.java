/*
 * Shows the referral result screen. The referrer's email from the fragment arguments fills the
 * earned-points message, and back and home buttons leave the screen. Companion.newInstance creates
 * the fragment and stores a non-empty email under the bundle key that initView reads.
 */
package com.obdeto.business_mine.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.business_common.vm.InviteViewModel;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Arrays;

import unnamed.ActivityNavigator;
import unnamed.BaseNetworkFragment;
import unnamed.InviteResultBinding;
import unnamed.StringResources;

public final class InviteFriendFragment extends BaseNetworkFragment<InviteViewModel, InviteResultBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public InviteResultBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return InviteResultBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        // A missing key leaves email empty, so the %s placeholder renders as an empty
        // string.
        String email = arguments != null ? arguments.getString("BUNDLE_KEY_INVITE_FRIEND_EMAIL", "") : "";
        // The email is the only argument passed to the format string.
        this.mViewBinding.earnedPointsText.setText(String.format(getString(StringResources.your_referrer_xxx_has_earned_xxx_points), Arrays.copyOf(new Object[]{email}, 1)));

        this.mViewBinding.backButton.setOnClickListener((view) ->
                onBackClick(InviteFriendFragment.this, view));
        this.mViewBinding.goHomeButton.setOnClickListener((view) ->
                onGoHomeClick(InviteFriendFragment.this, view));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null or empty email is not stored, so initView falls back to its "" default. An
         * arguments bundle is always attached, even when it is empty.
         */
        public final InviteFriendFragment newInstance(String email) {
            InviteFriendFragment fragment = new InviteFriendFragment();
            Bundle args = new Bundle();
            if (StringUtils.isNotEmpty(email)) {
                args.putString("BUNDLE_KEY_INVITE_FRIEND_EMAIL", email);
            }
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static void onBackClick(InviteFriendFragment inviteFriendFragment, View view) {
        // Navigation goes through ActivityNavigator using the host activity, which may be null if
        // the fragment is detached.
        ActivityNavigator.goBack(inviteFriendFragment.getActivity());
    }

    public static void onGoHomeClick(InviteFriendFragment inviteFriendFragment, View view) {
        // Opens the main page on its HOME tab, passing null as the last argument.
        ActivityNavigator.openMainPage(inviteFriendFragment.getActivity(), MainPageType.HOME, null);
    }
}
