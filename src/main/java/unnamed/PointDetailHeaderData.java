/*
 * Recycler row data that reports view type PointProDetailHeader and carries a mutable, raw-typed
 * list, which the getter returns as the same object.
 */
package unnamed;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.util.ArrayList;

public final class PointDetailHeaderData implements RVData {
    public ArrayList items = new ArrayList();

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointProDetailHeader;
    }

    public final ArrayList getItems() {
        return this.items;
    }
}
