/*
 * Bottom-sheet dialog that lists checkout coupons and lets the user type a discount code.
 * newInstance packs the applied coupon, the saved-money text and the coupon list into the
 * arguments, and onInitViews copies them back into fields. onContentViewReady then builds the
 * title bar, the code input controller, the applied-code panel and the list. onViewInitialized
 * marks the applied coupon in that list. Every apply or clear action shows a loading overlay that
 * stays up until endLoading is called from outside.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.event.ApplyDiscountCode;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 优惠券列表dialog
 */
public class CouponSelectFragment extends BaseDialogFragment<CouponDialogBinding> {

    /**
     * Argument keys. The list key is written only for a non-empty list, so a missing key means the
     * coupon list stays empty.
     */
    private static final String BUNDLE_KEY_COUPON_APPLIED = "BUNDLE_KEY_COUPON_APPLIED";
    private static final String BUNDLE_KEY_MONEY_SAVED = "BUNDLE_KEY_MONEY_SAVED";
    private static final String BUNDLE_KEY_COUPON_LIST = "BUNDLE_KEY_COUPON_LIST";

    /**
     * A coupon whose type is exactly 0 counts as a typed code, which switches the dialog to its
     * applied-code panel.
     */
    public CheckoutSession.CouponInfo appliedCoupon;
    public CouponAdapter couponAdapter;
    public String moneySaved;
    /**
     * Holds list items of mixed kinds. Only Coupon entries are matched in applySelectedCoupon, and
     * their frontendSelected flags are changed in place.
     */
    public final List coupons = new ArrayList();
    public CodeInputController couponLoader;

