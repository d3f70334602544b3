package unnamed;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

/**
 * The tip row under a points product's title and price (that redeemed points are not refunded).
 */
public final class SpacingItemModel implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.PointProDetailTip;
    }
}
