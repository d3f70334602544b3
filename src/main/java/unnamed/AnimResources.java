package unnamed;

import com.transsion.oraimostore.R;

/**
 * Animation ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class AnimResources {
    public static final int activity_alpha_close_enter = R.anim.activity_alpha_close_enter;
    public static final int activity_alpha_close_exit = R.anim.activity_alpha_close_exit;
}
