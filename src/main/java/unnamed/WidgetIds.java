package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class WidgetIds {
    public static final int bottom_triangle = 0x7f0b00ea;
    public static final int text = 0x7f0b0707;
    public static final int triangle = 0x7f0b075c;
}
