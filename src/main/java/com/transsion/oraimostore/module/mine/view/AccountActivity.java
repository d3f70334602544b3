/*
 * Shows the user's profile (avatar, full name, birthday, phone) and lets the user edit each field.
 * Name, birthday and avatar clicks are handled by the separate NameEditClickListener,
 * BirthdayClickListener and PhotoSourceClickListener classes. Those classes reach back into this
 * activity's mViewModel and mContentViewBinding. A new avatar takes one of two paths into
 * startUploadAvatar. The system photo picker's path passes through the crop launcher. The in-app
 * picker's path, which needs permission, goes to startUploadAvatar directly. Upload and save
 * results come back as LiveDataMessage objects through onChanged, which hides the loading view and
 * shows a toast.
 */
package com.transsion.oraimostore.module.mine.view;

import unnamed.ChannelRegistry;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.obdeto.business_mine.me_home.EditPhoneNumberActivity;
import com.transsion.imagepicker.ImagePicker;
import com.transsion.imagepicker.bean.ImageItem;
import com.transsion.imagepicker.ui.ImageCropActivity;
import com.transsion.imagepicker.ui.ImageGridActivity;
import com.transsion.imagepicker.ui.TakePhoneActivity;
import com.transsion.imagepicker.view.CropImageView;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import unnamed.ActivityAccountBinding;
import unnamed.AppUpdateHelper;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.ConfirmDialog;
import unnamed.DrawableRes;
import unnamed.ErrorReporter;
import unnamed.FeatureSwitch;
import unnamed.GlideImageUtils;
import unnamed.ImageUtil;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.Logger;
import unnamed.MediaRequest;
import unnamed.NetworkUtils;
import unnamed.PageInfo;
import unnamed.PermissionHelper;
import unnamed.PermissionHelper.PermissionCallback;
import unnamed.StringResources;
import unnamed.ToastUtil;
import unnamed.UserStorage;

public class AccountActivity extends BaseTitleActivity<MineViewModel, ActivityAccountBinding> implements LiveDataObserver<LiveDataMessage> {
    /**
     * Starts the account screen with a plain Intent that carries no extras.
     */
    public static void launch(Activity activity) {
        final Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Sets the shared ImagePicker singleton to crop in a circle. The in-app picker and crop
     * screens read their settings from it.
     */
    private static void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setCrop(true);
    }

    /**
     * All three launchers are registered in field initializers, because registerForActivityResult
     * has to be called before the activity is started. Input is the Uri of an image that was
     * already picked. Output is the Uri of the cropped image, or null.
     */
    private final ActivityResultLauncher mCropLauncher = registerForActivityResult(new ActivityResultContract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            final Uri uri = (Uri) input;
            return buildCropIntent(context, uri);
        }

        // Loads the picked image into the ImagePicker singleton as its only selected item, because
        // the crop screen reads its input from there. If the Uri cannot be turned into a file, the
        // error is reported and path stays unset, but mUri is still filled in.
        Intent buildCropIntent(Context context, Uri uri) {
            ImageItem item = new ImageItem();
            try {
                item.path = ImageUtil.getFileFromUri(context, uri).getAbsolutePath();
            } catch (Exception e) {
                ErrorReporter.report();
            }
            item.mUri = uri;
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.clearSelectedImages();
            imagePicker.addSelectedImageItem(0, item, true);
            return new Intent(AccountActivity.this, ImageCropActivity.class);
        }

