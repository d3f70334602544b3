/*
 * Shows a titled screen whose content is a single AffiliateWithdrawFragment placed in the
 * fragment_container view. Callers open it through launch or the Companion's start, which send an
 * explicit Intent with no extras. During initViews the title text is set and the fragment is added
 * under a class-name tag, so a fragment the system has already restored is reused.
 */
package com.obdeto.business_affiliate.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.AffiliateWithdrawFragment;
import unnamed.BaseNetViewModel;
import unnamed.StringRes;
import unnamed.ViewIds3;
public final class WithdrawHistoryActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {
   /**
    * Single shared Companion; the marker constructor only delegates to the no-argument one.
    */
   public static final com.obdeto.business_affiliate.activity.WithdrawHistoryActivity.Companion Companion = new com.obdeto.business_affiliate.activity.WithdrawHistoryActivity.Companion((DefaultConstructorMarker)null);
   /**
    * The same string is used both to look up and to add the fragment, so the existence check works
    * only while these two stay identical.
    */
   private static final String FRAGMENT_TAG = AffiliateWithdrawFragment.class.getSimpleName();

   public static final void launch(Activity activity) {
      Companion.start(activity);
   }

   @Override
   public ActivityLoginBinding getContentViewBinding() {
      // The binding must expose titleBar, which initViews uses to set the title text.
      return ActivityLoginBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      super.initViews(savedInstanceState);
      this.mViewBinding.titleBar.titleText.setText(StringRes.withdraw_history);
      // Add the fragment only once; after recreation the fragment manager restores it by tag.
      if (this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
         // The commit is scheduled rather than run at once, so the fragment is not attached yet
         // when initViews returns.
         this.getSupportFragmentManager().beginTransaction().add(ViewIds3.fragment_container, new AffiliateWithdrawFragment(), FRAGMENT_TAG).commit();
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void start(Activity activity) {
         activity.startActivity(new Intent(activity, WithdrawHistoryActivity.class));
      }
   }
}
