/*
 * Shows a thank-you screen after feedback is sent. Companion.launch puts an optional
 * FeedbackResult into the intent. initViews reads its point through getPoint and picks one of two
 * messages. It then wires the title's right icon to the feedback list and the back-to-shop button
 * to the home page of the main screen.
 */
package com.obdeto.business_mine.me_home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.response.FeedbackResult;

import java.io.Serializable;
import java.util.Arrays;

import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableRes;
import unnamed.FeedbackSuccessBinding;
import unnamed.ResourceUtils;
import unnamed.ActivityNavigator;
import unnamed.StringResources;
import kotlin.jvm.internal.StringCompanionObject;

public final class FeedbackSuccessActivity extends BaseTitleActivity<BaseNetViewModel, FeedbackSuccessBinding> {
   public static final FeedbackSuccessActivity.Companion Companion = new FeedbackSuccessActivity.Companion((DefaultConstructorMarker)null);

   @Override
   public FeedbackSuccessBinding getContentViewBinding() {
      return FeedbackSuccessBinding.inflate(this.getLayoutInflater());
   }

   /**
    * Returns the point from the FeedbackResult extra. The result is null when the intent, its
    * extras or the extra is missing, or when the extra is of another type.
    */
   public final Integer getPoint() {
      Intent intent = this.getIntent();
      Serializable serializable;
      if (intent != null) {
         Bundle extras = intent.getExtras();
         if (extras != null) {
            serializable = extras.getSerializable("BUNDLE_KEY_FEEDBACK_RESULT");
         } else {
            serializable = null;
         }
      } else {
         serializable = null;
      }

      Serializable candidate = serializable;
      if (!(serializable instanceof FeedbackResult)) {
         candidate = null;
      }

      FeedbackResult result = (FeedbackResult)candidate;
      Integer point;
      if (result == null) {
         point = null;
      } else {
         point = result.point;
      }

      return point;
   }

   @Override
   public void initViews(Bundle bundle) {
      super.initViews(bundle);
      Integer point = this.getPoint();
      // Only a positive point is shown. A point of 5 is formatted into the contact-you message;
      // null, 0 or a negative point uses the plain thank-you text.
      if (point != null && point.intValue() > 0) {
         TextView messageText = this.mContentViewBinding.message;
         StringCompanionObject marker = StringCompanionObject.INSTANCE;
         String format = ResourceUtils.getString(this, StringResources.thank_you_we_feedback_contact_you);
         messageText.setText(String.format(format, Arrays.copyOf(new Object[]{point}, 1)));
      } else {
         this.mContentViewBinding.message.setText(ResourceUtils.getString(this, StringResources.thank_you_we_feedback));
      }

      this.initTitle(StringResources.feedback);
      this.setRightIcon(DrawableRes.union);
      this.setRightIconClick(this::onRightIconClick);
      this.mContentViewBinding.backToShop.setOnClickListener(this::onBackToShopClick);
   }

   /**
    * Opens the main page on its HOME tab. This works only when the clicked view's Context is an
    * Activity; otherwise the click does nothing.
    */
   public final void onBackToShopClick(View view) {
      Context context = view.getContext();
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      if (activity != null) {
         ActivityNavigator.openMainPage(activity, MainPageType.HOME, null);
      }

   }

   /**
    * Opens the list of the user's own feedback entries on top of this screen.
    */
   public final void onRightIconClick(View view) {
      MyFeedbackListActivity.Companion.start(this);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * A null result leaves the extra out, so getPoint returns null and the plain thank-you
       * message is shown.
       */
      public final void launch(Activity activity, FeedbackResult result) {
         Intent intent = new Intent(activity, FeedbackSuccessActivity.class);
         if (result != null) {
            intent.putExtra("BUNDLE_KEY_FEEDBACK_RESULT", result);
         }

         activity.startActivity(intent);
      }
   }
}
