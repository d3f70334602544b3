/*
 * Runs the reference-code screen: initEvent shows a loading indicator and asks the view model for
 * the user's friend record, and the LiveData observer then picks a fragment. A record with a
 * non-empty inviter email shows the result fragment (InviteFriendFragment) for that email;
 * otherwise the code-entry InputReferenceFragment is shown. A failed request shows a retry view,
 * and a click on it repeats the request. Both fragments share one container and are told apart by
 * tag: every switch first hides all fragments, then shows the one found under the tag or adds a
 * new one. InputReferenceFragment calls applySuccess once a code is accepted, which switches to
 * the result fragment.
 */
package com.obdeto.business_mine.invite;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataBeInvited;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.InviteViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.MyFriend;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Arrays;

import unnamed.BaseNetworkFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.LoadingFragmentBinding;
import unnamed.ResourceIds;
import unnamed.StringResources;

public final class InputReferenceActivity extends BaseTitleActivity<InviteViewModel, LoadingFragmentBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Tags under which the two fragments are added and later looked up; showFragment treats any
     * tag other than INPUT_FRAGMENT_TAG as the result fragment.
     */
    private final String INPUT_FRAGMENT_TAG;
    private final String RESULT_FRAGMENT_TAG;

    public InputReferenceActivity() {
        super();
        // Builds the tag from the class name plus a suffix, e.g.
        // "com.obdeto.business_mine.invite.InputReferenceFragment" + "INPUT_FRAGMENT_TAG". Both
        // tags share this prefix, so only the suffix keeps them apart.
        this.INPUT_FRAGMENT_TAG = String.format("%s%s", Arrays.copyOf(new Object[]{InputReferenceFragment.class.getName(), "INPUT_FRAGMENT_TAG"}, 2));
        this.RESULT_FRAGMENT_TAG = String.format("%s%s", Arrays.copyOf(new Object[]{InputReferenceFragment.class.getName(), "RESULT_FRAGMENT_TAG"}, 2));
    }

    private final void showInputFragment() {
        showFragment(this.INPUT_FRAGMENT_TAG, null);
    }

    private final void showResultFragment(String email) {
        showFragment(this.RESULT_FRAGMENT_TAG, email);
    }

    /**
     * Hides every non-null fragment in the manager in one transaction, including the one about to
     * be shown. It is committed before showFragment's own transaction, and the manager applies
     * commits in order, so the show that follows wins.
     */
    private final void hideExistsFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.getClass();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * tag picks the fragment. email is used only when a new result fragment is
     * built; it is ignored for the input fragment and for any fragment that already exists.
     */
    private final void showFragment(String tag, String email) {
        BaseNetworkFragment baseNetworkFragment;
        hideExistsFragments();
        // A fragment already registered under this tag is reused; only a missing one is built
        // here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            if (Intrinsics.areEqual(this.INPUT_FRAGMENT_TAG, tag)) {
                InputReferenceFragment.Companion companion = InputReferenceFragment.Companion;
                PageEntryData pageEntryData = this.mEntryData;
                // Entry data of any other type, or none, becomes null, and newInstance then stores
                // no entry-data argument.
                PageEntryDataBeInvited pageEntryDataBeInvited = pageEntryData instanceof PageEntryDataBeInvited ? (PageEntryDataBeInvited) pageEntryData : null;
                baseNetworkFragment = companion.newInstance(pageEntryDataBeInvited);
            } else {
                baseNetworkFragment = InviteFriendFragment.Companion.newInstance(email);
            }
            // Added with the tag so later lookups find it; a newly added fragment is not hidden,
            // so the method returns without the show step below.
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, baseNetworkFragment, tag).commit();
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.getClass();
        // Undoes the hide that hideExistsFragments just applied to this same fragment.
        transaction.show(fragment).commit();
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        this.mViewBinding.titleBar.titleText.setText(getString(StringResources.my_reference));
        this.mContentViewBinding.retry.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InputReferenceActivity.onRetryClick(InputReferenceActivity.this, view);
            }
        });
    }

    /**
     * Shows loading and repeats the friend request; the answer comes back through the observer set
     * up in initEvent, which hides loading and the retry view again.
     */
    public static void onRetryClick(InputReferenceActivity inputReferenceActivity, View view) {
        inputReferenceActivity.startLoading();
        inputReferenceActivity.mViewModel.getMyFriend();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            @Override
            public void onChanged(Object value) {
                onMessage((LiveDataMessage) value);
            }

            // Only the two get-my-friend types are handled; a null type or any other type leaves
            // the screen as it is, loading indicator included.
            public void onMessage(LiveDataMessage liveDataMessage) {
                liveDataMessage.getClass();
                LiveDataType liveDataType = liveDataMessage.dataType;
                if (liveDataType == null) {
                    return;
                }
                if (liveDataType == LiveDataType.Get_my_friend_success) {
                    InputReferenceActivity.this.endLoading();
                    InputReferenceActivity.this.showPageContent();
                    Object value = liveDataMessage.value;
                    // A value that is not a MyFriend gives a null email, which then goes through
                    // the same empty check.
                    MyFriend myFriend = value instanceof MyFriend ? (MyFriend) value : null;
                    String email = myFriend != null ? myFriend.invite_user_email : null;
                    // An email that StringUtils.isEmpty reports as empty, e.g. "", leads to the
                    // code-entry fragment; any other email goes to the result fragment.
                    if (StringUtils.isEmpty(email)) {
                        InputReferenceActivity.this.showInputFragment();
                        return;
                    }
                    InputReferenceActivity.this.showResultFragment(email);
                } else if (liveDataType == LiveDataType.Get_my_friend_failed) {
                    InputReferenceActivity.this.endLoading();
                    InputReferenceActivity.this.showRetryPage();
                }
            }
        });
        // The initial load; the retry click repeats this same pair of calls.
        startLoading();
        this.mViewModel.getMyFriend();
    }

    @Override
    public LoadingFragmentBinding getContentViewBinding() {
        LoadingFragmentBinding inflate = LoadingFragmentBinding.inflate(getLayoutInflater());
        inflate.getClass();
        return inflate;
    }

    public final void showPageContent() {
        this.mContentViewBinding.retry.getRoot().setVisibility(View.GONE);
    }

    public final void showRetryPage() {
        this.mContentViewBinding.retry.getRoot().setVisibility(View.VISIBLE);
    }

    public final void endLoading() {
        this.mContentViewBinding.loading.hide();
    }

    public final void startLoading() {
        this.mContentViewBinding.loading.show();
    }

    /**
     * Called by InputReferenceFragment after a code is applied; showFragment then hides the entry
     * fragment and shows a result fragment.
     */
    public final void applySuccess(String email) {
        // getClass() throws NullPointerException when email is null, so a null email fails here
        // instead of inside showResultFragment.
        email.getClass();
        showResultFragment(email);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
