/*
 * Checkout row view that shows coupon and points discount entries and opens a selection dialog for
 * each. The host supplies data through provider callbacks and setters, and the click handlers read
 * these only when a tap happens. The host then pushes the results back through setCouponText,
 * applyCouponDiscount and setPointDiscountText. Each open dialog is kept in a field that its
 * dismiss listener clears to null, so a tap while that dialog is showing does nothing. The loading
 * methods forward only to a dialog that is currently showing.
 */
package com.garvevio.business_common.layout;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.Point;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogFragment;
import unnamed.ClickListener;
import unnamed.ColorResources;
import unnamed.CheckoutSession;
import unnamed.CouponSelectFragment;
import unnamed.DialogHelper;
import unnamed.LayoutDiscountCodeBinding;
import unnamed.PointSelectFragment;
import unnamed.ResourceUtils;
import unnamed.SpanUtils;
import unnamed.StringResources;
import unnamed.TextDialogFragment;

public class DiscountCodeLayout extends ConstraintLayout {
    /**
     * Inflated with this view as its parent and attached in the constructor, so every row view
     * exists before any setter runs.
     */
    public final LayoutDiscountCodeBinding binding;
    /**
     * Set when the point dialog opens and cleared in its dismiss listener. The loading methods and
     * dismissDialogs rely on this field.
     */
    public PointSelectFragment pointDialog;
    public CouponSelectFragment couponDialog;
    /**
     * Handed unchanged to PointSelectFragment each time the point dialog opens.
     */
    public ArrayList pointDataList;

    /**
     * Each provider is called with an empty Byte array. If a provider is null, the view falls back
     * to null or "".
     */
    public Callback applyingCouponProvider;
    public Callback moneySavedProvider;
    public Callback onPointSelected;
    public Callback applyingPointProvider;
    /**
     * When non-empty, setCouponText shows the "up to" group instead of hiding both coupon texts.
     */
    public String maxCouponDiscountAmount;

    /**
     * Set to true by applyCouponDiscount and to false by setCouponText.
     */
    public boolean couponApplied = false;

