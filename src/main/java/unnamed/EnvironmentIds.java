package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class EnvironmentIds {
    public static final int button = 0x7f0b0105;
    public static final int dialog_title = 0x7f0b01f5;
    public static final int group = 0x7f0b02f7;
    public static final int production = 0x7f0b057f;
    public static final int test = 0x7f0b0704;
}
