/*
 * Shows a screen with two buttons, one leading to the withdraw history and one back to the
 * affiliate home. Each button finishes this activity with finishAfterTransition and then starts
 * the target activity, so pressing back from the target does not return here. Opening goes through
 * the Companion, which attaches the given url string as an Intent extra. A network error callback
 * here does nothing.
 */
package com.obdeto.business_affiliate.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvevio.business_common.activity.BaseNetActivity;

import unnamed.ActivityWithdrawSubmittedBinding;
import unnamed.BaseNetViewModel;
public final class WithdrawSubmittedActivity extends BaseNetActivity<BaseNetViewModel, ActivityWithdrawSubmittedBinding> {
   public static final com.obdeto.business_affiliate.activity.WithdrawSubmittedActivity.Companion Companion = new com.obdeto.business_affiliate.activity.WithdrawSubmittedActivity.Companion((DefaultConstructorMarker)null);

   public static final void launch(Activity launch, String url) {
      Companion.start(launch, url);
   }

   /**
    * Left empty, so network errors cause no visible reaction on this screen.
    */
   @Override
   public void onNetError() {
   }

   /**
    * The clicked view is ignored; the activity is passed in explicitly because these helpers are
    * static.
    */
   public static void openWithdrawHistory(final WithdrawSubmittedActivity activity, final View view) {
      activity.finishAfterTransition();
      WithdrawHistoryActivity.Companion.start((Activity)activity);
   }

   public static void openAffiliateHome(final WithdrawSubmittedActivity activity, final View view) {
      activity.finishAfterTransition();
      AffiliateHomeActivity.Companion.start((Activity)activity);
   }

   @Override
   public ActivityWithdrawSubmittedBinding getViewBinding() {
      return ActivityWithdrawSubmittedBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      super.initViews(savedInstanceState);
      // Both listeners capture this activity, so each click finishes the instance that is showing
      // the buttons.
      this.mViewBinding.btnViewHistory.setOnClickListener(view -> openWithdrawHistory(this, view));
      this.mViewBinding.btnBackHome.setOnClickListener(view -> openAffiliateHome(this, view));
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void start(Activity activity, String url) {
         Intent intent = new Intent(activity, WithdrawSubmittedActivity.class);
         // Any activity that reads this extra has to use exactly the same key string.
         intent.putExtra("BUNDLE_KEY_URL_KEY", url);
         activity.startActivity(intent);
      }
   }
}
