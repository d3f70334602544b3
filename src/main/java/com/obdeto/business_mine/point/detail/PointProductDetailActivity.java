/*
 * Shows a point product's detail page by hosting one PointProductDetailFragment and handing it the
 * page entry data under the "BUNDLE_KEY_PAGE_ENTRY_DATA" key, the same key Companion.open writes
 * into the intent. Picture lists, upload readiness and the tracked page id are all read back from
 * that fragment, with an empty list, false or "" when it is absent. A big-picture launcher is
 * built from ProductImgActivity at construction, and its callback passes the returned
 * BigImageResult back to the fragment.
 */
package com.obdeto.business_mine.point.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.transsion.basic.entity.PageEntryDataPointProductDetail;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.listener.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ScreenUtils;
import unnamed.PictureSource;
import unnamed.PageReferrerProvider;
import kotlin.collections.CollectionsKt;
import unnamed.PointProductDetailFragment;
import unnamed.ResourceIds;
import unnamed.ActivityLoginBinding;
import unnamed.PageInfo;

public final class PointProductDetailActivity extends BaseNetActivity<MineViewModel, ActivityLoginBinding> implements PageReferrerProvider, PictureSource {
    public static final Companion Companion = new Companion();
    /**
     * The fragment's class name is the tag that initViews adds it under and that every lookup
     * uses, so both sides always match.
     */
    private final String FRAGMENT_TAG = PointProductDetailFragment.class.getName();
    // Scrolls the detail banner to the picture chosen in the big image page
    private final Callback<Void, BigImageResult> scroll2Position = new Callback<Void, BigImageResult>() {
        @Override
        public Void onCall(BigImageResult... results) {
            // The varargs array is copied before getFirst reads it, so the caller's array is not
            // handed on.
            BigImageResult bigImageResult = (BigImageResult) getFirst(Arrays.copyOf(results, results.length));
            // When getFirst yields null there is nothing to forward, and the fragment is left
            // untouched.
            if (bigImageResult == null) {
                return null;
            }
            Fragment fragment = PointProductDetailActivity.this.getSupportFragmentManager().findFragmentByTag(PointProductDetailActivity.this.FRAGMENT_TAG);
            // A missing fragment, or one of another type under the tag, is treated as absent, so
            // the result is silently dropped.
            if (!(fragment instanceof PointProductDetailFragment)) {
                fragment = null;
            }
            PointProductDetailFragment pointProductDetailFragment = (PointProductDetailFragment) fragment;
            if (pointProductDetailFragment != null) {
                pointProductDetailFragment.onBigImageResult(bigImageResult);
            }
            return null;
        }
    };
    private final ActivityResultLauncher<Void> mLauncher;

    public PointProductDetailActivity() {
        // The launcher is created once in the constructor, before any lifecycle callback, and the
        // same instance is returned by both getBigPictureLauncher and getMLauncher.
        ActivityResultLauncher<Void> launcher = ProductImgActivity.getLauncher(this, this.scroll2Position);
        this.mLauncher = launcher;
    }

    /**
     * Static entry point that delegates to Companion.open.
     */
    public static final void launch(Activity activity, long pointProductId) {
        Companion.open(activity, pointProductId);
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public ActivityResultLauncher<Void> getBigPictureLauncher() {
        return this.mLauncher;
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "point_product";
        // getSku gives "" when no detail fragment is attached, so the page id is never null.
        pageInfo.pageId = getSku();
        return pageInfo;
    }

    public final ActivityResultLauncher<Void> getMLauncher() {
        return this.mLauncher;
    }

    public final PointProductDetailFragment getMyFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG);
        if (!(fragment instanceof PointProductDetailFragment)) {
            fragment = null;
        }
        return (PointProductDetailFragment) fragment;
    }

    @Override
    public ArrayList<String> getPictureNameList() {
        ArrayList<String> pictureNameList;
        PointProductDetailFragment myFragment = getMyFragment();
        // Callers never get null: a missing fragment or a null list both become a new empty list.
        return (myFragment == null || (pictureNameList = myFragment.getPictureNameList()) == null) ? new ArrayList<>() : pictureNameList;
    }

    /**
     * Collects every attached fragment that is a PointProductDetailFragment and returns the first
     * one's main SKU.
     */
    private final String getSku() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            ArrayList<Fragment> detailFragments = new ArrayList<>();
            for (Fragment fragment : fragments) {
                if (fragment instanceof PointProductDetailFragment) {
                    detailFragments.add(fragment);
                }
            }
            // CollectionsKt.first throws on an empty list, for example before the fragment is
            // added, and the catch turns that into "".
            return ((PointProductDetailFragment) CollectionsKt.first(detailFragments)).getMainSku();
        } catch (Exception e) {
            return "";
        }
    }

    public final Callback<Void, BigImageResult> getScroll2Position() {
        return this.scroll2Position;
    }

    @Override
    public ArrayList<String> getUrlList() {
        ArrayList<String> urlList;
        PointProductDetailFragment myFragment = getMyFragment();
        // Same fallback as getPictureNameList: a missing fragment or a null list gives a new empty
        // list.
        return (myFragment == null || (urlList = myFragment.getUrlList()) == null) ? new ArrayList<>() : urlList;
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        ScreenUtils.setTransparentStatusBar(this);
        ScreenUtils.setStatusBarLightMode(this, false);
        // After recreation the fragment manager restores the tagged fragment, so a new one is
        // added only on first creation; without this check, rotation would stack duplicate
        // fragments.
        if (getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG) == null) {
            Bundle arguments = new Bundle();
            // mEntryData comes from the base activity and is passed on as is, including when it is
            // null.
            arguments.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", this.mEntryData);
            PointProductDetailFragment pointProductDetailFragment = new PointProductDetailFragment();
            pointProductDetailFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, pointProductDetailFragment, this.FRAGMENT_TAG).commit();
        }
    }

    @Override
    public void onNetError() {
    }

    @Override
    public boolean ready2Upload() {
        PointProductDetailFragment myFragment = getMyFragment();
        if (myFragment != null) {
            return myFragment.hasProductInfo();
        }
        return false;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * For example, open(activity, 42) starts this activity with entry data whose
         * pointProductId is 42.
         */
        public final void open(Activity activity, long pointProductId) {
            PageEntryDataPointProductDetail pageEntryDataPointProductDetail = new PageEntryDataPointProductDetail();
            pageEntryDataPointProductDetail.pointProductId = pointProductId;
            Intent intent = new Intent(activity, PointProductDetailActivity.class);
            intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryDataPointProductDetail);
            activity.startActivity(intent);
        }
    }
}
