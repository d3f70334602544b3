package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class AffiliateResourceIds {
    public static final int button1 = R.id.button1;
    public static final int button2 = R.id.button2;
    public static final int button3 = R.id.button3;
    public static final int button4 = R.id.button4;
    public static final int button5 = R.id.button5;
    public static final int button6 = R.id.button6;
    public static final int button7 = R.id.button7;
    public static final int button8 = R.id.button8;
    public static final int button9 = R.id.button9;
}
