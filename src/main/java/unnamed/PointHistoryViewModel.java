package unnamed;

public final class PointHistoryViewModel extends BaseNetViewModel
{
    public int _pageIndex;
    
    public PointHistoryViewModel() {
        // Pages are 1-based.
        this._pageIndex = 1;
    }
    
    public final int getPageIndex() {
        return this._pageIndex;
    }
    
    /**
     * A refresh (loadMore false) restarts from page 1. A load-more keeps the current index, which the
     * callback advances only when more items remain.
     */
    public final void loadData(final Integer pointShowStatus, final boolean loadMore, final int offset, final long timestamp) {
        if (!loadMore) {
            this._pageIndex = 1;
        }
        ApiRequests.getPointsList(pointShowStatus, this._pageIndex, new PointHistoryCallback(timestamp, offset, loadMore, this));
    }
    
    public final void reset() {
        this._pageIndex = 1;
    }
    
    public final void setPageIndex(final int pageIndex) {
        this._pageIndex = pageIndex;
    }
}
