/*
 * Shows an order list screen holding one order list fragment. A positive subordinate user id from
 * the launch intent chooses the subordinate title and is passed to the fragment together with a
 * filter flag. Without such an id, the screen shows the all-orders title and the fragment gets no
 * arguments. Companion.start and its default-argument bridge build the launching intent.
 */
package com.obdeto.business_affiliate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.AffiliateOrderListFragment;
import unnamed.TitleBinding;
import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceIds;
import unnamed.StringResources;

public final class OrderListActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    public static final Companion Companion = new Companion(null);
    private static final String FRAGMENT_TAG = AffiliateOrderListFragment.class.getSimpleName();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Bit 2 of the mask marks the id parameter as omitted. For example, mask 2 turns it into
         * null, so start puts no extra in the intent.
         */
        public static void start$default(Companion companion, Activity activity, Long subordinateUserId, int mask, Object obj) {
            if ((mask & 2) != 0) {
                subordinateUserId = null;
            }
            companion.start(activity, subordinateUserId);
        }

        public final void start(Activity activity, Long subordinateUserId) {
            Intent intent = new Intent(activity, OrderListActivity.class);
            // Only a non-null id becomes an extra. Otherwise getSubordinateUserId later reads the
            // Long.MIN_VALUE default.
            if (subordinateUserId != null) {
                intent.putExtra("BUNDLE_KEY_SUBORDINATE_USER_ID", subordinateUserId.longValue());
            }
            activity.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final Long getSubordinateUserId() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields Long.MIN_VALUE. The checks in initViews handle it as "no
            // subordinate".
            return Long.valueOf(intent.getLongExtra("BUNDLE_KEY_SUBORDINATE_USER_ID", Long.MIN_VALUE));
        }
        return null;
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        Long subordinateUserId = getSubordinateUserId();
        // Null, zero, a negative id and the Long.MIN_VALUE default all select the all-orders
        // title.
        if (subordinateUserId == null || subordinateUserId.longValue() <= 0) {
            this.mViewBinding.titleBar.titleText.setText(StringResources.affiliate_all_orders);
        } else {
            this.mViewBinding.titleBar.titleText.setText(StringResources.affiliate_order_tab_subordinate);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        String fragmentTag = FRAGMENT_TAG;
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(fragmentTag);
        // A fragment is created only on first creation. After recreation the manager restores the
        // tagged instance, and the original arguments come with it.
        if (findFragmentByTag == null) {
            AffiliateOrderListFragment affiliateOrderListFragment = new AffiliateOrderListFragment();
            // This is the exact negation of the title check above, so the subordinate title and
            // the fragment arguments always appear together.
            if (!(subordinateUserId == null || subordinateUserId.longValue() <= 0)) {
                Bundle arguments = new Bundle();
                // The filter flag is sent as false only together with the id. The all-orders case
                // passes neither.
                arguments.putBoolean("BUNDLE_KEY_ORDER_LIST_FILTER_API", false);
                arguments.putLong("BUNDLE_KEY_SUBORDINATE_USER_ID", subordinateUserId.longValue());
                affiliateOrderListFragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, affiliateOrderListFragment, fragmentTag).commit();
        }
    }
}
