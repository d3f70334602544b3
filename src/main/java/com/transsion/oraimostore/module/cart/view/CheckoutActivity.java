package com.transsion.oraimostore.module.cart.view;

import unnamed.ChannelRegistry;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.basic.entity.PageEntryDataOrderList;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.transsion.oraimostore.module.main.view.CartActivity;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.transsion.oraimostore.module.mine.view.AddressEditActivity;
import com.transsion.oraimostore.module.mine.view.InvoiceDialog;
import com.transsion.oraimostore.module.mine.view.InvoiceEditFragment;
import com.transsion.oraimostore.module.mine.view.OrderCenterActivity;
import com.garvevio.business_cart.activity.OrderDetailActivity;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.layout.DiscountCodeLayout;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.AddressHandleType;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.garvevio.java_data.entity.ChangedProduct;
import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.CheckoutGiftList;
import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.InvoiceEntity;
import com.garvevio.java_data.entity.KeyValue;
import com.garvevio.java_data.entity.OrderResultEntity;
import com.garvevio.java_data.entity.OrderSubmitFailed;
import com.garvevio.java_data.entity.Point;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.ZhongChouInfo;
import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.garvevio.java_data.event.ApplyDiscountCode;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.SubmitOrderClicked;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.java_data.utils.TimeUtil;
import com.garvevio.widget.skin.SkinConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityTagSpan;
import unnamed.AddressDialogFragment;
import unnamed.AddressEditDialog;
import unnamed.AddressPresenter;
import unnamed.AppEventTracker;
import unnamed.AreaConfigStorage;
import unnamed.Assertions;
import unnamed.BrowserHelper;
import unnamed.BusinessHoursDialog;
import unnamed.ChangedProductDialog;
import unnamed.CheckoutBuyTogetherPresenter;
import unnamed.CheckoutSession;
import unnamed.CheckoutTracker;
import unnamed.CheckoutViewModel;
import unnamed.ClickListener;
import unnamed.ColoredClickSpan;
import unnamed.ColorRes;
import unnamed.CommerceBundles;
import unnamed.ConfirmDialogFragment;
import unnamed.KeyedCountDownTimer;
import unnamed.CountdownFormatter;
import unnamed.DialogHelper;
import unnamed.DimensionUtilsKt;
import unnamed.DrawableRes;
import unnamed.EmptyBinding;
import unnamed.EmptyStatePresenter;
import unnamed.FadeUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FormatUtils;
import unnamed.ImageLoaderOptions;
import unnamed.ItemShunShouMaiBinding;
import unnamed.KeyValueStyles;
import unnamed.LayoutDirectionUtils;
import unnamed.LayoutRes;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.NewUserGiftPresenter;
import unnamed.OrderSummaryDialog;
import unnamed.PageInfo;
import unnamed.PhoneInputHelper;
import unnamed.PointHolder;
import unnamed.ProductPriceText;
import unnamed.ProductImageUrls;
import unnamed.ProductListDecoration;
import unnamed.ReachGiftPresenter;
import unnamed.ResourceUtils;
import unnamed.ReviewImageAdapter;
import unnamed.ImageViewHolder;
import unnamed.SelfPickUpDialog;
import unnamed.ShippingMethodBinding;
import unnamed.VerticalListSpacingDecoration;
import unnamed.SpanUtils;
import unnamed.StringResources;
import unnamed.SubmitOrderBinding;
import unnamed.ToastUtil;
import unnamed.ViewIds;

/**
 * Implements the host and listener interfaces of SelfPickUpDialog and AddressDialogFragment, so
 * the station picker and the pickup-person dialog can report back into this activity; onSelect is
 * the override they reach after a station is chosen. The public fields ziTiDialogSelectedTabKey,
 * ziTiAreaKeyAreaItemMap and invalidRegionAddressId are readable from outside.
 */
public class CheckoutActivity extends BaseTitleActivity<CheckoutViewModel, SubmitOrderBinding> implements LiveDataObserver<LiveDataMessage>, SelfPickUpDialog.CheckoutHost, SelfPickUpDialog.OnStationSelectListener, AddressDialogFragment.PickUpUserHost {

    /**
     * Starts the checkout screen. Each extra is written only when non-null, so a missing referType
     * leaves BUNDLE_KEY_REFER_TYPE absent; getReferType then reads its -1 default and returns
     * null.
     */
    public static void launch(Context context, PageEntryDataCheckout pageEntryData, Integer referType) {
        Intent intent = new Intent(context, CheckoutActivity.class);

        if (pageEntryData != null) {
            intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData);
        }

        if (referType != null) {
            intent.putExtra("BUNDLE_KEY_REFER_TYPE", referType);
        }

