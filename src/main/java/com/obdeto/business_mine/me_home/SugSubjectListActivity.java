/*
 * Lists suggestion subjects in a SugSubjectListFragment placed in the fragment container of the
 * ActivityLoginBinding layout. The fragment gets this activity's intent extras as its arguments.
 * As the OnSugSubjectSelect receiver, the activity opens FeedbackActivity for a picked subject and
 * then closes the list.
 */
package com.obdeto.business_mine.me_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.SugSubject;
import com.garvevio.java_data.listener.OnSugSubjectSelect;

import unnamed.ActivityLoginBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringResources;
import unnamed.SugSubjectListFragment;
import unnamed.ViewIds;

public final class SugSubjectListActivity
      extends BaseTitleActivity<MineViewModel, ActivityLoginBinding>
      implements OnSugSubjectSelect {
   /**
    * Tag used to find the fragment after re-creation, so only one copy is ever added.
    */
   private final static String TAG = SugSubjectListActivity.class.getSimpleName();
   public static final SugSubjectListActivity.SugSubjectListLauncher Companion = new SugSubjectListActivity.SugSubjectListLauncher(null);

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
      this.initTitle(StringResources.your_suggestion_subjects);
      final FragmentManager manager = this.getSupportFragmentManager();
      if (null == manager.findFragmentByTag(TAG)) {
         final Fragment fragment = new SugSubjectListFragment();
         // Extras are passed on unchanged. When the screen is started through the launcher below,
         // which adds none, getExtras() returns null.
         fragment.setArguments(this.getIntent().getExtras());
         manager.beginTransaction().add(ViewIds.fragment_container, fragment, TAG).commit();
      }

   }

   @Override
   public void onSugSubjectSelect(SugSubject sugSubject) {
      // A null selection is ignored and the list stays open.
      if (null == sugSubject) {
         return;
      }
      FeedbackActivity.Companion.start(this, sugSubject);
      // Closing the list after starting FeedbackActivity means back from the feedback page doesn't
      // return here. finishAfterTransition lets any exit transition run first.
      this.finishAfterTransition();
   }

   public static final class SugSubjectListLauncher {
      public SugSubjectListLauncher() {
      }

      /**
       * The marker argument is ignored and the call goes to the no-argument constructor.
       */
      public SugSubjectListLauncher(DefaultConstructorMarker marker) {
         this();
      }

      public final void start(Activity activity) {
         Intent intent = new Intent(activity, SugSubjectListActivity.class);
         activity.startActivity(intent);
      }
   }
}
