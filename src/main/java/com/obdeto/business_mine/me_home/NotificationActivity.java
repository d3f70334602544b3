/*
 * Settings screen with two switches. oSwitch shows a subscription flag loaded through
 * MineViewModel and sends the user's changes back. notificationSwitch shows whether push
 * notifications are allowed on the device. At start the view model is asked for user data, and the
 * live-data observer either sets oSwitch from the reply or puts it back after a failed update.
 * Turning notificationSwitch on first unchecks it and asks for permission; only a grant, or
 * PushSwitch reporting enabled in onResume, checks it again. Both switches share programmingCheck,
 * so changes made from code skip their listeners' user-action logic.
 */
package com.obdeto.business_mine.me_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.constants.RequestCode;
import com.garvevio.java_data.entity.response.UpdateUserInfoFailed;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

import unnamed.ActivityNotificationBinding;
import unnamed.CheckoutTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.PushSwitch;
import java.util.Arrays;
import unnamed.PermissionUtils;
import unnamed.StringResources;
import unnamed.ToastUtil;

public final class NotificationActivity
      extends BaseTitleActivity<MineViewModel, ActivityNotificationBinding> {
   /**
    * Static launcher; the screen is opened through Companion.start, which builds a plain explicit
    * intent.
    */
   public static final NotificationActivity.NotificationLauncher Companion;
   // Set while a switch is changed from code, so its listener skips that change
   private boolean programmingCheck;

   static {
      Companion = new NotificationActivity.NotificationLauncher(null);
   }

   /**
    * Asks for POST_NOTIFICATIONS through XXPermissions; the answer comes later in exactly one of
    * the two callbacks below.
    */
   private final void applyPermission() {
      XXPermissions.with((Activity)this).permission("android.permission.POST_NOTIFICATIONS").request(new OnPermissionCallback() {
         @Override
         public void onDenied(List<String> permissions, boolean doNotAskAgain) {
            PermissionUtils.dispatchPermissionResult(this, permissions, doNotAskAgain);

            // 权限被永久拒绝时，跳转到系统通知设置页面
            if (doNotAskAgain) {
               // The ordinal of the request-code constant is used as the request code.
               // onActivityResult only logs it, so the switch is brought back in line in onResume
               // when the user returns from the settings page.
               XXPermissions.startPermissionActivity(
                     NotificationActivity.this,
                     Arrays.asList("android.permission.POST_NOTIFICATIONS"),
                     RequestCode.Open_system_notification_setting_page.ordinal()
               );
            }
         }

         @Override
         public void onGranted(List<String> permissions, boolean allGranted) {
            // The callback can run after the view model is gone, and then nothing is updated.
            if (null == mViewModel) {
               return;
            }

            // The switch is checked and locked first. PushSwitch's current state is then passed to
            // the view model, so it gets the system's answer rather than assuming the grant
            // enabled push.
            onPushNotificationPermissionGranted();
            boolean enabled = PushSwitch.get(NotificationActivity.this).isEnabled();
            mViewModel.refreshPushSwitch(enabled);
         }
      });
   }

   /**
    * Silently unchecks notificationSwitch and re-enables it so the user can tap it again. When the
    * switch is already unchecked it returns early and leaves the enabled state as it is.
    */
   private final void closeNotificationStatus() {
      if (!this.mContentViewBinding.notificationSwitch.isChecked()) {
         return;
      } else {
         // When setChecked really changes the state, the listener sees the flag, clears it and
         // returns. Clearing it again on the next lines covers the case where no change event
         // fires.
         this.programmingCheck = true;
         this.mContentViewBinding.notificationSwitch.setChecked(false);
         this.programmingCheck = false;
         this.mContentViewBinding.notificationSwitch.setEnabled(true);
      }
   }

   /**
    * The reverse of closeNotificationStatus: it silently checks the switch and then disables it,
    * so push can't be turned off from this screen. If the switch is already checked it returns
    * before all three steps, so the enable event is tracked only on an off-to-on change.
    */
   private final void onPushNotificationPermissionGranted() {
      if (this.mContentViewBinding.notificationSwitch.isChecked()) {
         return;
      }

      programmingCheck = true;
      mContentViewBinding.notificationSwitch.setChecked(true);
      programmingCheck = false;
      mContentViewBinding.notificationSwitch.setEnabled(false);
      CheckoutTracker.trackPushEnabled(this, true);
   }

   /**
    * Both the binding and its loading view may be null, and either case makes this a no-op;
    * startLoading follows the same rule.
    */
   public final void endLoading() {
      ActivityNotificationBinding binding = this.getBinding();
      if (null == binding) {
         return;
      }
      if (null != binding.loading) {
         binding.loading.hide();
      }
   }

   public final ActivityNotificationBinding getBinding() {
      return this.mContentViewBinding;
   }

   @Override
   public ActivityNotificationBinding getContentViewBinding() {
      return ActivityNotificationBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initEvent() {
      super.initEvent();
      this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
         public void handleLiveData(LiveDataMessage event) {
            // Every message stops loading first, even one with no dataType. That way the spinner
            // started below, or by the oSwitch listener, always stops on the next reply.
            NotificationActivity.this.endLoading();
            if (null == event.dataType) {
               return;
            }
            switch (event.dataType) {
               case System_user_info_success:
                  Object value = event.value;
                  // A payload of any other type is ignored and the switch keeps its state.
                  UserInfo userInfo = value instanceof UserInfo ? (UserInfo)value : null;
                  if (null == userInfo) {
                     break;
                  }
                  // The flag keeps the listener from sending the server's own value back as a new
                  // update.
                  NotificationActivity.this.programmingCheck = true;
                  ActivityNotificationBinding binding = NotificationActivity.this.getBinding();
                  if (null != binding && null != binding.oSwitch) {
                     binding.oSwitch.setChecked(userInfo.isSubscribed());
                  }
                  NotificationActivity.this.programmingCheck = false;
                  break;
               case User_info_update_failed:
                  value = event.value;
                  UpdateUserInfoFailed failedEvent = value instanceof UpdateUserInfoFailed ? (UpdateUserInfoFailed)value : null;
                  if (null == failedEvent) {
                     break;
                  }
                  NotificationActivity.this.programmingCheck = true;
                  ActivityNotificationBinding failedBinding = NotificationActivity.this.getBinding();
                  if (null != failedBinding && null != failedBinding.oSwitch) {
                     // Resets oSwitch after a failed update. An emailSubscribed of 1 leaves it
                     // unchecked, and 0 or any other value checks it; for example, a failure
                     // carrying 0 turns the switch back on.
                     failedBinding.oSwitch.setChecked(1 != failedEvent.emailSubscribed);
                  }
                  NotificationActivity.this.programmingCheck = false;
                  // The toast is shown only for a non-empty error message.
                  if (!StringUtils.isNotEmpty(failedEvent.errorMessage)) {
                     break;
                  }
                  ToastUtil.show(failedEvent.errorMessage);
                  break;
               default:
            }

         }

         @Override
         public void onChanged(Object o) {
            handleLiveData((LiveDataMessage) o);
         }
      });
      // Loading is shown only after the observer is registered, and the reply to getUserAsset ends
      // it through the observer.
      this.startLoading();
      this.mViewModel.getUserAsset();
   }

   @Override
   public void initViews(Bundle bundle) {
      super.initViews(bundle);
      this.initTitle(StringResources.notifications_setting);
      ActivityNotificationBinding binding = this.getBinding();
      if (null != binding && null != binding.oSwitch) {
         binding.oSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // Skips a change made from code and clears the flag, so the next real tap is
               // handled.
               if (programmingCheck) {
                  programmingCheck = false;
                  return;
               }

               // On a user tap this sends a UserInfo with only subscribed set (1 for on, 0 for
               // off) and tracks the change. The observer then stops loading and, on failure, puts
               // the switch back.
               startLoading();
               UserInfo userInfo = new UserInfo();
               int subscribed;
               if (isChecked) {
                  subscribed = 1;
               } else {
                  subscribed = 0;
               }

               userInfo.subscribed = subscribed;
               mViewModel.updateUserInfo(userInfo);
               CheckoutTracker.trackSubscribeChange(NotificationActivity.this, isChecked);
            }
         });
      }
      ActivityNotificationBinding notificationBinding = this.getBinding();
      if (null != notificationBinding && null != notificationBinding.notificationSwitch) {
         notificationBinding.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               if (programmingCheck) {
                  programmingCheck = false;
                  return;
               }

               // Turning the switch on doesn't keep it on: it is unchecked at once and checked
               // again only after a grant. The nested listener call from that uncheck meets the
               // flag and returns. When the user switches it off, nothing happens here.
               if (isChecked) {
                  closeNotificationStatus();
                  applyPermission();
               }
            }
         });
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only logs the two codes to standard output.
      String message = "requestCode: " + requestCode + ", resultCode: " + resultCode;
      System.out.println(message);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every return to the screen, including from the system settings page, and matches
      // the switch to PushSwitch's current state.
      if (PushSwitch.get(this).isEnabled()) {
         onPushNotificationPermissionGranted();
         return;
      } else {
         closeNotificationStatus();
         return;
      }

   }

   public final void startLoading() {
      ActivityNotificationBinding binding = this.getBinding();
      if (null == binding) {
         return;
      }
      if (null != binding.loading) {
         binding.loading.show();
      }
   }

   public static final class NotificationLauncher {
      public NotificationLauncher() {
      }

      /**
       * The marker argument is ignored, so both constructors give the same launcher.
       */
      public NotificationLauncher(DefaultConstructorMarker marker) {
         this();
      }

      public final void start(Activity activity) {
         Intent intent = new Intent(activity, NotificationActivity.class);
         activity.startActivity(intent);
      }
   }
}
