/*
 * A titled screen that hosts a single ImperfectProductListFragment in the fragment container and
 * passes the page entry data to it as an argument. It also lets outside code change the title and
 * install a right-side icon that opens a link dialog. The page id and page name are both
 * "imperfect".
 */
package com.obdeto.business_activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.ProductListViewModel;
import com.garvevio.java_data.utils.StringUtils;

import unnamed.ActivityLoginBinding;
import unnamed.ClickListener;
import unnamed.DialogHelper;
import unnamed.DrawableRes;
import unnamed.ImperfectProductListFragment;
import unnamed.PageInfo;
import unnamed.ResourceIds;
import unnamed.StringResources;

public final class ImperfectProductListActivity extends BaseTitleActivity<ProductListViewModel, ActivityLoginBinding> {

    /**
     * Uses the fully qualified class name as the tag, so a fragment restored after recreation can
     * be found again.
     */
    private final String FRAGMENT_TAG = ImperfectProductListFragment.class.getName();

    @NonNull
    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo info = new PageInfo();
        info.pageId = "imperfect";
        info.pageName = "imperfect";
        return info;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment itself, so adding one only
        // when none is found prevents a second copy.
        Fragment existFragment = fm.findFragmentByTag(FRAGMENT_TAG);
        if (existFragment == null) {
            Bundle args = new Bundle();
            // mEntryData comes from the base activity; when it is null the fragment still gets
            // arguments, just an empty bundle.
            if (mEntryData != null) {
                args.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", mEntryData);
            }
            existFragment = new ImperfectProductListFragment();
            existFragment.setArguments(args);
            fm.beginTransaction()
                    .add(ResourceIds.fragment_container, existFragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onNetError() {

    }

    public final void refreshTitle(final String title) {
        // An empty title is ignored and the current title stays.
        if (StringUtils.isEmpty(title)) {
            return;
        }
        initTitle(title);
    }

    /**
     * Each call replaces the click listener; the URL is captured for the dialog, which is titled
     * with the imperfect_package string.
     */
    public final void refreshTitleRightIcon(@NonNull final String URL) {
        setRightIcon(DrawableRes.icon_18_description);
        setRightIconClick(new ClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showLinkDialog(
                        getSupportFragmentManager(),
                        getString(StringResources.imperfect_package),
                        URL,
                        false
                );
            }
        });
    }

}