    /**
     * A null or empty couponList is left out of the bundle, which leaves coupons empty after
     * onInitViews. appliedCoupon and moneySaved may be null.
     */
    public static CouponSelectFragment newInstance(CheckoutSession.CouponInfo appliedCoupon, String moneySaved, ArrayList couponList) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(BUNDLE_KEY_COUPON_APPLIED, appliedCoupon);
        arguments.putString(BUNDLE_KEY_MONEY_SAVED, moneySaved);
        if (couponList != null && !couponList.isEmpty()) {
            arguments.putSerializable(BUNDLE_KEY_COUPON_LIST, couponList);
        }
        CouponSelectFragment selection = new CouponSelectFragment();
        selection.setArguments(arguments);
        return selection;
    }

    @Override
    public void applyBottomSheetStyle(View bottomSheet, boolean stateExpanded) {
        super.applyBottomSheetStyle(bottomSheet, stateExpanded);
        // Runs after the super call so the 80% height ratio and the reset padding replace whatever
        // the base style set.
        setHeightRatio(0.8f);
        resetPadding();
    }

    @Override
    public void onViewInitialized(View contentView) {
        applySelectedCoupon();
    }

    @Override
    public void onContentViewReady(View contentView) {
        super.onContentViewReady(contentView);
        this.binding.dialogTitle.titleView.setText(getContext().getString(StringResources.select_coupon));
        this.binding.dialogTitle.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view1) {
                CouponSelectFragment.this.dismiss();
            }
        });
        CodeInputController loader = new CodeInputController(this.binding.codeEditBg, this.binding.editText, this.binding.deleteButton, this.binding.codeApply);
        this.couponLoader = loader;
        // The apply callback only shows the loading overlay and returns null, and the typed value
        // is not read here.
        loader.setOnApplyCallback(new Callback() {
            public Byte call(Byte... args) {
                CouponSelectFragment.this.startLoading();
                return null;
            }

            @Override
            public Object getFirst(Object... args) {
                return CallbackUtils.getFirst(this, args);
            }

            @Override
            public Object onCall(Object[] args) {
                return call((Byte[]) args);
            }
        });
        // codeApplied stays false when there is no applied coupon, when its type is null, or when
        // its type is any value other than 0.
        boolean codeApplied = false;

        if (this.appliedCoupon != null) {
            Integer couponType = appliedCoupon.type;
            if (couponType != null && couponType == 0) {
                codeApplied = true;
            }
        }
        if (codeApplied) {
            this.binding.clearCode.setOnClickListener(new ClickListener() {
                @Override
                public void onClicked(View view1) {
                    CouponSelectFragment.this.startLoading();
                    // Posts an ApplyDiscountCode event with an empty code and the flags true and
                    // false. The overlay shown just before stays visible until endLoading runs.
                    EventBus.getDefault().post(new BaseEvent<>(new ApplyDiscountCode("", true, false, null)));
                }
            });
            this.binding.codeAppliedName.setText(this.appliedCoupon.code);
            this.binding.codeAppliedValue.setText(this.moneySaved);
        }
        // The two groups are mutually exclusive: either the entry area or the applied-code panel
        // is visible.
        this.binding.notApplyGroup.setVisibility((codeApplied ? View.GONE : View.VISIBLE));
        this.binding.deleteButton.setVisibility(View.GONE);
        this.binding.appliedGroup.setVisibility((!codeApplied ? View.GONE : View.VISIBLE));
        // With text, each %s in the template is replaced by moneySaved in orange, and the rest of
        // the sentence is drawn in gray.
        if (StringUtils.isEmpty(this.moneySaved)) {
            this.binding.moneySaved.setVisibility(View.GONE);
        } else {
            this.binding.moneySaved.setText(SpanUtils.applyAlternatingSpans(getString(StringResources.you_have_selected_coupon), ResourceUtils.getColor(getContext(), ColorRes.gray1_666666), new String[]{this.moneySaved}, new int[]{ResourceUtils.getColor(getContext(), ColorRes.orange_fa3c00)}, null, "%s"));
            this.binding.moneySaved.setVisibility(View.VISIBLE);
        }
        setupRecyclerView(this.binding.recyclerView);
    }

    /**
     * Does nothing until both the list has items and the adapter exists, which getCouponAdapter
     * guarantees once setupRecyclerView has run. Only the first Coupon whose code equals the
     * applied code is flagged, and flags set earlier are never cleared. The adapter receives the
     * list even when no coupon matches.
     */
    private void applySelectedCoupon() {
        if (!this.coupons.isEmpty() && this.couponAdapter != null) {
            CheckoutSession.CouponInfo applied = this.appliedCoupon;
            if (applied != null) {
                String code = applied.code;
                if (StringUtils.isNotEmpty(code)) {
                    for (RVData data : (List<RVData>) this.coupons) {
                        if (data instanceof Coupon) {
                            Coupon coupon = (Coupon) data;
                            if (code.equals(coupon.code)) {
                                coupon.frontendSelected = true;
                                break;
                            }
                        }
                    }
                }
            }
            CouponAdapter adapter = this.couponAdapter;
            BaseAdapter.setItems(adapter, adapter, this.coupons);
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // 13 dp is converted to pixels once, for example 39 px at a density of 3. It is then used
        // for the vertical gaps between items and for the left and right insets.
        int spacing = DensityUtils.dp2px(13.0f);
        recyclerView.addItemDecoration(new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(0, spacing, spacing)));
        recyclerView.addItemDecoration(new SideSpacingItemDecoration(new SideSpacingItemDecoration.Spacing(spacing, spacing)));
        recyclerView.setAdapter(getCouponAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Any scroll hides the soft keyboard of the code field, so the list is not covered while
        // browsing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                InputMethodUtils.hideSoftInput(CouponSelectFragment.this.binding.editText, true);
            }
        });
    }

    /**
     * Created lazily and cached, so setupRecyclerView and applySelectedCoupon work with the same
     * adapter instance.
     */
    public final CouponAdapter getCouponAdapter() {
        CouponAdapter adapter = this.couponAdapter;
        if (adapter != null) {
            return adapter;
        }
        CouponAdapter created = new CouponAdapter();
        this.couponAdapter = created;
        return created;
    }

    @Override
    public CouponDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return CouponDialogBinding.inflate(inflater, container, attachToParent);
    }

    public void endLoading() {
        this.binding.loadingView.getRoot().setVisibility(View.GONE);
    }

    public void startLoading() {
        this.binding.loadingView.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Restores state from the arguments. A wrong type under the coupon key leaves appliedCoupon
     * unchanged, and moneySaved becomes null if its key is absent.
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable coupon = arguments.getSerializable(BUNDLE_KEY_COUPON_APPLIED);
            this.moneySaved = arguments.getString(BUNDLE_KEY_MONEY_SAVED);
            if (coupon instanceof CheckoutSession.CouponInfo) {
                this.appliedCoupon = (CheckoutSession.CouponInfo) coupon;
            }
            Serializable couponList = arguments.getSerializable(BUNDLE_KEY_COUPON_LIST);
            // getSerializable returns null for a missing key, which fails the instanceof test and
            // keeps the current list. A present list replaces the contents instead of appending to
            // them.
            if (couponList instanceof List) {
                List list = (List) couponList;
                this.coupons.clear();
                this.coupons.addAll(list);
            }
        }
    }
}