    public DiscountCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDiscountCodeBinding.inflate(LayoutInflater.from(context), this, true);
        // The handlers read the provider fields only when clicked, so the setters may be called
        // after construction.
        initClickListeners();
    }


    private void initClickListeners() {
        ClickListener pointClick = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (pointDialog != null && pointDialog.isShowing()) {
                    return;
                }
                Context context = getContext();
                // A fragment manager is needed to show the dialog. A tap from any other kind of
                // context is ignored.
                if (!(context instanceof AppCompatActivity)) {
                    return;
                }

                // If no point is applied, the dialog gets a null exchange point, empty custom
                // content and custom set to false.
                Point appliedPoint = applyingPointProvider == null ? null : (Point) applyingPointProvider.onCall(new Byte[0]);
                // pointEntity stays null until setPointRuleAndUserHas has been called.
                pointDialog = PointSelectFragment.newInstance(pointEntity, pointDataList, appliedPoint == null ? null : appliedPoint.exchange_point,
                        appliedPoint == null ? "" : appliedPoint.frontendCustomContent, appliedPoint != null && appliedPoint.custom);
                pointDialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing the reference lets the next tap open a new dialog. It also
                        // stops the loading calls from reaching a dialog that has closed.
                        pointDialog = null;
                    }
                });
                // The host learns of the user's choice through onPointSelected.
                pointDialog.setSelectCallback(onPointSelected);
                pointDialog.showSafely(((AppCompatActivity) context).getSupportFragmentManager());
            }
        };
        // The value text and the entry label open the same dialog.
        binding.pointValue.setOnClickListener(pointClick);
        binding.pointEntry.setOnClickListener(pointClick);

        ClickListener couponClick = new ClickListener() {
            @Override
            public void onViewClick(View v) {

                Context context = getContext();
                if (!(context instanceof AppCompatActivity)) {
                    return;
                }
                if (couponDialog != null && couponDialog.isShowing()) {
                    return;
                }

                // Passes the current applied coupon, the amount saved and the selectedPoints list
                // held by this view.
                couponDialog = CouponSelectFragment.newInstance(getAppliedCoupon(), getMoneySaved(),selectedPoints);
                couponDialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        couponDialog = null;
                    }
                });
                couponDialog.showSafely(((AppCompatActivity) context).getSupportFragmentManager());
            }
        };
        // The coupon text, the "up to" group and the entry all share one handler.
        binding.couponValue.setOnClickListener(couponClick);
        binding.couponUpToGroup.setOnClickListener(couponClick);
        binding.couponEntry.setOnClickListener(couponClick);
    }

    /**
     * Runs after each coupon text update, so dialogs that are open close once the result is shown.
     */
    public final void dismissDialogs() {
        if (couponDialog != null) {
            couponDialog.dismiss();
        }

        if (pointDialog != null) {
            pointDialog.dismiss();
        }
    }

    private CheckoutSession.CouponInfo getAppliedCoupon() {
        return applyingCouponProvider == null ? null : (CheckoutSession.CouponInfo) applyingCouponProvider.onCall(new Byte[0]);
    }

    /**
     * Returns "" when no provider is set.
     */
    public String getMoneySaved() {
        return moneySavedProvider == null ? "" : (String) moneySavedProvider.onCall(new Byte[0]);
    }

    public void setPointDataList(ArrayList<Point> pointDataList) {
        this.pointDataList = pointDataList;
    }

    public void setApplyingCouponProvider(Callback<CheckoutSession.CouponInfo, Byte> provider) {
        applyingCouponProvider = provider;
    }

    public void setMoneySavedProvider(Callback<String, Byte> moneySavedProvider) {
        this.moneySavedProvider = moneySavedProvider;
    }

    public void setApplyingPointProvider(Callback<Point, Byte> applyingPointProvider) {
        this.applyingPointProvider = applyingPointProvider;
    }

    public void setOnPointSelected(Callback<Byte, Point> onPointSelected) {
        this.onPointSelected = onPointSelected;
    }

    /**
     * Each icon is shown only if the icon data has an entry for its type. At click time, the
     * handler opens an H5 link dialog for that type if questionIsH5 reports one, or otherwise a
     * text dialog.
     */
    public void bindQuestionIcons(CheckoutEntity.QuestionIcon[] questionIcons) {
        binding.pointQuestion.setVisibility(CheckoutEntity.showQuestionIcon(questionIcons, "POINT") ? VISIBLE : GONE);
        binding.couponQuestion.setVisibility(CheckoutEntity.showQuestionIcon(questionIcons, "COUPON") ? VISIBLE : GONE);
        binding.pointQuestion.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (CheckoutEntity.questionIsH5(questionIcons, "POINT")) {
                    openQuestionH5(v, questionIcons, "POINT");
                } else {
                    showQuestionDialog(v, questionIcons, "POINT");
                }
            }
        });

        binding.couponQuestion.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (CheckoutEntity.questionIsH5(questionIcons, "COUPON")) {
                    openQuestionH5(v, questionIcons, "COUPON");
                } else {
                    showQuestionDialog(v, questionIcons, "COUPON");
                }
            }
        });

    }


    /**
     * Used by the point dialog and as the fallback text in setPointDiscountText.
     */
    public CheckoutEntity.PointEntity pointEntity;

    /**
     * Stores the entity and renders the availability text straight away.
     */
    public void setPointRuleAndUserHas(CheckoutEntity.PointEntity pointEntity) {
        this.pointEntity = pointEntity;

        showPointAvailability(pointEntity);
    }

    /**
     * The list is final, so its contents are replaced in place rather than the list being
     * reassigned.
     */
    public final ArrayList selectedPoints = new ArrayList<>();
    /**
     * Null or empty input keeps the earlier selection. For example, setting [a, b] and then []
     * leaves [a, b].
     */
    public void setSelectedPoints(List points) {
        if (points != null && !points.isEmpty()) {
            selectedPoints.clear();
            selectedPoints.addAll(points);
        }
    }

    /**
     * Does nothing if there is no icon for the type, if its URL is empty, or if the context is not
     * a FragmentActivity.
     */
    public static void openQuestionH5(View v, CheckoutEntity.QuestionIcon[] questionIcons, String type) {
        CheckoutEntity.QuestionIcon questionIcon = CheckoutEntity.getQuestionIcon(questionIcons, type);
        if (questionIcon == null) {
            return;
        }
        String h5Link = questionIcon.h5_url;
        if (StringUtils.isEmpty(h5Link)) {
            return;
        }


        Context context = v.getContext();
        if (context instanceof FragmentActivity) {
            DialogHelper.showLinkDialog(((FragmentActivity) context).getSupportFragmentManager(), questionIcon.title, h5Link, true);
        }
    }

    public static void showQuestionDialog(View v, CheckoutEntity.QuestionIcon[] questionIcons, String type) {
        CheckoutEntity.QuestionIcon questionIcon = CheckoutEntity.getQuestionIcon(questionIcons, type);
        if (questionIcon == null) {
            return;
        }
        String content = questionIcon.description;
        if (StringUtils.isEmpty(content)) {
            return;
        }

        Context context = v.getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            // The content text also serves as the fragment tag.
            TextDialogFragment.newInstance(questionIcon.title, content)
                    .show(fragmentActivity.getSupportFragmentManager(), content);

        }
    }

    /**
     * When no point dialog is showing, this call has no effect. The same holds for the three
     * loading methods that follow.
     */
    public void startPointLoading() {
        if (pointDialog != null && pointDialog.isShowing()) {
            pointDialog.startLoading();
        }
    }

    public void endPointLoading() {
        if (pointDialog != null && pointDialog.isShowing()) {
            pointDialog.endLoading();
        }
    }

    public void startCouponLoading() {
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.startLoading();
        }
    }

    public void endCouponLoading() {
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.endLoading();
        }
    }
    /**
     * A row is shown only when its count is exactly 1, so a couponNum of 2 hides the coupon row.
     * The divider appears only when both rows are visible.
     */
    public void updateRewardVisibility(int couponNum, int pointNum) {

        binding.couponRow.setVisibility(couponNum == 1 ? VISIBLE : GONE);
        binding.pointRow.setVisibility(pointNum == 1 ? VISIBLE : GONE);
        if (couponNum == 1 && pointNum == 1) {
            binding.rowDivider.setVisibility(VISIBLE);
        } else {
            binding.rowDivider.setVisibility(GONE);
        }
    }

    public void setMaxCouponDiscountAmount(String maxCouponDiscountAmount) {
        this.maxCouponDiscountAmount = maxCouponDiscountAmount;
    }

    /**
     * With a maximum amount, the amount is shown in orange within color_333333 text. Without one,
     * both coupon texts are hidden. In either case the coupon is marked as not applied and any
     * open dialogs are closed.
     */
    public void setCouponText(SpannableString spannableCouponString) {
        if (!StringUtils.isEmpty(maxCouponDiscountAmount)) {
            binding.couponValue.setVisibility(GONE);
            binding.couponUpToGroup.setVisibility(VISIBLE);
            SpannableString stringOfCoupon = SpanUtils.applyAlternatingSpans(getContext().getString(StringResources.up_to_x_off, "_____________________________"), ResourceUtils.getColor(getContext(), ColorResources.color_333333), new String[]{maxCouponDiscountAmount}, new int[]{ResourceUtils.getColor(getContext(), ColorResources.orange_fa3c00)}, null, "_____________________________");
            binding.couponUpToText.setText(stringOfCoupon);
        } else {
            binding.couponUpToGroup.setVisibility(GONE);
            binding.couponValue.setVisibility(GONE);
        }
        couponApplied = false;
        dismissDialogs();
    }

    /**
     * A saveMoney of "5.00" is shown in orange as "-5.00". The "up to" group is hidden.
     */
    public void applyCouponDiscount(String saveMoney) {
        binding.couponValue.setVisibility(VISIBLE);
        binding.couponUpToGroup.setVisibility(GONE);
        binding.couponValue.setTextColor(ResourceUtils.getColor(getContext(), ColorResources.orange_fa3c00));
        binding.couponValue.setText(String.format("%s%s", "-", saveMoney));
        couponApplied = true;
        dismissDialogs();
    }

    /**
     * An empty discount falls back to the gray availability text. A discount of "10" is shown in
     * orange as "-10".
     */
    public void setPointDiscountText(String discount) {
        binding.pointValue.setTextColor(StringUtils.isEmpty(discount) ? ResourceUtils.getColor(getContext(), ColorResources.gray2_999999) : ResourceUtils.getColor(getContext(), ColorResources.orange_fa3c00));
        if (StringUtils.isEmpty(discount)) {
            showPointAvailability(pointEntity);
        } else {
            binding.pointValue.setText("-" + discount);
        }
    }

    /**
     * A null entity leaves the point text unchanged. An available value of 120 places "120" in
     * orange within gray text. Zero or a negative value shows the no_available string.
     */
    public void showPointAvailability(CheckoutEntity.PointEntity pointEntity) {
        if (pointEntity == null) {
            return;
        }
        binding.pointValue.setTextColor(ResourceUtils.getColor(getContext(), ColorResources.gray2_999999));
        if (pointEntity.available > 0) {
            SpannableString stringOfPoint = SpanUtils.applyAlternatingSpans(String.format(getContext().getString(StringResources.up_to_xxx_points_available),"________________________________"), ResourceUtils.getColor(getContext(), ColorResources.gray2_999999), new String[]{pointEntity.available + ""}, new int[]{ResourceUtils.getColor(getContext(), ColorResources.orange_fa3c00)}, null, "________________________________");
            binding.pointValue.setText(stringOfPoint);
        } else {
            binding.pointValue.setText(getContext().getString(StringResources.no_available));
        }
    }


    /**
     * Checks only the point row. The coupon row is not considered.
     */
    public boolean isDiscountRowVisible() {
        return binding.pointRow.getVisibility() == VISIBLE;
    }
}
