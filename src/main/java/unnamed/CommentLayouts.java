package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class CommentLayouts {
    public static final int item_comment_3 = 0x7f0e015e;
}
