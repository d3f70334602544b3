/*
 * Shows a low-stock banner that is inflated on demand from a ViewStub, with an optional price
 * label and a stock message whose number is drawn in red against gray text. The colors are read
 * once in the constructor. show inflates the banner on its first call and reuses the binding
 * afterwards; hide does nothing until the banner has been shown.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewStub;

import com.garvevio.java_data.utils.StringUtils;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LowStockBanner {
    public final int colorGray;
    public final int colorRed;
    public LowStockBinding binding;
    public final String remainingText;
    public final ViewStub stub;

    public LowStockBanner(Context context, ViewStub stub) {
        this.stub = stub;
        colorGray = ResourceUtils.getColor(context, ColorRes.gray1_666666);
        colorRed = ResourceUtils.getColor(context, ColorRes.red_text);
        remainingText = context.getString(StringResources.time_remaining);
    }

    public void hide() {
        if (Objects.isNull(binding)) {
            return;
        }
        binding.getRoot().setVisibility(View.GONE);
    }

    public void show(Context context, String text, int remainingStock) {
        if (Objects.isNull(binding)) {
            // A ViewStub can be inflated only once, so the binding is kept and reused on later
            // calls.
            View stubView = stub.inflate();
            binding = LowStockBinding.bind(stubView);
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        String priceText = ResourceUtils.getString(binding.getRoot().getContext(), StringResources.app_exclusive_price);
        // An empty price string hides the label instead of showing blank text.
        if (StringUtils.isNotEmpty(priceText)) {
            binding.priceView.setText(priceText);
            binding.priceView.setVisibility(View.VISIBLE);
        } else {
            binding.priceView.setVisibility(View.GONE);
        }
        String remainingStockString = String.valueOf(remainingStock);
        String textStr = String.format(context.getString(StringResources.only_left_in_stock), remainingStockString);
        // The pattern needs a space on each side of the digits, so a number at either end of the
        // message is not highlighted and the plain text is shown. For example, "Only 3 left"
        // splits into "Only", " 3 " and "left", colored gray, red and gray.
        Pattern pattern = Pattern.compile(" [0-9]+ ");
        Matcher matcher = pattern.matcher(textStr);
        if (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            SpannableString spanned = SpanUtils.buildColoredText(
                    new String[]{textStr.substring(0, start), textStr.substring(start, end), textStr.substring(end)},
                    new int[]{colorGray, colorRed, colorGray});
            binding.stockView.setText(spanned);
        } else {
            binding.stockView.setText(textStr);
        }
    }
}
