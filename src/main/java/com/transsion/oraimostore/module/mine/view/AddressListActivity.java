/*
 * Hosts an AddressListFragment for the shipping address list and connects it to the activity's
 * title bar and back key. The right-hand title text calls the fragment's addAddress. The fragment
 * can change that text through the TitleRightTextSetter methods. When the entry data asks for
 * select mode, pressing back returns the fragment's selected address to the caller as the activity
 * result.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.transsion.basic.entity.PageEntryDataAddressList;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.entity.AddressEntity;

import unnamed.ActivityLoginBinding;
import unnamed.AddressListFragment;
import unnamed.AddressNavigator;
import unnamed.AreaViewModel;
import unnamed.ClickListener;
import unnamed.StringResources;
import unnamed.TitleBinding;
import unnamed.TitleRightTextSetter;
import unnamed.ViewIds;

/**
 * 收货地址列表
 * {@link AddressListFragment}
 */
public class AddressListActivity extends BaseTitleActivity<AreaViewModel, ActivityLoginBinding> implements AddressNavigator, TitleRightTextSetter {

    /**
     * Used as the tag both when the fragment is added and when it is looked up after recreation.
     */
    private static final String FRAGMENT_TAG = AddressListFragment.class.getName();


    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * Set in initViews, either to a new fragment or to the one restored after recreation. Until
     * then, the title click and onBackPressed skip it because it is null.
     */
    private AddressListFragment fragment;

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.shipping_address);
        TitleBinding binding = mViewBinding;
        binding.titleBar.rightText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (fragment == null) return;
                fragment.addAddress();
            }
        });
    }

    /**
     * Both overloads pass the fragment's text straight to the title bar's right text.
     */
    @Override
    public void setTitleRightText(String text) {
        setRightText(text);
    }

    @Override
    public void setTitleRightText(int textRes) {
        setRightText(textRes);
    }

    @Override
    public void navigateToEditAddress(AddressEntity address) {

    }

    /**
     * Finishes with RESULT_OK and puts the address under "key_address" for the calling screen.
     */
    @Override
    public void returnFromEditAddress(AddressEntity address) {
        setResult(RESULT_OK, new Intent().putExtra("key_address", address));
        finishAfterTransition();
    }

    /**
     * The local variable named fragment hides the field. this.fragment always refers to the field.
     * A restored fragment keeps its old arguments, so the entry data is attached only when the
     * fragment is first created.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            this.fragment = new AddressListFragment();
            if (mEntryData != null) {
                Bundle extraBundle = new Bundle();
                extraBundle.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", mEntryData);
                this.fragment.setArguments(extraBundle);
            }
            fragmentManager.beginTransaction().add(ViewIds.fragment_container, this.fragment, FRAGMENT_TAG).commit();
        } else {
            this.fragment = (AddressListFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the current selection only in select mode with the fragment present. In
        // every other case the default back handling runs.
        if (mEntryData instanceof PageEntryDataAddressList && ((PageEntryDataAddressList) mEntryData).selectMode) {
            if (null != fragment) {
                returnFromEditAddress(fragment.getSelectedAddress());
                return;
            }
        }
        super.onBackPressed();
    }
}
