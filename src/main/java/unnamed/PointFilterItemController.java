/*
 * Ties a TabPagerBinding and a position to a PointFilterDelegate created in the constructor. clear
 * and refresh forward to the delegate's clear and reset. bindItem resets the item's paging
 * counters and passes the item's children, id and name to the delegate.
 */
package unnamed;

import com.garvevio.java_data.entity.PointFilterItemData;

public final class PointFilterItemController
{
    public final TabPagerBinding binding;
    public final PointFilterDelegate delegate;
    public final int position;
    
    public PointFilterItemController(final TabPagerBinding binding, final int position) {
        binding.getClass();
        this.binding = binding;
        this.position = position;
        this.delegate = new PointFilterDelegate(binding, position);
    }
    
    public final void clear() {
        this.delegate.clear();
    }
    
    public final void refresh() {
        this.delegate.reset();
    }
    
    /**
     * Null data is ignored. Otherwise element 0 of the two counter arrays held by the data is set
     * to 1 and 0 before the delegate receives the root view's context; the n argument is not read.
     */
    public final void bindItem(final int n, final PointFilterItemData pointFilterItemData) {
        if (pointFilterItemData == null) {
            return;
        }
        pointFilterItemData.pointProductListIndex[0] = 1;
        pointFilterItemData.pointProductListLastCount[0] = 0;
        this.delegate.bind(this.binding.getRoot().getContext(), pointFilterItemData.children, pointFilterItemData.id, pointFilterItemData.name);
    }
}
