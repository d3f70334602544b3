/*
 * Shows a non-cancelable dialog with a title, a message and a close button. newInstance stores the
 * texts in arguments, and onInitViews copies them into the binding once views exist; the setters
 * can also be called later and return this for chaining.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MessageDialogFragment extends BaseDialogFragment<DialogMessageBinding> {

    public static MessageDialogFragment newInstance(String title, String content) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        // setCancelable(false) blocks back-press and outside-touch dismissal, so the close button
        // wired in onContentViewReady is what dismisses it.
        fragment.setCancelable(false);
        Bundle args = new Bundle();
        args.putString("key_title", title);
        args.putString("key_content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean isDarkTheme) {
        super.applyBottomSheetStyle(view, isDarkTheme);
        resetPadding();
        setHeightRatio(0.8f);
    }

    @Override
    public void onViewInitialized(View view) {
        super.onViewInitialized(view);
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        binding.header.close.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public DialogMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DialogMessageBinding.inflate(inflater, root, attachToRoot);
    }

    public MessageDialogFragment setContent(String content) {
        // Before the view exists binding is null and the text is dropped without notice, so text
        // meant for that phase has to go through newInstance arguments.
        if (binding != null) {
            binding.content.setText(content);
        }
        return this;
    }

    public MessageDialogFragment setTitle(String title) {
        if (binding != null) {
            binding.header.title.setText(title);
        }
        return this;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        Bundle args = this.getArguments();
        // Without arguments nothing is set; a missing key gives null, which setText shows as
        // empty.
        if (args == null) {
            return;
        }
        setTitle(args.getString("key_title"));
        setContent(args.getString("key_content"));
    }
}
