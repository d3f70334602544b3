/*
 * Shows the user's point history under the "my points" title by hosting a single
 * MinePagerFragment. Companion.open puts optional entry data into the intent. initViews adds the
 * fragment only when none with its tag exists, and passes it the activity's mEntryData only when
 * that is non-null. Page tracking reports the fixed name and id "point".
 */
package com.obdeto.business_mine.point.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataPointHistory;
import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.MinePagerFragment;
import unnamed.StringResources;
import unnamed.BaseNetViewModel;
import unnamed.ResourceIds;
import unnamed.ActivityLoginBinding;
import unnamed.PageInfo;

public final class PointHistoryActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {
    public static final Companion Companion = new Companion();
    /**
     * The fragment's class name serves as the tag for both adding and finding it.
     */
    private final String FRAGMENT_TAG = MinePagerFragment.class.getName();

    public static final void launch(Activity activity, PageEntryDataPointHistory pageEntryDataPointHistory) {
        Companion.open(activity, pageEntryDataPointHistory);
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "point";
        pageInfo.pageId = "point";
        return pageInfo;
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        initTitle(getString(StringResources.my_points));
        // A fragment restored on recreation already carries this tag, so it is not added a second
        // time.
        if (getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG) == null) {
            MinePagerFragment minePagerFragment = new MinePagerFragment();
            PageEntryData pageEntryData = this.mEntryData;
            // Without entry data the fragment gets no arguments at all, not an empty bundle.
            if (pageEntryData != null) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData);
                minePagerFragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, minePagerFragment, this.FRAGMENT_TAG).commit();
        }
    }

    @Override
    public void onNetError() {
    }

    public static final class Companion {
        public Companion() {
        }

        public final void open(Activity activity, PageEntryDataPointHistory pageEntryDataPointHistory) {
            // A null activity makes this a no-op.
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, PointHistoryActivity.class);
            // Null entry data starts the page with no extra.
            if (pageEntryDataPointHistory != null) {
                intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryDataPointHistory);
            }
            activity.startActivity(intent);
        }
    }
}