        // A Uri comes back only when the result code is RESULT_CODE_ITEMS, data is present and
        // "extra_result_items" has at least one entry. In that case the first item's Uri is
        // returned. Every other case returns null, and the callback below ignores null.
        @Override
        public Uri parseResult(int resultCode, Intent data) {
            if (resultCode != ImageCropActivity.RESULT_CODE_ITEMS) {
                return null;
            }
            if (data == null) {
                return null;
            }
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                return images.get(0).mUri;
            }
            return null;
        }
    }, result -> {
        Uri uri = (Uri) result;
        Logger.debug("onActivityResult : " + uri);
        if (uri == null) {
            return;
        }
        startUploadAvatar(uri);
    });
    /**
     * Handles results from the system photo picker. A chosen image is sent to cropping before
     * upload. A cancelled pick only writes a log line.
     */
    ActivityResultLauncher pickMedia = registerForActivityResult(new FeatureSwitch(), result -> {
        Uri uri = (Uri) result;
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            mCropLauncher.launch(uri);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    });

    /**
     * The in-app path is used for the camera, and for the album when the system picker is not
     * supported. It checks permissions first: camera permissions for a photo and storage
     * permissions for the album. With permission granted, the in-app picker opens. When
     * shouldShowRequestPermissionsRationale is true, permission is requested with code 101 for the
     * camera or 100 for the album. Otherwise a dialog points the user to the app settings.
     */
    final void clickTakePhotoOrAlbum(boolean takePhoto) {
        if (takePhoto || !FeatureSwitch.isSupported(this)) {
            String[] permissions = takePhoto ? PermissionHelper.getCameraPermissions() : PermissionHelper.getStoragePermissions();
            if (checkPermission(permissions)) {
                mAlbumLauncher.launch(takePhoto);
            } else if (shouldShowRequestPermissionsRationale(permissions)) {
                requestPermissions(takePhoto ? 101 : 100, new PermissionCallback() {
                    @Override
                    public void requestPermissionsFailed(int requestCode) {
                        // no-op
                    }

                    @Override
                    public void requestPermissionsSuccess(int requestCode) {
                        // On a grant, control goes through the activity's own
                        // requestPermissionsSuccess. That method uses the request code to retry
                        // this method, and the permission is now held.
                        AccountActivity.this.requestPermissionsSuccess(requestCode);
                    }
                }, permissions);
            } else {
                showPermissionDialog(takePhoto);
            }
        } else {
            // The system picker is limited to images.
            MediaRequest request = new MediaRequest.Builder().setMediaType(FeatureSwitch.ImageMediaType.INSTANCE).build();

            pickMedia.launch(request);
        }
    }

    /**
     * Input is true to take a photo in TakePhoneActivity and false to choose from
     * ImageGridActivity. Because initImagePicker turned cropping on, the result here is uploaded
     * straight away, without going through mCropLauncher.
     */
    private final ActivityResultLauncher mAlbumLauncher = registerForActivityResult(new ActivityResultContract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            boolean take = (Boolean) input;
            return buildPickerIntent(context, take);
        }

        Intent buildPickerIntent(Context context, boolean take) {
            final Intent intent = new Intent(AccountActivity.this, take ? TakePhoneActivity.class : ImageGridActivity.class);
            intent.putExtra("TAKE", take);
            return intent;
        }

        // Works the same way as the crop contract: only a RESULT_CODE_ITEMS result with at least
        // one item gives a Uri.
        @Override
        public Uri parseResult(int resultCode, Intent data) {
            if (resultCode != ImageCropActivity.RESULT_CODE_ITEMS) {
                return null;
            }
            if (data == null) {
                return null;
            }
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                return images.get(0).mUri;
            }
            return null;
        }
    }, uri -> {
        Logger.debug("onActivityResult : " + uri);
        if (uri == null) return;
        startUploadAvatar((Uri) uri);
    });

    /**
     * Turns request code 101 back into takePhoto=true and 100 back into false. Other codes are
     * handled only by the superclass.
     */
    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        if (requestCode == 101 || requestCode == 100) {
            clickTakePhotoOrAlbum(requestCode == 101);
        }
    }

    /**
     * With no network, only a toast is shown and the loading view never appears. Otherwise the
     * chosen image is shown at once in the avatar view, using the current drawable as placeholder,
     * and the upload runs. If the upload fails, onChanged puts the stored avatar back.
     */
    private void startUploadAvatar(Uri uri) {
        if (uri == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.show(getString(StringResources.network_unavailable));
            return;
        }
        startLoading();
        GlideImageUtils.loadWithPlaceholder(mContentViewBinding.avatarView, uri, mContentViewBinding.avatarView.getDrawable());
        mViewModel.uploadAvatar(uri);
    }

    /**
     * Joins the channel's area number and the user's phone with a space. For example, area "234"
     * and phone "12345" give "+234 12345". An empty area number gives " 12345". When the phone is
     * empty, the text is left unchanged.
     */
    private void refreshPhoneNumber(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        String areaNumber = "";
        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        if (channelInfo != null) {
            areaNumber = channelInfo.area_number;
            if (areaNumber == null) {
                areaNumber = "";
            }
        }
        if (StringUtils.isNotEmpty(userInfo.phone)) {
            mContentViewBinding.phoneText.setText(String.format("%s %s", !StringUtils.isEmpty(areaNumber) ? String.format("+%s", areaNumber) : "", userInfo.phone));
        }
    }

    /**
     * The message depends on which permission was refused. The right button opens the app's system
     * settings.
     */
    private void showPermissionDialog(boolean takePhoto) {
        int tipRes = takePhoto ? StringResources.camera_permission_refuse_tips : StringResources.album_permission_refuse_tips;
        ConfirmDialog.newContentInstance(getString(tipRes))
                .setRightClickListener(view -> AppUpdateHelper.openAppSettings(AccountActivity.this))
                .showSafely(getSupportFragmentManager());
    }

    private void startLoading() {
        ActivityAccountBinding binding = mContentViewBinding;
        binding.loadingView.show();
    }

    private void endLoading() {
        ActivityAccountBinding binding = mContentViewBinding;
        binding.loadingView.hide();
    }

    /**
     * Sets up the image picker, the LiveData observer and the click listeners before filling the
     * fields. The view fields are filled only when a user exists. refreshPhoneNumber does its own
     * null check.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.account);

        initImagePicker();

        mViewModel.getLiveData().observe(AccountActivity.this, this);

        final UserInfo userInfo = mViewModel.getUserInfo();

        initListener();

        if (userInfo != null) {
            GlideImageUtils.loadWithPlaceholderRes(mContentViewBinding.avatarView, userInfo.avatar, DrawableRes.img_skeleton_avatar);
            mContentViewBinding.fullNameText.setText(userInfo.full_name);
            // An empty birthday shows the "add" text in gray. A filled-in birthday shows the date
            // in black.
            mContentViewBinding.birthdayText.setText(TextUtils.isEmpty(userInfo.birthday) ? getString(StringResources.add) : userInfo.birthday);
            mContentViewBinding.birthdayText.setTextColor(getColor(TextUtils.isEmpty(userInfo.birthday) ? ColorRes.gray2_999999 : ColorRes.black));
        }

        refreshPhoneNumber(userInfo);
    }

    private void initListener() {
        mContentViewBinding.avatarView.setOnClickListener(new PhotoSourceClickListener(this));
        mContentViewBinding.nameItem.setOnClickListener(new NameEditClickListener(this));
        mContentViewBinding.birthdayItem.setOnClickListener(new BirthdayClickListener(this));
        mContentViewBinding.phoneItem.setOnClickListener(this::onPhoneNumberClick);
        mContentViewBinding.securityItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                final Intent intent = new Intent().setClass(AccountActivity.this, LoginSecurityActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the current phone from UserStorage and passes null when there is no user. The edit
     * screen receives it as the original number.
     */
    private void onPhoneNumberClick(View view) {
        final UserInfo userInfo = UserStorage.getUserInfo();
        String originalPhoneNumber = userInfo == null ? null : userInfo.phone;
        EditPhoneNumberActivity.Companion.start(this, originalPhoneNumber);
    }

    /**
     * Every non-null message hides the loading view. Type 0 shows the save-success toast. Any
     * other type shows the message key, or a generic retry text when the key is empty. It also
     * reloads the stored avatar, replacing the preview that startUploadAvatar showed.
     */
    @Override
    public void onChanged(LiveDataMessage message) {
        if (message == null) {
            return;
        }
        endLoading();
        if (message.type == 0) {
            ToastUtil.show(getString(StringResources.save_success));
        } else {
            ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
            final UserInfo userInfo = mViewModel.getUserInfo();
            if (userInfo != null) {
                GlideImageUtils.loadWithPlaceholderRes(mContentViewBinding.avatarView, userInfo.avatar, DrawableRes.img_skeleton_avatar);
            }
        }
    }

    /**
     * The phone number is read again whenever the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        final UserInfo userInfo = mViewModel.getUserInfo();
        refreshPhoneNumber(userInfo);
    }

    @Override
    public ActivityAccountBinding getContentViewBinding() {
        return ActivityAccountBinding.inflate(getLayoutInflater());
    }

    /**
     * Reports "profile" as both the page name and the page id.
     */
    @Override
    public PageInfo getCurrentPageInfo() {
        final PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "profile";
        pageInfo.pageId = "profile";
        return pageInfo;
    }
}
