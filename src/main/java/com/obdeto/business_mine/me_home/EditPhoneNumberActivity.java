/*
 * Lets the user edit a phone number and submit it through the MineViewModel. Companion.start opens
 * the screen with an optional prefilled number. initViews fills the field, shows the area prefix,
 * caps the input length from the stored area config, and attaches watchers that validate on every
 * edit. On confirm, the number is checked for emptiness and exact length before
 * requestEditPhoneNumber shows a loading state and calls updateUserInfo. The outcome arrives
 * through the view model's LiveData, which initEvent routes via ObserverAdapter and
 * OnChangedFunction into onChanged.
 */
package com.obdeto.business_mine.me_home;

import unnamed.ChannelRegistry;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.entity.response.UpdateUserInfoFailed;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Arrays;

import unnamed.AreaConfigStorage;
import unnamed.ColorRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EditPhoneNumberBinding;
import unnamed.LiveDataMessage;
import unnamed.ResourceUtils;
import kotlin.text.StringsKt;
import unnamed.StringResources;
import unnamed.ToastUtil;
import kotlin.jvm.internal.StringCompanionObject;

public final class EditPhoneNumberActivity extends BaseTitleActivity<MineViewModel, EditPhoneNumberBinding> {
   /**
    * Single instance that holds the static start entry point used by other screens.
    */
   public static final EditPhoneNumberActivity.Companion Companion = new EditPhoneNumberActivity.Companion(null);

   /**
    * Runs after every text change. It shows an error when the area config gives a positive length
    * and the current text length differs from it; otherwise it clears the error. With a limit of
    * 10, a 9-digit entry shows the error and the 10th digit hides it. No config, no phone_number
    * section, or a limit of 0 leaves the limit at 0, so the check is skipped and the error is
    * hidden.
    */
   private final void checkPhone(Editable editable) {
      int inputLength = 0;
      AreaConfigEntity entity = AreaConfigStorage.loadAreaConfig();
      int lengthLimit = inputLength;
      if (entity != null) {
         AreaConfigEntity.PhoneNumber phoneNumber = entity.phone_number;
         lengthLimit = inputLength;
         if (phoneNumber != null) {
            lengthLimit = phoneNumber.length;
         }
      }

      // A limit that is zero or less means there is no length rule.
      if (lengthLimit > 0) {
         if (editable != null) {
            inputLength = editable.length();
         } else {
            inputLength = 0;
         }

         if (inputLength != lengthLimit) {
            // The digit count is passed as a format argument, for example 10, into the message.
            String message = this.getString(StringResources.please_enter_the_xxx_digit, lengthLimit);
            this.showError(message);
            return;
         }
      }

      this.hideError();
   }

   /**
    * Same config lookup as checkPhone. Returns 0 when there is no config or no phone_number
    * section, and the leading-zero watcher treats that as no limit.
    */
   private final int getNumberLengthLimit() {
      int defaultLimit = 0;
      AreaConfigEntity entity = AreaConfigStorage.loadAreaConfig();
      int lengthLimit = defaultLimit;
      if (entity != null) {
         AreaConfigEntity.PhoneNumber phoneNumber = entity.phone_number;
         lengthLimit = defaultLimit;
         if (phoneNumber != null) {
            lengthLimit = phoneNumber.length;
         }
      }

      return lengthLimit;
   }

   /**
    * True only when channel info exists and its country_code equals "ng", ignoring case. With no
    * channel info it is false, so the leading-zero watcher in initViews is not attached.
    */
   private final boolean ng() {
      ChannelInfo info = ChannelRegistry.getChannelInfo();
      boolean result;
      if (info == null) {
         result = false;
      } else {
         result = StringsKt.equals("ng", info.country_code, true);
      }

      return result;
   }

   /**
    * Static helper that finishes with the exit transition; onChanged calls it after a successful
    * update.
    */
   public static void closeActivity(EditPhoneNumberActivity activity) {
      activity.finishAfterTransition();
   }

   @Override
   public EditPhoneNumberBinding getContentViewBinding() {
      return EditPhoneNumberBinding.inflate(this.getLayoutInflater());
   }

