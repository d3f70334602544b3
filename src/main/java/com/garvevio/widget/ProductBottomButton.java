/*
 * Shows either one wide button or a left/right pair at the bottom of a screen, and turns taps into
 * typed callbacks. applyConfig picks the mode from a ButtonConfig and stores each button's
 * ClickType as a view tag under one shared key. A tap goes through onChildClick, which records the
 * view, and then through notifyClick. notifyClick first needs a logged-in user. Without one it
 * parks a LoginCallback for this view in the app-wide pending login handle and asks LoginManager
 * for a login. Otherwise it reads the tag back and hands it to the ClickListener.
 */
package com.garvevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.transsion.oraimostore.module.OraimoStoreApp;

import java.io.Serializable;

import unnamed.HomeLayoutIds;
import unnamed.LoginCallback;
import unnamed.LoginManager;
import unnamed.ProductBottomButtonBinding;
import unnamed.RoundCornerDrawableFactory;

public class ProductBottomButton extends ConstraintLayout {

    /**
     * Each of the four constructors inflates and attaches this, so it is set once construction
     * finishes.
     */
    public final ProductBottomButtonBinding binding;

    public ProductBottomButton(@NonNull Context context) {
        super(context);
        binding = ProductBottomButtonBinding.inflate(LayoutInflater.from(context), this, true);
        bindClicks(context);
    }

    /**
     * Each setter returns this, so a configuration can be built in one chained expression;
     * applyConfig reads the public fields directly.
     */
    public static class ButtonConfig implements Serializable {
        public enum ClickType {
            addToCart, buyNow, StockReminder, ZhongChou_buy, ZhongChou_remind_me;

            /**
             * Builds a new array on each call, holding the same five constants in declaration
             * order, so a caller may change it without affecting others.
             */
            public static ClickType[] all() {
                return new ClickType[]{
                        addToCart, buyNow, StockReminder,
                        ZhongChou_buy, ZhongChou_remind_me
                };
            }
        }

        public boolean singleButton;

        public String leftText, rightText, singleText;
        public ClickType leftClickType, rightClickType, singleClickType;

        /**
         * showExtra, style and enabled are read only in single-button mode.
         */
        public boolean showExtra;
        public RoundCornerDrawableFactory.RoundCornerStyle style;
        public boolean enabled;


        public ButtonConfig setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public ButtonConfig setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public ButtonConfig setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public ButtonConfig setLeftClickType(ClickType leftClickType) {
            this.leftClickType = leftClickType;
            return this;
        }

        public ButtonConfig setRightClickType(ClickType rightClickType) {
            this.rightClickType = rightClickType;
            return this;
        }

        public ButtonConfig setSingleText(String singleText) {
            this.singleText = singleText;
            return this;
        }

        public ButtonConfig setSingleClickType(ClickType singleClickType) {
            this.singleClickType = singleClickType;
            return this;
        }

        public ButtonConfig setShowExtra(boolean showExtra) {
            this.showExtra = showExtra;
            return this;
        }

        public ButtonConfig setStyle(RoundCornerDrawableFactory.RoundCornerStyle style) {
            this.style = style;
            return this;
        }

        public ButtonConfig setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

    public interface TypedClickListener {
        /**
         * Like ClickListener, but it also carries a cart count.
         */
        boolean onClick(ButtonConfig.ClickType type, Integer cartId, Integer cartCount);
    }

    public interface ClickListener {
        /**
         * notifyClick ignores the returned boolean and passes null for cartId.
         */
        boolean onClick(ButtonConfig.ClickType type, Integer cartId);
    }

    public ClickListener clickListener;
    /**
     * Holds the last tapped child even after a click is blocked for login, so a later notifyClick
     * call repeats the same button's action.
     */
    public View clickedView;

    private void bindClicks(Context context) {
        binding.leftButton.setOnClickListener(
                v -> onChildClick(v)
        );
        binding.rightButton.setOnClickListener(
                v -> onChildClick(v)
        );
        binding.singleButton.setOnClickListener(
                v -> onChildClick(v)
        );
    }



    /**
     * Public, so it can be called again later to deliver the click still held in clickedView; it
     * does nothing when no button has been tapped yet or no listener is set.
     */
    public void notifyClick() {
        if (!LoginManager.isLoggedIn()) {
            // Resume the click once the user has logged in
            OraimoStoreApp.pendingLoginHandle = new LoginCallback(this);
            LoginManager.requestLogin(false);
            return;
        }
        if (clickListener != null && clickedView!=null) {
            Object clickTag = clickedView.getTag(HomeLayoutIds.product_bottom_button_click_type);
            // A button whose config gave a null ClickType has a null tag, so tapping it reaches no
            // listener.
            if(clickTag instanceof ButtonConfig.ClickType){
                clickListener.onClick((ButtonConfig.ClickType) clickTag, null);
            }
        }
    }

    /**
     * The view is stored before the login check, so the pending action is still known if login
     * interrupts the click.
     */
    public final void onChildClick(View v) {
        clickedView = v;
        notifyClick();
    }


    /**
     * A null config leaves the current state untouched; switching modes hides the other group with
     * GONE, so it takes no space.
     */
    public void applyConfig(ButtonConfig config) {
        if (config == null) return;
        if (config.singleButton) {
            binding.singleButton.setVisibility(VISIBLE);
            binding.singleButton.setEnabled(config.enabled);
            binding.singleButton.applyStyle(config.style);
            // notifyClick reads this tag back, so the click type set here decides what the button
            // reports.
            binding.singleButton.setTag(HomeLayoutIds.product_bottom_button_click_type, config.singleClickType);
            binding.extraView.setVisibility(config.showExtra ? VISIBLE : GONE);
            binding.singleButtonText.setText(config.singleText);
            binding.doubleButtonGroup.setVisibility(GONE);
        } else {
            // Pair mode applies only texts and click types; enabled, style and showExtra keep
            // whatever the views already had.
            binding.singleButton.setVisibility(GONE);
            binding.doubleButtonGroup.setVisibility(VISIBLE);
            binding.leftButton.setText(config.leftText);
            binding.rightButton.setText(config.rightText);
            binding.leftButton.setTag(HomeLayoutIds.product_bottom_button_click_type, config.leftClickType);
            binding.rightButton.setTag(HomeLayoutIds.product_bottom_button_click_type, config.rightClickType);
        }
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public ProductBottomButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ProductBottomButtonBinding.inflate(LayoutInflater.from(context), this, true);
        bindClicks(context);
    }

    public ProductBottomButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ProductBottomButtonBinding.inflate(LayoutInflater.from(context), this, true);
        bindClicks(context);
    }

    public ProductBottomButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = ProductBottomButtonBinding.inflate(LayoutInflater.from(context), this, true);
        bindClicks(context);
    }


}
