/*
 * Shows a titled web page in a bottom-sheet dialog, with all its settings carried in the fragment
 * arguments. The constructor stores title, url and the cache flag, and setColors adds the colours
 * to the same Bundle. Once the binding exists, onInitViews reads them back to colour the views and
 * load the page.
 */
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

    /**
     * Used when the system recreates the fragment. The arguments it restores still hold title, url
     * and colours.
     */
    public CheckInRulesDialog() {
    }

    public CheckInRulesDialog(String title, String url, boolean isForceUpdate) {
        Bundle args = new Bundle();
        args.putString("key_title", title);
        args.putString("key_url", url);
        args.putBoolean("key_force_update", isForceUpdate);
        setArguments(args);
    }

    /**
     * The dialog's colours (InviteFragment): the sheet background as a colour string, the title,
     * the close icon, the header background and the page background.
     */
    public void setColors(String backgroundColor, int titleColor, int closeColor, int headerColor, int pageColor) {
        // Reuses the existing arguments so the title and url from the constructor survive. The
        // colours only take effect if this runs before onInitViews reads the Bundle.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString("key_background_color", backgroundColor);
        // Order is fixed by onInitViews: index 0 title, 1 close icon, 2 header, 3 page.
        args.putIntArray("key_colors", new int[]{titleColor, closeColor, headerColor, pageColor});
        setArguments(args);
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean isDarkTheme) {
        super.applyBottomSheetStyle(view, isDarkTheme);
        // Both run after the base style, so their padding and height settings win over whatever it
        // applied.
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
        // The close button is wired before this check, so it works even without arguments. In that
        // case no title is set and no page is loaded.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        binding.header.title.setText(args.getString("key_title"));
        int[] colors = args.getIntArray("key_colors");
        // The colour string and the array are always written together by setColors, so parseColor
        // gets a value whenever the array exists.
        if (colors != null) {
            binding.getRoot().setBackgroundColor(android.graphics.Color.parseColor(args.getString("key_background_color")));
            binding.header.title.setTextColor(colors[0]);
            binding.header.close.setColorFilter(colors[1]);
            binding.header.getRoot().setBackgroundColor(colors[2]);
            binding.webView.setBackgroundColor(colors[3]);
        }
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Without the flag the WebView keeps its default cache mode.
        if (args.getBoolean("key_force_update")) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        binding.webView.loadUrl(args.getString("key_url"));
    }
}
