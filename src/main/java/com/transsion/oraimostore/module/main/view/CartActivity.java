/*
 * Shows the shopping cart by placing a CartFragment inside this full-screen activity and passing
 * activity events on to it. initViews adds the fragment under FRAGMENT_TAG unless one is already
 * there. getFragment finds it again by that tag when a gift claim succeeds or the screen resumes.
 * The static launch helper lets callers change the Intent before the activity starts, and the
 * activity reports a fixed "cart" page info.
 */
package com.transsion.oraimostore.module.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.java_data.listener.Callback;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import unnamed.CartFragment;
import unnamed.GiftDialogFragment.OnClaimSuccessListener;
import unnamed.PageInfo;
import unnamed.PageReferrerProvider;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;

/**
 * 購物車頁面
 */
public class CartActivity extends BaseNetActivity<BaseNetViewModel, ActivityLoginBinding> implements OnClaimSuccessListener, PageReferrerProvider {
    /**
     * The same tag is used to add the fragment in initViews and to find it in getFragment, so the
     * two lookups stay in step.
     */
    public static final String FRAGMENT_TAG = CartFragment.class.getSimpleName();
    /**
     * Built once while the activity is constructed and handed out unchanged by
     * getBigPictureLauncher.
     */
    private final ActivityResultLauncher mLauncher = ProductImgActivity.getLauncher(CartActivity.this, null);

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ScreenUtils.setLightStatusBar(this, false);
    }

    /**
     * The FragmentManager restores its fragments after the activity is recreated, so a new
     * CartFragment is added only when the tag lookup finds nothing. Without this check a rotation
     * would stack a second cart on top of the first.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = CartFragment.newInstance(true);
            // The fragment's arguments become this Bundle, which carries only the left-arrow flag
            // set to true.
            Bundle args = new Bundle();
            args.putBoolean("BUNDLE_KEY_CART_LEFT_ARROW", true);
            fragment.setArguments(args);
            fragmentManager.beginTransaction().add(ResourceIds.fragment_container, fragment, FRAGMENT_TAG).commit();
        }
    }

    /**
     * Returns null when no fragment has the tag or when the tagged fragment is not a CartFragment,
     * so every caller has to check for null.
     */
    private CartFragment getFragment() {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof CartFragment) {
            return (CartFragment) fragment;
        }
        return null;
    }

    /**
     * After a gift is claimed, the cart fragment's update flag is cleared. The call does nothing
     * if the fragment is not attached yet.
     */
    @Override
    public void onClaimSuccess() {
        final CartFragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        fragment.clearCartUpdateFlag();
    }

    @Override
    public boolean fullscreen() {
        return true;
    }


    /**
     * The callback gets the Intent before startActivity, so it can add extras. For example, a
     * caller can put a flag on the Intent and the cart will see it. A null callback starts the
     * cart with a bare Intent.
     */
    public static void launch(Activity activity, Callback<Void, Intent> callback) {
        Intent intent = new Intent(activity, CartActivity.class);
        if (null != callback) {
            callback.onCall(intent);
        }
        activity.startActivity(intent);
    }

    /**
     * A view-page event is uploaded each time the activity comes back to the foreground, as long
     * as the fragment exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        final CartFragment fragment = getFragment();
        if (fragment != null) {
            fragment.uploadViewPageEvent();
        }
    }

    @Override
    public ActivityResultLauncher getBigPictureLauncher() {
        return mLauncher;
    }

    /**
     * A new PageInfo is built on each call, with "cart" as both the page name and the page id.
     */
    @Override
    public PageInfo getCurrentPageInfo() {
        final PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "cart";
        pageInfo.pageId = "cart";
        return pageInfo;
    }

    @Override
    public boolean outsidePageSystem() {
        return true;
    }

    @Override
    public void onNetError() {
    }

}
