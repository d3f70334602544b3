/*
 * Chooses how to show a piece of text: http, https and file URLs open in CheckInRulesDialog as web
 * content, and anything else is shown as plain message text.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.garvevio.java_data.utils.StringUtils;

public abstract class DialogHelper {
    // 支持 http:// https:// file:// 链接的web样式，纯文字content样式弹窗
    public static void showLinkDialog(FragmentManager fm, String title, String url, boolean isForceUpdate) {
        // A missing fragment manager or an empty url shows nothing.
        if (fm == null || StringUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            // The url doubles as the fragment tag.
            new CheckInRulesDialog(title, url, isForceUpdate).show(fm, url);
        } else {
            MessageDialogFragment.newInstance(title, url).showSafely(fm);
        }
    }
}
