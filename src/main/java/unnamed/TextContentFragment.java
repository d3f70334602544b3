/*
 * Shows the HTML text passed in the fragment's arguments in the fragment_text layout.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.transsion.oraimostore.R;

/**
 * Shows the text under BUNDLE_KEY_TEXT_FRAGMENT_CONTENT (HTML allowed, links open) in a scrolling
 * view; the body of TextDialogFragment.
 */
public class TextContentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments and a missing key both leave content null, which is shown as empty
        // text.
        String content = args == null ? null : args.getString("BUNDLE_KEY_TEXT_FRAGMENT_CONTENT");
        TextView textView = view.findViewById(R.id.text_content);
        textView.setText(content == null ? "" : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        // Without LinkMovementMethod, the link spans that Html.fromHtml builds would not respond
        // to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
