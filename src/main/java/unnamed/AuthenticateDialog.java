/*
 * Shows the result of an authentication check as a bottom-sheet dialog. Callers build it through
 * the static Factory, which stores the AuthenticateResponse in the argument Bundle. When the
 * content view is ready, onContentViewReady reads the response back through
 * getAuthenticateResponse. It then fills in the title, a code line, and a status text, reason text
 * and icon chosen from the response status. applyBottomSheetStyle adjusts the sheet's padding and
 * height, and getViewBinding supplies the layout.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevio.java_data.entity.response.AuthenticateResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class AuthenticateDialog extends BaseDialogFragment<DialogAuthenticationResultBinding> {
    /**
     * Shared Factory instance that callers use to create the dialog.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final AuthenticateDialog create(@Nullable AuthenticateResponse authenticateResponse) {
            // With a null response no arguments are set, so getAuthenticateResponse later yields
            // null and the dialog shows the fallback branch with an empty code.
            AuthenticateDialog authenticateDialog = new AuthenticateDialog();
            if (authenticateResponse != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_AUTH_RESPONSE", authenticateResponse);
                authenticateDialog.setArguments(bundle);
            }
            return authenticateDialog;
        }
    }

    /**
     * Returns null when there are no arguments, when the key is absent, or when the stored value
     * is not an AuthenticateResponse; the instanceof check guards the cast.
     */
    public final AuthenticateResponse getAuthenticateResponse() {
        Bundle arguments = getArguments();
        Serializable serializable = arguments == null ? null : arguments.getSerializable("BUNDLE_KEY_AUTH_RESPONSE");
        if (serializable instanceof AuthenticateResponse) {
            return (AuthenticateResponse) serializable;
        }
        return null;
    }

    private final void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void applyBottomSheetStyle(@NotNull View view, boolean useScreenWidth) {
        // getClass() throws NullPointerException when view is null, so a null view fails here
        // before any styling is applied.
        view.getClass();
        super.applyBottomSheetStyle(view, useScreenWidth);
        // These run after the base styling call, so the padding reset and the 0.8 height ratio are
        // applied on top of it.
        resetPadding();
        setHeightRatio(0.8f);
    }

    @Override
    public void onContentViewReady(@NotNull View view) {
        super.onContentViewReady(view);
        // The close listener is set before the context check, so the dialog can still be closed
        // when no context is available and the rest of the setup is skipped.
        this.binding.dialogTitle.closeButton.setOnClickListener(v -> onCloseClicked(v));
        Context context = getContext();
        if (context == null) {
            return;
        }
        this.binding.dialogTitle.titleView.setText(ResourceUtils.getString(context, StringResources.authentication));
        AuthenticateResponse authenticateResponse = getAuthenticateResponse();
        TextView textView = this.binding.code;
        // Builds "<label>: <code>"; a missing response or a null frontendCode leaves just the
        // label followed by ": ".
        StringBuilder sb = new StringBuilder();
        sb.append(ResourceUtils.getString(context, StringResources.affiliate_user_label_code));
        sb.append(": ");
        String frontendCode = authenticateResponse == null ? null : authenticateResponse.frontendCode;
        sb.append(frontendCode == null ? "" : frontendCode);
        textView.setText(sb.toString());
        Integer status = authenticateResponse == null ? null : authenticateResponse.status;
        // Status 1 or 3 shows the validated text, the has-been-verified reason and the warning
        // icon. Status 2 shows not-validated with the error icon. Any other value, including null,
        // falls through to the validated text with the order-submitted icon.
        if ((status != null && status.intValue() == 1) || (status != null && status.intValue() == 3)) {
            this.binding.status.setText(ResourceUtils.getString(context, StringResources.validated));
            this.binding.reason.setText(ResourceUtils.getString(context, StringResources.this_code_has_been_verified));
            this.binding.bigIcon.setImageResource(DrawableRes.big_warn);
        } else if (status != null && status.intValue() == 2) {
            this.binding.status.setText(ResourceUtils.getString(context, StringResources.not_validated));
            this.binding.reason.setText(ResourceUtils.getString(context, StringResources.this_code_is_verified));
            this.binding.bigIcon.setImageResource(DrawableRes.big_error);
        } else {
            this.binding.status.setText(ResourceUtils.getString(context, StringResources.validated));
            this.binding.reason.setText(ResourceUtils.getString(context, StringResources.this_code_is_verified));
            this.binding.bigIcon.setImageResource(DrawableRes.order_submitted);
        }
    }

    @Override
    @NotNull
    public DialogAuthenticationResultBinding getViewBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The passed inflater, parent and flag are not used; the binding is inflated from the
        // fragment's own getLayoutInflater() with no parent, and the getClass() calls act as null
        // checks.
        layoutInflater.getClass();
        DialogAuthenticationResultBinding inflate = DialogAuthenticationResultBinding.inflate(getLayoutInflater());
        inflate.getClass();
        return inflate;
    }
}
