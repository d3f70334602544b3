/*
 * Stores a ZhongChouListActivity reference and implements RecyclerViewUtils.LayoutMarker without
 * declaring any methods itself.
 */
package unnamed;

import com.obdeto.business_activity.ZhongChouListActivity;

public final class ZhongChouListLayoutMarker implements RecyclerViewUtils.LayoutMarker {
    public final ZhongChouListActivity activity;

    public ZhongChouListLayoutMarker(ZhongChouListActivity activity) {
        this.activity = activity;
    }
}
