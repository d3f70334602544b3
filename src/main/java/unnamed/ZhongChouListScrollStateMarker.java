/*
 * Scroll-state marker for the RecyclerView utilities that holds the list activity it belongs to.
 */
package unnamed;

import com.obdeto.business_activity.ZhongChouListActivity;

public final class ZhongChouListScrollStateMarker implements RecyclerViewUtils.ScrollStateMarker {
   public final ZhongChouListActivity activity;

   public ZhongChouListScrollStateMarker(ZhongChouListActivity activity) {
      this.activity = activity;
   }
}
