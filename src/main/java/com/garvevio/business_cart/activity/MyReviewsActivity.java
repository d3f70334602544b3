/*
 * Shows a titled screen whose content is a ReviewListFragment added into fragment_container of the
 * inflated layout. initEvent sets the title and then adds the fragment only when none with its tag
 * already exists, so a recreated activity keeps the fragment the manager restored instead of
 * stacking a second one.
 */
package com.garvevio.business_cart.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.MyReviewsViewModel;
import unnamed.ReviewListFragment;
import unnamed.StringResources;
import unnamed.ViewIds3;

public class MyReviewsActivity extends BaseTitleActivity<MyReviewsViewModel, ActivityLoginBinding> {

    /**
     * The fragment's class name doubles as its tag, used to find an existing instance.
     */
    private final String fragment_tag = ReviewListFragment.class.getName();

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyReviewsActivity.class));
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.my_comment);

        FragmentManager fm = getSupportFragmentManager();
        // The fragment manager restores fragments after recreation, so checking by tag avoids
        // adding a duplicate.
        if (fm.findFragmentByTag(fragment_tag) == null) {
            ReviewListFragment reviewListFragment = new ReviewListFragment();
            fm.beginTransaction()
                    .add(ViewIds3.fragment_container, reviewListFragment, fragment_tag)
                    .commit();
        }
    }
}
