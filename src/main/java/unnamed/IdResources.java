package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class IdResources {
    public static final int text_color_color_name = R.id.text_color_color_name;
}
