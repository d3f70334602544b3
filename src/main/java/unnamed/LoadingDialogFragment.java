/*
 * Loading-indicator dialog built on BaseBindingDialog. newInstance stores an optional message and
 * whether the dialog can be cancelled. onInitViews shows that message in the binding's loading
 * view, falling back to a string resource when it is empty. The two remaining overrides center the
 * window, size it to its content with a light dim, and return 0 as the animation style.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.garvevio.java_data.utils.StringUtils;

public class LoadingDialogFragment extends BaseBindingDialog<DialogLoadingBinding> {
    public static LoadingDialogFragment newInstance(String content, boolean cancelable) {
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        // Unlike the confirm dialog, cancelability is left to the caller, so back presses and
        // outside taps can close the dialog when this is true.
        loadingDialogFragment.setCancelable(cancelable);
        Bundle bundle = new Bundle();
        bundle.putString("key_content", content);
        loadingDialogFragment.setArguments(bundle);
        return loadingDialogFragment;
    }

    @Override // unnamed.BaseBindingDialog
    public void applyBottomSheetStyle(View view, boolean flag) {
        Dialog dialog = getDialog();
        // The window exists only once the dialog has been created; until then this override
        // changes nothing.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A centered window sized to its content with a light 0.2 dim. Both parameters are
            // ignored.
            attributes.gravity = Gravity.CENTER;
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.dimAmount = 0.2f;
            window.setAttributes(attributes);
        }
    }

    @Override // unnamed.BaseBindingDialog
    public int getAnimStyle() {
        // 0 is not a valid resource id, so no animation style is named here.
        return 0;
    }

    @Override // unnamed.BaseBindingDialog
    public DialogLoadingBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return DialogLoadingBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override // unnamed.BaseBindingDialog
    public void onInitViews() {
        super.onInitViews();
        Bundle arguments = getArguments();
        // Without arguments, the loading view keeps whatever text it already has.
        if (arguments == null) {
            return;
        }
        String string = arguments.getString("key_content");
        // When StringUtils.isEmpty reports the stored message as empty, the srl_footer_loading
        // resource text is used instead.
        if (StringUtils.isEmpty(string)) {
            string = ResourceUtils.getString(getContext(), StringRes.srl_footer_loading);
        }
        this.binding.loadingView.setLoadingText(string);
    }
}
