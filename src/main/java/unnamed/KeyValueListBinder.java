/*
 * Shows a list of Msg.KV pairs as rows inside a LinearLayout and reuses the rows already there.
 * setItems rebinds existing children in order, inflates and appends rows for extra items, then
 * removes surplus children; bindKeyValue fills each row's key and value texts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevio.java_data.entity.Msg;

import java.util.Collections;
import java.util.List;

public class KeyValueListBinder {
    public final LinearLayout container;
    public final LayoutInflater inflater;

    public KeyValueListBinder(LinearLayout container) {
        this.container = container;
        this.inflater = LayoutInflater.from(container.getContext());
    }

    /**
     * Either TextView may be missing from a row; a null title or value is shown as empty text.
     */
    public final void bindKeyValue(View itemView, Msg.KV kv) {
        var keyView = (TextView) itemView.findViewById(ViewIds.text_key);
        var valueView = (TextView) itemView.findViewById(ViewIds.text_value);
        if (keyView != null) {
            keyView.setText(kv.title != null ? kv.title : "");
        }
        if (valueView != null) {
            valueView.setText(kv.value != null ? kv.value : "");
        }
    }

    public void setItems(List<Msg.KV> keyValues) {
        if (container == null) {
            return;
        }
        // A null list counts as empty, which removes every child.
        List<Msg.KV> items = keyValues != null ? keyValues : Collections.<Msg.KV>emptyList();
        int currentCount = container.getChildCount();
        int newCount = items.size();
        for (int i = 0; i < newCount; i++) {
            View child;
            if (i < currentCount) {
                child = container.getChildAt(i);
            } else {
                child = inflater.inflate(ResourceLayouts.item_msg_key_value, container, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                lp.topMargin = DensityUtils.dp2px(6f);
                container.addView(child, lp);
            }
            bindKeyValue(child, items.get(i));
        }
        // Example: 5 children and 3 items rebinds children 0 to 2, then removes the 2 children
        // starting at index 3.
        if (currentCount > newCount) {
            container.removeViews(newCount, currentCount - newCount);
        }
    }
}
