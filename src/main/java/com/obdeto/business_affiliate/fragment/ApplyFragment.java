/*
 * Drives an affiliate application form that collects a nickname, email, phone, social link and
 * avatar image, checks them on submit, uploads the avatar and then registers the user with the
 * uploaded image address. All network work goes through the view model, and its messages are
 * handled in the single callback set up in initEvent. That callback chains the avatar upload into
 * the registration call and routes the returned audit status to a success screen, the affiliate
 * home screen or a rejection dialog. The chosen image is kept in avatarPath, which either of the
 * two launchers registered in the constructor can set and which the submit handler reads. A
 * loading overlay covers the status check and the upload-then-register chain, and it is hidden
 * when the final result or a failure message arrives.
 */
package com.obdeto.business_affiliate.fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obdeto.business_affiliate.activity.AffiliateHomeActivity;
import com.obdeto.business_affiliate.activity.ApplyActivity;
import com.obdeto.business_affiliate.activity.ApplySuccessActivity;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataAffiliateRegister;
import com.transsion.imagepicker.bean.ImageItem;
import com.transsion.imagepicker.ui.ImageCropActivity;
import com.transsion.imagepicker.ui.ImageGridActivity;
import com.transsion.imagepicker.ui.TakePhoneActivity;
import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.FileUploadResultEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.request.AsAffiliate;
import com.garvevio.java_data.entity.response.AffiliateAuditStatus;
import com.garvevio.java_data.entity.response.AffiliateRuleSubordinateRule;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.skin.SkinEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import unnamed.ApplyBinding;
import unnamed.BaseNetworkFragment;
import unnamed.PhotoSourceDialog;
import unnamed.ColorRes;
import unnamed.ConfirmDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeatureSwitch;
import kotlin.jvm.functions.Function1;
import unnamed.GlideImageUtils;
import unnamed.LinkTextHelper;
import unnamed.LiveDataMessage;
import unnamed.Logger;
import unnamed.MediaRequest;
import unnamed.NetworkUtils;
import unnamed.PeSaNumberDialog;
import unnamed.PermissionHelper;
import unnamed.ResourceUtils;
import unnamed.AppUpdateHelper;
import unnamed.SpanUtils;
import unnamed.StringResources;
import unnamed.ToastUtil;
import kotlin.Unit;

/**
 * Relies on the base class for mViewModel, mViewBinding, mEntryData and the permission helpers.
 * mEntryData is read as a PageEntryDataAffiliateRegister to get the affiliate code and rule
 * keyword, and any other entry type leaves both null.
 */
public final class ApplyFragment extends BaseNetworkFragment<AffiliateViewModel, ApplyBinding> {
   /**
    * Shared router behind the static handleAuditStatus, which lets callers route an audit status
    * without an ApplyFragment instance.
    */
   public static final ApplyFragment.AuditRouter Companion = new ApplyFragment.AuditRouter(null);
   /**
    * Local Uri of the chosen avatar, set by either launcher callback. It stays null until a pick
    * succeeds, and the submit handler stops at the avatar check while it is null. It holds the
    * local image, not the uploaded address.
    */
   private Uri avatarPath;
   /**
    * Launched for the album when FeatureSwitch.isSupported is true. It is not final because
    * setPickMedia can replace it.
    */
   private ActivityResultLauncher pickMedia;
   /**
    * Takes a Boolean launch input, where TRUE opens the camera screen and anything else the in-app
    * image grid. It is used when the pickMedia path is not taken and the permissions are granted.
    */
   private final ActivityResultLauncher mAlbumLauncher;

   /**
    * Result callback of pickMedia. A null Uri means nothing was chosen, and the avatar already
    * shown is kept.
    */
   private void onMediaPicked(Uri uri) {
      if (uri != null) {
         Log.d("PhotoPicker", "Selected URI: " + uri);
         this.avatarPath = uri;
         this.loadAvatar(uri);
      } else {
         Log.d("PhotoPicker", "No media selected");
      }

   }

   /**
    * Result callback of mAlbumLauncher, fed by parseResult. A null Uri leaves avatarPath and the
    * avatar view unchanged.
    */
   private void onAlbumResult(Uri uri) {
      Logger.log("onActivityResult : " + uri);
      if (uri == null) {
         return;
      }
      this.avatarPath = uri;
      this.loadAvatar(uri);
   }

