/*
 * A ConstraintLayout that inflates its own layout with a text label, an icon, a main button view
 * and a chat view, and forwards clicks on the last two to listeners set from outside. Clicks on
 * the main button reach their listener only while the enabled flag is true, and that same flag
 * picks the button's background colour. ButtonConfig is a mutable, chainable holder for text,
 * enabled state, icon and both listeners. Its static presets put it into a named state, and
 * ButtonConfig.apply runs an optional customizer on it and then pushes every field onto the view.
 */
package com.obdeto.business.business_product_detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ColorRes;
import unnamed.DrawableRes;
import unnamed.RoundCornerDrawableFactory;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.ZhongChouButtonBinding;

public class ZhongChouButton extends ConstraintLayout {

    /**
     * Set once by every constructor; every view change in this class goes through its binding.
     */
    public final BindingHolder mBindingHolder;
    public OnClickListener mClickListener;
    public OnClickListener mChatClickListener;
    /**
     * Starts false, so clicks on the main button are swallowed until setButtonEnabled(true) is
     * called.
     */
    public boolean mEnabled;

    public ZhongChouButton(Context context) {
        super(context);
        mBindingHolder = inflateBinding(context, null, 0);
    }

    public ZhongChouButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBindingHolder = inflateBinding(context, attrs, 0);
    }

    public ZhongChouButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBindingHolder = inflateBinding(context, attrs, defStyleAttr);
    }

    public ZhongChouButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mBindingHolder = inflateBinding(context, attrs, defStyleAttr);
    }

    public void setChatClickListener(OnClickListener chatClickListener) {
        mChatClickListener = chatClickListener;
    }

    /**
     * 绑定为UI做准备
     */
    public final BindingHolder inflateBinding(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflates with attachToRoot true, so the layout's views become children of this view;
        // attrs and defStyleAttr are not read here.
        ZhongChouButtonBinding binding = ZhongChouButtonBinding.inflate(
                LayoutInflater.from(context), this, true
        );
        // Clicks go through this view's own forwarders, which read the listener fields at click
        // time, so listeners can be set or replaced at any point after construction.
        binding.chatView.setOnClickListener(this::onChatClick);
        binding.buttonView.setOnClickListener(this::onButtonClick);
        return new BindingHolder(binding);
    }

    /**
     * 根据外部输入的参数来向用户展示不同的文字数据
     */
    public static void applyButtonText(ZhongChouButton view, String text) {
        view.setButtonText(text);
    }

    private void setButtonText(String text) {
        mBindingHolder.binding.textView.setText(text);
    }

    /** 是否显示Chat按钮 */
    public void setChatVisible(boolean isVisible) {
        // GONE removes the chat view from layout instead of leaving an empty gap.
        mBindingHolder.binding.chatView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setButtonClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public final void onChatClick(View v) {
        // With no listener the click is dropped; chat clicks are not gated by mEnabled.
        if (mChatClickListener == null) {
            return;
        }
        mChatClickListener.onClick(v);
    }

    /**
     * 点击事件
     */
    public final void onButtonClick(View item) {
        // A click fires only when a listener is set and the button is enabled; disabled clicks are
        // silently ignored.
        if (mClickListener == null) {
            return;
        }
        if (mEnabled) {
            mClickListener.onClick(item);
        }
    }

    /**
     * 配置按钮是否可用
     */
    public void setButtonEnabled(boolean isEnabled) {
        // The gate flag is stored before restyling; only the fill colour changes, black/green when
        // enabled and gray cccccc when disabled.
        mEnabled = isEnabled;
        RoundCornerDrawableFactory.RoundCornerStyle style =
                new RoundCornerDrawableFactory.RoundCornerStyle()
                .setColor(
                        ResourceUtils.getColor(
                                getContext(),
                                isEnabled ?
                                ColorRes.day_black_night_green :
                                ColorRes.day_night_same_gray_cccccc
                        )
                );

        mBindingHolder.binding.buttonView.applyStyle(style);
    }

    public static void applyIcon(ZhongChouButton buttonThis, boolean iconVisible, Integer o) {
        buttonThis.updateIcon(
                iconVisible, o
        );
    }

    public final void updateIcon(boolean iconVisible, Integer o) {
        // The image is replaced only when the icon is shown and a resource is given; with
        // iconVisible true and a null resource, the previously set image stays.
        if (o != null && iconVisible) {
            mBindingHolder.binding.iconView.setImageResource(o);
        }
        mBindingHolder.binding.iconView.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Public fields with setters that return this, so calls can be chained; iconRes is null until
     * set.
     */
    public static final class ButtonConfig {

        public String text;

        public boolean enabled;

        public boolean iconVisible;

        public Integer iconRes;

        public OnClickListener clickListener;

        public OnClickListener chatClickListener;

        /**
         * Keeps the config unchanged; each preset matches the ConfigCustomizer signature, so
         * ButtonConfig::applyEnded and the like can be passed as customizers.
         */
        public static ButtonConfig applyNone(Context context, ButtonConfig old) {
            return old;
        }

        /**
         * Presets mutate the passed config in place and return that same object; hiding the icon
         * here leaves any earlier iconRes in the config.
         */
        public static ButtonConfig applySuccessful(Context context, ButtonConfig old) {
            old.setEnabled(false)
                    .setText(
                            ResourceUtils.getString(context, StringResources.successful)
                    )
                    .setIconVisible(false);
            return old;
        }

        public static ButtonConfig applyPayDeposit(Context context, ButtonConfig old) {
            old.setEnabled(true)
                    .setText(
                            ResourceUtils.getString(context, StringResources.pay_deposit_support)
                    )
                    .setIconVisible(false);
            return old;
        }

        /**
         * The two remind presets differ only in the enabled flag; both show the msg_center icon.
         */
        public static ButtonConfig applyRemindActive(Context context, ButtonConfig old) {
            return old.setEnabled(true)
                    .setText(
                            ResourceUtils.getString(context, StringResources.remind_me)
                    )
                    .setIconRes(DrawableRes.msg_center)
                    .setIconVisible(true);
        }

        public static ButtonConfig applyRemindInactive(Context context, ButtonConfig old) {
            return old.setEnabled(false)
                    .setText(
                            ResourceUtils.getString(context, StringResources.remind_me)
                    )
                    .setIconRes(DrawableRes.msg_center)
                    .setIconVisible(true);
        }

        public static ButtonConfig applyEnded(Context context, ButtonConfig old) {
            old.setEnabled(false)
                    .setText(
                            ResourceUtils.getString(context, StringResources.ended)
                    )
                    .setIconVisible(false);
            return old;
        }

        public ButtonConfig setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * The int argument is boxed into the nullable Integer field.
         */
        public ButtonConfig setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ButtonConfig setIconVisible(boolean iconVisible) {
            this.iconVisible = iconVisible;
            return this;
        }

        public ButtonConfig setText(String text) {
            this.text = text;
            return this;
        }

        public ButtonConfig setClickListener(OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ButtonConfig setChatClickListener2(OnClickListener chatClickListener) {
            this.chatClickListener = chatClickListener;
            return this;
        }

        public interface ConfigCustomizer {

            /**
             * apply ignores the returned value, so an implementation must change the passed config
             * rather than build a new one.
             */
            ButtonConfig customize(Context context, ButtonConfig old);

        }

        public static void apply(Context context, ButtonConfig config,
                                 ConfigCustomizer customizer, ZhongChouButton buttonThis) {
            // With no view nothing happens, and the customizer is not run either.
            if (buttonThis == null) {
                return;
            }
            if (customizer != null) {
                customizer.customize(context, config);
            }
            // Fields are applied in this order: text, then enabled state, then icon, then
            // listeners. Listeners are set unconditionally, so a null listener in the config
            // clears the one already on the view.
            ZhongChouButton.applyButtonText(buttonThis, config.text);
            buttonThis.setButtonEnabled(
                    config.enabled
            );
            ZhongChouButton.applyIcon(
                    buttonThis, config.iconVisible, config.iconRes
            );
            buttonThis.setChatClickListener(config.chatClickListener);
            buttonThis.setButtonClickListener(config.clickListener);
        }

    }

    /**
     * 绑定ViewBinding 用来进行UI初始化
     */
    public static class BindingHolder {
        public final ZhongChouButtonBinding binding;

        public BindingHolder(ZhongChouButtonBinding binding) {
            this.binding = binding;
        }

        /**
         * Static accessor that returns the same binding as the public field.
         */
        public static ZhongChouButtonBinding getBinding(BindingHolder holder) {
            return holder.binding;
        }
    }

}
