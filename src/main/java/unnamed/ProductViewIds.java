package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ProductViewIds {
    public static final int iv_img = 0x7f0b03b4;
    public static final int picture_name = 0x7f0b053f;
    public static final int playerView = 0x7f0b0545;
    public static final int shadow = 0x7f0b065e;
}
