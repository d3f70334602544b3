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
     * A refresh (b false) restarts from page 1. A load-more keeps the current index, which the
     * callback advances only when more items remain.
     */
    public final void loadData(final Integer n, final boolean b, final int n2, final long n3) {
        if (!b) {
            this._pageIndex = 1;
        }
        ApiRequests.getPointsList(n, this._pageIndex, new PointHistoryCallback(n3, n2, b, this));
    }
    
    public final void reset() {
        this._pageIndex = 1;
    }
    
    public final void setPageIndex(final int pageIndex) {
        this._pageIndex = pageIndex;
    }
}
