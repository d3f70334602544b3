package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class IntroViewIds {
    public static final int content = 0x7f0b0195;
    public static final int label = 0x7f0b03d4;
    public static final int lala = 0x7f0b03ed;
    public static final int space = 0x7f0b068a;
}
