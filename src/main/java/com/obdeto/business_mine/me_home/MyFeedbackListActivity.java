/*
 * Shows the user's feedback list inside a FeedbackFragment and supports shared-element transitions
 * out of it. The launcher from ProductImgActivity.getLauncher is created in the constructor, so it
 * exists before any onLaunch call. When the fragment asks to launch, onLaunch passes the
 * transition options to that launcher. When an exit transition maps shared elements, the callback
 * hands the mapping to the fragment.
 */
package com.obdeto.business_mine.me_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.vm.MineViewModel;

import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityTransitionOptions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedbackFragment;
import unnamed.LaunchListener;
import unnamed.ResourceIds;
import androidx.core.app.SharedElementCallback;
import unnamed.StringResources;

public final class MyFeedbackListActivity extends BaseTitleActivity<MineViewModel, ActivityLoginBinding> implements LaunchListener {
   public static final MyFeedbackListActivity.Companion Companion = new MyFeedbackListActivity.Companion(null);
   /**
    * Evaluates to "MyFeedbackListActivity". The same tag is used both to add the fragment and to
    * find it again.
    */
   private static final String FRAGMENT_TAG = MyFeedbackListActivity.class.getSimpleName();
   private final ActivityResultLauncher<Void> mLauncher;

   public MyFeedbackListActivity() {
      ActivityResultLauncher<Void> launcher = ProductImgActivity.getLauncher(this, null);
      this.mLauncher = launcher;
   }

   /**
    * Returns null before the fragment is added, or when the tag holds a fragment of another type.
    */
   private final FeedbackFragment getFragment() {
      Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
      Fragment candidate = fragment;
      if (!(fragment instanceof FeedbackFragment)) {
         candidate = null;
      }

      return (FeedbackFragment)candidate;
   }

   public static final void launch(Activity activity) {
      Companion.start(activity);
   }

   @Override
   public ActivityLoginBinding getContentViewBinding() {
      return ActivityLoginBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initViews(Bundle bundle) {
      super.initViews(bundle);
      // After the default mapping on exit transitions, the names list and the element map are
      // passed to the fragment's saveSharedImage. Nothing is passed if the fragment is not found.
      this.setExitSharedElementCallback(new SharedElementCallback() {
         @Override
         public void onMapSharedElements(List names, Map sharedElements) {
            super.onMapSharedElements(names, sharedElements);
            FeedbackFragment fragment = MyFeedbackListActivity.this.getFragment();
            if (fragment != null) {
               fragment.saveSharedImage(names, sharedElements);
            }

         }
      });
      this.initTitle(StringResources.my_feedback);
      // Adds the fragment only when none carries the tag, so one restored after recreation is not
      // added again.
      if (this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
         FeedbackFragment fragment = new FeedbackFragment();
         this.getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragment_container, fragment, FRAGMENT_TAG).commit();
      }

   }

   /**
    * The input from the caller is ignored; the launcher always gets null plus the given transition
    * options.
    */
   @Override
   public void onLaunch(Object input, ActivityTransitionOptions options) {
      this.mLauncher.launch(null, options);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void start(Activity activity) {
         activity.startActivity(new Intent(activity, MyFeedbackListActivity.class));
      }
   }
}
