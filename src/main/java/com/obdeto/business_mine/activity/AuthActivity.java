/*
 * Runs a code-entry verification screen: once codeInput is full, Verify shows a loading view and
 * passes the code to MineViewModel.authenticate. The result comes back through the view model's
 * LiveData, and an Auth_success message hides the loading view and shows an AuthenticateDialog for
 * the response. When that dialog is dismissed, the screen finishes only if the response status is
 * 4. An error tip is hidden while the input is full and shown otherwise, updated on every text
 * change and on each Verify. Alongside this, an ExoPlayer created in initViews loops a bundled raw
 * video in playerView and is released in onDestroy.
 */
package com.obdeto.business_mine.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.AuthenticateResponse;
import com.garvevio.widget.Loading;

import unnamed.ActivityAuthBinding;
import unnamed.AuthenticateDialog;
import unnamed.BaseDialogFragment;
import unnamed.InputMethodUtils;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.RawIds;
import unnamed.StringRes;
public final class AuthActivity extends BaseTitleActivity<MineViewModel, ActivityAuthBinding> {
   public static final com.obdeto.business_mine.activity.AuthActivity.Companion Companion = new com.obdeto.business_mine.activity.AuthActivity.Companion(null);
   /**
    * Null until initViews builds the player; onDestroy releases it but leaves the field set.
    */
   private ExoPlayer player;

   /**
    * Does nothing when the binding or its loading view is null; startLoading follows the same
    * pattern.
    */
   public final void endLoading() {
      ActivityAuthBinding binding = this.mContentViewBinding;
      Loading loading;
      if (binding != null) {
         loading = binding.loading;
      } else {
         loading = null;
      }

      if (loading != null) {
         loading.hide();
      }

   }

   public final void onResetClick(View view) {
      this.mContentViewBinding.codeInput.clear();
   }

   /**
    * Checks fullness itself so it can toggle the error tip; requestAuth checks again, so calling
    * it with a partial code does nothing.
    */
   public final void onVerifyClick(View view) {
      if (this.mContentViewBinding.codeInput.isFull()) {
         this.mContentViewBinding.errorTip.setVisibility(View.GONE);
         this.requestAuth();
      } else {
         this.mContentViewBinding.errorTip.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Both tap helpers make the same call with the flag set to true; this one is bound to tapView,
    * and the Alt variant to playerView.
    */
   public static void playTapEffect(View view) {
      InputMethodUtils.applyTapEffect((View)view, true);
   }

   public static void playTapEffectAlt(View view) {
      InputMethodUtils.applyTapEffect((View)view, true);
   }

   /**
    * The loading view shown here is hidden only by endLoading, which this class calls only from
    * the Auth_success branch.
    */
   public final void requestAuth() {
      if (!this.mContentViewBinding.codeInput.isFull()) {
         return;
      }
      String code = this.mContentViewBinding.codeInput.getCode();
      this.startLoading();
      this.mViewModel.authenticate(code);
   }

   public final void startLoading() {
      ActivityAuthBinding binding = this.mContentViewBinding;
      Loading loading;
      if (binding != null) {
         loading = binding.loading;
      } else {
         loading = null;
      }

      if (loading != null) {
         loading.show();
      }

   }

   @Override
   public ActivityAuthBinding getContentViewBinding() {
      return ActivityAuthBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initEvent() {
      super.initEvent();
      // Only Auth_success messages are handled; null messages and every other data type are
      // ignored.
      this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
         // Closes the screen once the dialog is dismissed after a successful authentication.
         public static void finishIfAuthenticated(AuthenticateResponse authenticateResponse, AuthActivity activity) {
            // A null response or any status other than 4 leaves the screen open after the dialog
            // closes.
            if (authenticateResponse != null && authenticateResponse.status == 4) {
               activity.finishAfterTransition();
            }

         }

         public void handleEvent(LiveDataMessage event) {
            if (event != null) {
               if (event.dataType == LiveDataType.Auth_success) {
                  AuthActivity.this.endLoading();

                  // A value of any other type becomes null, so both the dialog factory and the
                  // dismiss check receive null.
                  Object value = event.value;
                  AuthenticateResponse authenticateResponse;
                  if (value instanceof AuthenticateResponse) {
                     authenticateResponse = (AuthenticateResponse)value;
                  } else {
                     authenticateResponse = null;
                  }

                  BaseDialogFragment dialog = AuthenticateDialog.factory.create(authenticateResponse);
                  AuthActivity activity = AuthActivity.this;
                  // The lambda captures this response and activity, so the dismiss check uses the
                  // values from this event.
                  dialog.setOnDismissListener(() -> finishIfAuthenticated(authenticateResponse, activity));
                  dialog.show(AuthActivity.this.getSupportFragmentManager(), AuthenticateDialog.class.getName());
               }
            }

         }

         @Override
         public void onChanged(Object value) {
            // Every value on this LiveData is cast to LiveDataMessage, so a value of another type
            // would throw ClassCastException.
            this.handleEvent((LiveDataMessage)value);
         }
      });
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      super.initViews(savedInstanceState);
      this.initTitle(StringRes.authentication);
      this.mContentViewBinding.btnReset.setOnClickListener(this::onResetClick);
      this.mContentViewBinding.btnVerify.setOnClickListener(this::onVerifyClick);
      this.mContentViewBinding.playerView.setOnClickListener(AuthActivity::playTapEffectAlt);
      this.mContentViewBinding.tapView.setOnClickListener(AuthActivity::playTapEffect);
      this.mContentViewBinding.codeInput.addTextWatcher(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // For example, after the first character of an incomplete code the tip becomes
            // visible, and it disappears once the last character is entered.
            if (AuthActivity.this.mContentViewBinding.codeInput.isFull()) {
               AuthActivity.this.mContentViewBinding.errorTip.setVisibility(View.GONE);
            } else {
               AuthActivity.this.mContentViewBinding.errorTip.setVisibility(View.VISIBLE);
            }

         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
      ExoPlayer exoPlayer = (new ExoPlayer.Builder(this)).build();
      this.player = exoPlayer;
      if (exoPlayer != null) {
         // In Media3, repeat mode 2 is REPEAT_MODE_ALL, so the single media item plays in a loop.
         exoPlayer.setRepeatMode(2);
      }

      this.mContentViewBinding.playerView.setPlayer(this.player);
      MediaItem mediaItem = MediaItem.fromUri((new StringBuilder()).append("android.resource://").append(this.getPackageName()).append("/").append(RawIds.intro_auth).toString());
      Player basePlayer = this.player;
      if (basePlayer != null) {
         basePlayer.setMediaItem(mediaItem);
      }

      // The field is read again before each call, so each step is skipped if the player is null.
      basePlayer = this.player;
      if (basePlayer != null) {
         basePlayer.prepare();
      }

      basePlayer = this.player;
      if (basePlayer != null) {
         basePlayer.play();
      }

   }

   @Override
   public void onDestroy() {
      // The player is released before super.onDestroy, so playback stops before the base class
      // tears down the views.
      ExoPlayer exoPlayer = this.player;
      if (exoPlayer != null) {
         exoPlayer.release();
      }

      super.onDestroy();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void start(Activity activity) {
         // Sends a plain Intent with no extras, so the screen always starts with an empty code
         // input.
         activity.startActivity(new Intent(activity, AuthActivity.class));
      }
   }
}
