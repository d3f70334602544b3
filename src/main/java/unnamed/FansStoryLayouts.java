package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class FansStoryLayouts {
    public static final int dialog_fans_story = R.layout.dialog_fans_story;
}
