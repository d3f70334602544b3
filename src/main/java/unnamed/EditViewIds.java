package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class EditViewIds {
    public static final int delete = 0x7f0b01e1;
    public static final int select = 0x7f0b0645;
}
