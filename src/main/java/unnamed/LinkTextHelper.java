package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.transsion.oraimostore.R;

/**
 * The agreement line of a form: "I have read and agree" followed by the agreement's name as a
 * link that shows the page at url in a dialog.
 */
public final class LinkTextHelper {
    private LinkTextHelper() {
    }

    public static void bindLink(Context context, TextView textView, String url) {
        if (context == null) {
            return;
        }
        String name = context.getString(R.string.oraimo_innovate_agreement);
        int linkColor = ResourceUtils.getColor(context, ColorRes.theme_green);
        ColoredClickSpan link = new ColoredClickSpan(linkColor, v -> {
            if (context instanceof FragmentActivity) {
                DialogHelper.showLinkDialog(((FragmentActivity) context).getSupportFragmentManager(), name, url, false);
            }
        }, true);
        textView.setText(SpanUtils.buildSpannedText(new String[]{context.getString(R.string.i_have_read_and_agree) + " ", name},
                new Integer[]{null, linkColor}, new Object[][]{null, {link}}));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
