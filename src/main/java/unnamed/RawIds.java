package unnamed;

import com.transsion.oraimostore.R;

/**
 * Raw resource ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class RawIds {
    public static final int intro_auth = R.raw.intro_auth;
}
