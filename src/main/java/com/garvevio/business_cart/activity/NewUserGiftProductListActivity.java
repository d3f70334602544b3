/*
 * Shows a titled screen that hosts a NewUserGiftFragment in fragment_container. Callers start it
 * through launch, whose callback can modify the intent before it is sent. initViews sets the title
 * and adds the fragment only when none with FRAGMENT_TAG is present, and the empty onNetError
 * override skips the base class's network-error handling here.
 */
package com.garvevio.business_cart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.listener.Callback;

import unnamed.ActivityLoginBinding;
import unnamed.NewUserGiftFragment;
import unnamed.StringResources;
import unnamed.ViewIds3;

public class NewUserGiftProductListActivity extends BaseTitleActivity<MineViewModel, ActivityLoginBinding>
{

    /**
     * The tag uses the simple class name and is checked before adding, so only one fragment is
     * kept.
     */
    public static final String FRAGMENT_TAG = NewUserGiftFragment.class.getSimpleName();

    /**
     * 启动新人专属礼包页面
     *
     * @param activity 上下文
     */
    public static void launch(Activity activity, Callback<Void, Intent> callback) {
        Intent intent = new Intent(activity, NewUserGiftProductListActivity.class);
        // A null callback sends the intent unchanged; otherwise the callback can add extras before
        // the activity starts.
        if (callback != null) {
            callback.onCall(intent);
        }
        activity.startActivity(intent);
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // 设置标题
        initTitle(StringResources.new_user_exclusive);

        // 添加Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skips adding when the fragment manager already restored the fragment after recreation.
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            NewUserGiftFragment newUserGiftFragment = new NewUserGiftFragment();
            fragmentManager.beginTransaction()
                    .add(ViewIds3.fragment_container, newUserGiftFragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * Left empty and never calls super, so network errors produce no reaction at this level.
     */
    @Override
    public void onNetError() {
    }
}
