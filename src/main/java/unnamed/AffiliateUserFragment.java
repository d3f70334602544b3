/*
 * Shows an affiliate user's profile screen. It requests the user detail from the view model and
 * renders header texts, avatar, entry buttons, income chart, share area and banners from each
 * successful result. Results come back as typed LiveData messages handled by one observer. That
 * observer also drives the avatar chain (pick or shoot a photo, upload it, save the uploaded URL,
 * reload the detail) and the protocol-signing dialog. The last detail, the protocol dialog and the
 * agreement flag are fields shared by that observer, the click handlers and the dialog's dismiss
 * listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.obdeto.business_affiliate.activity.AffiliateHomeActivity;
import com.obdeto.business_affiliate.activity.CashFlowListActivity;
import com.obdeto.business_affiliate.activity.OrderCenterActivity;
import com.obdeto.business_affiliate.activity.OrderListActivity;
import com.obdeto.business_affiliate.activity.SubordinateListActivity;
import com.obdeto.business_affiliate.activity.WithdrawActivity;
import com.transsion.imagepicker.bean.ImageItem;
import com.transsion.imagepicker.ui.ImageGridActivity;
import com.transsion.imagepicker.ui.TakePhoneActivity;
import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.FileUploadResultEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.ShareData;
import com.garvevio.java_data.entity.response.AffiliateUserDetail;
import com.garvevio.java_data.entity.response.AffiliateUserDetailActivity;
import com.garvevio.java_data.entity.response.AffiliateUserDetailBaseInfo;
import com.garvevio.java_data.entity.response.AffiliateUserDetailShareInfo;
import com.garvevio.java_data.entity.response.AffiliateUserDetailStatistics;
import com.garvevio.java_data.utils.MoneyUtils;
import com.garvevio.java_data.utils.StringTransform;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class AffiliateUserFragment extends BaseNetworkFragment<AffiliateViewModel, UserDetailBinding> {

    /**
     * Last detail from a success message; null until the first one arrives. The copy, share,
     * withdraw and cash-flow handlers read it at click time, so they act on the most recent data.
     */
    public AffiliateUserDetail userDetail;

    public final FragmentHelper helper = new FragmentHelper();

    //  授权弹窗
    public ConfirmDialogFragment protocolDialog;

    // 是否已同意协议（影响弹窗关闭后的行为）
    public Boolean privacyAgreed;

    //  Header绑定器
    public AffiliateHeaderBinder headerBinder;

    /**
     * Album path used only when FeatureSwitch reports the system picker as supported; the picked
     * Uri goes to onPhotoPicked, which starts the upload.
     */
    public ActivityResultLauncher pickMediaLauncher = registerForActivityResult(new FeatureSwitch(),
            uri -> onPhotoPicked(this, (Uri) uri));

    /**
     * Fallback path for both camera and album; input true opens TakePhoneActivity, false opens
     * ImageGridActivity, and the same flag travels in the "TAKE" extra.
     */
    public final ActivityResultLauncher takePhotoLauncher = registerForActivityResult(new ActivityResultContract<Boolean, Uri>() {
        @Override
        public Intent createIntent(Context context, Boolean input) {
            Intent intent = new Intent(getActivity(),
                    Intrinsics.areEqual(input, Boolean.TRUE)
                            ? TakePhoneActivity.class
                            : ImageGridActivity.class);

            intent.putExtra("TAKE", Intrinsics.areEqual(input, Boolean.TRUE));
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // Only result code 1004 counts as a delivered selection; any other code yields null,
            // and onPhotoResult then returns without uploading.
            if (resultCode != 1004) {
                return null;
            }

            // A missing intent, missing extra or empty list all become null, so the upload step is
            // skipped.
            ArrayList<ImageItem> result = intent != null
                    ? intent.getParcelableArrayListExtra("extra_result_items")
                    : null;

            if (result == null || result.isEmpty()) {
                return null;
            }

            // Only the first selected item's Uri is used, even if several are returned.
            final ImageItem first = CollectionsKt.getOrNull(result, 0);
            if (first != null) {
                return first.mUri;
            }

            return null;
        }
    }, uri -> onPhotoResult(this, (Uri) uri));

    private void prepareViews() {
    }

    /**
     * 更新Banner广告位
     * 逻辑：数据为空时隐藏Banner，有数据时显示并绑定数据
     */
    private void updateBanners(List bannerList) {
        // 1.判断集合是否为null or 空集合
        if (bannerList == null || bannerList.isEmpty()) {
            //  数据为空：隐藏BannerView
            mViewBinding.banner.setVisibility(View.GONE);
            return;
        }

        //  数据有效：显示BannerView并绑定数据
        mViewBinding.banner.setVisibility(View.VISIBLE);
        mViewBinding.banner.setData(bannerList);
    }

    /**
     * 隐藏加载动画
     * 逻辑：调用loading的hide()方法关闭动画
     */
    private void endLoading() {
        // 调用loading的hide()方法关闭动画
        mViewBinding.loading.hide();
    }

    /**
     * 显示加载动画
     * 逻辑：调用loading的show()方法启动动画
     */
    private void startLoading() {
        // 调用loading的show()方法启动动画
        mViewBinding.loading.show();
    }

    /**
     * Asks for a fresh detail; the answer arrives later as a success or failed message, and both
     * handlers stop the swipe-refresh spinner.
     */
    public static void reloadDetail(AffiliateUserFragment fragment) {
        fragment.mViewModel.affiliateUserDetail();
    }

    public final void logMessage(final String message) {
    }

    /**
     * update ui for the given detail
     */
    public final void updateDetail(final AffiliateUserDetail detail) {
        // The rule URL is handed on only when the host is AffiliateHomeActivity; in any other host
        // this step is skipped.
        if (detail.base_setting != null &&
                detail.base_setting.affiliate_rule_url != null) {
            final AffiliateHomeActivity activity = getActivity() instanceof AffiliateHomeActivity
                    ? (AffiliateHomeActivity) getActivity() : null;

            if (activity != null) {
                activity.refreshTitleRightIcon(detail.base_setting.affiliate_rule_url);
            }
        }

        // The header is rebound only when base info, activity and share info are all present;
        // otherwise the views keep whatever they showed before.
        bindHeader(detail.base_info, detail.activity, detail.share_info);
        bindStatistics(detail.statistics);
        // 绑定数据到AffiliateHeaderBinder
        bindShareInfo(detail.base_info, detail.share_info);

        // A missing base_setting passes null, which hides the banner just like an empty list.
        updateBanners(detail.base_setting != null ? detail.base_setting.banners : null);
    }

    public final void bindHeader(
            final AffiliateUserDetailBaseInfo binder,
            final AffiliateUserDetailActivity detail,
            final AffiliateUserDetailShareInfo entriesLbl) {
        final Context context = getContext();
        // getContext() is null once the fragment is detached, so the method returns before
        // touching resources or views.
        if (context == null ||
                binder == null ||
                detail == null ||
                entriesLbl == null) {
            return;
        }

        String ruleLabel = context.getString(StringResources.affiliate_user_label_rule);
        // affiliate_type 1 shows the balance string as received; every other type shows point with
        // commas added by StringTransform and the "variety" label instead.
        String balanceLabel = context.getString(binder.affiliate_type == 1
                ? StringResources.affiliate_user_label_balance
                : StringResources.variety);
        String balance = binder.affiliate_type == 1 ? binder.balance : StringTransform.addComma(binder.point);
        String codeLabel = context.getString(StringResources.affiliate_user_label_code);
        String linkLabel = context.getString(StringResources.affiliate_user_label_a_link);

        // Each line is three segments, label, ": " and value, all black, and only the third
        // segment is bold; e.g. segments [label, ": ", rule_name] become one SpannableString.
        SpannableString ruleText = SpanUtils.buildSpannedText(
                new String[]{ruleLabel, ": ", String.format("%s", binder.rule_name)},
                new Integer[]{
                        ResourceUtils.getColor(context, ColorRes.black),
                        ResourceUtils.getColor(context, ColorRes.black),
                        ResourceUtils.getColor(context, ColorRes.black)
                },
                new StyleSpan[][]{
                        null, null, {new StyleSpan(Typeface.BOLD)}
                }
        );

        SpannableString balTxt = SpanUtils.buildSpannedText(
                new String[]{balanceLabel, ": ", balance},
                new Integer[]{
                        ResourceUtils.getColor(context, ColorRes.black),
                        ResourceUtils.getColor(context, ColorRes.black),
                        ResourceUtils.getColor(context, ColorRes.black)
                },
                new StyleSpan[][]{
                        null, null, {new StyleSpan(Typeface.BOLD)}
                }
        );

        SpannableString codeTxt = SpanUtils.buildSpannedText(
                new String[]{codeLabel, ": ", binder.coupon_code},
                new Integer[]{
                        ResourceUtils.getColor(context, ColorRes.black),
                        ResourceUtils.getColor(context, ColorRes.black),
                        ResourceUtils.getColor(context, ColorRes.black)
                },
                new StyleSpan[][]{
                        null, null, {new StyleSpan(Typeface.BOLD)}
                }
        );

        SpannableString linkTxt = SpanUtils.buildSpannedText(
                new String[]{linkLabel, ": ", entriesLbl.coupon_url},
                new Integer[]{
                        ResourceUtils.getColor(context, ColorRes.black),
                        ResourceUtils.getColor(context, ColorRes.black),
                        ResourceUtils.getColor(context, ColorRes.black)
                },
                new StyleSpan[][]{
                        null, null, {new StyleSpan(Typeface.BOLD)}
                }
        );

        mViewBinding.tvRule.setText(ruleText);
        mViewBinding.tvBalance.setText(balTxt);
        mViewBinding.tvCode.setText(codeTxt);

        // An empty coupon URL hides both the link text and its surrounding group; linkTxt is only
        // set when the URL is present.
        if (StringUtils.isEmpty(entriesLbl.coupon_url)) {
            mViewBinding.tvLink.setVisibility(View.GONE);
            mViewBinding.linkGroup.setVisibility(View.GONE);
        } else {
            mViewBinding.tvLink.setVisibility(View.VISIBLE);
            mViewBinding.linkGroup.setVisibility(View.VISIBLE);
            mViewBinding.tvLink.setText(linkTxt);
        }

        // Placeholder and error appearance for the rounded avatar load; the placeholder color is
        // resolved here, while ColorRes.line is passed through as a resource id.
        final ImageRequestOptions requestOptions = new ImageRequestOptions(
                requireContext(),
                false,
                ResourceUtils.getColor(requireContext(), ColorRes.placeholder_f9f9f9),
                ColorRes.line
        );

        GlideImageUtils.loadRoundedWithPlaceholder(mViewBinding.avatar, binder.avatar, ImageLoaderOptions.DEFAULT, requestOptions);

        // Type 1 gets the withdraw icon and label plus the fourth entry (subordinate list); other
        // types get the balance label and lose that entry.
        if (binder.affiliate_type == 1) {
            mViewBinding.afIcon3.setImageResource(DrawableIds2.icon_24x24_withdraw__1_);
            mViewBinding.afLabel3.setText(getString(StringResources.affiliate_withdraw));
            mViewBinding.afIcon4.setVisibility(View.VISIBLE);
            mViewBinding.afLabel4.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.afIcon3.setImageResource(DrawableIds2.icon_24x24_withdraw1);
            mViewBinding.afLabel3.setText(getString(StringResources.affiliate_balance));
            mViewBinding.afIcon4.setVisibility(View.GONE);
            mViewBinding.afLabel4.setVisibility(View.GONE);
        }

        // Replaces the order-center listener set in initView, so after the first bound detail this
        // button follows has_subordinate from the baseInfo captured here.
        mViewBinding.afIcon1.setOnClickListener(view -> openOrders(this, binder, view));
    }

    public final void bindStatistics(final List<AffiliateUserDetailStatistics> list) {
        // A null list hides the chart; an empty list still shows it, with no entries.
        if (list == null) {
            mViewBinding.incomeChart.setVisibility(View.GONE);

            return;
        }

        mViewBinding.incomeChart.setVisibility(View.VISIBLE);

        final ArrayList<ChartEntry> entries = new ArrayList<>();

        // getOrNull plus the null check skips null items instead of failing.
        for (int x = 0, len = list.size(); x < len; x++) {
            final AffiliateUserDetailStatistics info = CollectionsKt.getOrNull(list, x);
            if (info != null) {
                // The commission string is parsed to float by MoneyUtils and turned back into
                // text, so the chart receives a normalized number string.
                final float income = MoneyUtils.string2Float(info.date_commission_income);
                String label = info.statistic_date;
                // A label with a "-" followed by at least one character keeps only the part after
                // the first dash, e.g. "a-b-c" becomes "b-c". A label whose only dash is its last
                // character, such as "x-", is kept whole.
                Integer index = label != null ? StringsKt.indexOf(label, "-", 0, false) : null;
                // 日期中含有"-"时只显示其后的部分
                if (index != null &&
                        index.intValue() >= 0) {
                    label = index < ((info.statistic_date != null ? info.statistic_date.length() : 0) - 1)
                            ? (info.statistic_date != null ? info.statistic_date.substring(index + 1) : null)
                            : info.statistic_date;
                }

                entries.add(new ChartEntry(String.valueOf(income), label));
            }
        }

        // invalidate() makes the chart redraw with the new entries.
        mViewBinding.incomeChart.setData(entries);
        mViewBinding.incomeChart.invalidate();
    }

    /**
     * 绑定分享信息到 AffiliateHeaderBinder
     */
    public final void bindShareInfo(AffiliateUserDetailBaseInfo shareInfo1, AffiliateUserDetailShareInfo shareInfo) {
        // 1. 获取 AffiliateHeaderBinder 实例
        AffiliateHeaderBinder fromAdapter = headerBinder;

        // 2. 绑定分享信息
        if (fromAdapter != null) {
            // 调用 AffiliateHeaderBinder 的 bind() 方法更新分享区域
            fromAdapter.bind(shareInfo1, shareInfo);
        }
    }

    /**
     * 拍照或从相册选择头像；系统图片选择器可用时直接用它选择相册图片
     */
    public final void clickTakePhotoOrAlbum(boolean isTakePhoto) {
        // The album path with a supported system picker needs no permission check; the camera path
        // always goes through permissions.
        if (isTakePhoto == false && getContext() != null &&
                FeatureSwitch.isSupported(requireContext())) {
            pickMediaLauncher.launch(
                    new MediaRequest.Builder().setMediaType(FeatureSwitch.ImageMediaType.INSTANCE).build()
            );
        } else {
            String[] permissions = isTakePhoto ? PermissionHelper.getCameraPermissions() : PermissionHelper.getStoragePermissions();

            // With permissions already granted, the contract launcher opens the camera or gallery
            // directly.
            if (checkPermission(Arrays.copyOf(permissions, permissions.length))) {
                takePhotoLauncher.launch(isTakePhoto);
            } else if (shouldShowRequestPermissionsRationale(Arrays.copyOf(permissions, permissions.length))) {
                requestPermissions(isTakePhoto ? 101 : 100, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void requestPermissionsFailed(int requestCode) {
                    }

                    @Override
                    public void requestPermissionsSuccess(int requestCode) {
                        // Routes success to the override below, which calls this method again; the
                        // permissions are then held, so the launcher runs. Failure does nothing.
                        AffiliateUserFragment.this.requestPermissionsSuccess(requestCode);
                    }
                }, Arrays.copyOf(permissions, permissions.length));
            } else {
                showPermissionDialog(isTakePhoto);
            }
        }
    }

    // 权限授予后重新执行拍照或相册操作
    @Override
    public void requestPermissionsSuccess(int requestCode) {
        // Codes 101 and 100 must match those used in clickTakePhotoOrAlbum; any other code is
        // handled only by the superclass.
        super.requestPermissionsSuccess(requestCode);
        if (requestCode == 101) {  //授权成功后拍照
            clickTakePhotoOrAlbum(true);
        } else if (requestCode == 100) {  //授权成功后打开相册
            clickTakePhotoOrAlbum(false);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        final MutableLiveData<LiveDataMessage> data = mViewModel.getLiveData();

        if (data != null) {
            // The fragment is the lifecycle owner, so messages reach the handler only while the
            // fragment is active.
            data.observe(this, new LiveDataObserver() {
                @Override
                public void onChanged(Object o) {
                    LiveDataMessage message = (LiveDataMessage) o;
                    handleEvent(message);
                }

                public final void handleEvent(LiveDataMessage event) {
                    LiveDataType dataType = event.dataType;
                    // Messages without a type are ignored.
                    if (dataType == null) {
                        return;
                    }

                    switch (dataType) {
                        // Success stops both the spinner and the overlay, stores the detail for
                        // the click handlers, then renders it.
                        case Affiliate_user_detail_success: {
                            getBinding(AffiliateUserFragment.this).swipeRefresh.setRefreshing(false);
                            hideLoading(AffiliateUserFragment.this);
                            final Object value = event.value;
                            final AffiliateUserDetail detail = value instanceof AffiliateUserDetail
                                    ? (AffiliateUserDetail) value
                                    : null;
                            if (detail != null) {
                                setUserDetail(AffiliateUserFragment.this, detail);
                                applyDetail(AffiliateUserFragment.this, detail);
                                // need_sign_protocol == 1 builds a new dialog on every success,
                                // replacing the stored reference. Its content is the protocol URL,
                                // made a link once the text view is ready, and the right button is
                                // the agree listener.
                                if (detail.base_info != null && detail.base_info.need_sign_protocol == 1) {
                                    String url = detail.base_setting != null
                                            ? detail.base_setting.affiliate_protocol_url
                                            : null;
                                    AffiliateUserDetail finalDetail = detail;
                                    setProtocolDialog(
                                            AffiliateUserFragment.this,
                                            ConfirmDialogFragment.newInstance(
                                                    url,
                                                    getString(StringResources.disagree),
                                                    getString(StringResources.i_agree))
                                                    .setContentReadyListener(view -> setProtocolLink(AffiliateUserFragment.this, finalDetail, view))
                                                    .setRightClickListener(new AffiliateAgreeClickListener(AffiliateUserFragment.this))
                                    );
                                    BaseDialogFragment dialog = getProtocolDialog(AffiliateUserFragment.this);
                                    // Closing the dialog without an agreement recorded finishes
                                    // the host activity; see onProtocolDialogDismiss.
                                    if (dialog != null)
                                        dialog.setOnDismissListener(() ->
                                            onProtocolDialogDismiss(AffiliateUserFragment.this));

                                    // The dialog was stored just above, so the getter returns it
                                    // here.
                                    getProtocolDialog(AffiliateUserFragment.this).showSafely(getChildFragmentManager());
                                }
                            }
                            break;
                        }
                        // Only a String value is shown as a toast; any other value is dropped
                        // silently.
                        case Affiliate_user_detail_failed: {
                            getBinding(AffiliateUserFragment.this).swipeRefresh.setRefreshing(false);
                            final Object value = event.value;
                            final String message = value instanceof String ? (String) value : null;
                            if (message != null) {
                                ToastUtil.show(message);
                            }
                            hideLoading(AffiliateUserFragment.this);
                            break;
                        }
                        // An uploaded URL is passed straight on to the avatar-modify request. The
                        // loading overlay stays up, and return leaves the handler at once.
                        case Affiliate_upload_image_success: {
                            final Object value = event.value;
                            final FileUploadResultEntity resultEntity = value instanceof FileUploadResultEntity
                                    ? (FileUploadResultEntity) value
                                    : null;
                            if (resultEntity != null) {
                                final String url = resultEntity.url;
                                if (url != null) {
                                    getAffiliateViewModel(AffiliateUserFragment.this).affiliateModifyAvatar(url);
                                    return;

                                }
                            }
                            break;
                        }
                        case Affiliate_upload_image_failed: {
                            hideLoading(AffiliateUserFragment.this);
                            break;
                        }
                        // A saved avatar triggers a detail reload; the detail success handler then
                        // hides the overlay and shows the new avatar.
                        case Affiliate_modify_image_success: {
                            AffiliateViewModel mViewModel = getAffiliateViewModel(AffiliateUserFragment.this);
                            mViewModel.affiliateUserDetail();
                            break;
                        }
                        case Affiliate_modify_image_failed: {
                            hideLoading(AffiliateUserFragment.this);
                            break;
                        }
                        // privacyAgreed must be TRUE before dismiss(), because the dismiss
                        // listener finishes the activity for any other value.
                        case Affiliate_agree_privacy_success: {
                            hideLoading(AffiliateUserFragment.this);
                            setPrivacyAgreed(AffiliateUserFragment.this, Boolean.TRUE);
                            BaseDialogFragment dialog = getProtocolDialog(AffiliateUserFragment.this);
                            if (dialog != null)
                                dialog.dismiss();
                            break;
                        }
                        case Affiliate_agree_privacy_failed: {
                            hideLoading(AffiliateUserFragment.this);
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }

        // The first load shows the overlay; pull-to-refresh below uses only the swipe spinner.
        startLoading();
        mViewModel.affiliateUserDetail();

    }

    @Override
    public void initView() {
        super.initView();
        prepareViews();
        mViewBinding.swipeRefresh.setOnRefreshListener(() -> reloadDetail(this));

        // Created once per fragment instance; later calls keep the existing binder. requireNonNull
        // throws if the subordinate view is missing.
        if (headerBinder == null) {
            headerBinder = new AffiliateHeaderBinder(
                    Objects.requireNonNull(mViewBinding.subordinate));
        }

        View.OnClickListener copyListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the coupon code of the last detail (null before any detail arrives). Any
                // exception is swallowed, so neither the success toast nor an error appears.
                try {
                    AffiliateUserDetail fromDetail = getUserDetail(AffiliateUserFragment.this);
                    String coupon_code = fromDetail != null && fromDetail.base_info != null
                            ? fromDetail.base_info.coupon_code : null;
                    ClipboardUtils.copy(coupon_code);

                    ToastUtil.show(getString(StringResources.copy_success));
                } catch (Exception e) {
                    // 复制失败时不提示
                }
            }
        };

        View.OnClickListener shareListener = view -> shareCoupon(this, view);
        View.OnClickListener entry1Listener = view -> openOrderCenter(this, view);
        View.OnClickListener entry2Listener = view -> openCashFlow(this, view);
        View.OnClickListener withdrawListener = view -> openWithdraw(this, view);
        View.OnClickListener entry4Listener = view -> openSubordinateList(this, view);
        View.OnClickListener entry5Listener = view -> showAvatarChooser(this, view);

        // Null chart messages are dropped; others go to logMessage through forwardLog.
        mViewBinding.incomeChart.setILog(new ILog() {
            @Override
            public void onLog(String message) {
                if (message == null) {

                    return;
                }
                forwardLog(AffiliateUserFragment.this, message);
            }
        });

        mViewBinding.copyIcon.setOnClickListener(copyListener);
        mViewBinding.copyText.setOnClickListener(copyListener);
        mViewBinding.shareNow.setOnClickListener(shareListener);
        // Initial listener; bindHeader replaces it with openOrders once a detail is bound.
        mViewBinding.afIcon1.setOnClickListener(entry1Listener);
        mViewBinding.afIcon2.setOnClickListener(entry2Listener);
        mViewBinding.afIcon3.setOnClickListener(withdrawListener);
        mViewBinding.afIcon4.setOnClickListener(entry4Listener);
        mViewBinding.avatar.setOnClickListener(entry5Listener);
    }

    /**
     * Shows an error message dialog for photo/gallery permission denied.
     * The confirm button opens the app settings.
     *
     * @param isPhoto true for photo permission, false for gallery
     */
    public final void showPermissionDialog(boolean isPhoto) {
        // Camera or album refusal text, chosen by isPhoto; confirming opens the app settings page.
        // This dialog uses the parent fragment manager, while the chooser and protocol dialogs use
        // the child manager.
        String message = getString(isPhoto
                ? StringResources.camera_permission_refuse_tips
                : StringResources.album_permission_refuse_tips);

        ConfirmDialog.newContentInstance(message).setOnConfirmListener(
                view -> openAppSettings(this, view)
        ).showSafely(getParentFragmentManager());
    }

    /**
     * Static bridge so the chart's ILog callback can reach the instance method.
     */
    public static void forwardLog(final AffiliateUserFragment fragment, final String message) {
        fragment.logMessage(message);
    }

    /**
     *
     * @param fragment AffiliateUserFragment实例（调用当前Fragment的成员方法）
     * @param view 点击的视图（跳转订单列表页功能按钮）
     */
    public static void openOrders(
            AffiliateUserFragment fragment,
            AffiliateUserDetailBaseInfo baseInfo,
            View view) {
        final FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // has_subordinate == 1 opens the order center; any other value opens the plain order
            // list.
            if (baseInfo.has_subordinate == 1) {
                OrderCenterActivity.Companion.start(activity, null);
            } else {
                OrderListActivity.Companion.start$default(OrderListActivity.Companion, activity, null, 2, null);
            }
        }
    }

    public static void takePhotoFromChooser(AffiliateUserFragment fragment, View view) {
        fragment.clickTakePhotoOrAlbum(true);
    }

    public static void chooseAlbumPhoto(AffiliateUserFragment fragment, View view) {
        fragment.clickTakePhotoOrAlbum(false);
    }

    public static void openWithdraw(AffiliateUserFragment fragment, View view) {
        // Decided from the stored detail at click time: only affiliate_type 1 opens withdraw, and
        // every other case, including no detail yet, opens the points page.
        if (fragment.userDetail != null && fragment.userDetail.base_info != null && fragment.userDetail.base_info.affiliate_type == 1) {
            final FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                WithdrawActivity.Companion.launch(activity);
            }
        } else {
            final FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ActivityNavigator.openPoints(activity);
            }
        }
    }

    /**
     * Handles share button click.
     * Creates a ShareData instance and shares the coupon URL via the share utility.
     *
     * @param fragment  AffiliateUserFragment instance
     * @param anchor    The clicked view
     */
    public static void shareCoupon(AffiliateUserFragment fragment, View anchor) {
        // The share carries empty content and only the coupon URL as link, which is null before
        // any detail has arrived.
        ShareData data = new ShareData();
        data.content = "";
        data.link = fragment.userDetail != null && fragment.userDetail.share_info != null
                ? fragment.userDetail.share_info.coupon_url
                : null;

        ShareUtils.share(fragment.getContext(), data);
    }

    /**
     * Opens the app settings page for the current app.
     *
     * @param fragment  AffiliateUserFragment instance
     * @param view      The clicked view
     */
    public static void openAppSettings(AffiliateUserFragment fragment, View view) {
        AppUpdateHelper.openAppSettings(fragment.getActivity());
    }

    /**
     * 点击订单中心按钮
     */
    public static void openOrderCenter(AffiliateUserFragment fragment, View anchor) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            OrderCenterActivity.Companion.start(activity, null);
        }
    }

    public static void openCashFlow(AffiliateUserFragment fragment, View anchor) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CashFlowListActivity.Companion companion = CashFlowListActivity.Companion;
            AffiliateUserDetail fromDetail = fragment.userDetail;
            // True only for affiliate_type 2; type 1, other types or a missing detail pass false.
            final boolean isReferrer = fromDetail != null &&
                    fromDetail.base_info != null &&
                    fromDetail.base_info.affiliate_type == 2;

            companion.start(activity, isReferrer);
        }
    }

    /**
     * 处理下级列表入口点击
     * @param anchor
     */
    public static void openSubordinateList(AffiliateUserFragment fragment, View anchor) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            SubordinateListActivity.Companion.start(activity);
        }
    }

    /**
     * The null Uri produced by the contract for a rejected or empty result stops here. Otherwise
     * the overlay is shown and the upload starts, with its result arriving as an upload success or
     * failed message.
     */
    public static void onPhotoResult(AffiliateUserFragment fragment, Uri uri) {
        Logger.log("onActivityResult : " + uri);
        if (uri == null) {
            return;
        }

        fragment.startLoading();
        fragment.mViewModel.uploadAvatar(uri);
    }

    // ==================== 头像选择器相关方法 ====================

    /**
     * 显示头像选择器弹窗
     * 提供拍照和相册两个选项供用户选择
     *
     * @param fragment AffiliateUserFragment实例
     * @param view 点击的视图
     */
    public static void showAvatarChooser(AffiliateUserFragment fragment, View view) {
        // Camera choice re-enters clickTakePhotoOrAlbum(true), album choice
        // clickTakePhotoOrAlbum(false), so both pass through the same permission and picker logic.
        PhotoSourceDialog.newInstance(false).setCameraClickListener(result ->
            takePhotoFromChooser(fragment, result)
        ).setAlbumClickListener(result -> {
            chooseAlbumPhoto(fragment, result);
        }).showSafely(fragment.getChildFragmentManager());
    }

    /**
     * Same upload step as onPhotoResult, for the system picker; a null Uri means nothing was
     * selected and only a log line is written.
     */
    public static void onPhotoPicked(AffiliateUserFragment fragment, Uri uri) {
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            // 上传头像到服务器
            fragment.startLoading();
            fragment.mViewModel.uploadAvatar(uri);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    private static void onProtocolDialogDismiss(AffiliateUserFragment fragment) {
        // Any value other than TRUE (null or FALSE) resets the flag to null and closes the host
        // activity, so the screen cannot be used without agreeing.
        if (!Intrinsics.areEqual(getPrivacyAgreed(fragment), Boolean.TRUE)) {
            setPrivacyAgreed(fragment, null);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finishAfterTransition();
            }
        }
    }

    /**
     * Called when the dialog's content view is ready, so the protocol URL is bound as a link into
     * that text view.
     */
    private static void setProtocolLink(AffiliateUserFragment fragment, AffiliateUserDetail detail, TextView view) {
        Context context = fragment.getContext();
        String url = detail.base_setting != null ? detail.base_setting.affiliate_protocol_url : null;
        LinkTextHelper.bindLink(context, view, url);
    }

    /**
     * Static accessors give lambdas, the observer and AffiliateAgreeClickListener (via showLoading
     * and getAffiliateViewModel) access to the fragment's fields and private methods.
     */
    public static ConfirmDialogFragment getProtocolDialog(AffiliateUserFragment fragment) {
        return fragment.protocolDialog;
    }

    public static AffiliateUserDetail getUserDetail(AffiliateUserFragment fragment) {
        return fragment.userDetail;
    }

    public static void setUserDetail(AffiliateUserFragment fragment, AffiliateUserDetail detail) {
        fragment.userDetail = detail;
    }

    public static void hideLoading(AffiliateUserFragment fragment) {
        fragment.endLoading();
    }

    public static void showLoading(AffiliateUserFragment fragment) {
        fragment.startLoading();
    }

    public static AffiliateViewModel getAffiliateViewModel(AffiliateUserFragment fragment) {
        return fragment.mViewModel;
    }

    public static void setProtocolDialog(AffiliateUserFragment fragment, ConfirmDialogFragment dialog) {
        fragment.protocolDialog = dialog;
    }

    public static Boolean getPrivacyAgreed(AffiliateUserFragment fragment) {
        return fragment.privacyAgreed;
    }

    public static void setPrivacyAgreed(AffiliateUserFragment fragment, Boolean agreed) {
        fragment.privacyAgreed = agreed;
    }

    /**
     * Entry point the observer uses to render a stored detail.
     */
    public static void applyDetail(AffiliateUserFragment fragment, AffiliateUserDetail detail) {
        fragment.updateDetail(detail);
    }

    @Override
    public UserDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Supplies the layout binding that the base class exposes as mViewBinding for every view
        // access here.
        return UserDetailBinding.inflate(inflater, container, attachToRoot);
    }

    public static UserDetailBinding getBinding(AffiliateUserFragment fragment) {
        return fragment.mViewBinding;
    }

}
