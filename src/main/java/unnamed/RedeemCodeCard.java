package unnamed;

import android.view.View;

import com.garvevio.java_data.utils.StringUtils;
import com.transsion.oraimostore.R;

import java.util.List;

/**
 * Fills the PIN card of a virtual points item (ItemCodeContainerBinding): the redeem codes, one a line, a copy
 * button that puts them on the clipboard, and the text under them.
 */
public final class RedeemCodeCard {
    private RedeemCodeCard() {
    }

    public static void bind(ItemCodeContainerBinding card, List<String> codes, String intro) {
        if (card == null) {
            return;
        }
        String text = codes == null ? "" : String.join("\n", codes);
        card.label.setText(card.getRoot().getContext().getString(R.string.your_pin_code));
        card.value.setText(text);
        card.intro.setText(intro);
        card.intro.setVisibility(StringUtils.isNotEmpty(intro) ? View.VISIBLE : View.GONE);
        card.copyIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                ClipboardUtils.copy(text);
                ToastUtil.show(view.getContext().getString(R.string.copy_success));
            }
        });
    }
}