        context.startActivity(intent);
    }

    /**
     * When false, submitOrder receives null for the invoice even if mInvoiceEntity is still set.
     * The no-invoice button clears it, and saving, deleting or loading an invoice sets it back to
     * true.
     */
    private boolean mNeedInvoice = true;
    /**
     * Read from the view model in initViews. initEvent uses it to decide whether to load an
     * invoice and wire the invoice buttons, so it only takes effect there if initViews ran first.
     */
    private boolean mCanIssueInvoice;
    /**
     * Copied from each bound CheckoutEntity. While true, onSubmitClick refuses to submit without
     * mInvoiceEntity, and the no-invoice button stays hidden.
     */
    private boolean mInvoiceMust;
    private InvoiceEntity mInvoiceEntity;
    /**
     * Delivery address; null means none chosen, which blocks submission and makes an address tap
     * open the editor. bindAddress2View is its usual writer, and the value goes out with every
     * checkout request and with submitOrder.
     */
    private AddressEntity mAddressEntity;
    /**
     * Code of the chosen payment method. It is replaced by the server's selected_payment_code on
     * every non-null bind and changed locally by taps in the payment list.
     */
    private String mPaymentMethodCode;
    /**
     * Id of the chosen shipping method, with 0 meaning none. bindCheckoutData2View resets it to 0
     * and then takes the server's selection; a 0 found before that reset marks the first bind for
     * tracking.
     */
    private long mShippingMethodId;
    /**
     * order_grand_total of the last bound page, passed unchanged to submitOrder.
     */
    private String mGrandTotal;
    /**
     * List adapters built in initRecyclerView for cart products, shipping methods and payment
     * methods. The shipping and payment bind code compares each row with mShippingMethodId or
     * mPaymentMethodCode to draw the checked row.
     */
    private ReviewImageAdapter mProductAdapter;
    private ReviewImageAdapter mShippingMethodAdapter;
    private ReviewImageAdapter paymentAdapter;
    /**
     * Address edit dialog. Any showing instance is dismissed before a new one is created, and
     * again in returnFromEditAddress.
     */
    private AddressEditDialog dialog;
    /**
     * Last changed-products dialog; a showing one is dismissed before another is built.
     */
    private ChangedProductDialog changedProductDialog;
    /**
     * Last CheckoutEntity passed to bindCheckoutData2View; null until the first answer arrives,
     * and set back to null by an empty answer.
     */
    private CheckoutEntity mPageData;
    /**
     * Station picker. GET_SELF_PICK_UP_LIST_* answers are dropped unless this dialog is showing.
     */
    private SelfPickUpDialog selfPickUpDialog;
    /**
     * Pickup-person dialog. A successful save closes it; a failed save only stops its spinner, so
     * the user can retry with the same form.
     */
    private AddressDialogFragment selfPickUpManDialog;

    /**
     * True only when the entry data is a PageEntryDataCheckout whose crowdfunding_product_id is
     * neither null nor 0; for example 0L gives false. Titles, totals, invoice visibility, the risk
     * warning and the countdown all branch on this.
     */
    private boolean isZhongChou() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return false;
        }

        return ((PageEntryDataCheckout) mEntryData).crowdfunding_product_id != null && ((PageEntryDataCheckout) mEntryData).crowdfunding_product_id != 0L;
    }

    private long[] lastSelectedReachGiftProductId;
    /**
     * Coupon state. handleEvent stores a pending coupon, requestCheckoutData takes it so it is
     * sent once, and bindCheckoutData2View records the server's coupon as current, which
     * onSubmitClick then submits.
     */
    private final CheckoutSession session = new CheckoutSession();
    /**
     * Point state with the same pending/current split. The point selector sets a pending point
     * that requestCheckoutData takes, bindCheckoutData2View rebuilds the current one from
     * point_qty, and onSubmitClick sends the current value.
     */
    private final PointHolder session2 = new PointHolder();
    /**
     * Guards that make each of the two tracking calls in bindCheckoutData2View happen at most once
     * per activity instance.
     */
    private boolean beginCheckoutEventUploaded = false;
    private boolean confirmOrderEventUploaded = false;
    /**
     * Used for the delayed gift scroll and by post(); onDestroy removes all of its callbacks.
     */
    private final Handler handler = new Handler();
    private NewUserGiftPresenter newUserGiftController;
    /**
     * Address record used while a self-pick shipping method is selected. It carries
     * self_pick_station, shown on the page and in the list row, and station_code, which
     * getStationCode sends. It is filled from view-model answers and changed in place by onSelect
     * and onSelectPickUpUser.
     */
    private AddressEntity mZiTiAddress;
    public String ziTiDialogSelectedTabKey;
    /**
     * Area lists keyed by parent id, filled through putAreaList and read through getAreaList.
     * Empty lists are never stored, so a later request for that parent is not blocked by a cached
     * empty result.
     */
    private final Map<Long, List<BaseCategoryEntity>> ziTiAreaListCache = new HashMap<>();
    /**
     * Maps each configured area level name to the entity taken from the current address.
     * initZiTiSelectMap clears and refills it before every station picker opens.
     */
    public final Map<String, BaseCategoryEntity> ziTiAreaKeyAreaItemMap = new HashMap<>();

    /**
     * Shows the business hours of the station held by mZiTiAddress. With no address or no station,
     * nothing is shown and Assertions.failIfEnabled() is called. The page's question icon and the
     * icon inside the self-pick shipping row share this listener.
     */
    private ClickListener onZiTiAddressTimeQuestionIconClick = new ClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (mZiTiAddress != null) {
                SelfPickUpPointResponse.Item selfPickStation = mZiTiAddress.self_pick_station;
                if (selfPickStation != null) {
                    BusinessHoursDialog.newInstance(selfPickStation.business_hours)
                                       .show(getSupportFragmentManager(), BusinessHoursDialog.class.getSimpleName());
                    return;
                }
            }

            Assertions.failIfEnabled();
        }
    };

    @Override
    public View[] getContentView() {
        // Null before the binding exists; the same guard appears in the other view getters.
        if (mContentViewBinding == null) {
            return null;
        }

        return new View[]{mContentViewBinding.contentContainer};
    }

    @Override
    public EmptyBinding getEmptyBinding() {
        if (mContentViewBinding == null) {
            return null;
        }

        return mContentViewBinding.errorLayout.emptyBinding;
    }

    @Override
    public View[] getEmptyView() {
        return mContentViewBinding == null ? null : new View[]{mContentViewBinding.errorLayout.getRoot()};
    }

    /**
     * The empty state used is always the HTTP failure one.
     */
    @Override
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {
        return EmptyStatePresenter.REQUEST_FAILED_HTTP;
    }

    @Override
    public SubmitOrderBinding getContentViewBinding() {
        // Inflates a new SubmitOrderBinding on every call; it does not return the existing
        // mContentViewBinding.
        return SubmitOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public CheckoutViewModel getVM() {
        return mViewModel;
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "checkout";
        pageInfo.pageType = "checkout";
        return pageInfo;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * Reacts to three bus events: Address_deleted, data of type ApplyDiscountCode and data of type
     * SubmitOrderClicked; anything else is ignored. An Address_deleted event also reaches the data
     * checks afterwards, which do not match a Long, so it stops there.
     */
    @Override
    public void handleEvent(BaseEvent event) {
        if (event == null) {
            return;
        }

        if (EventType.Address_deleted.val == event.type) {
            // Non-Long data leaves the id null, which onAddressDeleted ignores.
            Object data = event.data;
            Long id = null;
            if (data instanceof Long) {
                id = (Long) data;
            }

            onAddressDeleted(id);
        }

        Object data = event.data;
        if (data instanceof ApplyDiscountCode) {
            ApplyDiscountCode appliedCoupon = (ApplyDiscountCode) data;
            // Stored as pending, so the next requestCheckoutData sends it once; the current coupon
            // only changes when the answer is bound.
            session.setPendingCoupon(appliedCoupon.code, appliedCoupon.coupon_type);

            // The sender decides whether the full-page spinner shows. The coupon row spinner
            // starts in both cases and is stopped in endLoading.
            if (appliedCoupon.startLoading) {
                startLoading();
            }

            mContentViewBinding.couponAndPointView.startCouponLoading();
            requestCheckoutData();
            return;
        }

        if (!(data instanceof SubmitOrderClicked)) {
            return;
        }

        // Goes through the submit button's own listener, so the event runs onSubmitClick(false)
        // with all of its checks instead of submitting directly.
        mContentViewBinding.layoutCheckoutBottomTotal.btnSubmit.performClick();
    }

    /**
     * Observes view-model messages with this activity as both lifecycle owner and observer, shows
     * loading and issues the first checkout load. It then wires the invoice, retry, address,
     * submit and price-detail clicks.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.submit_order);
        mViewModel.getLiveData().observe(this, this);
        startLoading();

        // The split load is used only for a crowdfunding entry whose is_paid_in_full is not 1
        // (null counts as not 1) and whose finalInstallment is true; it also passes the order sn.
        // For example, is_paid_in_full 0 with finalInstallment true goes to loadZhongChouCheckout,
        // while is_paid_in_full 1 goes to loadCheckout.
        if (isZhongChou() && !zhongChouQuanKuan() && zhongChouFinalInstallment()) {
            mViewModel.loadZhongChouCheckout(
                    getZhongChouOrderSn(),
                    zhongChouProductId(),
                    zhongChouPaidInFull(),
                    getZhongChouCount(),
                    imperfectPromotionId(),
                    imperfectProductId(),
                    imperfectProductCount(),
                    getReferType(),
                    0,
                    false,
                    null
            );
        } else {
            mViewModel.loadCheckout(
                    zhongChouProductId(),
                    zhongChouPaidInFull(),
                    getZhongChouCount(),
                    imperfectPromotionId(),
                    imperfectProductId(),
                    imperfectProductCount(),
                    getReferType(),
                    0,
                    false,
                    null,
                    getCartType()
            );
        }

        // getCengJi reads the area configuration from AreaConfigStorage and calls this same load
        // when nothing is stored there.
        mViewModel.loadAreaConfig();

        // Runs after the first load has read the refer type. A value of 2 in the intent becomes 3,
        // so this load sends 2 and later requestCheckoutData calls send 3.
        resetReferType();

        // The invoice load and both invoice buttons are set up only when invoicing is allowed.
        // Otherwise initViews has already hidden the invoice layout.
        if (mCanIssueInvoice) {
            mViewModel.loadInvoice();

            mContentViewBinding.invoiceLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    InvoiceDialog dlg = new InvoiceDialog();
                    Bundle args = new Bundle();
                    // The dialog receives the current invoice, possibly null, under key_invoice to
                    // edit it.
                    args.putSerializable("key_invoice", mInvoiceEntity);
                    dlg.setArguments(args);
                    dlg.setListener(new InvoiceEditFragment.InvoiceEditListener() {
                        @Override
                        public void onDeleted(boolean success) {
                            // Deleting and saving both turn invoicing back on. A delete leaves
                            // mInvoiceEntity null, so the add-invoice row shows again.
                            mNeedInvoice = true;
                            bindInvoice2View(null, true);
                        }

                        @Override
                        public void onSaved(InvoiceEntity invoiceEntity, boolean isNew) {
                            mNeedInvoice = true;
                            bindInvoice2View(invoiceEntity, true);
                        }
                    });
                    dlg.showSafely(getSupportFragmentManager());
                }
            });

            mContentViewBinding.tvNoInvoice.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Opting out keeps mInvoiceEntity (updateField is false) but hides it, and
                    // submit then sends no invoice. Saving again from the invoice dialog restores
                    // it.
                    mNeedInvoice = false;
                    bindInvoice2View(null, false);
                }
            });
        }

        mContentViewBinding.errorLayout.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Retrying from the error page reloads with the current selections.
                startLoading();
                requestCheckoutData();
            }
        });

        // With an address, that address's edit dialog opens. Without one, a crowdfunding entry in
        // the final installment gets the dialog with id 0L, and other entries open
        // AddressEditActivity through mAddressLauncher. The dialog also receives
        // invalidRegionAddressId, the id recorded from a 500014 or 500016 submit failure.
        ClickListener addressClickListener = new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mAddressEntity == null) {
                    if (isZhongChou() && zhongChouFinalInstallment()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        dialog = AddressEditDialog.newInstance(0L, invalidRegionAddressId);
                        dialog.setListener(CheckoutActivity.this::returnFromEditAddress);
                        dialog.show(getSupportFragmentManager(), AddressEditDialog.class.getName());
                        return;
                    }
                    // The launcher's contract ignores its input, so passing the null
                    // mAddressEntity does not matter; the result goes to returnFromEditAddress.
                    mAddressLauncher.launch(mAddressEntity);
                    return;
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog = AddressEditDialog.newInstance(mAddressEntity.id, invalidRegionAddressId);
                dialog.setListener(CheckoutActivity.this::returnFromEditAddress);
                dialog.show(getSupportFragmentManager(), AddressEditDialog.class.getName());
            }
        };
        // The floating bar shown while scrolled and the card's click area share one listener.
        mContentViewBinding.floatingAddressBar.setOnClickListener(addressClickListener);
        mContentViewBinding.addressCard.clickArea.setOnClickListener(addressClickListener);

        mContentViewBinding.layoutCheckoutBottomTotal.btnSubmit.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                onSubmitClick(false);
            }
        });

        // Builds the price-detail rows. refreshDialogData adds the subtotal row and fills the
        // dialogData* fields read below. Then each discount_detail entry that has a title, a value
        // and a parseable value_color is appended, and entries failing any of these are skipped.
        mContentViewBinding.layoutCheckoutBottomTotal.layoutDetail.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                ArrayList<KeyValue<String, String>> data = new ArrayList<>();
                refreshDialogData(mPageData, data);
                float textSize = DimensionUtilsKt.getTitleTextSize(CheckoutActivity.this);

                if (mPageData != null) {
                    List<CheckoutEntity.KV> discountDetail = mPageData.discount_detail;
                    if (discountDetail != null && !discountDetail.isEmpty()) {
                        for (CheckoutEntity.KV entityData : discountDetail) {
                            if (entityData == null
                                    || StringUtils.isEmpty(entityData.title)
                                    || StringUtils.isEmpty(entityData.value)) {
                                continue;
                            }

                            int valueColor;
                            try {
                                // Color.parseColor throws for an unknown or null color string; the
                                // catch drops that single row, so the dialog still opens.
                                valueColor = Color.parseColor(entityData.value_color);
                            } catch (Exception e) {
                                continue;
                            }

                            data.add(new KeyValue<>(entityData.title, entityData.value, textSize, valueColor));
                        }
                    }
                }

                // The label reads deposit only for a crowdfunding entry that is not in the final
                // installment; every other case, including paid in full, reads total.
                String totalLabel = isZhongChou() && !zhongChouFinalInstallment()
                        ? ResourceUtils.getString(CheckoutActivity.this, StringResources.deposit)
                        : ResourceUtils.getString(CheckoutActivity.this, StringResources.total);
                String breakdownTitle = CheckoutActivity.this.getString(StringResources.discount_details);
                // dialogDataGrandTotal, dialogDataSavedAmount and dialogDataDeposit were just
                // refreshed by refreshDialogData, so the dialog shows values from mPageData at tap
                // time.
                OrderSummaryDialog.newInstance(totalLabel,
                        breakdownTitle,
                        data,
                        dialogDataGrandTotal,
                        dialogDataSavedAmount,
                        dialogDataDeposit,
                        mPageData != null && mPageData.is_use_tax == 1,
                        new ZhongChouInfo(
                                isZhongChou(),
                                zhongChouQuanKuan(),
                                zhongChouFinalInstallment(),
                                mPageData == null ? null : mPageData.first_payment_amount,
                                mPageData == null ? null : mPageData.final_payment_amount
                        )
                ).showSafely(getSupportFragmentManager());
            }
        });
    }

    /**
     * Creates the adapters, gift presenters and view listeners. initEvent depends on
     * mCanIssueInvoice being set here.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initRecyclerView();
        mCanIssueInvoice = mViewModel.canIssueInvoice();
        mContentViewBinding.scrollView.setBottomView(mContentViewBinding.layoutCheckoutBottomTotal.getRoot());
        // Hidden until an invoice is bound; bindInvoice2View and bindCheckoutData2View decide its
        // visibility later.
        mContentViewBinding.tvNoInvoice.setVisibility(View.GONE);
        // The invoice section stays hidden for crowdfunding entries even when invoicing is
        // allowed.
        mContentViewBinding.invoiceLayout.setVisibility(!isZhongChou() && mCanIssueInvoice ? View.VISIBLE : View.GONE);

        // Shows the floating address bar once scrollY reaches the larger of the address card
        // height and 200 px, a page is loaded, an address exists and the selected shipping method
        // is not self-pick. For example, a 150 px card gives a 200 px threshold, so scrollY 250
        // shows the bar. Every scroll also re-evaluates the coupon hint.
        mContentViewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mContentViewBinding == null) {
                    return;
                }

                // Looks up the method by mShippingMethodId, so while it is 0 no entry is found
                // (unless one has id 0), and that counts as not self-pick.
                CheckoutEntity.ShippingEntity selectedShippingMethod = getSelectedShippingMethod(mPageData, mShippingMethodId);
                int threshold = Math.max(mContentViewBinding == null ? 0 : mContentViewBinding.addressCard.getRoot().getHeight(), 200);
                if (mPageData != null && scrollY >= threshold && mAddressEntity != null && (selectedShippingMethod == null || selectedShippingMethod.is_self_pick_station != 1)) {
                    FadeUtils.show(mContentViewBinding.floatingAddressBar);
                    mContentViewBinding.tvFloatingAddress.setText(mAddressEntity.full_address);
                    mContentViewBinding.floatingAddressBar.setVisibility(View.VISIBLE);
                } else {
                    FadeUtils.hide(mContentViewBinding.floatingAddressBar);
                }

                refreshCouponHintPopup();
            }
        });

        mContentViewBinding.couponHintPopup.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mContentViewBinding == null) {
                    return;
                }
                // Scrolls so the coupon module's bottom edge ends 16 px above the bottom of the
                // visible area: targetY = bottom - viewport height + 16. For bottom 1800 and
                // height 1200 the target is 616. A module inside the first screen gives a negative
                // value, which is clamped to 0.
                int targetY = mContentViewBinding.couponAndPointView.getBottom() - mContentViewBinding.scrollView.getHeight() + 16;
                mContentViewBinding.scrollView.smoothScrollTo(0, Math.max(0, targetY));
            }
        });

        // Only vertical moves or resizes change what the hint needs to know, so horizontal-only
        // layout changes return early.
        mContentViewBinding.couponAndPointView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (top == oldTop && bottom == oldBottom) {
                    return;
                }
                refreshCouponHintPopup();
            }
        });

        // Presenters are created once; the null checks keep existing ones if initViews runs again.
        if (shunShouMai == null) {
            shunShouMai = new CheckoutBuyTogetherPresenter(this, mContentViewBinding.shunShouMaiContainer, CheckoutBuyTogetherPresenter.ShowMode.shunShouMai);
        }

        if (reachGiftController == null) {
            reachGiftController = new ReachGiftPresenter(this, mContentViewBinding.reachGiftContainer, CheckoutBuyTogetherPresenter.ShowMode.reachGift);
        }

        if (newUserGiftController == null) {
            newUserGiftController = new NewUserGiftPresenter(this, mContentViewBinding.newUserGiftContainer, CheckoutBuyTogetherPresenter.ShowMode.newUserGift);
        }

        // The module pulls the coupon and point currently in effect through these callbacks, so it
        // always sees the latest session values.
        mContentViewBinding.couponAndPointView.setApplyingCouponProvider(new Callback() {
            @Override
            public Object onCall(Object... args) {
                return session.getCurrentCoupon();
            }
        });

        mContentViewBinding.couponAndPointView.setApplyingPointProvider(new Callback() {
            @Override
            public Object onCall(Object... args) {
                return session2.getCurrent();
            }
        });

        mContentViewBinding.couponAndPointView.setOnPointSelected(new Callback() {
            @Override
            public Object onCall(Object... args) {
                Point point = (Point) getFirst(args);
                if (point == null) {
                    return null;
                }

                // A choice counts as invalid when it is preset with exchange_point 0 or less, or
                // custom with an empty frontendCustomContent (&& binds tighter than ||). Invalid
                // choices are tracked with the current point's exchange_point, or 0 if there is
                // none. In both cases the choice becomes pending and the page reloads.
                boolean pointInvalid = !point.custom && point.exchange_point <= 0 || point.custom && StringUtils.isEmpty(point.frontendCustomContent);
                if (pointInvalid) {
                    Point currentPoint = session2.getCurrent();
                    CheckoutTracker.trackPointInvalid(CheckoutActivity.this, currentPoint == null ? 0L : currentPoint.exchange_point);
                } else {
                    CheckoutTracker.trackPointSelected(CheckoutActivity.this, point.exchange_point);
                }

                session2.setPending(point);
                mContentViewBinding.couponAndPointView.startPointLoading();
                requestCheckoutData();
                return null;
            }
        });

        mContentViewBinding.selfPickUpPersonLayout.setOnClickListener(this::onSelfPickUpPersonClick);
        // Tapping the station row opens the station picker for the current shipping method without
        // a delivery address.
        mContentViewBinding.selfPickUpPointLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                onSelfPickUpClick(null, mShippingMethodId);
            }
        });

        mContentViewBinding.ivTimeQuestion.setOnClickListener(onZiTiAddressTimeQuestionIconClick);
    }

    /**
     * Messages with a dataType are handled in the first switch, and every case listed there
     * returns. A dataType that is not listed, or none at all, falls through to the switch on type.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onChanged(LiveDataMessage liveDataMessage) {
        if (liveDataMessage == null) {
            return;
        }

        if (liveDataMessage.dataType != null) {
            switch (liveDataMessage.dataType) {
                // Answer to a self-pick address load. With frontendSelectZiTi false, the address
                // is only cached. Otherwise it is drawn as the station view and, only if that
                // succeeded (mPageData present), stored, and its pending shipping method id is
                // selected.
                case GET_SELF_PICK_UP_ADDRESS_SUCCESS -> {
                    endLoading();
                    Object data = liveDataMessage.value;
                    if (!(data instanceof AddressEntity)) {
                        return;
                    }

                    AddressEntity address = (AddressEntity) data;
                    if (!address.frontendSelectZiTi) {
                        mZiTiAddress = address;
                        return;
                    }

                    boolean bind = bindAddressView(mPageData, address, address.self_pick_station, false);
                    if (!bind) {
                        return;
                    }
                    mZiTiAddress = address;

                    // Marks the self-pick method as chosen in the list without requesting a new
                    // page.
                    selectSelfPickUp(address.frontendPendingSelectedShippingMethodId);
                    return;
                }

                // A failed load keeps the previous mZiTiAddress.
                case GET_SELF_PICK_UP_ADDRESS_FAILED -> {
                    endLoading();
                    return;
                }

                // Saved self-pick address: it becomes mZiTiAddress and is drawn, and
                // onShippingMethodSelected then selects its pending shipping id and reloads. If
                // the page offers no self-pick shipping entry, the case returns before the person
                // dialog is closed.
                case SAVE_SELF_PICK_UP_ADDRESS_SUCCESS -> {
                    endLoading();
                    Object data = liveDataMessage.value;
                    if (data instanceof AddressEntity address) {
                        CheckoutEntity.ShippingEntity ziTiShipping = mPageData.getSelfPickUpShippingEntity();
                        if (ziTiShipping == null) {
                            return;
                        }

                        mZiTiAddress = address;
                        bindAddressView(mPageData, address, address.self_pick_station, false);
                        onShippingMethodSelected(address.frontendPendingSelectedShippingMethodId);
                    }

                    // Also reached when the value is not an AddressEntity, so the person dialog
                    // closes in that case too.
                    if (selfPickUpManDialog != null && selfPickUpManDialog.isShowing()) {
                        selfPickUpManDialog.endLoading();
                        selfPickUpManDialog.dismiss();
                    }
                    return;
                }

                // On a failed save the person dialog stays open with its spinner stopped; the
                // server's message is shown when present.
                case SAVE_SELF_PICK_UP_ADDRESS_FAILED -> {
                    if (StringUtils.isNotEmpty(liveDataMessage.key)) {
                        ToastUtil.showToast(liveDataMessage.key);
                    }

                    endLoading();

                    if (selfPickUpManDialog != null && selfPickUpManDialog.isShowing()) {
                        selfPickUpManDialog.endLoading();
                    }
                    return;
                }

                // Station list answers only matter while the picker is visible; otherwise they are
                // dropped, spinner included.
                case GET_SELF_PICK_UP_LIST_SUCCESS -> {
                    if (selfPickUpDialog == null || !selfPickUpDialog.isShowing()) {
                        return;
                    }
                    selfPickUpDialog.endLoading();
                    Object data = liveDataMessage.value;
                    if (data instanceof SelfPickUpPointResponse) {
                        selfPickUpDialog.onStationsLoaded((SelfPickUpPointResponse) data);
                    }
                    return;
                }

                case GET_SELF_PICK_UP_LIST_FAILED -> {
                    if (selfPickUpDialog == null || !selfPickUpDialog.isShowing()) {
                        return;
                    }
                    selfPickUpDialog.endLoading();
                    return;
                }

                // Submit failure: shows the server message or a generic retry text, shows the
                // error page if the content is off screen, and reloads the page for every failure
                // before the code is examined.
                case submitOrderFailed -> {
                    endLoading();

                    if (StringUtils.isNotEmpty(liveDataMessage.key)) {
                        ToastUtil.showToast(liveDataMessage.key);
                    } else {
                        ToastUtil.showToast(getString(StringResources.operation_failed_retry));
                    }

                    if (!mContentViewBinding.contentContainer.isShown()) {
                        onRequestError(EmptyStatePresenter.REQUEST_FAILED_HTTP);
                    }

                    requestCheckoutData();

                    Object data = liveDataMessage.value;
                    if (!(data instanceof OrderSubmitFailed)) {
                        return;
                    }

                    OrderSubmitFailed orderSubmitFailed = (OrderSubmitFailed) data;
                    // Failures flagged ziTiOrder skip the code handling below.
                    if (orderSubmitFailed.ziTiOrder) {
                        return;
                    }

                    switch (orderSubmitFailed.code) {
                        // These two codes record the current address id, which the address edit
                        // dialog receives on the next address tap.
                        case 500014, 500016 -> {
                            if (mAddressEntity != null) {
                                invalidRegionAddressId = mAddressEntity.id;
                            }
                        }

                        // This code opens the order center with PageEntryDataOrderList(1) and
                        // closes checkout.
                        case 70101 -> {
                            OrderCenterActivity.jump2OrderCenterForType(this,
                                    new PageEntryDataOrderList(1));
                            finishAfterTransition();
                        }

                        default -> {
                        }
                    }
                    return;
                }

                // Gift claim answer. The presenter shows the product as selected or not according
                // to frontendSelected, and reachGiftSelected follows; deselecting clears it
                // through the (0, 0) pair.
                case Claim_gift_success -> {
                    endLoading();
                    if (reachGiftController == null) {
                        return;
                    }

                    Object data = liveDataMessage.value;
                    if (!(data instanceof Gift)) {
                        return;
                    }
                    Gift gift = (Gift) data;

                    reachGiftController.selectProduct(gift.gift_product_id, gift.frontendSelected);
                    if (gift.frontendSelected) {
                        updateReachGiftSelected(gift.gift_rule_id, gift.gift_product_id);
                    } else {
                        updateReachGiftSelected(0L, 0L);
                    }
                    return;
                }

                case Claim_gift_failed -> {
                    endLoading();
                    ToastUtil.showToast(liveDataMessage.key);
                    return;
                }

                case Get_checkout_gift_list_success -> {
                    endLoading();
                    Object data = liveDataMessage.value;
                    if (!(data instanceof CheckoutGiftList)) {
                        return;
                    }
                    CheckoutGiftList giftList = (CheckoutGiftList) data;
                    // A missing controller returns at once. A missing or empty gift list clears
                    // the selection and hides the gift section.
                    if (reachGiftController == null || giftList == null || giftList.giftList == null || giftList.giftList.available_gifts == null || giftList.giftList.available_gifts.isEmpty()) {
                        if (reachGiftController == null) {
                            return;
                        }

                        updateReachGiftSelected(0L, 0L);
                        reachGiftController.hide();
                        return;
                    }

                    List<Gift> giftArr = giftList.giftList.available_gifts;
                    List<BuyTogetherProduct> needArr = new ArrayList<>();

                    // Null gifts, and gifts that buildNeedModel cannot convert, are skipped. A
                    // product is marked selected when both its rule id and its product id match
                    // reachGiftSelected.
                    for (Gift gift : giftArr) {
                        if (gift == null) {
                            continue;
                        }
                        BuyTogetherProduct need = BuyTogetherProduct.buildNeedModel(gift);
                        if (need == null) {
                            continue;
                        }

                        need.frontendSelected = reachGiftSelected != null && reachGiftSelected.isValid()
                                && reachGiftSelected.ruleId == gift.gift_rule_id
                                && reachGiftSelected.productId == gift.gift_product_id;
                        needArr.add(need);
                    }

                    reachGiftController.init();
                    reachGiftController.setProducts(needArr);

                    // After 250 ms the presenter is told again to select the stored product. The
                    // runnable reads reachGiftSelected when it runs, so a change made in between
                    // is what gets applied.
                    mContentViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (reachGiftSelected != null && reachGiftSelected.isValid()) {
                                reachGiftController.selectProduct(reachGiftSelected.productId, true);
                            }
                        }
                    }, 250L);
                    return;
                }

                case Get_checkout_gift_list_failed -> {
                    endLoading();
                    return;
                }

                // A failed payment of this order type leads to the order center without a message
                // and closes checkout.
                case pay_zhong_chou_order_failed -> {
                    OrderCenterActivity.jump2OrderCenterForType(this,
                            new PageEntryDataOrderList(1));
                    finishAfterTransition();
                    return;
                }

                // Same success path as type 3 below.
                case pay_zhong_chou_order_success -> {
                    Object data = liveDataMessage.value;
                    if (!(data instanceof OrderResultEntity)) {
                        endLoading();
                        return;
                    }

                    submitOrderSuccess((OrderResultEntity) data);
                    return;
                }

                // The map from this first step is forwarded to generateZhongChouOrder; loading
                // stays on because another request follows.
                case generate_zhong_chou_order_success -> {
                    Object data = liveDataMessage.value;
                    if (!(data instanceof Map)) {
                        endLoading();
                        return;
                    }

                    mViewModel.generateZhongChouOrder((Map) data);
                    return;
                }

                case generate_zhong_chou_order_failed -> {
                    endLoading();
                    ToastUtil.showToast(liveDataMessage.key);
                    return;
                }

                // Invalid products: the page switches to the error state and, if products were
                // listed, a non-cancelable dialog shows them with the first item's
                // frontendLabelText. The listener passed here becomes the dialog's cancel action
                // and opens MainActivity on HOME; its confirm button goes to the cart.
                case checkout_product_invalid -> {
                    endLoading();
                    onRequestError(EmptyStatePresenter.REQUEST_FAILED_HTTP);

                    ArrayList<ChangedProduct> changedList = (ArrayList<ChangedProduct>) liveDataMessage.value;
                    if (changedList == null || changedList.isEmpty()) {
                        return;
                    }

                    showChangedProductDialog(changedList,
                            v -> onDialogShopNowClick(v),
                            false,
                            changedList.get(0).frontendLabelText,
                            ResourceUtils.getString(this, StringResources.shop_now),
                            false);
                    return;
                }

                default -> {
                }
            }
        }

        switch (liveDataMessage.type) {
            // Type 0 carries the checkout page. Changed cart products are offered in a cancelable,
            // checkable dialog whose cancel action reloads the page. A null value leads to the
            // empty state through bindCheckoutData2View.
            case 0 -> {
                endLoading();
                showChangedProductDialog(liveDataMessage.value == null ? null : ((CheckoutEntity) liveDataMessage.value).changed_cart_products,
                        v -> onDialogUpdateClick(v),
                        true,
                        null,
                        ResourceUtils.getString(this, StringResources.update_cart),
                        true);
                // Runs before the bind because the bind replaces the payment adapter's items: this
                // copies a phone number already typed into the old list onto the matching new
                // entity.
                setMPeSaInput((CheckoutEntity) liveDataMessage.value);
                bindCheckoutData2View((CheckoutEntity) liveDataMessage.value);

                Object data = liveDataMessage.value;
                if (data instanceof CheckoutEntity) {
                    CheckoutEntity.ReachGift reachGift = ((CheckoutEntity) data).reach_gift;

                    // A change_tip from the server appears in an alert. Its OK button scrolls the
                    // page to the top, and 200 ms later the gift presenter scrolls to its selected
                    // item.
                    if (reachGift != null && StringUtils.isNotEmpty(reachGift.change_tip)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(reachGift.change_tip);
                        builder.setPositiveButton(ResourceUtils.getString(this, StringResources.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (mContentViewBinding == null || reachGiftController == null) {
                                            return;
                                        }

                                        mContentViewBinding.scrollView.scrollTo(0, 0);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                reachGiftController.scrollToSelected();
                                            }
                                        }, 200L);
                                    }
                                });
                        builder.show();
                    }

                    // With a default gift, if nothing valid is selected and the default has
                    // is_select == 1, it becomes the selection. Then the gift list is requested
                    // with origin_grand_total and the refer type (2 when null). Without a default
                    // gift, the selection is cleared and the section hidden.
                    if (reachGift != null && reachGift.default_gift != null && reachGift.default_gift.gift_product_id != 0L) {
                        if (reachGiftSelected == null || !reachGiftSelected.isValid()) {
                            if (reachGift.default_gift.is_select == 1) {
                                updateReachGiftSelected(reachGift.default_gift.gift_rule_id, reachGift.default_gift.gift_product_id);
                            }
                        }

                        startLoading();
                        Integer referType = getReferType();
                        mViewModel.loadDefaultGift(((CheckoutEntity) (liveDataMessage.value)).origin_grand_total,
                                referType == null ? 2 : referType,
                                reachGift.default_gift);

                    } else if (reachGiftController != null) {
                        updateReachGiftSelected(0L, 0L);
                        reachGiftController.hide();
                    }

                    // The new-user gift is shown as a one-item list with a black final price; it
                    // is hidden when absent or when buildNeedModel returns null.
                    Gift newUserGift = ((CheckoutEntity) data).new_user_gift;
                    if (newUserGift == null) {
                        newUserGiftController.hide();
                    } else {
                        newUserGift.frontendNewUserButReachGift = true;
                        BuyTogetherProduct need = BuyTogetherProduct.buildNeedModel(newUserGift);
                        if (need == null) {
                            newUserGiftController.hide();
                        } else {
                            List<BuyTogetherProduct> products = new ArrayList<>();
                            need.frontend_final_price_color = ResourceUtils.getColor(this, ColorRes.black);
                            products.add(need);
                            newUserGiftController.init();
                            newUserGiftController.setProducts(products);
                        }
                    }
                }
            }

            // Stores the address from the view model without touching the view; a later bind draws
            // it whenever the delivery-address view is used.
            case 1 -> mAddressEntity = (AddressEntity) liveDataMessage.value;

            // A loaded invoice turns invoicing on and is shown.
            case 2 -> {
                mNeedInvoice = true;
                bindInvoice2View((InvoiceEntity) liveDataMessage.value, true);
            }

            // Submit success; a value that is not an OrderResultEntity only stops the spinner.
            case 3 -> {
                Object data = liveDataMessage.value;
                if (!(data instanceof OrderResultEntity)) {
                    endLoading();
                    return;
                }

                submitOrderSuccess((OrderResultEntity) data);
            }

            // Every other type is treated as a failure: the message, or a generic one, is shown,
            // and the error page appears if the content is hidden.
            default -> {
                endLoading();

                if (StringUtils.isNotEmpty(liveDataMessage.key)) {
                    ToastUtil.showToast(liveDataMessage.key);
                } else {
                    ToastUtil.showToast(getString(StringResources.operation_failed_retry));
                }
                // requestCheckoutData disabled submit; without this line the button would stay
                // disabled after a failed load.
                mContentViewBinding.layoutCheckoutBottomTotal.btnSubmit.setEnabled(true);

                if (!mContentViewBinding.contentContainer.isShown()) {
                    onRequestError(EmptyStatePresenter.REQUEST_FAILED_HTTP);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending handler callbacks and stops the countdown under the key it was started
        // with, before the base teardown.
        handler.removeCallbacksAndMessages(null);

        if (countdownController != null) {
            countdownController.stop(getCountdownKey());
        }

        super.onDestroy();
    }

    /**
     * Hides the content and shows the error layout before the base handling runs.
     */
    @Override
    public void onNetError() {
        endLoading();

        if (mContentViewBinding == null) {
            return;
        }

        mContentViewBinding.contentContainer.setVisibility(View.GONE);
        mContentViewBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
        super.onNetError();
    }

    /**
     * Regaining the network reloads the page; losing it shows the error layout.
     */
    @Override
    public void onNetWorkStateChanged(boolean hasNet) {
        super.onNetWorkStateChanged(hasNet);
        if (hasNet) {
            startLoading();
            requestCheckoutData();
        } else {
            onNetError();
        }
    }

    /**
     * Fills ziTiAreaKeyAreaItemMap from the address that matches the current shipping choice:
     * mZiTiAddress for a self-pick method, otherwise mAddressEntity. Keys are the names of the
     * first three configured area levels. Values are BaseCategoryEntity(parent, id, name): the
     * region under 0, the city under region_id and the district under city_id. With two levels
     * configured, only region and city are added.
     */
    private void initZiTiSelectMap() {
        // Cleared first, so with no address or no configuration the map ends up empty instead of
        // holding an older address.
        ziTiAreaKeyAreaItemMap.clear();

        CheckoutEntity.ShippingEntity shippingMethod = getSelectedShippingMethod(mPageData, mShippingMethodId);
        AddressEntity address = shippingMethod != null && shippingMethod.is_self_pick_station == 1 ? mZiTiAddress : mAddressEntity;
        if (address == null) {
            return;
        }

        ArrayList<AreaConfigEntity.ConfigAttrs> cengJi = getCengJi();
        if (cengJi == null || cengJi.isEmpty()) {
            return;
        }

        int size = cengJi.size();
        AreaConfigEntity.ConfigAttrs regionAttrs = cengJi.get(0);
        AreaConfigEntity.ConfigAttrs cityAttrs = null;
        AreaConfigEntity.ConfigAttrs districtAttrs = null;

        if (size > 1) {
            cityAttrs = cengJi.get(1);
        }
        if (size > 2) {
            districtAttrs = cengJi.get(2);
        }

        if (regionAttrs != null) {
            ziTiAreaKeyAreaItemMap.put(regionAttrs.name, new BaseCategoryEntity(0L, address.region_id, address.region));
        }

        if (cityAttrs != null) {
            ziTiAreaKeyAreaItemMap.put(cityAttrs.name, new BaseCategoryEntity(address.region_id, address.city_id, address.city));
        }

        if (districtAttrs != null) {
            ziTiAreaKeyAreaItemMap.put(districtAttrs.name, new BaseCategoryEntity(address.city_id, address.district_id, address.district));
        }

    }

    /**
     * Null for a parent that has not been cached.
     */
    public List<BaseCategoryEntity> getAreaList(long parentId) {
        return ziTiAreaListCache.get(parentId);
    }

    /**
     * Null or empty lists are not cached.
     */
    public void putAreaList(long parentId, List<BaseCategoryEntity> areaList) {
        if (areaList == null || areaList.isEmpty()) {
            return;
        }

        ziTiAreaListCache.put(parentId, areaList);
    }

    private boolean shouldInitZiTiSelectMap() {
        if (ziTiAreaKeyAreaItemMap == null || ziTiAreaKeyAreaItemMap.isEmpty()) {
            return true;
        }

        for (Map.Entry<String, BaseCategoryEntity> entry : ziTiAreaKeyAreaItemMap.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            return false;
        }

        return true;
    }

    /**
     * Tells whether the coupon module overlaps the scroll view's visible window. A missing
     * binding, a hidden module or a scroll view of height 0 also return true, which keeps the hint
     * popup hidden. Example: scrollY 500 and height 1000 give the window 500 to 1500; a module at
     * 1400 to 1600 overlaps, one at 1600 to 1800 does not. A module ending exactly at scrollY
     * counts as out of view.
     */
    private boolean isCouponModuleVisible() {
        if (mContentViewBinding == null) {
            return true;
        }

        View moduleView = mContentViewBinding.couponAndPointView;
        if (moduleView.getVisibility() != View.VISIBLE) {
            return true;
        }

        int scrollY = mContentViewBinding.scrollView.getScrollY();
        int visibleHeight = mContentViewBinding.scrollView.getHeight();
        if (visibleHeight == 0) {
            return true;
        }

        int moduleTop = moduleView.getTop();
        int moduleBottom = moduleView.getBottom();
        int scrollBottom = scrollY + visibleHeight;
        return moduleBottom > scrollY && moduleTop < scrollBottom;
    }

    /**
     * Shows the floating coupon hint only when no coupon discount is applied, the module is out of
     * view, at least one coupon is available, and both the module and its discount row are
     * visible.
     */
    private void refreshCouponHintPopup() {
        if (mPageData == null || mContentViewBinding == null) {
            return;
        }

        boolean hasDiscount = StringUtils.isNotEmpty(mPageData.coupon_discount_amount);
        boolean moduleVisible = isCouponModuleVisible();
        List<Coupon> coupons = mPageData.available_coupon;
        boolean hasCoupons = coupons != null && !coupons.isEmpty();
        boolean moduleActuallyVisible = mContentViewBinding.couponAndPointView.getVisibility() == View.VISIBLE && mContentViewBinding.couponAndPointView.isDiscountRowVisible();
        boolean shouldShow = !hasDiscount && !moduleVisible && hasCoupons && moduleActuallyVisible;

        mContentViewBinding.couponHintPopup.getRoot().setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        if (shouldShow) {
            // The text puts the first coupon's name, or empty text, in orange bold inside
            // select_coupon_for; the same underscore mask is formatted into the string and handed
            // to applyAlternatingSpans.
            TextView textView = (TextView) mContentViewBinding.couponHintPopup.getRoot().findViewById(ViewIds.coupon_hint_popup_text);
            if (textView != null) {
                String couponName = coupons.get(0).name != null ? coupons.get(0).name : "";
                textView.setText(SpanUtils.applyAlternatingSpans(
                        getString(StringResources.select_coupon_for, "_____________________________"),
                        ResourceUtils.getColor(this, ColorRes.day_night_same_white),
                        new String[]{couponName},
                        new int[]{ResourceUtils.getColor(this, ColorRes.orange_fa3c00)},
                        new Object[][]{{new StyleSpan(Typeface.BOLD)}},
                        "_____________________________"
                ));
            }
        }
    }

    /**
     * Sends the current choices to get a new checkout answer. The pending coupon and point are
     * taken from the sessions, so each is sent once, and later calls send empty values until a new
     * one is chosen.
     */
    private void requestCheckoutData() {
        CheckoutSession.CouponInfo pendingCoupon = session.takePendingCoupon();
        String couponCode = pendingCoupon == null ? "" : pendingCoupon.code;
        Integer couponType = pendingCoupon == null ? null : pendingCoupon.type;

        Point point = session2.takePending();

        mContentViewBinding.errorLayout.getRoot().setVisibility(View.GONE);
        // Re-enabled in bindCheckoutData2View or in the generic failure branch of onChanged.
        mContentViewBinding.layoutCheckoutBottomTotal.btnSubmit.setEnabled(false);

        // The buy-together item the presenter shows as selected, or 0.
        long pid = getShunShouMaiPid();
        // A station code goes out only while a self-pick method is selected.
        String stationCode = getStationCode();

        // Read before resetReferType, so a 2 still goes out with this request while the intent
        // afterwards holds 3. A null refer type outside the imperfect flow calls
        // Assertions.failIfEnabled() and is sent as 2.
        Integer referType = getReferType();
        if (referType == null) {
            if (!imperfect()) {
                Assertions.failIfEnabled();
            }
        }

        resetReferType();
        mViewModel.requestCheckout(getZhongChouOrderSn(),
                zhongChouProductId(),
                zhongChouPaidInFull(),
                getZhongChouCount(),
                imperfectPromotionId(),
                imperfectProductId(),
                imperfectProductCount(),
                mAddressEntity,
                mShippingMethodId,
                mPaymentMethodCode,
                point == null ? "" : point.getRequestValue(),
                point != null && point.custom,
                couponCode,
                couponType,
                pid,
                referType == null ? 2 : referType,
                stationCode,
                zhongChouFinalInstallment(),
                getCartType());
    }

    /**
     * Draws a checkout answer into every section and updates local state from it. A null answer
     * shows the empty state and clears the shipping and payment choices.
     */
    private void bindCheckoutData2View(CheckoutEntity pageData) {
        mPageData = pageData;

        if (pageData != null) {
            mContentViewBinding.couponAndPointView.setSelectedPoints(pageData.available_coupon);
        }

        // The begin-checkout log fires once, at the first non-null page; its source is imperfect,
        // the entry's trackingEventSource, or normal.
        if (mPageData != null && !beginCheckoutEventUploaded) {
            beginCheckoutEventUploaded = true;
            FirebaseEventLogger.logBeginCheckout(this,
                    mPageData.track_grand_total,
                    session.getTrackingKey(),
                    mPageData.products,
                    imperfect() ? "imperfect" : getTrackingEventSource());
        }

        // The shipping-info log fires once, at the first bind that has both a page and an address.
        if (mPageData != null && mAddressEntity != null && !confirmOrderEventUploaded) {
            confirmOrderEventUploaded = true;

            FirebaseEventLogger.logShippingInfo(this,
                    mPageData.track_grand_total,
                    session.getTrackingKey(),
                    mPageData.products,
                    imperfect() ? "imperfect" : "normal",
                    mAddressEntity,
                    mPageData.getShippingMethod(),
                    mPageData.selected_payment_code, mPageData.track_saved_amount);
        }

        // The provider captures this answer, so the module reads the coupon discount of the latest
        // bind.
        mContentViewBinding.couponAndPointView.setMoneySavedProvider(new Callback() {
            @Override
            public Object onCall(Object... args) {
                return pageData == null ? "" : pageData.coupon_discount_amount;
            }
        });

        if (pageData != null) {
            // Turns br tags into line breaks in place, before the question icons are bound further
            // down.
            processQuestionData(pageData.channel_reminder);

            // Compares the previous current coupon with the one in the answer to log an apply or a
            // remove, then overwrites the current coupon with the server's.
            CheckoutSession.CouponInfo currentCoupon = session.getCurrentCoupon();
            boolean couponApplied = CheckoutSession.CouponInfo.isNewlyApplied(currentCoupon, pageData.coupon_code, pageData.frontendCouponType);
            String couponCode = pageData.coupon_code;
            if (couponApplied) {
                CheckoutTracker.trackApplyCoupon(this, couponCode);
            } else if (CheckoutSession.CouponInfo.isNewlyRemoved(currentCoupon, couponCode, pageData.frontendCouponType)) {
                CheckoutTracker.trackRemoveCoupon(this, pageData.coupon_code);
            }

            session.setCurrentCoupon(pageData.coupon_code, pageData.frontendCouponType);

            // The current point is rebuilt from the server's point_qty and custom flag.
            session2.createPoint(pageData.point_qty, pageData.frontendPointCustom);

            // The module is hidden only when neither point_available nor coupon_available is 1.
            if (pageData.point_available != 1 && pageData.coupon_available != 1) {
                mContentViewBinding.couponAndPointView.setVisibility(View.GONE);
            } else {
                mContentViewBinding.couponAndPointView.setVisibility(View.VISIBLE);
                mContentViewBinding.couponAndPointView.updateRewardVisibility(pageData.point_available, pageData.coupon_available);
            }

            List<Coupon> availableCoupons = pageData.available_coupon;
            String couponName = null;
            if (availableCoupons != null && !availableCoupons.isEmpty()) {
                couponName = availableCoupons.get(0).name;
            }
            mContentViewBinding.couponAndPointView.setMaxCouponDiscountAmount(couponName);

            // An applied discount shows its amount; otherwise the row shows couponHint, which is
            // either a coupon count or a none-available text.
            boolean couponDiscountApplied = StringUtils.isNotEmpty(pageData.coupon_discount_amount);
            if (couponDiscountApplied) {
                mContentViewBinding.couponAndPointView.applyCouponDiscount(pageData.coupon_discount_amount);
            } else {
                mContentViewBinding.couponAndPointView.setCouponText(couponHint());
            }

            refreshCouponHintPopup();

            refreshQuestionIcon(pageData.channel_reminder);

            mContentViewBinding.couponAndPointView.bindQuestionIcons(pageData.channel_reminder);

            mContentViewBinding.couponAndPointView.setPointRuleAndUserHas(pageData.point);

            mContentViewBinding.couponAndPointView.setPointDiscountText(pageData.point_amount);

            mContentViewBinding.couponAndPointView.setPointDataList(pageData.point_level);

            mInvoiceMust = pageData.isInvoiceMust();
            mGrandTotal = pageData.order_grand_total;

            // 请求成功
            onRequestSuccess(false);

            // 商品
            if (pageData.products == null || pageData.products.isEmpty()) {
                mContentViewBinding.productsCard.setVisibility(View.GONE);
            } else {
                mContentViewBinding.productsCard.setVisibility(View.VISIBLE);
                mProductAdapter.setItems(pageData.products);
            }

            // firstBind is true when no shipping method was chosen before this answer. The local
            // choice is then dropped and rebuilt from the server's selected_shipping_method_id.
            boolean firstBind = mShippingMethodId == 0;
            mShippingMethodId = 0;
            CheckoutEntity.ShippingEntity shippingEntity = getSelectedShippingMethod(pageData, null);
            // No method selected: the delivery-address view is drawn and the id stays 0.
            if (shippingEntity == null) {
                bindAddressView(pageData, null, null, false);
            } else {
                // A self-pick method without a known self-pick address leaves the id at 0, draws
                // the delivery view and starts loadCheckout with that method's id. With the
                // address known, the id is kept and the station view is drawn with ziTiManEnable
                // true.
                if (shippingEntity.is_self_pick_station == 1) {
                    if (mZiTiAddress == null) {
                        startLoading();
                        mViewModel.loadCheckout(zhongChouProductId(), zhongChouPaidInFull(),
                                getZhongChouCount(), imperfectPromotionId(), imperfectProductId(),
                                imperfectProductCount(), 3, 1, true,
                                shippingEntity.shipping_method_id, getCartType());
                        bindAddressView(pageData, null, null, false);
                    } else {
                        mShippingMethodId = shippingEntity.shipping_method_id;
                        bindAddressView(pageData, mZiTiAddress, mZiTiAddress.self_pick_station, true);
                    }

                } else {
                    // A delivery method keeps its id and draws the delivery view. If a self-pick
                    // method is also offered, loadCheckout runs again with the flag false and no
                    // method id, without starting the spinner.
                    mShippingMethodId = shippingEntity.shipping_method_id;
                    bindAddressView(pageData, null, null, false);

                    boolean ziTiExists = ziTiExists(pageData);
                    if (ziTiExists) {
                        mViewModel.loadCheckout(zhongChouProductId(), zhongChouPaidInFull(),
                                getZhongChouCount(), imperfectPromotionId(), imperfectProductId(),
                                imperfectProductCount(), 3, 1, false,
                                null, getCartType());
                    }
                }
            }

            List<CheckoutEntity.ShippingEntity> shipping = pageData.shipping;
            mShippingMethodAdapter.setItems(shipping);

            // Shipping is tracked only on the first bind, and only when the selected entry has
            // both a title and a delivery_code.
            if (firstBind && shipping != null && !shipping.isEmpty()) {
                String selectedShippingMethodTitle = shippingEntity != null ? shippingEntity.title : null;
                if (selectedShippingMethodTitle != null) {
                    String selectedShippingMethodCode = shippingEntity.delivery_code;
                    if (selectedShippingMethodCode != null) {
                        CheckoutTracker.trackSelectShippingMethod(this, pageData.track_grand_total,
                                selectedShippingMethodTitle, session == null ? "" : session.getTrackingKey(),
                                pageData.products, CommerceBundles.cartQuantities(pageData.products),
                                selectedShippingMethodCode);
                    }
                }
            }

            List<CheckoutEntity.PaymentMethodEntity> payment = pageData.payment_method;
            // An empty code before this bind marks the first payment bind for tracking. The
            // server's selected_payment_code wins; if it is empty and the list holds exactly one
            // non-null method, that method is taken.
            boolean firstPaymentBind = StringUtils.isEmpty(mPaymentMethodCode);
            mPaymentMethodCode = pageData.selected_payment_code;
            if (TextUtils.isEmpty(mPaymentMethodCode) && payment != null && payment.size() == 1 && payment.get(0) != null) {
                // 支付方式只有 1 个
                mPaymentMethodCode = payment.get(0).code;
            }

            paymentAdapter.setItems(payment);

            if (mPageData != null && firstPaymentBind) {
                CheckoutTracker.trackSelectPayment(this, mPageData.track_grand_total, mPaymentMethodCode,
                        session == null ? "" : session.getTrackingKey(), mPageData.products, CommerceBundles.cartQuantities(mPageData.products));
            }

            // 如果用户选择了地址，但是店铺不能提供服务
            mContentViewBinding.tvAddressUnableToDeliver.setVisibility(
                    mAddressEntity != null && (shipping == null || shipping.isEmpty())
                            || pageData.address_is_available == 0
                            ? View.VISIBLE : View.GONE
            );

            // The unable-to-deliver line, hidden a moment ago by bindAddressView, is shown again
            // when an address has no shipping methods or address_is_available is 0; its text asks
            // for an address when none is set.
            if (mAddressEntity == null) {
                mContentViewBinding.tvAddressUnableToDeliver.setText(getString(StringResources.pls_add_address));
            } else {
                mContentViewBinding.tvAddressUnableToDeliver.setText(getString(StringResources.address_unable_to_deliver));
            }

            // 配送方式
            mContentViewBinding.shippingCard.setVisibility(
                    shipping == null || shipping.isEmpty() ? View.GONE : View.VISIBLE);

            // 支付方式
            mContentViewBinding.paymentCard.setVisibility(
                    payment == null || payment.isEmpty() ? View.GONE : View.VISIBLE);

            // Crowdfunding entries not paid in full show deposit or total with the first or final
            // payment amount; all others show total with the formatted grand_total. tvSaved shows
            // only when saved_amount is non-empty.
            boolean saved = StringUtils.isNotEmpty(pageData.saved_amount);
            if (isZhongChou() && !zhongChouQuanKuan()) {
                boolean finalInstallment = zhongChouFinalInstallment();
                mContentViewBinding.layoutCheckoutBottomTotal.tvTotalLabel.setText(finalInstallment ?
                        ResourceUtils.getString(this, StringResources.total) :
                        ResourceUtils.getString(this, StringResources.deposit));
                mContentViewBinding.layoutCheckoutBottomTotal.layoutDetail.setVisibility(View.VISIBLE);
                mContentViewBinding.layoutCheckoutBottomTotal.tvSaved.setVisibility(saved ? View.VISIBLE : View.GONE);

                String paymentTotalText = finalInstallment ? pageData.final_payment_amount : pageData.first_payment_amount;
                mContentViewBinding.layoutCheckoutBottomTotal.tvTotalAmount.setText(paymentTotalText);

            } else {
                mContentViewBinding.layoutCheckoutBottomTotal.tvTotalLabel.setText(ResourceUtils.getString(this, StringResources.total));
                mContentViewBinding.layoutCheckoutBottomTotal.layoutDetail.setVisibility(View.VISIBLE);
                mContentViewBinding.layoutCheckoutBottomTotal.tvSaved.setVisibility(saved ? View.VISIBLE : View.GONE);

                String grandTotalText = FormatUtils.formatPrice(pageData.grand_total);
                mContentViewBinding.layoutCheckoutBottomTotal.tvTotalAmount.setText(grandTotalText);
            }

            // The saved line has three colored parts: label and space in gray, then the amount in
            // red.
            mContentViewBinding.layoutCheckoutBottomTotal.tvSaved.setText(SpanUtils.buildColoredText(
                    new String[]{
                            getString(StringResources.saved),
                            " ",
                            pageData.saved_amount
                    },
                    new int[]{
                            ResourceUtils.getColor(this, ColorRes.gray1_666666),
                            ResourceUtils.getColor(this, ColorRes.gray1_666666),
                            ResourceUtils.getColor(this, ColorRes.red_text),
                    }));

            // The invoice tip follows mInvoiceMust; the no-invoice button needs a stored invoice
            // and an optional invoice.
            mContentViewBinding.tvInvoiceTips.setVisibility(mInvoiceMust ? View.VISIBLE : View.GONE);
            mContentViewBinding.tvNoInvoice.setVisibility(mInvoiceEntity != null && !mInvoiceMust ? View.VISIBLE : View.GONE);
        } else {
            // 返回数据为空
            onRequestSuccess(true);
            // With no answer both choices are cleared, so the next bind again treats shipping and
            // payment as first binds.
            mShippingMethodId = 0;
            mPaymentMethodCode = null;
        }

        // Submit is enabled again after either branch.
        mContentViewBinding.layoutCheckoutBottomTotal.btnSubmit.setEnabled(true);

        List<BuyTogetherProduct> buyTogetherProduct;
        // Buy-together items are marked selected when their product_id equals the presenter's
        // current selection, which keeps the user's pick across reloads; with no items the section
        // hides.
        if (shunShouMai != null && mPageData != null
                && (buyTogetherProduct = mPageData.buy_together_product) != null && !buyTogetherProduct.isEmpty()
        ) {
            long visibleSelectedId = shunShouMai.getVisibleSelectedId();

            for (BuyTogetherProduct need : buyTogetherProduct) {
                if (need == null) {
                    continue;
                }
                need.frontendSelected = need.product_id == visibleSelectedId;
            }

            shunShouMai.init();
            shunShouMai.setProducts(mPageData.buy_together_product);

        } else {
            if (shunShouMai != null) {
                shunShouMai.hide();
            }
        }

        boolean zhongChou = isZhongChou();
        // The risk warning follows isZhongChou; its text is cleared for a null answer.
        mContentViewBinding.riskWarning.getRoot().setVisibility(zhongChou ? View.VISIBLE : View.GONE);
        mContentViewBinding.riskWarning.tvRiskWarning.setText(pageData == null ? null : pageData.crowdfunding_risk_warning_text);

        refreshZhongChouMoKuai(pageData);

        refreshZhongChouCountdown(pageData);
    }

    /**
     * Marks a self-pick method as chosen and redraws the shipping list, without requesting a new
     * page. A null id calls Assertions.failIfEnabled() and falls back to the first self-pick entry
     * in the adapter; if there is none, the id is left unchanged.
     */
    private void selectSelfPickUp(Long shippingMethodId) {
        if (shippingMethodId == null) {
            Assertions.failIfEnabled();
            List<CheckoutEntity.ShippingEntity> shippingEntity = mShippingMethodAdapter.getItems();
            if (shippingEntity == null) {
                return;
            }

            for (CheckoutEntity.ShippingEntity entity : shippingEntity) {
                if (entity == null || entity.is_self_pick_station != 1) {
                    continue;
                }
                mShippingMethodId = entity.shipping_method_id;
                break;
            }
        } else {
            mShippingMethodId = shippingMethodId;
        }

        mShippingMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses between the delivery-address view and the station view. It returns false only for a
     * null page, and then draws nothing. ziTiAddress and ziTiManEnable are used only in the
     * station branch.
     */
    private boolean bindAddressView(CheckoutEntity pageData, AddressEntity ziTiAddress, SelfPickUpPointResponse.Item selfPickUpItem, boolean ziTiManEnable) {
        if (pageData == null) {
            // 返回数据为空
            return false;
        }

        if (selfPickUpItem == null) {
            setAddressVisible(true);
            bindAddress2View(mAddressEntity);
        } else {
            setAddressVisible(false);
            bindSelfPickUpView(selfPickUpItem, ziTiAddress, ziTiManEnable);
        }

        return true;
    }

    /**
     * @param ziTi true 显示送货地址，false 显示自提
     */
    private void setAddressVisible(boolean ziTi) {
        // Both unable-to-deliver lines are hidden here; callers that need either one show it again
        // afterwards.
        mContentViewBinding.addressCard.getRoot().setVisibility(ziTi ? View.VISIBLE : View.GONE);
        mContentViewBinding.selfPickUpPersonLayout.setVisibility(ziTi ? View.GONE : View.VISIBLE);
        mContentViewBinding.tvAddressUnableToDeliver.setVisibility(View.GONE);
        mContentViewBinding.tvAddressUnableToDeliver2.setVisibility(View.GONE);
    }

    /**
     * Writes the name, email and phone of the self-pick contact, each as a bold "Label:" followed
     * by the value, then the station name and address. The phone gets a "+area " prefix when
     * area_number is non-empty; for example area 12 and number 345 give "+12 345". A failure while
     * building spans, or a missing address or station, leaves those texts as they were and calls
     * Assertions.failIfEnabled().
     */
    @SuppressLint("SetTextI18n")
    private void bindSelfPickUpView(SelfPickUpPointResponse.Item selfPickUpItem, AddressEntity ziTiAddress, boolean ziTiManEnable) {
        if (ziTiAddress != null) {
            try {
                final String mask = String.format("%s %s %s %s", "____", "____", "____", "____");
                SpannableString name = SpanUtils.applyAlternatingSpans(String.format("%s %s", mask, ziTiAddress.full_name),
                        ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black),
                        new String[]{
                                String.format("%s:", getString(StringResources.address_item_name)),
                        },
                        new int[]{
                                ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black),
                        },
                        new Object[][]{
                                {
                                        new StyleSpan(Typeface.BOLD),
                                }
                        },
                        mask);

                SpannableString email = SpanUtils.applyAlternatingSpans(String.format("%s %s", mask, ziTiAddress.email),
                        ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black),
                        new String[]{
                                String.format("%s:", getString(StringResources.address_item_contact)),
                        },
                        new int[]{
                                ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black),
                        },
                        new Object[][]{
                                {
                                        new StyleSpan(Typeface.BOLD),
                                }
                        },
                        mask);
                SpannableString phone = SpanUtils.applyAlternatingSpans(String.format("%s %s", mask,
                                StringUtils.isEmpty(ziTiAddress.area_number) ?
                                        ziTiAddress.phone_number : FormatUtils.format("+%s %s", ziTiAddress.area_number, ziTiAddress.phone_number)),
                        ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black),
                        new String[]{
                                String.format("%s:", getString(StringResources.address_item_phone)),
                        },
                        new int[]{
                                ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black),
                        },
                        new Object[][]{
                                {
                                        new StyleSpan(Typeface.BOLD),
                                }
                        },
                        mask);

                mContentViewBinding.selfPickUpName.setText(name);
                mContentViewBinding.selfPickUpEmail.setText(email);
                mContentViewBinding.selfPickUpPhone.setText(phone);
            } catch (Exception e) {
                Assertions.failIfEnabled();
            }
        } else {
            Assertions.failIfEnabled();
        }
        if (selfPickUpItem == null) {
            Assertions.failIfEnabled();
        } else {
            mContentViewBinding.selfPickUpPointName2.setText(selfPickUpItem.station_name);
            mContentViewBinding.selfPickUpPointAddress.setText(selfPickUpItem.address);
        }

        // With ziTiManEnable, the second warning appears when is_station_code_available is present
        // and not 1; a null value or a null page keeps it hidden. Without the flag, it stays as
        // setAddressVisible left it.
        if (ziTiManEnable) {
            if (mPageData == null || mPageData.is_station_code_available == null || mPageData.is_station_code_available == 1) {
                mContentViewBinding.tvAddressUnableToDeliver2.setVisibility(View.GONE);
            } else {
                mContentViewBinding.tvAddressUnableToDeliver2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Coupon row hint. With coupons, the count is shown in orange inside xx_coupons_available;
     * three coupons highlight "3". With no page or no coupons, the no-coupon text is returned.
     */
    private SpannableString couponHint() {
        if (mPageData == null) {
            return new SpannableString(getString(StringResources.no_available_coupons));
        }

        List<Coupon> availableCoupons = mPageData.available_coupon;
        if (availableCoupons == null || availableCoupons.isEmpty()) {
            return new SpannableString(getString(StringResources.no_available_coupons));
        }

        final String mask = "_____________________________";
        String source = getString(StringResources.xx_coupons_available, mask);

        return SpanUtils.applyAlternatingSpans(
                source,
                ResourceUtils.getColor(CheckoutActivity.this, ColorRes.gray2_999999),
                new String[]{String.valueOf(availableCoupons.size())},
                new int[]{ResourceUtils.getColor(CheckoutActivity.this, ColorRes.orange_fa3c00)},
                null,
                mask);

    }

    private String findEntryShippingTitle(List<CheckoutEntity.ShippingEntity> shippingList, long shippingMethodId) {
        if (shippingList == null || shippingList.isEmpty()) {
            return "";
        }

        for (CheckoutEntity.ShippingEntity entity : shippingList) {
            if (entity == null || entity.shipping_method_id != shippingMethodId) {
                continue;
            }
            return entity.title;
        }

        return null;
    }

    /**
     * Finds the adapter position and entity of the payment method that is both selected and needs
     * a phone number. Returns null when nothing is selected, the list is empty or the selected
     * method needs no phone. The position drives the scroll and notifyItemChanged in
     * onSubmitClick.
     */
    public Pair<Integer, CheckoutEntity.PaymentMethodEntity> findMPeSaItemData() {
        if (StringUtils.isEmpty(mPaymentMethodCode) || paymentAdapter == null) {
            return null;
        }

        List<CheckoutEntity.PaymentMethodEntity> paymentEntity = paymentAdapter.getItems();
        if (paymentEntity == null || paymentEntity.isEmpty()) {
            return null;
        }

        int size = paymentEntity.size();
        for (int i = 0; i < size; i++) {
            Object item = paymentEntity.get(i);
            if (!(item instanceof CheckoutEntity.PaymentMethodEntity)) {
                continue;
            }
            CheckoutEntity.PaymentMethodEntity data = (CheckoutEntity.PaymentMethodEntity) item;
            if (data.is_need_phone_number != 1) {
                continue;
            }
            if (!mPaymentMethodCode.equals(data.code)) {
                continue;
            }
            return new Pair<>(i, data);
        }

        return null;
    }

    /**
     * Stores a typed phone number on the selected phone-requiring method; for other selections the
     * number is dropped.
     */
    public void mPeSaInput(String inputNumber) {
        Pair<Integer, CheckoutEntity.PaymentMethodEntity> data = findMPeSaItemData();
        if (data == null || data.second == null) {
            return;
        }

        data.second.frontendMPeSaInputNumber = inputNumber;
    }

    /**
     * A selection exists only when both ids are positive; (5, 0) or (0, 0) clears it.
     */
    private void updateReachGiftSelected(long ruleId, long productId) {
        if (ruleId > 0 && productId > 0) {
            reachGiftSelected = new ReachGiftSelection(ruleId, productId);
        } else {
            reachGiftSelected = null;
        }
    }

    /**
     * Null means no gift chosen. It marks gift list items and drives re-selection after a reload;
     * submitOrder reads the presenter's visible selection instead.
     */
    private ReachGiftSelection reachGiftSelected;

    // 提交订单失败（500014/500016）时记录当前地址的 id
    public Long invalidRegionAddressId = null;

    /**
     * Sets up the three lists. The shipping and payment adapters draw their checked row from
     * mShippingMethodId and mPaymentMethodCode, so changing those fields needs a notify on the
     * adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initRecyclerView() {
        mContentViewBinding.rvProducts.setLayoutManager(new LinearLayoutManager(this));
        mProductAdapter = new ReviewImageAdapter(this, LayoutRes.item_shun_shou_mai, null) {
            public ShoppingCartEntity.CartEntity.CartProduct selectedProduct;

            @Override
            public void onViewCreated(ImageViewHolder viewHolder, View itemView) {
                super.onViewCreated(viewHolder, itemView);
                ItemShunShouMaiBinding binding = ItemShunShouMaiBinding.bind(itemView);
                if (binding == null) {
                    return;
                }
                // Taps on giftContainer open the detail page of the cart product that bindProduct
                // stored in its tag.
                binding.giftContainer.setOnClickListener(v -> onProductClick(v));
            }

            @Override
            public void onBindItem(ImageViewHolder viewHolder, Object item, int position) {
                bindProduct(viewHolder, (ShoppingCartEntity.CartEntity.CartProduct) item, position);
            }

            public void bindProduct(ImageViewHolder viewHolder, ShoppingCartEntity.CartEntity.CartProduct channelProduct, int position) {
                selectedProduct = channelProduct;
                ItemShunShouMaiBinding binding = ItemShunShouMaiBinding.bind(viewHolder.getItemView());
                binding.giftContainer.setTag(channelProduct);
                String url = ProductImageUrls.resolveSizedImageUrl(channelProduct.main_image, ImageSize.QUARTER);
                ProductItemView.setHolderImageViewSku(binding.icon, url, true, ImageLoaderOptions.DEFAULT_CORNER, true, true);

                // The tag text is crowdfunding_title for crowdfunding entries, otherwise
                // promotion_title. When non-empty, it is drawn as an ActivityTagSpan in front of
                // full_title.
                String text = isZhongChou() ? channelProduct.crowdfunding_title : channelProduct.promotion_title;
                if (StringUtils.isNotEmpty(text)) {
                    ActivityTagSpan activityTagSpan;
                    if (isZhongChou()) {
                        activityTagSpan = new ActivityTagSpan(
                                new int[]{
                                        ResourceUtils.getColor(CheckoutActivity.this, ColorRes.orange_f17c15),
                                        ResourceUtils.getColor(CheckoutActivity.this, ColorRes.gold_F1BF0A),
                                        ResourceUtils.getColor(CheckoutActivity.this, ColorRes.theme_green)
                                },
                                ResourceUtils.getColor(CheckoutActivity.this, ColorRes.white));
                    } else {
                        // Night mode picks the second color of the promotion tag.
                        int currentNightMode = CheckoutActivity.this.getResources().getConfiguration().uiMode
                                & Configuration.UI_MODE_NIGHT_MASK;
                        boolean isNightMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES;
                        activityTagSpan = new ActivityTagSpan(
                                ResourceUtils.getColor(CheckoutActivity.this, ColorRes.day_black_night_green),
                                ResourceUtils.getColor(CheckoutActivity.this, isNightMode ?
                                        ColorRes.day_night_same_black : ColorRes.theme_green)
                        );
                    }

                    String mask = "____";
                    SpannableString productName = SpanUtils.applyAlternatingSpans(String.format("%s %s", mask, channelProduct.full_title),
                            ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black),
                            new String[]{text},
                            new int[]{ResourceUtils.getColor(CheckoutActivity.this, ColorRes.theme_green)},
                            new Object[][]{{activityTagSpan}},
                            mask);
                    binding.name.setText(productName);
                } else {
                    binding.name.setText(channelProduct.full_title);
                }

                binding.price2.setText(ProductPriceText.format(channelProduct));
                binding.price2.setTextColor(ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black));
                binding.qty.setText(FormatUtils.format("%s:%s", CheckoutActivity.this.getString(StringResources.qty), channelProduct.cart_qty));
                binding.price.setText(channelProduct.getAttributeStr());

                bindGift(binding, channelProduct.gift);
            }

            public final void onProductClick(View v) {
                Object tag = v.getTag();
                if (!(tag instanceof ShoppingCartEntity.CartEntity.CartProduct)) {
                    return;
                }

                ProductDetailActivity.launch(v.getContext(), ((ShoppingCartEntity.CartEntity.CartProduct) tag).product_id, null);
            }

            // The gift row shows the tip, the image and "title xqty", for example "Cable x2";
            // without a gift the row is hidden.
            public final void bindGift(ItemShunShouMaiBinding binding, ProductEntity.Gift gift) {
                if (binding == null) {
                    return;
                }
                if (gift == null) {
                    binding.giftContainer.setVisibility(View.GONE);
                } else {
                    binding.freeGiftTag.setText(gift.free_gift_tip);
                    ProductItemView.setHolderImageViewSku(binding.freeGiftImage, gift.main_image, false, 0, true, true);
                    binding.giftNameAndQuantity.setText(String.format("%s x%s", gift.main_title, gift.qty));
                    binding.giftContainer.setVisibility(View.VISIBLE);
                }
            }
        };
        mContentViewBinding.rvProducts.addItemDecoration(new ProductListDecoration());
        mContentViewBinding.rvProducts.setAdapter(mProductAdapter);

        mContentViewBinding.rvShippingMethod.setLayoutManager(new LinearLayoutManager(this));
        mContentViewBinding.rvShippingMethod.addItemDecoration(new VerticalListSpacingDecoration());
        mShippingMethodAdapter = new ReviewImageAdapter(this, LayoutRes.item_shipping_method,
                null) {
            @Override
            public void onBindItem(ImageViewHolder holder, Object item,
                                   int position) {
                bindShippingMethod(holder, (CheckoutEntity.ShippingEntity) item, position);
            }

            // A row is checked when its id equals mShippingMethodId. For a self-pick row, the
            // station box shows only when the row is checked and mZiTiAddress has a station, and
            // tapping that box reopens the station picker for the row's method.
            public void bindShippingMethod(ImageViewHolder holder, CheckoutEntity.ShippingEntity shipping, int position) {
                boolean isCheck = mShippingMethodId == shipping.shipping_method_id;
                ShippingMethodBinding binding = ShippingMethodBinding.bind(holder.getItemView());
                binding.title.setText(shipping.title);
                binding.description.setText(shipping.description);
                binding.price.setText(shipping.getPrice());
                binding.checkbox.setImageResource(isCheck ? DrawableRes.checkbox_yes : DrawableRes.checkbox_no);

                int strokeColor = ResourceUtils.getColor(CheckoutActivity.this, isCheck ? ColorRes.theme_green :
                        ColorRes.line);
                int fillColor = ResourceUtils.getColor(CheckoutActivity.this, isCheck ? ColorRes.theme_green_8_percent : ColorRes.white);
                binding.price.setTextColor(ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black));
                binding.container.applyBackground(strokeColor, fillColor);

                if (shipping.is_self_pick_station != 1) {
                    binding.selfPickUpContainer.setVisibility(View.GONE);
                    return;
                }

                binding.timeQuestionIcon.setOnClickListener(onZiTiAddressTimeQuestionIconClick);

                SelfPickUpPointResponse.Item selectedItem = mZiTiAddress == null ? null : mZiTiAddress.self_pick_station;
                if (selectedItem == null || !isCheck) {
                    binding.selfPickUpContainer.setVisibility(View.GONE);
                } else {
                    binding.selfPickUpContainer.setVisibility(View.VISIBLE);
                    binding.stationName.setText(selectedItem.station_name);
                    binding.stationAddress.setText(selectedItem.address);
                }

                binding.selfPickUpContainer.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        onSelfPickUpClick(null, shipping.shipping_method_id);
                    }
                });
            }
        }.setOnItemClickListener((itemView, viewHolder, position) -> {
            if (position < 0) {
                return;
            }

            if (mShippingMethodAdapter == null || position >= mShippingMethodAdapter.getItemCount()) {
                return;
            }

            CheckoutEntity.ShippingEntity shipping = (CheckoutEntity.ShippingEntity) mShippingMethodAdapter.getItem(position);
            if (shipping == null) {
                return;
            }

            long shippingMethodId = shipping.shipping_method_id;

            if (mShippingMethodId == shippingMethodId) {
                return;
            }

            if (shipping.is_self_pick_station == 1) {
                // The switch follows a successful station save, whose message calls
                // onShippingMethodSelected with the saved address's pending method id.
                onSelfPickUpClick(mAddressEntity, shippingMethodId);
                return;
            }

            onShippingMethodSelected(shippingMethodId);
        });
        mContentViewBinding.rvShippingMethod.setAdapter(mShippingMethodAdapter);

        mContentViewBinding.rvPaymentMethod.setLayoutManager(new LinearLayoutManager(this));
        mContentViewBinding.rvPaymentMethod.addItemDecoration(new VerticalListSpacingDecoration());
        paymentAdapter = new ReviewImageAdapter(this, LayoutRes.item_payment_method, null) {
            @Override
            public void onBindItem(ImageViewHolder holder, Object item, int position) {
                bindPaymentMethod(holder, (CheckoutEntity.PaymentMethodEntity) item, position);
            }

            @Override
            public void onBindItemWithPayloads(ImageViewHolder holder, Object item, int position, List payloads) {
                bindPaymentMethodPayload(holder, (CheckoutEntity.PaymentMethodEntity) item, position, payloads);
            }

            public void bindPaymentMethod(ImageViewHolder holder,
                                          CheckoutEntity.PaymentMethodEntity payment,
                                          int position) {
                boolean isCheck = TextUtils.equals(mPaymentMethodCode, payment.code);
                ImageView iconLogo = (ImageView) holder.getView(ViewIds.iv_logo);
                TextView tvName = (TextView) holder.getView(ViewIds.tv_name);
                TextView tvDescription = (TextView) holder.getView(ViewIds.tv_description);
                TextView tvPreferentialRate = (TextView) holder.getView(ViewIds.tv_preferential_rate);
                ImageView ivSelected = (ImageView) holder.getView(ViewIds.iv_selected);
                ViewStub paymentPhoneInputStub = (ViewStub) holder.getItemView().findViewById(ViewIds.input2);
                View paymentPhoneInputRoot = holder.getItemView().findViewById(ViewIds.inflated_id_input);
                SkinConstraintLayout container = (SkinConstraintLayout) holder.getView(ViewIds.container);
                View vPhoneMask = holder.getView(ViewIds.click_mask);

                // The logo URL is kept in the view's tag, so a rebind with the same URL does not
                // reload the image.
                if (iconLogo.getTag() == null || !TextUtils.equals(payment.logo, iconLogo.getTag().toString())) {
                    ProductItemView.setHolderImageViewSku(iconLogo, payment.logo, false, 0, true, false);
                    iconLogo.setTag(payment.logo);
                }

                tvName.setText(payment.title);

                View clCornerMark = (ShadowLayout) holder.getView(ViewIds.sl_corner_mark);
                ImageView clCornerMarkIcon = (ImageView) holder.getView(ViewIds.iv_corner_mark_icon);
                TextView clCornerMarkTitle = (TextView) holder.getView(ViewIds.tv_corner_mark);

                // Corner badge: benefit_text, an optional icon reloaded only when its URL changes,
                // and corners mirrored for right-to-left; it is hidden without text.
                if (StringUtils.isNotEmpty(payment.benefit_text)) {
                    clCornerMarkTitle.setText(payment.benefit_text);
                    if (StringUtils.isNotEmpty(payment.benefit_icon)) {
                        clCornerMarkIcon.setVisibility(View.VISIBLE);
                        if (clCornerMarkIcon.getTag() == null || !TextUtils.equals(payment.benefit_icon, clCornerMarkIcon.getTag().toString())) {
                            ProductItemView.setHolderImageViewSku(clCornerMarkIcon, payment.benefit_icon, false, 0, true, false);
                            clCornerMarkIcon.setTag(payment.benefit_icon);
                        }
                    } else {
                        clCornerMarkIcon.setVisibility(View.GONE);
                    }

                    clCornerMark.setVisibility(View.VISIBLE);
                    configureCornerMarkForRtl(clCornerMark);
                } else {
                    clCornerMark.setVisibility(View.GONE);
                }

                // The description shows only for the checked method.
                if (!isCheck || !StringUtils.isNotEmpty(payment.description)) {
                    tvDescription.setVisibility(View.GONE);
                } else {
                    tvDescription.setText(payment.description);
                    tvDescription.setVisibility(View.VISIBLE);
                }

                float off_percent = payment.off_percent;
                // A positive off_percent shows as a negative percentage badge; zero or less hides
                // it and clears the text.
                if (off_percent > 0) {
                    tvPreferentialRate.setText(FormatUtils.format("-%s%%", off_percent));
                    tvPreferentialRate.setVisibility(View.VISIBLE);
                } else {
                    tvPreferentialRate.setText(null);
                    tvPreferentialRate.setVisibility(View.GONE);
                }

                ivSelected.setImageResource(isCheck ? DrawableRes.checkbox_yes : DrawableRes.checkbox_no);

                // The mask forwards taps to the row, which selects the method. It covers the phone
                // input only while a phone-requiring method is unchecked.
                vPhoneMask.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        holder.getItemView().performClick();
                    }
                });

                // Phone-requiring methods bind their input through PhoneInputHelper with the area
                // code and tip; other methods hide the stub, the inflated input and the mask.
                if (payment.is_need_phone_number == 1) {
                    new PhoneInputHelper(paymentPhoneInputStub, paymentPhoneInputRoot)
                            .bind(payment, payment.payment_area_code, isCheck, payment.payment_phone_number_tip);

                    if (paymentPhoneInputStub != null) {
                        paymentPhoneInputStub.setVisibility(View.VISIBLE);
                    }

                    if (paymentPhoneInputRoot != null) {
                        paymentPhoneInputRoot.setVisibility(View.VISIBLE);
                    }

                    vPhoneMask.setVisibility(isCheck ? View.GONE : View.VISIBLE);
                } else {
                    vPhoneMask.setVisibility(View.GONE);

                    if (paymentPhoneInputStub != null) {
                        paymentPhoneInputStub.setVisibility(View.GONE);
                    }
                    if (paymentPhoneInputRoot != null) {
                        paymentPhoneInputRoot.setVisibility(View.GONE);
                    }
                }

                container.applyBackground(ResourceUtils.getColor(CheckoutActivity.this, isCheck ? ColorRes.theme_green :
                                ColorRes.line),
                        ResourceUtils.getColor(CheckoutActivity.this, isCheck ? ColorRes.theme_green_8_percent : ColorRes.white));

            }

            // Only the "vibrate" payload sent by onSubmitClick is handled here: the phone input is
            // bound again, so its hint shows the error the check left on the entity.
            public void bindPaymentMethodPayload(ImageViewHolder holder, CheckoutEntity.PaymentMethodEntity item, int position, List payloads) {
                if (item == null || payloads.isEmpty()) {
                    return;
                }

                Object payload = payloads.get(0);
                if (!(payload instanceof String) || !"vibrate".equals(payload)) {
                    return;
                }

                boolean isCheck = TextUtils.equals(mPaymentMethodCode, item.code);
                ViewStub paymentPhoneInputStub = (ViewStub) holder.getItemView().findViewById(ViewIds.input2);
                View paymentPhoneInputRoot = holder.getItemView().findViewById(ViewIds.inflated_id_input);

                if (item.is_need_phone_number == 1) {
                    new PhoneInputHelper(paymentPhoneInputStub, paymentPhoneInputRoot)
                            .bind(item, item.payment_area_code, isCheck, item.payment_phone_number_tip);
                }
            }
        }.setOnItemClickListener((itemView, viewHolder, position) -> {
            // Choosing a different method redraws the list, shows loading, tracks the choice and
            // reloads; tapping the current one does nothing.
            CheckoutEntity.PaymentMethodEntity item = (CheckoutEntity.PaymentMethodEntity) paymentAdapter.getItem(position);
            if (item == null) {
                return;
            }

            String code = item.code;
            if (TextUtils.equals(mPaymentMethodCode, code)) {
                return;
            }

            mPaymentMethodCode = code;
            paymentAdapter.notifyDataSetChanged();

            startLoading();

            if (mPageData != null) {
                CheckoutTracker.trackSelectPayment(CheckoutActivity.this,
                        mPageData.track_grand_total,
                        code,
                        session == null ? "" : session.getTrackingKey(),
                        mPageData.products,
                        CommerceBundles.cartQuantities(mPageData.products));
            }

            requestCheckoutData();
        });
        mContentViewBinding.rvPaymentMethod.setAdapter(paymentAdapter);
    }

    /**
     * Rewrites each non-empty description in place, so later readers of the same array see plain
     * line breaks.
     */
    public void processQuestionData(CheckoutEntity.QuestionIcon[] questionList) {
        if (questionList == null || questionList.length == 0) {
            return;
        }

        for (CheckoutEntity.QuestionIcon item : questionList) {
            if (item == null) {
                continue;
            }

            String description = item.description;
            if (StringUtils.isEmpty(description)) {
                continue;
            }

            // The pattern allows spaces and any number of slashes, so "<br>", "<br/>" and "< br /
            // >" all match; it is case-sensitive, so "<BR>" stays as it is.
            description = description.replaceAll("<\\s*br\\s*/*\\s*>",System.lineSeparator());

            item.description = description;
        }
    }

    /**
     * Shows the shipping and payment question icons when the data has entries for SHIPPING_METHOD
     * and PAYMENT. A click opens a web page or a dialog depending on questionIsH5. Listeners are
     * replaced on every bind, so they use the latest data.
     */
    public void refreshQuestionIcon(CheckoutEntity.QuestionIcon[] data) {
        mContentViewBinding.ivShippingQuestion.setVisibility(CheckoutEntity.showQuestionIcon(data, "SHIPPING_METHOD") ? View.VISIBLE : View.GONE);
        mContentViewBinding.ivPaymentQuestion.setVisibility(CheckoutEntity.showQuestionIcon(data,
                "PAYMENT") ? View.VISIBLE : View.GONE);

        mContentViewBinding.ivShippingQuestion.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (CheckoutEntity.questionIsH5(data, "SHIPPING_METHOD")) {
                    DiscountCodeLayout.openQuestionH5(v, data, "SHIPPING_METHOD");
                } else {
                    DiscountCodeLayout.showQuestionDialog(v, data, "SHIPPING_METHOD");
                }
            }
        });

        mContentViewBinding.ivPaymentQuestion.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (CheckoutEntity.questionIsH5(data, "PAYMENT")) {
                    DiscountCodeLayout.openQuestionH5(v, data, "PAYMENT");
                } else {
                    DiscountCodeLayout.showQuestionDialog(v, data, "PAYMENT");
                }
            }
        });
    }

    /**
     * Rewrites refer type 2 to 3 in the intent; imperfect entries, a missing value or any other
     * value are left alone.
     */
    private void resetReferType() {
        if (imperfect()) {
            return;
        }

        Integer referType = getReferType();
        if (referType == null) {
            return;
        }

        if (referType != 2) {
            return;
        }

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        intent.putExtra("BUNDLE_KEY_REFER_TYPE", 3);
    }

    /**
     * The imperfect flow is an entry with a non-null imperfectPromotionId; in it getReferType
     * returns null and the refer type is never rewritten.
     */
    private boolean imperfect() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return false;
        }

        return ((PageEntryDataCheckout) mEntryData).imperfectPromotionId != null;
    }

    /**
     * This and the accessors below read PageEntryDataCheckout fields and return null, 0 or an
     * empty string when the entry data has another type.
     */
    private Integer getCartType() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return null;
        }

        return ((PageEntryDataCheckout) mEntryData).cart_type;
    }

    private Integer imperfectPromotionId() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return null;
        }

        return ((PageEntryDataCheckout) mEntryData).imperfectPromotionId;
    }

    private Long imperfectProductId() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return null;
        }

        return ((PageEntryDataCheckout) mEntryData).imperfectProductId;
    }

    private Integer imperfectProductCount() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return null;
        }

        return ((PageEntryDataCheckout) mEntryData).imperfectCount;
    }

    private int getZhongChouCount() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return 0;
        }

        return ((PageEntryDataCheckout) mEntryData).zhongChouCount;
    }

    private String getZhongChouOrderSn() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return "";
        }

        return ((PageEntryDataCheckout) mEntryData).zhongChouOrderSn;
    }

    private Long zhongChouProductId() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return null;
        }

        return ((PageEntryDataCheckout) mEntryData).crowdfunding_product_id;
    }

    private Integer zhongChouPaidInFull() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return null;
        }

        return ((PageEntryDataCheckout) mEntryData).is_paid_in_full;
    }

    /**
     * True only when is_paid_in_full equals 1; null counts as false.
     */
    private boolean zhongChouQuanKuan() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return false;
        }

        return ((PageEntryDataCheckout) mEntryData).is_paid_in_full != null
                && ((PageEntryDataCheckout) mEntryData).is_paid_in_full == 1;
    }

    /**
     * A null finalInstallment counts as false.
     */
    private boolean zhongChouFinalInstallment() {
        if (!(mEntryData instanceof PageEntryDataCheckout)) {
            return false;
        }

        Boolean finalInstallment = ((PageEntryDataCheckout) mEntryData).finalInstallment;
        return finalInstallment != null && finalInstallment;
    }

    /**
     * True when any non-null shipping entry has is_self_pick_station == 1.
     */
    private boolean ziTiExists(CheckoutEntity pageData) {
        if (pageData == null || pageData.shipping == null || pageData.shipping.isEmpty()) {
            return false;
        }

        for (CheckoutEntity.ShippingEntity entity : pageData.shipping) {
            if (entity != null && entity.is_self_pick_station == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Finds a shipping entry by id, or by the server's selected_shipping_method_id when the id is
     * null. An unset mShippingMethodId of 0 matches nothing unless an entry has id 0.
     */
    private CheckoutEntity.ShippingEntity getSelectedShippingMethod(CheckoutEntity pageData, Long shippingMethodId) {
        if (pageData == null || pageData.shipping == null || pageData.shipping.isEmpty()) {
            return null;
        }

        for (CheckoutEntity.ShippingEntity entity : pageData.shipping) {
            if (entity == null) {
                continue;
            }

            long id = entity.shipping_method_id;
            // 未指定时按接口返回的选中配送方式查找
            if (shippingMethodId == null ? id == pageData.selected_shipping_method_id : id == shippingMethodId) {
                return entity;
            }
        }

        return null;
    }

    /**
     * Copies a typed phone number from the adapter's current payment entities onto the matching
     * entity of the new answer. Only the first phone-requiring old entity is read: old code X
     * holding 123 gives the new entity X the value 123. Empty numbers are not copied.
     */
    private void setMPeSaInput(CheckoutEntity pageData) {
        if (paymentAdapter == null || pageData == null) {
            return;
        }

        List<CheckoutEntity.PaymentMethodEntity> payment = pageData.payment_method;
        if (payment == null || payment.isEmpty()) {
            return;
        }

        List<CheckoutEntity.PaymentMethodEntity> entities = paymentAdapter.getItems();
        if (entities == null || entities.isEmpty()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        for (Object item : entities) {
            if (!(item instanceof CheckoutEntity.PaymentMethodEntity)) {
                continue;
            }
            CheckoutEntity.PaymentMethodEntity entity = (CheckoutEntity.PaymentMethodEntity) item;
            if (entity.is_need_phone_number != 1) {
                continue;
            }

            map.put(entity.code, entity.frontendMPeSaInputNumber);
            break;
        }

        if (map.isEmpty()) {
            return;
        }

        for (CheckoutEntity.PaymentMethodEntity entity : payment) {
            if (entity == null || entity.code == null) {
                continue;
            }

            String inputNumber = map.get(entity.code);
            if (StringUtils.isEmpty(inputNumber)) {
                continue;
            }

            entity.frontendMPeSaInputNumber = inputNumber;
            return;
        }
    }

    /**
     * Rounds two corners of the badge by 6, mirrored in right-to-left layouts.
     */
    private void configureCornerMarkForRtl(View clCornerMark) {
        if (clCornerMark instanceof ShadowLayout) {
            boolean rtl = LayoutDirectionUtils.isRtl(clCornerMark);
            ShadowLayout cornerMark = (ShadowLayout) clCornerMark;
            if (rtl) {
                cornerMark.setSpecialCorner(6, 0, 0, 6);
            } else {
                cornerMark.setSpecialCorner(0, 6, 6, 0);
            }
        }
    }

    /**
     * Switches to a shipping method present in the adapter, redraws, reloads and then tracks the
     * choice. A null id calls Assertions.failIfEnabled(); an id missing from the list is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onShippingMethodSelected(Long shippingMethodId) {
        if (shippingMethodId == null) {
            Assertions.failIfEnabled();
            return;
        }

        CheckoutEntity.ShippingEntity shipping = null;
        List<CheckoutEntity.ShippingEntity> items = mShippingMethodAdapter == null ? null : mShippingMethodAdapter.getItems();
        if (items != null && !items.isEmpty()) {
            for (Object item : items) {
                if (!(item instanceof CheckoutEntity.ShippingEntity)) {
                    continue;
                }

                CheckoutEntity.ShippingEntity entity = (CheckoutEntity.ShippingEntity) item;
                if (entity.shipping_method_id == shippingMethodId) {
                    shipping = entity;
                    break;
                }
            }
        }

        if (shipping == null) {
            return;
        }

        mShippingMethodId = shippingMethodId;
        mShippingMethodAdapter.notifyDataSetChanged();
        startLoading();
        requestCheckoutData();

        if (mPageData != null) {
            CheckoutTracker.trackSelectShippingMethod(this, mPageData.track_grand_total, shipping.title,
                    session == null ? "" : session.getTrackingKey(), mPageData.products, CommerceBundles.cartQuantities(mPageData.products), shipping.delivery_code);
        }
    }

    /**
     * Compares only region, city and district ids; two nulls are equal, one null is not.
     */
    private boolean addressAreaEquals(AddressEntity oldAddress, AddressEntity newAddress) {
        if (oldAddress == null && newAddress == null) {
            return true;
        }

        return oldAddress != null && newAddress != null
                && oldAddress.region_id == newAddress.region_id
                && oldAddress.city_id == newAddress.city_id
                && oldAddress.district_id == newAddress.district_id;
    }

    /**
     * Updates mAddressEntity as well as the card, so every call changes what later requests and
     * submitOrder send.
     */
    @SuppressLint("SetTextI18n")
    private void bindAddress2View(AddressEntity address) {
        mAddressEntity = address;
        new AddressPresenter(mContentViewBinding.addressCard.addressInfo).bind(address);
        mContentViewBinding.addressCard.emptyAddress.setVisibility(address == null ? View.VISIBLE : View.GONE);
        mContentViewBinding.addressCard.addressDetail.setVisibility(address == null ? View.GONE : View.VISIBLE);
    }

    /**
     * With updateField false the view is redrawn without touching mInvoiceEntity, which is how the
     * no-invoice button hides the invoice while keeping it. tvNoInvoice shows only for a present
     * invoice that is not mandatory.
     */
    private void bindInvoice2View(InvoiceEntity invoiceEntity, boolean updateField) {
        if (updateField) {
            mInvoiceEntity = invoiceEntity;
        }

        mContentViewBinding.tvAddInvoice.setVisibility(invoiceEntity == null ? View.VISIBLE : View.GONE);
        mContentViewBinding.invoiceInfoLayout.setVisibility(invoiceEntity == null ? View.GONE : View.VISIBLE);
        mContentViewBinding.tvNoInvoice.setVisibility(invoiceEntity == null || mInvoiceMust ? View.GONE : View.VISIBLE);
        if (invoiceEntity == null) {
            return;
        }

        mContentViewBinding.tvInvoiceTitle.setText(invoiceEntity.invoice_title);
        mContentViewBinding.tvTaxNumber.setText(invoiceEntity.invoice_number);
        mContentViewBinding.tvTaxNumber.setVisibility(TextUtils.isEmpty(invoiceEntity.invoice_number) ?
                View.GONE : View.VISIBLE);
        mContentViewBinding.tvInvoiceAddress.setText(invoiceEntity.invoice_address);
    }

    /**
     * Registered as a field, so it exists before the activity starts. The contract ignores the
     * input address; a result other than RESULT_OK, or one without data, yields null.
     */
    ActivityResultLauncher<AddressEntity> mAddressLauncher = registerForActivityResult(new ActivityResultContract<AddressEntity, AddressEntity>() {

        @Override
        public Intent createIntent(Context context, AddressEntity address) {
            return new Intent(CheckoutActivity.this, AddressEditActivity.class);
        }

        @Override
        public AddressEntity parseResult(int resultCode, Intent intent) {
            if (resultCode != RESULT_OK) {
                return null;
            }

            if (intent == null) {
                return null;
            }

            return (AddressEntity) intent.getSerializableExtra("key_address");
        }
    }, address -> returnFromEditAddress(address));

    /**
     * Closes the edit dialog, tracks the change and draws the address, reloading only when region,
     * city or district changed; a new street in the same district does not reload. A cancelled
     * launcher result passes null, which equals a null current address, so nothing reloads.
     */
    public void returnFromEditAddress(AddressEntity address) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        AppEventTracker.trackSingleAddressEvent(this, address, AddressHandleType.change);

        boolean addressAreaEquals = addressAreaEquals(mAddressEntity, address);
        bindAddress2View(address);
        if (!addressAreaEquals) {
            startLoading();
            requestCheckoutData();
        }
    }

    /**
     * Clears the address and reloads only when the deleted id matches the current delivery
     * address.
     */
    public void onAddressDeleted(Long addressId) {
        if (mAddressEntity != null && addressId != null && mAddressEntity.id == addressId) {
            bindAddress2View(null);
            startLoading();
            requestCheckoutData();
        }
    }

    /**
     * 提交订单成功
     */
    private void submitOrderSuccess(OrderResultEntity order) {
        // Routes a placed order and then closes checkout in every branch. reference_data opens the
        // reference success screen. open_url_in_browser == 1 opens the order detail followed by
        // the payment URL in a browser, or shows a retry toast when the URL is empty. Otherwise
        // the success screen receives the crowdfunding flags.
        endLoading();

        if (order.reference_data != null) {
            SubmitPayPayReferenceOrderSuccessActivity.launch(this,
                    order.order_sn, order);
        } else {
            // The chosen payment code is attached for both remaining routes.
            order.frontendPaymentMethod = mPaymentMethodCode;
            if (order.open_url_in_browser == 1) {
                if (StringUtils.isNotEmpty(order.payment_gateway_url)) {
                    // 先跳转到订单详情
                    OrderDetailActivity.launch(this, order.order_sn);
                    try {
                        BrowserHelper.openUrl(this, order.payment_gateway_url);
                    } catch (Exception e) {
                        // IGNORED.
                        Assertions.failIfEnabled();
                    }

                } else {
                    ToastUtil.showToast(ResourceUtils.getString(this,
                            StringResources.operation_failed_retry));
                }
            } else {

                SubmitOrderSuccessActivity.jumpWithOrderInfo(this, order.order_sn, order,
                        isZhongChou(), zhongChouQuanKuan(), zhongChouFinalInstallment());
            }
        }

        finishAfterTransition();
    }

    /**
     * 获取当前选中的满赠商品 id
     */
    private long getReachGiftProductId() {
        // 0 when the presenter was never created; this is the id submitOrder sends, not
        // reachGiftSelected.
        return reachGiftController == null ? 0L : reachGiftController.getVisibleSelectedId();
    }

    /**
     * Claims a gift against order_grand_total; ignored until a page with a total is bound.
     */
    public void onReachGiftChanged(Gift gift, int giftType) {
        if (mPageData == null || StringUtils.isEmpty(mPageData.order_grand_total)) {
            return;
        }

        startLoading();
        mViewModel.claimGift(gift, mPageData.order_grand_total, giftType);
    }

    /**
     * Looks up the selected method in mPageData rather than in the adapter; null for an empty code
     * or no match.
     */
    private CheckoutEntity.PaymentMethodEntity getSelectedPaymentEntity(String paymentMethodCode) {
        if (StringUtils.isEmpty(paymentMethodCode)) {
            return null;
        }

        if (mPageData == null || mPageData.payment_method == null || mPageData.payment_method.isEmpty()) {
            return null;
        }

        for (CheckoutEntity.PaymentMethodEntity entity : mPageData.payment_method) {
            if (entity == null || !paymentMethodCode.equals(entity.code)) {
                continue;
            }

            return entity;
        }

        return null;
    }

    private long getShunShouMaiPid() {
        return shunShouMai == null ? 0 : shunShouMai.getVisibleSelectedId();
    }

    private CheckoutBuyTogetherPresenter shunShouMai;
    private ReachGiftPresenter reachGiftController;

    /**
     * Presenter callback when the buy-together pick changes; the new pick is read through
     * getShunShouMaiPid inside the request.
     */
    public void onShunShouMaiChanged() {
        startLoading();
        requestCheckoutData();
    }

    /**
     * Clears the list, adds a products-total row when cart_subtotal is non-empty, and sets the
     * three dialog fields. The deposit value is the final or first payment amount for crowdfunding
     * entries not paid in full, otherwise the formatted grand_total.
     */
    private void refreshDialogData(CheckoutEntity checkout, ArrayList<KeyValue<String, String>> data) {
        data.clear();
        String productsTotalText = getString(StringResources.products_total);
        String freightText = getString(StringResources.freight);
        String promotionText = getString(StringResources.promotions);
        String couponDiscountText = getString(StringResources.coupon_discount);
        String pointDeductionText = getString(StringResources.point_deduction);
        String payDiscountText = getString(StringResources.pay_discount);
        String roundingText = getString(StringResources.rounding_amount);
        float titleSize = DimensionUtilsKt.getTitleTextSize(this);
        float bodySize = DimensionUtilsKt.getBodyTextSize(this);
        int greenValueColor = KeyValueStyles.getValueColor(this);
        int grayLabelColor = KeyValueStyles.getLabelColor(this);
        int dividerColor = KeyValueStyles.getDividerColor(this);

        if (StringUtils.isNotEmpty(checkout.cart_subtotal)) {
            data.add(new KeyValue<>(productsTotalText, checkout.cart_subtotal, bodySize, greenValueColor));
        }

        dialogDataDeposit = isZhongChou() && !zhongChouQuanKuan() ?
                (zhongChouFinalInstallment() ? checkout.final_payment_amount :
                        checkout.first_payment_amount)
                : FormatUtils.formatPrice(checkout.grand_total);

        dialogDataGrandTotal = checkout.grand_total;
        dialogDataSavedAmount = checkout.saved_amount;
    }

    /**
     * Set by refreshDialogData just before OrderSummaryDialog reads them.
     */
    private String dialogDataGrandTotal;
    private String dialogDataDeposit;
    private String dialogDataSavedAmount;

    /**
     * Countdown tick: a negative hour hides the countdown; otherwise hours and minutes are
     * formatted and wrapped in StringUtils.AR_START and AR_END.
     */
    @SuppressLint("SetTextI18n")
    private void onRefresh(long hour, long min) {
        if (mContentViewBinding == null) {
            return;
        }

        if (hour < 0) {
            mContentViewBinding.countdownLayout.setVisibility(View.GONE);
        } else {
            String content = CountdownFormatter.format(hour, min);
            String value = String.format("%s%s%s", StringUtils.AR_START, content, StringUtils.AR_END);
            mContentViewBinding.tvCountdown.setText(value);
            mContentViewBinding.countdownLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order: delivery address, mandatory invoice, payment method, the phone number
     * of a phone-requiring method, then the risk confirmation; the first failure stops.
     * acceptedPrivacy is true only when called back from the confirmation dialog.
     */
    private void onSubmitClick(boolean acceptedPrivacy) {
        if (mAddressEntity == null) {
            // 添加收货地址
            ToastUtil.showToast(getString(StringResources.pls_add_address));
            return;
        }
        if (mInvoiceMust && mInvoiceEntity == null) {
            // 添加发票信息
            ToastUtil.showToast(getString(StringResources.invoice_must));
            // The tip turns red to mark the missing invoice.
            mContentViewBinding.tvInvoiceTips.setTextColor(getColor(ColorRes.red_error));
            return;
        }
        if (mPaymentMethodCode == null) {
            // 请选择支付方式
            ToastUtil.showToast(getString(StringResources.please_select_mode_of_payment));
            return;
        }

        // The number must be exactly phone_number_length digits after trimming. With length 9,
        // "12345678" or a null value fails and stores must_be_xx_long as the error.
        Pair<Integer, CheckoutEntity.PaymentMethodEntity> data = findMPeSaItemData();
        int invalidIndex = -1;
        String inputNumber = "";
        if (data != null) {
            CheckoutEntity.PaymentMethodEntity entity = data.second;
            if (entity != null) {
                inputNumber = entity.frontendMPeSaInputNumber;
                if (inputNumber == null) {
                    entity.frontendShowErrorMessage = String.format(getString(StringResources.must_be_xx_long), entity.phone_number_length + "");
                    invalidIndex = data.first;
                } else {
                    boolean matches = inputNumber.trim().matches(String.format("[0-9]{%s}", entity.phone_number_length));
                    if (!matches) {
                        entity.frontendShowErrorMessage = String.format(getString(StringResources.must_be_xx_long), entity.phone_number_length + "");
                        invalidIndex = data.first;
                    }
                }
            }
        }

        // On failure the row is scrolled into view if bound, and rebound with the vibrate payload,
        // which reruns PhoneInputHelper so the error appears.
        if (invalidIndex != -1) {
            RecyclerView.ViewHolder viewHolder = mContentViewBinding.rvPaymentMethod.findViewHolderForAdapterPosition(invalidIndex);
            if (viewHolder != null) {
                viewHolder.itemView.requestRectangleOnScreen(new Rect(0, 0, viewHolder.itemView.getWidth(), viewHolder.itemView.getHeight()), true);
            }

            paymentAdapter.notifyItemChanged(invalidIndex, "vibrate");
            return;
        }

        String paymentPhoneNo = null;
        // The area code is prefixed without a separator when is_need_area_code == 1, so 12 and 345
        // give 12345; with no typed number, null is sent.
        if (!StringUtils.isEmpty(inputNumber)) {
            CheckoutEntity.PaymentMethodEntity selectedPaymentEntity = getSelectedPaymentEntity(mPaymentMethodCode);
            if (selectedPaymentEntity != null) {
                paymentPhoneNo = selectedPaymentEntity.is_need_area_code == 1 ?
                        String.format("%s%s", selectedPaymentEntity.payment_area_code, inputNumber) : inputNumber;
            }
        }

        // 众筹风险提示确认
        if (isZhongChou() && mPageData != null
                && StringUtils.isNotEmpty(mPageData.crowdfunding_risk_warning_url)
                && !acceptedPrivacy) {
            // For crowdfunding with a risk-warning URL, submission waits for the confirmation
            // dialog. Its right button calls onSubmitClick(true), which repeats every check but
            // skips this one. The agreement keyword links to showZhongChouPrivacyDialog.
            ConfirmDialogFragment.newInstance(getString(StringResources.confirm_delete_selected_invoice),
                            getString(StringResources.cancel), getString(StringResources.i_accept))
                    .setContentReadyListener(new ConfirmDialogFragment.OnContentReadyListener() {
                        @Override
                        public void onContentReady(TextView tvContent) {
                            String source = ResourceUtils.getString(CheckoutActivity.this, StringResources.submit_risk_warning_main_tip);
                            String[] targets = new String[]{
                                    ResourceUtils.getString(CheckoutActivity.this, StringResources.oraimo_innovate_agreement)
                            };

                            int colorOfKeyword = ResourceUtils.getColor(CheckoutActivity.this, ColorRes.theme_green);
                            ColoredClickSpan keywordSpan = new ColoredClickSpan(colorOfKeyword, view -> showZhongChouPrivacyDialog(view), true);

                            int colorNore = ResourceUtils.getColor(CheckoutActivity.this, ColorRes.black);
                            int[] foregroundColors = new int[]{
                                    ResourceUtils.getColor(CheckoutActivity.this, ColorRes.theme_green)
                            };

                            Object[][] spans = new Object[][]{
                                    {keywordSpan}
                            };

                            tvContent.setText(SpanUtils.highlightKeywords(source, colorNore, targets, foregroundColors, spans));
                            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                            tvContent.setHighlightColor(Color.TRANSPARENT);
                        }
                    })
                    .setRightClickListener(v -> onSubmitClick(true))
                    .showSafely(getSupportFragmentManager());
            return;
        }

        startLoading();

        // Submit uses the current coupon and point, not pending ones.
        CheckoutSession.CouponInfo currentCouponInfo = session.getCurrentCoupon();
        String couponCode = currentCouponInfo == null ? "" : currentCouponInfo.code;
        Integer couponType = currentCouponInfo == null ? null : currentCouponInfo.type;

        // Gift and buy-together ids are taken from what the presenters show as selected.
        long shunShouMaiPid = getShunShouMaiPid();
        Point currentPoint = session2.getCurrent();
        mViewModel.submitOrder(
                zhongChouFinalInstallment(),
                mPageData == null ? null : mPageData.order_first_payment_amount,
                zhongChouProductId(),
                zhongChouPaidInFull(),
                getZhongChouCount(),
                imperfectPromotionId(),
                imperfectProductId(),
                imperfectProductCount(),
                mAddressEntity,
                mShippingMethodId,
                mGrandTotal,
                currentPoint == null ? "" : currentPoint.getRequestValue(),
                mNeedInvoice ? mInvoiceEntity : null,
                mPaymentMethodCode,
                paymentPhoneNo,
                couponCode,
                couponType,
                shunShouMaiPid,
                getReachGiftProductId(),
                getStationCode(),
                mPageData == null ? null : mPageData.getBOGOFGiftList(),
                getZhongChouOrderSn(),
                getCartType()
        );
    }

    /**
     * Station code of mZiTiAddress while the selected method is self-pick; null otherwise or
     * without an address.
     */
    public String getStationCode() {
        CheckoutEntity.ShippingEntity shippingEntity = getSelectedShippingMethod(mPageData, mShippingMethodId);
        boolean ziTi = shippingEntity != null && shippingEntity.is_self_pick_station == 1;
        return ziTi ? mZiTiAddress == null ? null : mZiTiAddress.station_code : null;
    }

    /**
     * Falls back to normal when the entry carries no source.
     */
    private String getTrackingEventSource() {
        if (mEntryData instanceof PageEntryDataCheckout) {
            String eventSource = ((PageEntryDataCheckout) mEntryData).trackingEventSource;
            return StringUtils.isEmpty(eventSource) ? "normal" : eventSource;
        }

        return "normal";
    }

    /**
     * Immutable pair of gift rule id and product id.
     */
    public static class ReachGiftSelection {
        public final long ruleId;
        public final long productId;

        public ReachGiftSelection(long ruleId, long productId) {
            this.ruleId = ruleId;
            this.productId = productId;
        }

        public boolean isValid() {
            return ruleId > 0 && productId > 0;
        }
    }

    /**
     * Null for imperfect entries, a missing intent, or an absent extra read as the -1 default.
     */
    private Integer getReferType() {
        if (imperfect()) {
            return null;
        }

        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }

        int referType = intent.getIntExtra("BUNDLE_KEY_REFER_TYPE", -1);
        return referType == -1 ? null : referType;
    }

    /**
     * Key unique to this instance, for example CheckoutActivity[1234], so start and stop address
     * the same countdown.
     */
    private String getCountdownKey() {
        return String.format("%s[%s]", CheckoutActivity.class.getSimpleName(), hashCode());
    }

    private KeyedCountDownTimer countdownController;

    /**
     * Runs only for crowdfunding entries whose is_paid_in_full is present and not 1 and that are
     * in the final installment; otherwise the countdown is hidden. A new timer is created on each
     * bind and ticks into onRefresh with hours and minutes.
     */
    private void refreshZhongChouCountdown(CheckoutEntity checkout) {
        if (mContentViewBinding == null || checkout == null) {
            return;
        }

        if (!isZhongChou()) {
            mContentViewBinding.countdownLayout.setVisibility(View.GONE);
            return;
        }

        Integer paidInFull = zhongChouPaidInFull();
        boolean finalInstallment = zhongChouFinalInstallment();
        if (paidInFull == null || paidInFull == 1 || !finalInstallment) {
            mContentViewBinding.countdownLayout.setVisibility(View.GONE);
            return;
        }

        mContentViewBinding.countdownLayout.setVisibility(View.VISIBLE);
        countdownController = new KeyedCountDownTimer(this);
        countdownController.setOnTickListener((hour, minute, second) -> onRefresh(hour, minute));
        countdownController.start(getCountdownKey(),
                TimeUtil.unifyTimestamp(0L),
                TimeUtil.unifyTimestamp(checkout.frontend_relative_final_payment_timestamp),
                Color.RED,
                0L,
                TimeUtil.unifyTimestamp(checkout.final_payment_timestamp), null, null);
    }

    /**
     * Opens the page's risk-warning URL in a link dialog with an empty title.
     */
    private void showZhongChouPrivacyDialog(View view) {
        if (mPageData == null) {
            return;
        }

        DialogHelper.showLinkDialog(getSupportFragmentManager(), "",
                mPageData.crowdfunding_risk_warning_url, false);
    }

    /**
     * Installment panel with the first and final payment amounts, for crowdfunding entries not
     * paid in full. In the final installment both parts are black and the second is marked;
     * otherwise the second part is gray and the first is marked.
     */
    private void refreshZhongChouMoKuai(CheckoutEntity checkout) {
        if (!isZhongChou() || zhongChouQuanKuan() || checkout == null) {
            mContentViewBinding.zhongChouMoKuai.getRoot().setVisibility(View.GONE);
            return;
        }

        mContentViewBinding.zhongChouMoKuai.getRoot().setVisibility(View.VISIBLE);
        mContentViewBinding.zhongChouMoKuai.zhongChouValueOne.setText(checkout.first_payment_amount);
        mContentViewBinding.zhongChouMoKuai.zhongChouValueTwo.setText(checkout.final_payment_amount);

        boolean finalInstallment = zhongChouFinalInstallment();
        if (finalInstallment) {
            mContentViewBinding.zhongChouMoKuai.zhongChouLabelOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
            mContentViewBinding.zhongChouMoKuai.zhongChouValueOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
            mContentViewBinding.zhongChouMoKuai.zhongChouLabelTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
            mContentViewBinding.zhongChouMoKuai.zhongChouValueTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
            mContentViewBinding.zhongChouMoKuai.nowFirst.setVisibility(View.GONE);
            mContentViewBinding.zhongChouMoKuai.nowSecond.setVisibility(View.VISIBLE);
        } else {
            mContentViewBinding.zhongChouMoKuai.zhongChouLabelOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
            mContentViewBinding.zhongChouMoKuai.zhongChouValueOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
            mContentViewBinding.zhongChouMoKuai.zhongChouLabelTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.gray2_999999));
            mContentViewBinding.zhongChouMoKuai.zhongChouValueTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.gray2_999999));
            mContentViewBinding.zhongChouMoKuai.nowFirst.setVisibility(View.VISIBLE);
            mContentViewBinding.zhongChouMoKuai.nowSecond.setVisibility(View.GONE);
        }

    }

    /**
     * Any showing dialog is dismissed first, even when the new list is empty and nothing replaces
     * it. The confirm button goes to the cart, and the passed listener becomes the cancel action.
     */
    private void showChangedProductDialog(ArrayList<ChangedProduct> products,
                                          View.OnClickListener updateButtonClickListener,
                                          boolean cancelable,
                                          String descriptionText, String confirmButtonText, boolean checkable) {
        if (changedProductDialog != null && changedProductDialog.isShowing()) {
            changedProductDialog.dismiss();
        }
        if (products == null || products.isEmpty()) {
            return;
        }
        changedProductDialog = ChangedProductDialog.newInstance(products);
        changedProductDialog.setConfirmClickListener(this::onDialogViewClick);
        changedProductDialog.setCancelClickListener(updateButtonClickListener);
        changedProductDialog.setDescriptionText(descriptionText);
        changedProductDialog.setConfirmButtonText(confirmButtonText);
        changedProductDialog.setCheckable(checkable);
        changedProductDialog.show(getSupportFragmentManager(), ChangedProductDialog.class.getSimpleName());
        changedProductDialog.setCancelable(cancelable);
    }

    /**
     * Opens the cart with CLEAR_TOP and SINGLE_TOP added to the Intent the callback receives as
     * its first argument, then closes checkout.
     */
    private void onDialogViewClick(View v) {
        CartActivity.launch(this, new Callback() {
            @Override
            public Object onCall(Object... args) {
                Intent intent = (Intent) getFirst(args);
                if (intent == null) {
                    return null;
                }
                /* clear activities above the target */
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return null;
            }
        });
        finishAfterTransition();
    }

    /**
     * Reloads the page with the current choices.
     */
    private void onDialogUpdateClick(View v) {
        onShunShouMaiChanged();
    }

    private void onDialogShopNowClick(View v) {
        MainActivity.jumpWithPage(this, MainPageType.HOME);
    }

    /**
     * No-op before the binding exists.
     */
    @SuppressLint("SetTextI18n")
    public void startLoading() {
        if (mContentViewBinding == null) {
            return;
        }

        mContentViewBinding.loadingView.show();
    }

    /**
     * Also stops the coupon and point row spinners started by handleEvent and the point selector.
     */
    public void endLoading() {
        if (mContentViewBinding == null) {
            return;
        }

        mContentViewBinding.loadingView.hide();
        mContentViewBinding.couponAndPointView.endCouponLoading();
        mContentViewBinding.couponAndPointView.endPointLoading();
    }

    /**
     * A delay of 0 or less posts at once.
     */
    public void post(Runnable runnable, long delayMillis) {
        if (delayMillis <= 0) {
            handler.post(runnable);
            return;
        }

        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Station chosen in the picker. Without a self-pick address, the delivery address gets the
     * picked area ids and is saved with the station. With one, it is saved unless
     * ziTiAddressPhoneNumberChanged is true and the station code is unchanged. Nothing happens
     * before a page is loaded.
     */
    @Override
    public void onSelect(AddressEntity addressEntity,
                         SelfPickUpPointResponse.Item pointItem,
                         List<SelfPickUpDialog
                                 .AreaTab> areaTabList,
                         boolean ziTiAddressPhoneNumberChanged,
                         Long pendingSelectedShippingMethodId) {
        if (mPageData == null) {
            return;
        }

        if (mZiTiAddress == null) {
            // Writes into mAddressEntity itself, so the delivery address keeps the picked ids.
            updateReginCityDistrictId(mAddressEntity, areaTabList);
            startLoading();
            mViewModel.saveSelfPickUpAddress(mAddressEntity, pointItem.station_code, pendingSelectedShippingMethodId);

        } else if (!ziTiAddressPhoneNumberChanged || !Objects.equals(mZiTiAddress.station_code,
                pointItem.station_code)) {
            updateReginCityDistrictId(mZiTiAddress, areaTabList);
            startLoading();
            mViewModel.saveSelfPickUpAddress(mZiTiAddress, pointItem.station_code, pendingSelectedShippingMethodId);
        }
    }

    /**
     * Copies ids from two or three area tabs onto the address as region, city and district. Other
     * tab counts change nothing, and a null tab or entity keeps the old id; with two tabs,
     * district_id stays.
     */
    private void updateReginCityDistrictId(AddressEntity model,
                                           List<SelfPickUpDialog.AreaTab> areaTabList) {
        if (model == null || areaTabList == null) {
            return;
        }

        int size = areaTabList.size();
        if (size != 2 && size != 3) {
            return;
        }

        SelfPickUpDialog.AreaTab regionTab = areaTabList.get(0);
        SelfPickUpDialog.AreaTab cityTab = areaTabList.get(1);
        SelfPickUpDialog.AreaTab districtTab = size != 3 ? null : areaTabList.get(2);

        model.region_id = regionTab == null || regionTab.areaEntity == null ? model.region_id : regionTab.areaEntity.id;
        model.city_id = cityTab == null || cityTab.areaEntity == null ? model.city_id : cityTab.areaEntity.id;
        model.district_id = districtTab == null || districtTab.areaEntity == null ? model.district_id : districtTab.areaEntity.id;
    }

    /**
     * Writes the contact fields into mZiTiAddress and saves it with its station; returns false
     * when there is no self-pick address. No spinner starts here, and the save answer closes the
     * person dialog.
     */
    public boolean onSelectPickUpUser(String firstName, String lastName, String email, String phone, Long pendingSelectedShippingMethodId) {
        if (mZiTiAddress == null) {
            Assertions.failIfEnabled();
            return false;
        }

        mZiTiAddress.first_name = firstName;
        mZiTiAddress.last_name = lastName;
        mZiTiAddress.email = email;
        mZiTiAddress.phone_number = phone;

        mViewModel.saveSelfPickUpAddress(mZiTiAddress, mZiTiAddress.station_code, pendingSelectedShippingMethodId);
        return true;
    }

    /**
     * Area level list from the stored configuration. When none is stored, it requests a load,
     * calls Assertions.failIfEnabled() and returns null.
     */
    private ArrayList<AreaConfigEntity.ConfigAttrs> getCengJi() {
        AreaConfigEntity areaConfig = AreaConfigStorage.loadAreaConfig();
        if (areaConfig == null) {
            mViewModel.loadAreaConfig();
            Assertions.failIfEnabled();
            return null;
        }

        return areaConfig.getCengJi();
    }

    /**
     * Opens the station picker for pendingShippingMethodId with the current station code, the
     * level list and whether the server's selected method is self-pick. It needs configured
     * levels; ziTiAreaKeyAreaItemMap is rebuilt first and any open picker is dismissed.
     */
    private void onSelfPickUpClick(AddressEntity ziTiAddressEntity, long pendingShippingMethodId) {
        String stationCode = mZiTiAddress == null ? "" : mZiTiAddress.station_code;

        ArrayList<AreaConfigEntity.ConfigAttrs> cengJi = getCengJi();
        if (cengJi == null || cengJi.isEmpty()) {
            Assertions.failIfEnabled();
            return;
        }

        CheckoutEntity.ShippingEntity selectedShippingMethod = getSelectedShippingMethod(mPageData, null);
        boolean selfPickUpIsSelected = selectedShippingMethod != null && selectedShippingMethod.is_self_pick_station == 1;
        if (selfPickUpDialog != null && selfPickUpDialog.isShowing()) {
            selfPickUpDialog.dismiss();
        }

        initZiTiSelectMap();
        selfPickUpDialog = SelfPickUpDialog.newInstance(ziTiAddressEntity, cengJi, pendingShippingMethodId, stationCode, selfPickUpIsSelected);
        selfPickUpDialog.show(getSupportFragmentManager(), SelfPickUpDialog.class.getSimpleName());
    }

    /**
     * Opens the pickup-person dialog with mZiTiAddress, the channel's area number (empty when
     * unknown) and the current shipping id, replacing any open one.
     */
    private void onSelfPickUpPersonClick(View v) {
        if (selfPickUpManDialog != null && selfPickUpManDialog.isShowing()) {
            selfPickUpManDialog.dismiss();
        }

        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        String area = channelInfo == null || channelInfo.area_number == null ? "" : channelInfo.area_number;
        selfPickUpManDialog = AddressDialogFragment.newInstance(mZiTiAddress, area, mShippingMethodId);
        selfPickUpManDialog.show(getSupportFragmentManager(), AddressDialogFragment.class.getSimpleName());
    }
}