   /**
    * registerForActivityResult has to run while the fragment is being initialized, so both
    * launchers are created here rather than when the avatar is tapped.
    */
   public ApplyFragment() {
      ActivityResultLauncher photoLauncher = this.registerForActivityResult(new FeatureSwitch(), uri -> this.onMediaPicked((Uri) uri));
      this.pickMedia = photoLauncher;
      ActivityResultLauncher albumLauncher = this.registerForActivityResult(new ActivityResultContract() {
         @Override
         public Uri parseResult(int resultCode, Intent intent) {
            // Only result code RESULT_CODE_ITEMS (1004) carries a picked image, taken as the first entry of
            // "extra_result_items". Any other code, a missing intent or an empty list gives null,
            // and onAlbumResult ignores null.
            switch (resultCode) {
               case ImageCropActivity.RESULT_CODE_ITEMS:
                  // getParcelableArrayListExtra returns null when the extra is absent, and that
                  // case falls through to return null below.
                  ArrayList data = intent != null ? intent.getParcelableArrayListExtra("extra_result_items") : null;
                  if (data != null && !data.isEmpty()) {
                     ImageItem item = (ImageItem) CollectionsKt.getOrNull(data, 0);
                     if (item != null) {
                        return item.mUri;
                     }
                  }

                  return null;
               default:
                  return null;
            }
         }

         @Override
         public Intent createIntent(Context context, Object o) {
            Boolean take = (Boolean) o;
            // TRUE opens the camera screen, anything else the image grid
            Intent intent = new Intent(ApplyFragment.this.getActivity(),
                  Intrinsics.areEqual(take, Boolean.TRUE) ? TakePhoneActivity.class : ImageGridActivity.class);
            // The chosen screen also receives the same camera-or-album choice as the TAKE boolean
            // extra.
            intent.putExtra("TAKE", Intrinsics.areEqual(take, Boolean.TRUE));
            return intent;
         }
      },
        uri -> this.onAlbumResult((Uri) uri));
      this.mAlbumLauncher = albumLauncher;
   }

   // Uses the system photo picker for the album when it is available, otherwise the in-app picker after a permission check
   private final void clickTakePhotoOrAlbum(boolean take) {
      // A camera request (take == true) always skips this block. The album also falls through to
      // the permission path when no Context is attached or isSupported returns false.
      if (!take && this.getContext() != null) {
         Context context = this.requireContext();
         if (FeatureSwitch.isSupported(context)) {
            MediaRequest request = (new MediaRequest.Builder()).setMediaType(FeatureSwitch.ImageMediaType.INSTANCE).build();
            this.pickMedia.launch(request);
            return;
         }
      }

      // The camera needs the camera permission set and the in-app album needs the storage
      // permission set.
      String[] permList;
      if (take) {
         permList = PermissionHelper.getCameraPermissions();
      } else {
         permList = PermissionHelper.getStoragePermissions();
      }
      // If the permissions are already held, the picker opens at once with the take flag as launch
      // input.
      if (this.checkPermission(Arrays.copyOf(permList, permList.length))) {
         this.mAlbumLauncher.launch(take);
      } else if (this.shouldShowRequestPermissionsRationale(Arrays.copyOf(permList, permList.length))) {
         // Request code 101 marks the camera and 100 the album. requestPermissionsSuccess maps
         // these codes back to a fresh clickTakePhotoOrAlbum call, which checks the permissions
         // again before launching.
         int permsId = take ? 101 : 100;
         this.requestPermissions(permsId, new PermissionHelper.PermissionCallback() {
            @Override
            public void requestPermissionsSuccess(int requestCode) {
               ApplyFragment.this.requestPermissionsSuccess(requestCode);
            }

            // A refused request changes nothing, and the user can tap the avatar again to retry.
            @Override
            public void requestPermissionsFailed(int requestCode) {
            }
         }, Arrays.copyOf(permList, permList.length));
      } else {
         // The remaining branch shows a dialog whose confirm button opens the app settings screen.
         this.showPermissionDialog(take);
      }
   }

