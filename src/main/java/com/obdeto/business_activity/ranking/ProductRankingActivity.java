/*
 * A fullscreen screen with a transparent status bar that hosts ProductRankingFragment. A RankInfo
 * passed to launch goes into the Intent under EXTRA_RANK_INFO and is copied into the fragment's
 * arguments under the same key. The Companion only builds and starts that Intent, and
 * setStatusBarTextDark lets other code switch the status bar text later.
 */
package com.obdeto.business_activity.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.RankInfo;

import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ProductRankingFragment;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;

public final class ProductRankingActivity extends BaseNetActivity<BaseNetViewModel, ActivityLoginBinding> {

    /**
     * Shared stateless instance; launch simply delegates to its start method.
     */
    public static final Companion Companion = new Companion(null);
    public static final String EXTRA_RANK_INFO = "extra_rank_info";

    private final String fragmentTag = ProductRankingFragment.class.getSimpleName();

    public static final void launch(Context context, RankInfo info) {
        Companion.start(context, info);
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @NonNull
    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The status bar is made transparent first, then given dark text for the fullscreen
        // layout.
        ScreenUtils.makeStatusBarTransparent(this);
        ScreenUtils.setStatusBarDark(this, true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skips adding when a fragment with this tag was already restored, which avoids duplicates
        // after recreation.
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = new ProductRankingFragment();
            Bundle bundle = new Bundle();
            // The extra is copied as is; if the Intent has none, the fragment gets a null value
            // under this key.
            bundle.putSerializable(EXTRA_RANK_INFO, getIntent().getSerializableExtra(EXTRA_RANK_INFO));
            fragment.setArguments(bundle);
            transaction
                    .add(
                            ResourceIds.fragment_container,
                            fragment,
                            fragmentTag
                    )
                    .commit();
        }
    }

    public final void setStatusBarTextDark(boolean isDark) {
        ScreenUtils.setStatusBarDark(this, isDark);
    }

    public static final class Companion {

        /**
         * The marker argument is ignored and construction goes to the no-arg constructor; the
         * class holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * The RankInfo is stored as a Serializable extra, which initViews reads back under the
         * same key.
         */
        public final void start(Context context, RankInfo info) {
            context.startActivity(
                    new Intent(context, ProductRankingActivity.class)
                    .putExtra(ProductRankingActivity.EXTRA_RANK_INFO, info)
            );
        }

    }

}
