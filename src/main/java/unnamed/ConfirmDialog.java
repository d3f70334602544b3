/*
 * Builds a bottom confirmation dialog with a title, a content line and two buttons. Their texts
 * travel in the fragment's argument Bundle and onInitViews pushes them into the views. Each setter
 * writes to the view binding only when the binding is non-null, so text passed through the
 * factories is what reliably shows, while colors are also kept in fields and re-applied there.
 * Clicking either button runs its listener first, then dismisses the dialog if dismissOnClick is
 * set.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ConfirmDialog extends BaseDialogFragment<DialogBottomConfirmBinding> {
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    /**
     * Both buttons share this flag; when true, each click dismisses the dialog after its listener
     * has run.
     */
    public boolean dismissOnClick = true;
    /**
     * Zero means keep the layout's own color, because setLeftTextColor and setRightTextColor skip
     * applying 0.
     */
    public int leftTextColor = 0;
    public int rightTextColor = 0;

    /**
     * The anonymous click handlers in onViewInitialized read the fields through these static
     * accessors.
     */
    public static View.OnClickListener getLeftClickListener(ConfirmDialog confirmDialog) {
        return confirmDialog.leftClickListener;
    }

    public static boolean isDismissOnClick(ConfirmDialog confirmDialog) {
        return confirmDialog.dismissOnClick;
    }

    public static View.OnClickListener getRightClickListener(ConfirmDialog confirmDialog) {
        return confirmDialog.rightClickListener;
    }

    public static ConfirmDialog newInstance(String title, String content, String leftText, String rightText) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        // A non-cancelable dialog ignores the back key and outside touches, so only a button can
        // close it.
        confirmDialog.setCancelable(false);
        Bundle bundle = new Bundle();
        // Any of these may be null, and onInitViews then hides the matching view because
        // TextUtils.isEmpty treats null as empty.
        bundle.putString("key_title", title);
        bundle.putString("key_content", content);
        bundle.putString("key_left", leftText);
        bundle.putString("key_right", rightText);
        confirmDialog.setArguments(bundle);
        return confirmDialog;
    }

    /**
     * The sign-in screens' agreement prompt: the user has not ticked the agreement box yet;
     * "I agree" ticks it and goes on (setOnConfirmListener).
     */
    public static ConfirmDialog create() {
        android.content.Context context = AppContextHolder.getContext();
        // The title is null, so tvTitle is hidden, and the agreement line becomes the content: the
        // first two strings joined by a space, then " & ", then the privacy string.
        return newInstance(null, context.getString(StringResources.i_have_read_and_agree) + " "
                        + context.getString(StringResources.user_agreement) + " & " + context.getString(StringResources.privacy_policy),
                context.getString(ResourceStrings.cancel), context.getString(StringResources.i_agree));
    }

    public ConfirmDialog setOnConfirmListener(View.OnClickListener onClickListener) {
        // This is an alias for the right button's listener, and create() gives that button the
        // agree label.
        return setRightClickListener(onClickListener);
    }

    public void show(androidx.fragment.app.FragmentManager fm) {
        showSafely(fm);
    }

    public static ConfirmDialog newContentInstance(String content) {
        // There is no title; the left button gets the cancel label and the right one the
        // go-setting label, whose action the caller supplies through setRightClickListener.
        return newInstance(null, content, AppContextHolder.getContext().getString(ResourceStrings.cancel), AppContextHolder.getContext().getString(ResourceStrings.go_setting));
    }

    @Override
    public void onViewInitialized(View view) {
        super.onViewInitialized(view);
        this.binding.include.leftButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // A null listener is allowed, and the click then only dismisses when
                // dismissOnClick holds.
                if (ConfirmDialog.getLeftClickListener(ConfirmDialog.this) != null) {
                    ConfirmDialog.getLeftClickListener(ConfirmDialog.this).onClick(v);
                }
                if (ConfirmDialog.isDismissOnClick(ConfirmDialog.this)) {
                    // dismissAllowingStateLoss does not throw the IllegalStateException that
                    // dismiss throws once the host's state has been saved.
                    ConfirmDialog.this.dismissAllowingStateLoss();
                }
            }
        });
        this.binding.include.rightButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (ConfirmDialog.getRightClickListener(ConfirmDialog.this) != null) {
                    ConfirmDialog.getRightClickListener(ConfirmDialog.this).onClick(v);
                }
                if (ConfirmDialog.isDismissOnClick(ConfirmDialog.this)) {
                    ConfirmDialog.this.dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public DialogBottomConfirmBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return DialogBottomConfirmBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public ConfirmDialog setContent(String content) {
        if (this.binding != null) {
            this.binding.tvContent.setText(content);
            // Null and empty both hide the view, so a dialog without content collapses that row.
            this.binding.tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public ConfirmDialog setLeftText(String text) {
        if (this.binding != null) {
            this.binding.include.leftButton.setText(text);
            this.binding.include.leftButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public ConfirmDialog setLeftTextColor(int color) {
        // The color is stored even when the binding is null, so onInitViews can apply it later.
        this.leftTextColor = color;
        // A value of 0 is skipped, so the button keeps its layout color.
        if (this.binding != null && color != 0) {
            this.binding.include.leftButton.setTextColor(color);
        }
        return this;
    }

    public ConfirmDialog setRightClickListener(View.OnClickListener onClickListener) {
        this.rightClickListener = onClickListener;
        return this;
    }

    public ConfirmDialog setRightText(String text) {
        if (this.binding != null) {
            this.binding.include.rightButton.setText(text);
            this.binding.include.rightButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public ConfirmDialog setRightTextColor(int color) {
        this.rightTextColor = color;
        if (this.binding != null && color != 0) {
            this.binding.include.rightButton.setTextColor(color);
        }
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        if (this.binding != null) {
            this.binding.tvTitle.setText(title);
            this.binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        Bundle arguments = getArguments();
        // Without arguments the method returns before any text or color is applied, so the layout
        // defaults remain.
        if (arguments == null) {
            return;
        }
        setTitle(arguments.getString("key_title"));
        setContent(arguments.getString("key_content"));
        setLeftText(arguments.getString("key_left"));
        setRightText(arguments.getString("key_right"));
        // A color set while the binding was still null was only stored in the field, and this call
        // pushes it onto the button.
        setLeftTextColor(this.leftTextColor);
        setRightTextColor(this.rightTextColor);
    }
}