   /**
    * Returns the number that Companion.start stored under BUNDLE_KEY_PHONE_NUMBER, or null when
    * there is no intent or no extra.
    */
   public final String getEntryPhoneNumber() {
      Intent intent = this.getIntent();
      String phoneNumber;
      if (intent != null) {
         phoneNumber = intent.getStringExtra("BUNDLE_KEY_PHONE_NUMBER");
      } else {
         phoneNumber = null;
      }

      return phoneNumber;
   }

   /**
    * Reverses showError by restoring the gray background and removing the message from the layout.
    */
   public final void hideError() {
      this.mContentViewBinding.errorContainer.setBackgroundColor(ResourceUtils.getColor(this, ColorRes.gray3_cccccc));
      this.mContentViewBinding.errorText.setVisibility(View.GONE);
   }

   @Override
   public void initEvent() {
      super.initEvent();
      // Observing with this activity as lifecycle owner ties delivery of update results to the
      // activity's lifecycle; each message reaches onChanged through the adapter chain.
      LiveData liveData = this.mViewModel.getLiveData();
      OnChangedFunction function = new OnChangedFunction(this);
      liveData.observe(this, new ObserverAdapter(function));
   }

   @Override
   public void initViews(Bundle bundle) {
      super.initViews(bundle);
      this.initTitle(StringResources.phone_number);
      String entryPhoneNumber = this.getEntryPhoneNumber();
      // The prefill is set before any watcher is attached, so loading it does not trigger
      // checkPhone or the leading-zero rule.
      if (entryPhoneNumber != null) {
         this.mContentViewBinding.phoneEditText.setText(entryPhoneNumber);
      }

      AreaConfigEntity entity = AreaConfigStorage.loadAreaConfig();
      ChannelInfo info = ChannelRegistry.getChannelInfo();
      if (info != null) {
         String areaNumber = info.area_number;
         if (areaNumber != null) {
            // Shows the prefix as "+" followed by area_number; nothing is shown when channel info
            // or area_number is missing.
            this.mContentViewBinding.areaNumberText.setText("+".concat(areaNumber));
         }
      }

      this.mContentViewBinding.confirmButton.setOnClickListener(this::onConfirmClick);
      if (entity != null) {
         AreaConfigEntity.PhoneNumber phoneNumber = entity.phone_number;
         if (phoneNumber != null) {
            int length = phoneNumber.length;
            // Caps typed or pasted input at the configured length. With no config or a limit of 0
            // no filter is set and the length is unbounded.
            if (length > 0) {
               this.mContentViewBinding.phoneEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(length)});
            }
         }
      }

      // The validation watcher is added before the optional leading-zero watcher. The deletes and
      // inserts made by the second watcher raise new change notifications, so checkPhone also sees
      // the text after the zero has been added.
      this.mContentViewBinding.phoneEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            EditPhoneNumberActivity.this.checkPhone(editable);
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      });
      // Applies only when ng() holds.
      if (this.ng()) {
         // Keeps a leading "0" on the number, dropping the last digit when the length limit is already reached.
         this.mContentViewBinding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               // Unregisters itself before editing, so the delete and insert below do not re-enter
               // this watcher. It is re-added once the edits are done.
               EditPhoneNumberActivity.this.mContentViewBinding.phoneEditText.removeTextChangedListener(this);
               String text = editable.toString();
               // Empty text is left alone, so clearing the field does not bring back a "0". Text
               // that already starts with "0" is also untouched.
               if (text.length() > 0 && !StringsKt.startsWith(text, "0", false)) {
                  int lengthLimit = EditPhoneNumberActivity.this.getNumberLengthLimit();
                  // A limit of zero or less is mapped to -1, meaning no trimming.
                  if (lengthLimit <= 0) {
                     lengthLimit = -1;
                  }

                  int length = text.length();
                  // Keeps the result within the limit. With a limit of 11, "80312345678" (11
                  // chars) loses its last digit and becomes "08031234567". "8031234567" (10 chars)
                  // is not trimmed and also becomes "08031234567".
                  if (lengthLimit != -1 && length >= lengthLimit) {
                     editable.delete(length - 1, length);
                  }

                  editable.insert(0, "0");
               }

               EditPhoneNumberActivity.this.mContentViewBinding.phoneEditText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
         });
      }

   }

   /**
    * Handles only the two user-info update outcomes; a null message or data type is ignored. Both
    * branches first stop the submit button's loading state. A failure shows the server message
    * only when the value is an UpdateUserInfoFailed with a non-empty errorMessage.
    */
   public final void onChanged(LiveDataMessage message) {
      if (message != null && message.dataType != null) {
         switch (message.dataType) {
         case User_info_update_failed:
            this.mContentViewBinding.submitButton.hideLoading();
            Object value = message.value;
            UpdateUserInfoFailed failed;
            if (value instanceof UpdateUserInfoFailed) {
               failed = (UpdateUserInfoFailed)value;
            } else {
               failed = null;
            }

            if (failed != null && StringUtils.isNotEmpty(failed.errorMessage)) {
               ToastUtil.show(failed.errorMessage);
            }

            return;
         case User_info_update_success:
            this.mContentViewBinding.submitButton.hideLoading();
            ToastUtil.show(this.getString(StringResources.submitted_successfully));
            // Closes the screen 1000 ms after the success toast, posted on the submit button's
            // message queue.
            this.mContentViewBinding.submitButton.postDelayed(() -> closeActivity(this), 1000L);
            break;
         default:
            return;
         }

      }
   }

   /**
    * Validates in order. Empty text shows the empty-field error. With a positive limit, only an
    * exact length match submits, and any other length shows the digit-count error. With a null or
    * zero limit, any non-empty text is submitted.
    */
   public final void onConfirmClick(View view) {
      AreaConfigEntity entity = AreaConfigStorage.loadAreaConfig();
      Integer lengthLimit = null;
      if (entity != null) {
         AreaConfigEntity.PhoneNumber phoneNumber = entity.phone_number;
         if (phoneNumber != null) {
            lengthLimit = phoneNumber.length;
         }
      }

      String phone = this.mContentViewBinding.phoneEditText.getText().toString();
      if (StringUtils.isEmpty(phone)) {
         StringCompanionObject marker = StringCompanionObject.INSTANCE;
         String format = this.getString(StringResources.the_field_must_not_be_empty);
         this.showError(String.format(format, Arrays.copyOf(new Object[0], 0)));
         return;
      }

      if (lengthLimit != null && lengthLimit.intValue() > 0) {
         int length = phone.length();
         if (lengthLimit.intValue() == length) {
            this.requestEditPhoneNumber(phone);
            return;
         }

         StringCompanionObject marker = StringCompanionObject.INSTANCE;
         String format = this.getString(StringResources.please_enter_the_xxx_digit);
         // The limit is passed as a string argument, such as "11", to the message format.
         this.showError(String.format(format, Arrays.copyOf(new Object[]{"" + lengthLimit}, 1)));
         return;
      }

      this.requestEditPhoneNumber(phone);
   }

   /**
    * Does nothing for empty input. Otherwise it sends a UserInfo with only phone set, and the
    * loading state stays on until onChanged receives a success or failure message.
    */
   public final void requestEditPhoneNumber(String phone) {
      if (!StringUtils.isEmpty(phone)) {
         UserInfo info = new UserInfo();
         info.phone = phone;
         this.mContentViewBinding.submitButton.showLoading();
         this.mViewModel.updateUserInfo(info);
      }

   }

   /**
    * Turns the error container orange and shows the message; hideError undoes both.
    */
   public final void showError(String errorMessage) {
      this.mContentViewBinding.errorContainer.setBackgroundColor(ResourceUtils.getColor(this, ColorRes.orange_fa3c00));
      this.mContentViewBinding.errorText.setText(errorMessage);
      this.mContentViewBinding.errorText.setVisibility(View.VISIBLE);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * A null activity starts nothing. A null number leaves the extra out, so getEntryPhoneNumber
       * returns null and the field starts empty.
       */
      public final void start(Activity activity, String phoneNumber) {
         if (activity != null) {
            Intent intent = new Intent(activity, EditPhoneNumberActivity.class);
            if (phoneNumber != null) {
               intent.putExtra("BUNDLE_KEY_PHONE_NUMBER", phoneNumber);
            }

            activity.startActivity(intent);
         }

      }
   }
}
