/*
 * Lets the user write a review for one product, which arrives as a serializable intent extra.
 * initData seeds a ReviewInfo with the product id and the user's email and name. The other init
 * hooks bind the product card, build a five-column picture grid and wire the listeners. Pictures
 * come from the system photo picker or from a camera or gallery screen behind a permission check.
 * Each new picture is inserted before a trailing null "add" cell. Submitting passes the review to
 * the view model, and its LiveData reply either closes the screen or shows a toast.
 */
package com.garvevio.business_cart.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.transsion.imagepicker.ImagePicker;
import com.transsion.imagepicker.bean.ImageItem;
import com.transsion.imagepicker.ui.ImageCropActivity;
import com.transsion.imagepicker.ui.ImageGridActivity;
import com.transsion.imagepicker.ui.TakePhoneActivity;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.WaitingReviewProductInfo;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityEvaluateProductBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import unnamed.AppUpdateHelper;
import unnamed.Assertions;
import unnamed.CheckoutTracker;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.ConfirmDialog;
import unnamed.DrawableRes;
import org.greenrobot.eventbus.EventBus;
import unnamed.EvaluateProductViewModel;
import unnamed.FeatureSwitch;
import unnamed.FontUtils;
import unnamed.FormatUtils;
import unnamed.GlideImageUtils;
import unnamed.ImageLoaderOptions;
import unnamed.ImageRequestOptions;
import unnamed.ImageViewHolder;
import unnamed.ItemPictureBinding;
import unnamed.LayoutIds;
import unnamed.LiveDataMessage;
import unnamed.Logger;
import unnamed.PermissionHelper;
import unnamed.PhotoSourceDialog;
import unnamed.MediaRequest;
import unnamed.ReviewImageAdapter;
import unnamed.ResourceUtils;
import unnamed.RoundCornerDrawableFactory;
import unnamed.StringResources;
import unnamed.TextFilters;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtil;

public class EvaluateProductActivity extends BaseTitleActivity<EvaluateProductViewModel, ActivityEvaluateProductBinding> {
    public static final String KEY_PRODUCT = "key_product";

    /**
     * This cap counts every grid entry, including the add cell. So the grid shows at most six
     * entries: for example five pictures plus the add cell, or six pictures with no add cell.
     */
    private static final int PICTURE_COUNT_MAX = 6;
    /**
     * Holds the grid's Uri items, where a null entry stands for the add-picture cell.
     */
    private ReviewImageAdapter mPictureAdapter;
    private WaitingReviewProductInfo mProduct;
    /**
     * Created in initData and filled with title, content and rating only when submit is tapped.
     */
    private ReviewInfo mReviewInfo;

    @Override
    public ActivityEvaluateProductBinding getContentViewBinding() {
        return ActivityEvaluateProductBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // Without the product extra the screen closes at once, and mReviewInfo stays null.
        mProduct  = (WaitingReviewProductInfo) getIntent().getSerializableExtra(KEY_PRODUCT);
        if (mProduct == null) {
            finishAfterTransition();
            return;
        }
        mReviewInfo = new ReviewInfo();
        mReviewInfo.product_id = mProduct.product_id;
        // If the view model has no user, email and nick_name stay unset on the review.
        UserInfo userInfo = mViewModel.getUserInfo();
        if (userInfo != null){
            mReviewInfo.email = userInfo.email;
            mReviewInfo.nick_name = userInfo.full_name;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.evaluate_product);
        bindProduct2View();
        // ImagePicker is a process-wide instance, so cropping is switched off here before any
        // picker from this screen is launched.
        ImagePicker.getInstance().setCrop(false);

        initRecyclerView();
        initListener();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mContentViewBinding.productLayout.loadingView.setVisibility(View.GONE);
        // The 1000-character limit on the content matches the "%d/1000" counter set in
        // initListener.
        mContentViewBinding.titleEdit.setFilters(TextFilters.maxLength(100));
        mContentViewBinding.contentEdit.setFilters(TextFilters.maxLength(1000));

        Typeface t = FontUtils.getTypeface(this);
        mContentViewBinding.titleEdit.setTypeface(t);
        mContentViewBinding.contentEdit.setTypeface(t);
    }

