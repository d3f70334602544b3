/*
 * Hosts a FaqFragment under a screen titled with the FAQ string; launch starts it from any
 * Context. getCurrentPageInfo reports "faq" as both the page name and the page title.
 */
package com.obdeto.business_mine.me_home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.MineViewModel;

import unnamed.ActivityLoginBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FaqFragment;
import unnamed.PageInfo;
import unnamed.StringResources;

public final class FAQActivity extends BaseTitleActivity<MineViewModel, ActivityLoginBinding> {
   private static final String TAG = "FAQActivity";
   public static final FAQActivity.Companion Companion = new FAQActivity.Companion(null);

   /**
    * Static shortcut that delegates to Companion.launch.
    */
   public static final void launch(Context context) {
      Companion.launch(context);
   }

   @Override
   public ActivityLoginBinding getContentViewBinding() {
      return ActivityLoginBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public PageInfo getCurrentPageInfo() {
      PageInfo pageInfo = new PageInfo();
      pageInfo.name = "faq";
      pageInfo.title = "faq";
      return pageInfo;
   }

   @Override
   public void initViews(Bundle bundle) {
      super.initViews(bundle);
      // The fragment is added only when none tagged "FAQActivity" exists, so a fragment the
      // manager restored after recreation is not added a second time.
      if (this.getSupportFragmentManager().findFragmentByTag("FAQActivity") == null) {
         this.getSupportFragmentManager().beginTransaction().replace(this.getContentViewBinding().fragmentContainer.getId(), new FaqFragment(), "FAQActivity").commit();
      }

      this.initTitle(StringResources.faq);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Starts the screen with a plain intent that carries no extras.
       */
      public final void launch(Context context) {
         context.startActivity(new Intent(context, FAQActivity.class));
      }

      public Companion() {
      }
   }
}
