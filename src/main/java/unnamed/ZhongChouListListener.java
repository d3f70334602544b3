package unnamed;

import com.obdeto.business_activity.ZhongChouListActivity;

/**
 * Only carries the activity reference and adds no behaviour of its own.
 */
public final class ZhongChouListListener implements RecyclerViewUtils.ScrollStateMarker {
   public final ZhongChouListActivity activity;

   public ZhongChouListListener(ZhongChouListActivity activity) {
      this.activity = activity;
   }
}