   /**
    * Hides the overlay shown by startLoading. Every terminal status, add or failure message in the
    * observer calls this.
    */
   private final void endLoading() {
      this.mViewBinding.loading.hideLoading();
   }

   /**
    * Returns affiliate_code only when the page was opened with PageEntryDataAffiliateRegister
    * entry data. Any other entry data, or none, gives null.
    */
   private final String getAffiliateCode() {
      PageEntryData entryData = this.mEntryData;
      PageEntryDataAffiliateRegister register = null;
      if (entryData instanceof PageEntryDataAffiliateRegister) {
         register = (PageEntryDataAffiliateRegister) entryData;
      }

      return register != null ? register.affiliate_code : null;
   }

   /**
    * Returns the register keyword, or null for other entry data. initEvent uses it to fetch rule
    * detail when no affiliate code is present.
    */
   private final String getRuleCode() {
      PageEntryData entryData = this.mEntryData;
      PageEntryDataAffiliateRegister register = null;
      if (entryData instanceof PageEntryDataAffiliateRegister) {
         register = (PageEntryDataAffiliateRegister) entryData;
      }

      return register != null ? register.keyword : null;
   }

   /**
    * Unlike the static router, this version finishes the current activity before starting the next
    * screen, and it answers status 2 with a dialog. For example, audit_status 1 finishes the
    * activity and opens AffiliateHomeActivity, while any status outside 0 to 2 does nothing and
    * leaves the form open.
    */
   private final void handleAuditStatus(AffiliateAuditStatus data) {
      switch (data.audit_status) {
         case 0:
            Activity successActivity = this.getActivity();
            if (successActivity != null) {
               successActivity.finishAfterTransition();
               ApplySuccessActivity.Companion.start(successActivity);
            }
            break;
         case 1:
            Activity homeActivity = this.getActivity();
            if (homeActivity != null) {
               homeActivity.finishAfterTransition();
               AffiliateHomeActivity.Companion.start(homeActivity);
            }
            break;
         case 2:
            Context context = this.getContext();
            if (context != null) {
               (new AlertDialog.Builder(context)).setMessage(context.getString(StringResources.your_application_was_not_approved)).setPositiveButton(StringResources.ok, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                     Activity activity = ApplyFragment.this.getActivity();
                     if (activity != null) {
                        activity.finish();
                     }

                  }
               }).show();
            }
      }

   }

   /**
    * With a Uri, the image view becomes visible, the placeholder becomes INVISIBLE (4) so it still
    * keeps its layout space, and any avatar error is cleared. A null Uri restores the placeholder
    * but leaves the error label as it was.
    */
   private final void loadAvatar(Uri avatarPath) {
      if (avatarPath != null) {
         this.mViewBinding.content.avatarImage.setVisibility(0);
         this.mViewBinding.content.avatarPlaceholder.setVisibility(4);
         GlideImageUtils.loadImage(this.mViewBinding.content.avatarImage, avatarPath);
         this.mViewBinding.content.avatarError.setVisibility(View.GONE);
      } else {
         this.mViewBinding.content.avatarImage.setVisibility(View.GONE);
         this.mViewBinding.content.avatarPlaceholder.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Switches a field between error and normal looks. With hasError, the first colour passed to
    * applyBackground is theme_green, otherwise background. The second colour is background in both
    * cases, and the error label is shown or removed to match.
    */
   private final void refreshError(SkinEditText editText, TextView errorView, boolean hasError) {
      if (hasError) {
         editText.applyBackground(ResourceUtils.getColor(editText.getContext(), ColorRes.theme_green), ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.background));
         errorView.setVisibility(View.VISIBLE);
      } else {
         editText.applyBackground(ResourceUtils.getColor(editText.getContext(), ColorRes.background), ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.background));
         errorView.setVisibility(View.GONE);
      }

   }

   /**
    * Chooses the camera or album refusal text by isTake. The right-hand button opens the app
    * settings for the current activity.
    */
   private final void showPermissionDialog(boolean isTake) {
      String tips = this.getString(isTake ? StringResources.camera_permission_refuse_tips : StringResources.album_permission_refuse_tips);
      ConfirmDialog.newContentInstance(tips).setRightClickListener(view -> {
         AppUpdateHelper.openAppSettings(ApplyFragment.this.getActivity());
      }).showSafely(this.getParentFragmentManager());
   }

   private final void startLoading() {
      this.mViewBinding.loading.showLoading();
   }

   /**
    * First step of submission. A null Uri does nothing, and with no network only a toast appears
    * and no loading starts. Otherwise the overlay stays up through the upload and through the
    * registration that the observer chains after it.
    */
   private final void startUploadAvatar(Uri imageUri) {
      if (imageUri == null) {
         return;
      }
      if (!NetworkUtils.isNetworkAvailable(this.getContext())) {
         ToastUtil.show(this.getString(StringResources.network_unavailable));
      } else {
         this.startLoading();
         this.mViewModel.uploadAvatar(imageUri);
      }

   }

   public final ActivityResultLauncher getPickMedia() {
      return this.pickMedia;
   }

   @Override
   public ApplyBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean use) {
      // Inflates with the fragment's own layout inflater rather than the inflater argument.
      // container and use are passed through as the parent and the attach flag.
      return ApplyBinding.inflate(this.getLayoutInflater(), container, use);
   }

   @Override
   public void initEvent() {
      super.initEvent();
      // Every view-model message reaches this one callback, and messages with no dataType are
      // ignored.
      this.mViewModel.getLiveData().observe(this, new ApplyFragmentObserver(new Function1() {
         @Override
         public Object invoke(Object data) {
            LiveDataMessage liveDataMessage = (LiveDataMessage) data;
            LiveDataType dataType;
            if (liveDataMessage != null && (dataType = liveDataMessage.dataType) != null) {
               AffiliateAuditStatus status = null;
               PageEntryDataAffiliateRegister register = null;
               ApplyActivity applyActivity = null;
               switch (dataType) {
                  case Affiliate_get_rule_detail_success: {
                     AffiliateRuleSubordinateRule rule;
                     Object value = liveDataMessage.value;
                     // A value of the wrong type counts as absent, and the message is then
                     // ignored.
                     if (value instanceof AffiliateRuleSubordinateRule) {
                        rule = (AffiliateRuleSubordinateRule) value;
                     } else {
                        rule = null;
                     }

                     if (rule != null) {
                        FragmentActivity activity = ApplyFragment.this.getActivity();
                        // The title icon is refreshed only when the host activity is an
                        // ApplyActivity.
                        if (activity instanceof ApplyActivity) {
                           applyActivity = (ApplyActivity) activity;
                        }

                        if (applyActivity != null) {
                           String description = rule.description;
                           applyActivity.refreshTitleRightIcon(description);
                        }

                        // A need_sign_protocol of 1 shows the checkbox and a link bound to
                        // affiliate_protocol_url. Any other value hides both, and the submit
                        // handler then skips the agreement check.
                        if (rule.need_sign_protocol == 1) {
                           ApplyFragment.this.mViewBinding.content.agreeCheck.setVisibility(View.VISIBLE);
                           ApplyFragment.this.mViewBinding.content.protocolLink.setVisibility(View.VISIBLE);
                           LinkTextHelper.bindLink(ApplyFragment.this.getContext(), ApplyFragment.this.mViewBinding.content.protocolLink, rule.affiliate_protocol_url);
                        } else {
                           ApplyFragment.this.mViewBinding.content.agreeCheck.setVisibility(View.GONE);
                           ApplyFragment.this.mViewBinding.content.protocolLink.setVisibility(View.GONE);
                        }
                     }
                     break;
                  }
                  case Affiliate_user_audit_status_success: {
                     // The status check is over, so the overlay started in initEvent is hidden
                     // whatever status comes back.
                     ApplyFragment.this.endLoading();
                     Object value = liveDataMessage.value;
                     if (value instanceof AffiliateAuditStatus) {
                        status = (AffiliateAuditStatus) value;
                     }

                     if (status != null) {
                        ApplyFragment.this.handleAuditStatus(status);
                     }
                     break;
                  }
                  case Affiliate_user_audit_status_failed:
                     ApplyFragment.this.endLoading();
                     break;
                  // The registration reply also carries an audit status and is routed the same
                  // way. For example, status 0 after a new application opens the success screen.
                  case Affiliate_user_add_success: {
                     ApplyFragment.this.endLoading();
                     Object value = liveDataMessage.value;
                     if (value instanceof AffiliateAuditStatus) {
                        status = (AffiliateAuditStatus) value;
                     }

                     if (status != null) {
                        ApplyFragment.this.handleAuditStatus(status);
                     }
                     break;
                  }
                  // The overlay is left showing here because the registration request follows at
                  // once in this branch.
                  case Affiliate_upload_image_success: {
                     Object value = liveDataMessage.value;
                     FileUploadResultEntity entity;
                     if (value instanceof FileUploadResultEntity) {
                        entity = (FileUploadResultEntity) value;
                     } else {
                        entity = null;
                     }

                     if (entity != null) {
                        AsAffiliate rules = new AsAffiliate();
                        rules.nickname = String.valueOf(ApplyFragment.this.mViewBinding.content.nicknameInput.getText());
                        rules.email = String.valueOf(ApplyFragment.this.mViewBinding.content.emailInput.getText());
                        rules.phone = String.valueOf(ApplyFragment.this.mViewBinding.content.phoneInput.getText());
                        rules.avatar = entity.url;
                        // rule_code comes from the keyword, and affiliate_code is copied only when
                        // it is non-empty, so a blank code stays unset in the request.
                        PageEntryData entryData = ApplyFragment.this.mEntryData;
                        if (entryData instanceof PageEntryDataAffiliateRegister) {
                           register = (PageEntryDataAffiliateRegister) entryData;
                        }

                        if (register != null) {
                           rules.rule_code = register.keyword;
                           if (StringUtils.isNotEmpty(register.affiliate_code)) {
                              rules.affiliate_code = register.affiliate_code;
                           }
                        }

                        // Always sent as 1. The submit handler reaches the upload only when the
                        // checkbox was hidden or selected.
                        rules.is_agree_affiliate_protocol = 1;
                        rules.social_link = String.valueOf(ApplyFragment.this.mViewBinding.content.socialLinkInput.getText());
                        ApplyFragment.this.mViewModel.affiliateUserAdd(rules);
                     }
                     break;
                  }
                  case Affiliate_upload_image_failed:
                  case Affiliate_user_add_failed: {
                     ApplyFragment.this.endLoading();
                     // The message key is shown as the toast text. A null key hides the overlay
                     // without showing any toast.
                     String msg = liveDataMessage.key;
                     if (!Objects.nonNull(msg)) {
                        msg = null;
                     }

                     if (msg != null) {
                        ToastUtil.show(msg);
                     }
                     break;
                  }
                  default:
                     break;
               }
            }

            return Unit.INSTANCE;
         }
      }));
      // The overlay shows until the status success or failed message ends it.
      this.startLoading();
      this.mViewModel.affiliateUserAudit_status();
      // A non-empty affiliate code takes priority and fetches rule detail through
      // getNextRuleDetail. Otherwise a non-null keyword fetches it through getRuleDetail, and with
      // neither, no rule detail is requested and the protocol views stay as laid out.
      String affiliateCode = this.getAffiliateCode();
      if (StringUtils.isNotEmpty(affiliateCode)) {
         this.mViewModel.getNextRuleDetail(affiliateCode);
      } else {
         String ruleCode = this.getRuleCode();
         if (ruleCode != null) {
            this.mViewModel.getRuleDetail(ruleCode);
         }
      }
   }

   @Override
   public void initView() {
      super.initView();
      // Each required field label is built by SpanUtils from parallel text and colour arrays,
      // giving the label text in black followed by a theme_green star.
      this.mViewBinding.content.socialHandleLabel.setText(SpanUtils.buildColoredText(new String[]{this.getString(StringResources.social_media_handle), "*"}, ArraysKt.toIntArray(new Integer[]{ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.theme_green)})));
      this.mViewBinding.content.emailLabel.setText(SpanUtils.buildColoredText(new String[]{this.getString(StringResources.log_in_email), "*"}, ArraysKt.toIntArray(new Integer[]{ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.theme_green)})));
      this.mViewBinding.content.phoneLabel.setText(SpanUtils.buildColoredText(new String[]{this.getString(StringResources.phone_number), "*"}, ArraysKt.toIntArray(new Integer[]{ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.theme_green)})));
      this.mViewBinding.content.socialLinkLabel.setText(SpanUtils.buildColoredText(new String[]{this.getString(StringResources.social_media_link), "*"}, ArraysKt.toIntArray(new Integer[]{ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.theme_green)})));
      this.mViewBinding.content.performanceLabel.setText(SpanUtils.buildColoredText(new String[]{this.getString(StringResources.social_media_performance), "*"}, ArraysKt.toIntArray(new Integer[]{ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.mViewBinding.getRoot().getContext(), ColorRes.theme_green)})));
      // Each of the four watchers clears its own field's error once the text is non-empty.
      // Emptying a field again does not bring the error back until the next submit.
      TextView input = this.mViewBinding.content.nicknameInput;
      input.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            if (s != null && s.length() > 0) {
               SkinEditText editText = ApplyFragment.this.mViewBinding.content.nicknameInput;
               TextView errorView = ApplyFragment.this.mViewBinding.content.nicknameError;
               ApplyFragment.this.refreshError(editText, errorView, false);
            }
         }
      });
      input = this.mViewBinding.content.emailInput;
      input.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            if (s != null && s.length() > 0) {
               SkinEditText editText = ApplyFragment.this.mViewBinding.content.emailInput;
               TextView errorView = ApplyFragment.this.mViewBinding.content.emailError;
               ApplyFragment.this.refreshError(editText, errorView, false);
            }
         }
      });
      input = this.mViewBinding.content.phoneInput;
      input.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            if (s != null && s.length() > 0) {
               SkinEditText editText = ApplyFragment.this.mViewBinding.content.phoneInput;
               TextView errorView = ApplyFragment.this.mViewBinding.content.phoneError;
               ApplyFragment.this.refreshError(editText, errorView, false);
            }
         }
      });
      input = this.mViewBinding.content.socialLinkInput;
      input.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            if (s != null && s.length() > 0) {
               SkinEditText editText = ApplyFragment.this.mViewBinding.content.socialLinkInput;
               TextView errorView = ApplyFragment.this.mViewBinding.content.socialLinkError;
               ApplyFragment.this.refreshError(editText, errorView, false);
            }
         }
      });
      // Shared by the placeholder and the image, so tapping either one opens the source dialog.
      // Its camera entry calls clickTakePhotoOrAlbum(true) and its album entry calls
      // clickTakePhotoOrAlbum(false).
      Function1 onAvatarClick = new Function1() {
         @Override
         public Object invoke(Object view) {
            System.out.println("onCaptureClick");
            PhotoSourceDialog.newInstance(false).setCameraClickListener(v -> ApplyFragment.this.clickTakePhotoOrAlbum(true))
                  .setAlbumClickListener(v -> ApplyFragment.this.clickTakePhotoOrAlbum(false))
                  .showSafely(ApplyFragment.this.getChildFragmentManager());
            return Unit.INSTANCE;
         }
      };
      this.mViewBinding.content.avatarPlaceholder.setOnClickListener(onAvatarClick::invoke);
      this.mViewBinding.content.avatarImage.setOnClickListener(onAvatarClick::invoke);
      // Checks the fields in the order nickname, email, phone, social link, avatar, then
      // agreement, and stops at the first failure, which is marked and shaken. For example, a
      // filled nickname with an empty email flags only the email field.
      this.mViewBinding.content.submitButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            if (StringUtils.isEmpty(String.valueOf(ApplyFragment.this.mViewBinding.content.nicknameInput.getText()))) {
               SkinEditText nicknameInput = ApplyFragment.this.mViewBinding.content.nicknameInput;
               TextView nicknameError = ApplyFragment.this.mViewBinding.content.nicknameError;
               ApplyFragment.this.refreshError(nicknameInput, nicknameError, true);
               PeSaNumberDialog.shakeView(ApplyFragment.this.mViewBinding.content.nicknameError);
            } else if (StringUtils.isEmpty(String.valueOf(ApplyFragment.this.mViewBinding.content.emailInput.getText()))) {
               SkinEditText emailInput = ApplyFragment.this.mViewBinding.content.emailInput;
               TextView emailError = ApplyFragment.this.mViewBinding.content.emailError;
               ApplyFragment.this.refreshError(emailInput, emailError, true);
               PeSaNumberDialog.shakeView(ApplyFragment.this.mViewBinding.content.emailError);
            } else if (StringUtils.isEmpty(String.valueOf(ApplyFragment.this.mViewBinding.content.phoneInput.getText()))) {
               SkinEditText phoneInput = ApplyFragment.this.mViewBinding.content.phoneInput;
               TextView phoneError = ApplyFragment.this.mViewBinding.content.phoneError;
               ApplyFragment.this.refreshError(phoneInput, phoneError, true);
               PeSaNumberDialog.shakeView(ApplyFragment.this.mViewBinding.content.phoneError);
            } else if (StringUtils.isEmpty(String.valueOf(ApplyFragment.this.mViewBinding.content.socialLinkInput.getText()))) {
               SkinEditText socialLinkInput = ApplyFragment.this.mViewBinding.content.socialLinkInput;
               TextView socialLinkError = ApplyFragment.this.mViewBinding.content.socialLinkError;
               ApplyFragment.this.refreshError(socialLinkInput, socialLinkError, true);
               PeSaNumberDialog.shakeView(ApplyFragment.this.mViewBinding.content.socialLinkError);
            } else if (ApplyFragment.this.avatarPath == null) {
               ApplyFragment.this.mViewBinding.content.avatarError.setVisibility(View.VISIBLE);
               PeSaNumberDialog.shakeView(ApplyFragment.this.mViewBinding.content.avatarError);
            } else {
               // The protocol has to be accepted only when its checkbox is shown
               if (ApplyFragment.this.mViewBinding.content.agreeCheck.getVisibility() == 0 && !ApplyFragment.this.mViewBinding.content.agreeCheck.isSelected()) {
                  PeSaNumberDialog.shakeView(ApplyFragment.this.mViewBinding.content.agreeCheck);
                  PeSaNumberDialog.shakeView(ApplyFragment.this.mViewBinding.content.protocolLink);
               } else {
                  ApplyFragment fragment = ApplyFragment.this;
                  Uri uri = ApplyFragment.this.avatarPath;
                  fragment.startUploadAvatar(uri);
               }

            }
         }
      });
      // A click on the link view is forwarded to agreeCheck, so it toggles the agreement just like
      // the box itself.
      this.mViewBinding.content.protocolLink.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ApplyFragment.this.mViewBinding.content.agreeCheck.performClick();
         }
      });
      // Agreement is stored in the view's selected flag, not a checked state, and the submit
      // handler reads that flag.
      this.mViewBinding.content.agreeCheck.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            boolean selected = !ApplyFragment.this.mViewBinding.content.agreeCheck.isSelected();
            ApplyFragment.this.mViewBinding.content.agreeCheck.setSelected(selected);
         }
      });
   }

   @Override
   public void requestPermissionsSuccess(int requestCode) {
      super.requestPermissionsSuccess(requestCode);
      if (requestCode == 101) {
         this.clickTakePhotoOrAlbum(true);
      } else if (requestCode == 100) {
         this.clickTakePhotoOrAlbum(false);
      }

   }

   /**
    * Replaces the launcher that the album path uses when FeatureSwitch.isSupported is true.
    */
   public final void setPickMedia(ActivityResultLauncher pickMedia) {
      this.pickMedia = pickMedia;
   }

   /**
    * Static entry point that delegates to Companion. It returns true only when it started a
    * screen.
    */
   public static final boolean handleAuditStatus(Context context, AffiliateAuditStatus data) {
      return Companion.routeAuditStatus(context, data);
   }

   /**
    * Routes a status without finishing any activity: 0 opens the success screen and 1 the
    * affiliate home. Status 2, any other status, a null status or a non-Activity context each
    * return false and start nothing.
    */
   public static final class AuditRouter {
      public AuditRouter() {
      }

      public final boolean routeAuditStatus(Context context, AffiliateAuditStatus data) {
         if (data == null || !(context instanceof Activity)) {
            return false;
         } else {
            switch (data.audit_status) {
               case 0:
                  ApplySuccessActivity.Companion.start((Activity) context);
                  return true;
               case 1:
                  AffiliateHomeActivity.Companion.start((Activity) context);
                  return true;
               default:
                  return false;
            }
         }
      }

      /**
       * Takes a marker argument and ignores it. Companion is created through this constructor with
       * null.
       */
      public AuditRouter(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
