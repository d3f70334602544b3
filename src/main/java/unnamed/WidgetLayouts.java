package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class WidgetLayouts {
    public static final int bubble_text = R.layout.bubble_text;
}
