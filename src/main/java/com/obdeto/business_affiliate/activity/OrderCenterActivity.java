/*
 * Shows the order screen: it sets the title and places one order-center fragment in the container.
 * Companion.start puts an optional subordinate user id into the launch intent. initViews reads
 * that id back and passes it to the fragment as an argument only when it is positive.
 */
package com.obdeto.business_affiliate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.TitleBinding;
import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OrderCenterFragment;
import unnamed.PageInfo;
import unnamed.ResourceIds;
import unnamed.StringResources;

public final class OrderCenterActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    /**
     * Built through the marker constructor, which just calls the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The fragment's simple class name serves as the tag, so initViews can find an instance the
     * fragment manager has already restored.
     */
    private static final String FRAGMENT_TAG = OrderCenterFragment.class.getSimpleName();

    private final Long getSubordinateUserId() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent, the value is Long.MIN_VALUE rather than null. The positive
            // check in initViews therefore treats "not given" the same as zero or a negative id.
            return Long.valueOf(intent.getLongExtra("BUNDLE_KEY_SUBORDINATE_USER_ID", Long.MIN_VALUE));
        }
        return null;
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        final PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "order";
        pageInfo.pageId = "order";
        return pageInfo;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mViewBinding.titleBar.titleText.setText(StringResources.affiliate_order);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final String tag = FRAGMENT_TAG;
        // A fragment that survives recreation is found by its tag and reused. Without this lookup,
        // every rotation would add another copy to the container.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new OrderCenterFragment();
            final Long subordinateUserId = getSubordinateUserId();
            // For example, an id of 42 is passed on as an argument, while 0 or the Long.MIN_VALUE
            // default leaves the fragment with no arguments.
            if (subordinateUserId != null && subordinateUserId > 0) {
                final Bundle bundle = new Bundle();
                bundle.putLong("BUNDLE_KEY_SUBORDINATE_USER_ID", subordinateUserId);
                fragment.setArguments(bundle);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.fragment_container, fragment, tag)
                    .commit();
        }
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    public static final class Companion {
        public Companion() {}

        public final void start(Activity fromActivity, Long subordinateUserId) {
            final Intent intent = new Intent(fromActivity, OrderCenterActivity.class);
            // A null id leaves the extra out entirely, so the receiving activity reads the
            // Long.MIN_VALUE default.
            if (subordinateUserId != null) {
                intent.putExtra("BUNDLE_KEY_SUBORDINATE_USER_ID", subordinateUserId.longValue());
            }
            fromActivity.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
