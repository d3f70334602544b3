package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

/**
 * Rules, policies and other pages of the shop shown in a dialog: a title over the page at url.
 * isForceUpdate loads the page from the network, never from the web cache.
 */
public class CheckInRulesDialog extends BaseDialogFragment<DialogRulesBinding> {

    public CheckInRulesDialog() {
    }

    public CheckInRulesDialog(String title, String url, boolean isForceUpdate) {
        Bundle args = new Bundle();
        args.putString("key_title", title);
        args.putString("key_url", url);
        args.putBoolean("key_force_update", isForceUpdate);
        setArguments(args);
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean isDarkTheme) {
        super.applyBottomSheetStyle(view, isDarkTheme);
        resetPadding();
        setHeightRatio(0.8f);
    }

    @Override
    public DialogRulesBinding getViewBinding(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DialogRulesBinding.inflate(inflater, root, attachToRoot);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        binding.header.close.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        });
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        binding.header.title.setText(args.getString("key_title"));
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        if (args.getBoolean("key_force_update")) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        binding.webView.loadUrl(args.getString("key_url"));
    }
}
