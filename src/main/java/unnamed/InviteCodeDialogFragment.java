/*
 * Bottom-sheet dialog for editing an invite code. newInstance stores a prefix and the part of the
 * full code that follows it, onContentViewReady shows both and wires the buttons, and Save opens a
 * confirmation whose listener posts the combined code on EventBus and shows loading.
 * onWithdrawSuccess and onWithdrawFailed end that loading state; success also shows a toast and
 * dismisses the dialog after 500 ms, while failure shows the given message as a toast.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import kotlin.text.StringsKt;

public final class InviteCodeDialogFragment extends BaseDialogFragment<InviteCodeDialogBinding> {
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * The suffix argument is the full code, and only the text after the first case-sensitive
         * match of prefix is stored; for example, prefix "AB" and suffix "XYAB123" store "123". If
         * prefix does not occur, no suffix key is written.
         */
        public final InviteCodeDialogFragment newInstance(String prefix, String suffix) {
            InviteCodeDialogFragment instance = new InviteCodeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KEY_INVITE_CODE_PREFIX", prefix);
            int index = StringsKt.indexOf(suffix, prefix, 0, false);
            if (index >= 0) {
                bundle.putString("BUNDLE_KEY_INVITE_CODE_SUFFIX", suffix.substring(index + prefix.length()));
            }
            instance.setArguments(bundle);
            return instance;
        }
    }

    @Override
    public void onContentViewReady(View contentView) {
        super.onContentViewReady(contentView);
        Bundle arguments = getArguments();
        // The arguments may be missing, so either value read here can be null.
        String string = arguments != null ? arguments.getString("BUNDLE_KEY_INVITE_CODE_PREFIX") : null;
        Bundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("BUNDLE_KEY_INVITE_CODE_SUFFIX") : null;
        Context context = getContext();
        // The prefix label is built only while a context is available.
        if (context != null) {
            InviteCodeDialogBinding viewBinding = this.binding;
            // buildColoredText pairs texts with colors by index: the prefix gets
            // day_night_same_gray_999999 and the " -" separator gets day_night_same_gray_333333.
            viewBinding.prefixText.setText(SpanUtils.buildColoredText(new String[]{string, " -"}, new int[]{ResourceUtils.getColor(context, R.color.day_night_same_gray_999999), ResourceUtils.getColor(context, R.color.day_night_same_gray_333333)}));
        }
        TextView textView = this.binding.suffixText;
        // String.format turns a null argument into the text "null", so a missing suffix (when
        // newInstance found no prefix match) is passed as empty text.
        String format = String.format("%s", Arrays.copyOf(new Object[]{string2 != null ? string2 : ""}, 1));
        textView.setText(format);
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteCodeDialogFragment.onCloseClick(InviteCodeDialogFragment.this, view);
            }
        });
        // Fills the hint's format argument with the fixed text "30".
        this.binding.renameHintText.setText(String.format(getString(R.string.the_link_can_only_be_renamed), Arrays.copyOf(new Object[]{"30"}, 1)));
        this.binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The prefix comes from the arguments, while the suffix is read from suffixText
                // when the button is clicked, so whatever that view shows at that moment is saved.
                InviteCodeDialogFragment.showConfirmSaveDialog(InviteCodeDialogFragment.this, string, view);
            }
        });
    }

    /**
     * Dismisses the dialog without posting anything.
     */
    public static void onCloseClick(InviteCodeDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    /**
     * Does nothing when no context is available; No has no listener, so it only closes the alert.
     */
    public static void showConfirmSaveDialog(InviteCodeDialogFragment fragment, String prefix, View view) {
        String suffix = fragment.binding.suffixText.getText().toString();
        Context context = fragment.getContext();
        if (context != null) {
            ConfirmSaveClickListener listener = new ConfirmSaveClickListener(fragment, prefix, suffix);
            new AlertDialog.Builder(context).setTitle(context.getString(R.string.continue_to_save))
                    .setMessage(context.getString(R.string.exercise_caution_with_edits_to_avoid))
                    .setPositiveButton(R.string.yes, listener).setNegativeButton(R.string.no, null).show();
        }
    }

    /**
     * Returns the binding typed as ViewBinding; ConfirmSaveClickListener casts it back to
     * InviteCodeDialogBinding.
     */
    public static final ViewBinding getBinding(InviteCodeDialogFragment fragment) {
        return fragment.binding;
    }

    @Override
    public void applyBottomSheetStyle(View contentView, boolean inputEnabled) {
        // Applies the base style first, then resets the padding and sets a height ratio of 0.8, so
        // these two override whatever the base applied.
        super.applyBottomSheetStyle(contentView, inputEnabled);
        resetPadding();
        setHeightRatio(0.8f);
    }

    @Override
    public InviteCodeDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        InviteCodeDialogBinding viewBinding = InviteCodeDialogBinding.inflate(inflater, container, attachToRoot);
        return viewBinding;
    }

    public final void onWithdrawFailed(String msg) {
        ViewBinding viewBinding = this.binding;
        // When the binding is null, both the hiding of the loading view and the toast are skipped.
        if (viewBinding == null) {
            return;
        }
        ((InviteCodeDialogBinding) viewBinding).loadingView.hideLoading();
        ToastUtil.show(msg);
    }

    public final void onWithdrawSuccess() {
        // Also requires the fragment to be added, because getString below needs an attached
        // context.
        if (this.binding == null || !isAdded()) {
            return;
        }
        this.binding.loadingView.hideLoading();
        ToastUtil.show(getString(R.string.affiliate_wishdraw_success));
        // The dismiss runs 500 ms later on the root view's queue, after the success toast has been
        // shown.
        this.binding.getRoot().postDelayed(new Runnable() {
            @Override
            public final void run() {
                InviteCodeDialogFragment.onWithdrawSuccess$lambda$9(InviteCodeDialogFragment.this);
            }
        }, 500L);
    }

    /**
     * Target of the delayed runnable in onWithdrawSuccess; it dismisses the fragment.
     */
    public static final void onWithdrawSuccess$lambda$9(InviteCodeDialogFragment inviteCodeDialogFragment) {
        inviteCodeDialogFragment.dismiss();
    }
}
