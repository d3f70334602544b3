/*
 * Two-button confirmation dialog built on BaseBindingDialog. newInstance stores the content and
 * both button labels in the fragment arguments, onInitViews copies them into the bound text views,
 * and onContentViewReady wires the two buttons and fires the content-ready hook. Each button
 * dismisses the dialog first and then calls its optional listener. The listener setters only store
 * fields that are read later, so they can be called before the dialog is shown. The text setters,
 * in contrast, act only once binding exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConfirmDialogFragment extends BaseBindingDialog<DialogConfirmBinding> {
    /**
     * Read once, in onContentViewReady, so a listener set after that point is never called.
     */
    public OnContentReadyListener contentReadyListener;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;

    public interface OnContentReadyListener {
        void onContentReady(TextView textView);
    }

    public static ConfirmDialogFragment newInstance(String content, String leftText, String rightText) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        // Non-cancelable, so back presses and outside taps do not close it; the buttons close it
        // through dismiss.
        confirmDialogFragment.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("key_content", content);
        bundle.putString("key_left", leftText);
        bundle.putString("key_right", rightText);
        confirmDialogFragment.setArguments(bundle);
        return confirmDialogFragment;
    }

    @Override // unnamed.BaseBindingDialog
    public void onViewInitialized(View view) {
        super.onViewInitialized(view);
    }

    /**
     * While binding is null the text is dropped without error, so text for a dialog not yet
     * inflated has to travel through the newInstance arguments instead.
     */
    public ConfirmDialogFragment setContent(String content) {
        if (this.binding != null) {
            this.binding.tvContent.setText(content);
            return this;
        }
        return this;
    }

    public ConfirmDialogFragment setContentReadyListener(OnContentReadyListener onContentReadyListener) {
        this.contentReadyListener = onContentReadyListener;
        return this;
    }

    public ConfirmDialogFragment setLeftClickListener(View.OnClickListener onClickListener) {
        this.leftClickListener = onClickListener;
        return this;
    }

    public ConfirmDialogFragment setLeftText(String leftText) {
        if (this.binding != null) {
            this.binding.tvLeft.setText(leftText);
            return this;
        }
        return this;
    }

    public ConfirmDialogFragment setRightClickListener(View.OnClickListener onClickListener) {
        this.rightClickListener = onClickListener;
        return this;
    }

    public ConfirmDialogFragment setRightText(String rightText) {
        if (this.binding != null) {
            this.binding.tvRight.setText(rightText);
            return this;
        }
        return this;
    }

    @Override // unnamed.BaseBindingDialog
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        this.binding.tvLeft.setOnClickListener(new SafeClickListener() {
            @Override // unnamed.SafeClickListener
            public void onSafeClick(View clickedView) {
                // Dismiss runs before the listener, so the listener sees a dialog that is already
                // closing; with no listener a click only closes the dialog.
                ConfirmDialogFragment.this.dismiss();
                if (ConfirmDialogFragment.this.leftClickListener == null) {
                    return;
                }
                ConfirmDialogFragment.this.leftClickListener.onClick(clickedView);
            }
        });
        // Same order as the left button: dismiss first, then the optional right listener.
        this.binding.tvRight.setOnClickListener(new SafeClickListener() {
            @Override // unnamed.SafeClickListener
            public void onSafeClick(View clickedView) {
                ConfirmDialogFragment.this.dismiss();
                if (ConfirmDialogFragment.this.rightClickListener == null) {
                    return;
                }
                ConfirmDialogFragment.this.rightClickListener.onClick(clickedView);
            }
        });
        // Lets a caller style or fill the content TextView after the buttons are wired, for
        // example to set spans that a plain String argument cannot carry.
        OnContentReadyListener onContentReadyListener = this.contentReadyListener;
        if (onContentReadyListener != null) {
            onContentReadyListener.onContentReady(this.binding.tvContent);
        }
    }

    @Override // unnamed.BaseBindingDialog
    public DialogConfirmBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return DialogConfirmBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override // unnamed.BaseBindingDialog
    public void onInitViews() {
        super.onInitViews();
        // Without arguments, as when the dialog was not built through newInstance, the three text
        // views are left untouched.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        setContent(arguments.getString("key_content"));
        setLeftText(arguments.getString("key_left"));
        setRightText(arguments.getString("key_right"));
    }
}