    @Override
    public void onNetError() {
        super.onNetError();
        // Hiding the progress view clears the submit guard, so the user can tap submit again after
        // a network failure.
        mContentViewBinding.progressView.setVisibility(View.GONE);
        ToastUtil.show(getString(StringResources.network_unavailable));
    }

    private void bindProduct2View(){
        if (mProduct == null || mContentViewBinding == null) {
            Assertions.failIfEnabled();
            return;
        }
        ImageRequestOptions requestOptions = new ImageRequestOptions(this, false, ResourceUtils.getColor(this, ColorRes.placeholder_f9f9f9), ColorRes.line);
        GlideImageUtils.loadRoundedWithPlaceholder(mContentViewBinding.productLayout.thumbImage, mProduct.main_thumb_image, ImageLoaderOptions.DEFAULT, requestOptions);
        mContentViewBinding.productLayout.titleText.setText(mProduct.full_title);
        mContentViewBinding.productLayout.attributeText.setText(FormatUtils.formatAttribute(mProduct.attribute));
        mContentViewBinding.productLayout.priceText.setText(
                FormatUtils.formatPrice(mProduct.order_currency_symbol, mProduct.order_unit_price));
    }

    private void initRecyclerView(){
        // Five columns, so the cap of six entries can wrap onto a second row.
        mContentViewBinding.pictureRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        // default is a add-picture item. 默认添加一个Item，显示添加图片的Item
        List<Uri> items = new ArrayList<>();
        // The list starts with just the add cell, so the grid first shows a single add button.
        items.add(null);
        mPictureAdapter = new ReviewImageAdapter(this, LayoutIds.item_picture_with_delete, items) {
            @Override
            public void onBindItem(ImageViewHolder holder, Object item, int position) {
                bindPictureItem(holder, (Uri) item, position);
            }

            public void bindPictureItem(ImageViewHolder holder, Uri picture, int position){
                ItemPictureBinding itemViewBinding = ItemPictureBinding.bind(holder.getItemView());

                // Holders are recycled, so the delete listener is cleared first. Otherwise an add
                // cell could keep a listener left from a picture it showed before.
                itemViewBinding.deleteView.setOnClickListener(null);
                AppCompatImageView pictureView = itemViewBinding.pictureView;
                if (picture == null){
                    pictureView.setImageResource(DrawableRes.add_picture);
                    itemViewBinding.deleteView.setVisibility(View.INVISIBLE);
                } else {
                    GlideImageUtils.loadRounded(pictureView, picture, ImageLoaderOptions.DEFAULT,
                            DrawableRes.img_skeleton_picture);
                    itemViewBinding.deleteView.setVisibility(View.VISIBLE);
                    itemViewBinding.deleteView.setOnClickListener(new ClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position was captured when the item was bound. After the removal,
                            // formatImgDataSource puts the add cell back if the grid is under the
                            // cap.
                            mPictureAdapter.removeItem(position);
                            formatImgDataSource();
                        }
                    });
                }
            }
        };
        mPictureAdapter.setOnItemClickListener((view, id, position) -> {
            Uri data = (Uri) mPictureAdapter.getItem(position);
            // Taps on picture cells do nothing; only the null add cell opens the camera/album
            // choice.
            if (data != null) return;
            PhotoSourceDialog
                    .newInstance(false)
                    .setCameraClickListener(takePhoto -> clickTakePhotoOrAlbum(true))
                    .setAlbumClickListener(album -> clickTakePhotoOrAlbum(false))
                    .showSafely(getSupportFragmentManager());
        });
        mContentViewBinding.pictureRecycler.setAdapter(mPictureAdapter);
    }

    private void initListener(){
        // Any non-null message ends the in-flight state by hiding the progress view, whether it
        // reports success or failure.
        mViewModel.getLiveData().observe(this, (LiveDataMessage message) -> {
            if (message == null) {
                return;
            }
            mContentViewBinding.progressView.setVisibility(View.GONE);
            // Type 0 means the review was saved.
            if (message.type == 0){
                ToastUtil.show(getString(StringResources.save_success));
                setResult(RESULT_OK);
                finishAfterTransition();
                // The reviewed event is posted on the global EventBus after the result is set, so
                // subscribers elsewhere learn that a review was saved.
                EventBus.getDefault().post(new BaseEvent<>(EventType.reviewed));
            } else {
                // The server-provided key text is shown when it is non-empty; otherwise a generic
                // retry message is shown.
                ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
            }
        });
        mContentViewBinding.scoreView.setOnScoreChangedListener(score -> refreshSubmitBtnState());

        mContentViewBinding.titleEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                super.onTextChanged(text);
                // Avoid null pointer exception.
                // 避免异常，此时ContentView可能已被回收
                if (isFinishing() || isDestroyed() ||
                        mContentViewBinding == null) return;
                refreshSubmitBtnState();
            }
        });
        // The counter starts at 0/1000 before any text is typed.
        mContentViewBinding.contentCountText.setText(FormatUtils.format("%d/1000", 0));
        mContentViewBinding.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                super.onTextChanged(text);
                // Avoid null pointer exception.
                // 避免异常，此时ContentView可能已被回收
                if (isFinishing() || isDestroyed() ||
                        mContentViewBinding == null) return;
                // For example, 12 typed characters show "12/1000".
                mContentViewBinding.contentCountText.setText(
                        FormatUtils.format("%d/1000", TextUtils.isEmpty(text) ? 0 : text.length()));
                refreshSubmitBtnState();
            }
        });

        mContentViewBinding.submitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // The visible progress view acts as an in-flight flag. Repeat taps are ignored
                // until the LiveData observer or onNetError hides it.
                if (mContentViewBinding.progressView.isShown()) return;
                mContentViewBinding.progressView.setVisibility(View.VISIBLE);
                mReviewInfo.title = mContentViewBinding.titleEdit.getText().toString().trim();
                mReviewInfo.content = mContentViewBinding.contentEdit.getText().toString().trim();
                mReviewInfo.setRating(mContentViewBinding.scoreView.getScore());
                // The adapter items are passed as they are, so the list may end with the null add
                // cell when fewer than six pictures are chosen.
                mViewModel.submitReview(mReviewInfo, (mProduct == null ? null : mProduct.order_sn), mPictureAdapter.getItems());
                CheckoutTracker.trackReview(EvaluateProductActivity.this, mProduct.sku, mReviewInfo.rating);
            }
        });
    }

    private void refreshSubmitBtnState(){
        // All three must hold: score above zero, and title and content non-empty after trimming.
        // For example, score 4 with a title of only spaces leaves the button disabled and grey.
        boolean enabled = mContentViewBinding.scoreView.getScore() > 0f &&
                !TextUtils.isEmpty(mContentViewBinding.titleEdit.getText().toString().trim())
                && !TextUtils.isEmpty(mContentViewBinding.contentEdit.getText().toString().trim());
        mContentViewBinding.submitButton.setEnabled(enabled);
        mContentViewBinding.submitButton.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColor(ResourceUtils.getColor(this, enabled ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc)));
    }

    private void formatImgDataSource(){
        // Trims the list or restores the add cell after every add or delete, keeping at most
        // PICTURE_COUNT_MAX entries.
        int itemCount = mPictureAdapter.getItemCount();
        if (itemCount > PICTURE_COUNT_MAX){
            List<Uri> list = mPictureAdapter.getItems().subList(0, PICTURE_COUNT_MAX);
            // Remove oversize data items.
            mPictureAdapter.setItems(list);
        } else if (itemCount < PICTURE_COUNT_MAX && mPictureAdapter.getItem(itemCount - 1) != null){
            mPictureAdapter.addItem(null);
        }
    }

    private void clickTakePhotoOrAlbum(boolean takePhoto){
        // When the feature switch reports support, album picks go through the system photo picker,
        // which needs no permission here. Camera picks always take the permission path below.
        if (!takePhoto && FeatureSwitch.isSupported(EvaluateProductActivity.this)){
            pickMedia.launch(new MediaRequest.Builder()
                    .setMediaType(FeatureSwitch.ImageMediaType.INSTANCE)
                    .build());
        } else {
            String[] permissions = takePhoto ? PermissionHelper.getCameraPermissions() : PermissionHelper.getStoragePermissions();
            if (checkPermission(permissions)){
                // Both the camera screen and the gallery screen are reached through
                // mAlbumLauncher, with takePhoto choosing between them.
                mAlbumLauncher.launch(takePhoto);
            } else {
                if (shouldShowRequestPermissionsRationale(permissions)){
                    // Request code 101 marks the camera and 100 marks the album, so the success
                    // callback can recover the takePhoto flag from the code alone.
                    requestPermissions(takePhoto ? 101 : 100,
                            new PermissionHelper.PermissionCallback() {
                                @Override
                                public void requestPermissionsSuccess(int requestCode) {
                                    mAlbumLauncher.launch(requestCode == 101);
                                }

                                @Override
                                public void requestPermissionsFailed(int requestCode) {

                                }
                            }, permissions);
                } else {
                    // When shouldShowRequestPermissionsRationale returns false, no request is
                    // made; a dialog offers to open the app settings instead.
                    showPermissionDialog(takePhoto);
                }
            }
        }
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher pickMedia = registerForActivityResult(new FeatureSwitch(), uri -> {
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        // Callback在用户选择媒体item或者关闭图片选择器之后被调用
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            // check if last item is add button.
            if (mPictureAdapter.getItem(mPictureAdapter.getItemCount() - 1) == null){
                mPictureAdapter.removeItem(mPictureAdapter.getItemCount() - 1);
            }
            mPictureAdapter.addItem(uri);
            formatImgDataSource();
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    });

    /**
     * A custom contract whose Boolean input picks the target screen: true opens TakePhoneActivity,
     * false opens ImageGridActivity. The same flag is also sent as the "TAKE" extra.
     */
    private final ActivityResultLauncher mAlbumLauncher = registerForActivityResult(new ActivityResultContract() {

        @Override
        public Intent createIntent(@NonNull Context context, Object input) {
            return createPickerIntent(context, (Boolean) input);
        }

        public Intent createPickerIntent(@NonNull Context context, Boolean take) {
            Intent intent = new Intent(EvaluateProductActivity.this, take ? TakePhoneActivity.class : ImageGridActivity.class);
            intent.putExtra("TAKE", take);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            // A result is used only when its code equals ImageCropActivity.RESULT_CODE_ITEMS. Of
            // the returned images, only the first one's Uri is kept.
            if (resultCode != ImageCropActivity.RESULT_CODE_ITEMS) return null;
            if (intent == null) return null;
            ArrayList<ImageItem> images = intent.getParcelableArrayListExtra("extra_result_items");
            return images != null && !images.isEmpty() ? images.get(0).mUri : null;
        }
    }, uri -> {
        Logger.debug("onActivityResult : " + uri);
        // A null Uri means a cancel or an empty result, and the grid is left unchanged.
        if (uri == null) return;
        // check if last item is add button.
        if (mPictureAdapter.getItem(mPictureAdapter.getItemCount() - 1) == null){
            mPictureAdapter.removeItem(mPictureAdapter.getItemCount() - 1);
        }
        mPictureAdapter.addItem(uri);
        formatImgDataSource();
    });

    private void showPermissionDialog(boolean takePhoto){
        // The dialog message depends on which permission path was refused: camera or album.
        int messageResId = takePhoto ? StringResources.camera_permission_refuse_tips : StringResources.album_permission_refuse_tips;
        ConfirmDialog.newContentInstance(getString(messageResId))
                .setRightClickListener(view -> {
                    // The confirm button sends the user to this app's system settings screen to
                    // grant the permission by hand.
                    AppUpdateHelper.openAppSettings(EvaluateProductActivity.this);
                })
                .showSafely(getSupportFragmentManager());
    }
}
