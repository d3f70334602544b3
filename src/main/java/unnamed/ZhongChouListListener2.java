package unnamed;

import com.obdeto.business_activity.ZhongChouListActivity;

/**
 * Only holds the activity it was created with.
 */
public final class ZhongChouListListener2 implements RecyclerViewUtils.LayoutMarker {
    public final ZhongChouListActivity activity;

    public ZhongChouListListener2(ZhongChouListActivity activity) {
        this.activity = activity;
    }
}
