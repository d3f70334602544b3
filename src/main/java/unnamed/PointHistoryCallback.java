/*
 * Handles the result of a point history request for a PointHistoryViewModel. On success, it stamps
 * the response with the request timestamp, works out whether more items remain, and sends the view
 * one of four message types chosen by loadMore and that result. When more remain, it advances the
 * view model's page index. A failure sends a failed message carrying the error text.
 */
package unnamed;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.LiveDataType;

import java.util.List;

public final class PointHistoryCallback implements ApiCallback
{
    public final boolean loadMore;
    public final int offset;
    public final long timestamp;
    public final PointHistoryViewModel viewModel;
    
    public PointHistoryCallback(final long timestamp, final int offset, final boolean loadMore, final PointHistoryViewModel viewModel) {
        this.timestamp = timestamp;
        this.offset = offset;
        this.loadMore = loadMore;
        this.viewModel = viewModel;
    }
    
    /**
     * A null response or null data list sends nothing and leaves the page index unchanged.
     */
    public void handleResponse(final BasePageableEntity basePageableEntity) {
        if (basePageableEntity != null) {
            basePageableEntity.frontendTimestamp = this.timestamp;
            final List data = basePageableEntity.data;
            if (data != null) {
                // More items remain when offset plus the received count is below total; for
                // example, offset 20 with 10 items and total 50 gives 30 < 50, which is true.
                final boolean b = this.offset + data.size() < basePageableEntity.total;
                LiveDataType liveDataType;
                if (this.loadMore) {
                    if (b) {
                        liveDataType = LiveDataType.load_more_success_has_more_point_history;
                    }
                    else {
                        liveDataType = LiveDataType.load_more_success_but_end_point_history;
                    }
                }
                else if (b) {
                    liveDataType = LiveDataType.refresh_success_has_more_point_history;
                }
                else {
                    liveDataType = LiveDataType.refresh_success_but_end_point_history;
                }
                this.viewModel.sendData2View(new LiveDataMessage(liveDataType, basePageableEntity));
                // The page index moves forward only when more items remain, so the next load-more
                // asks for the next page.
                if (b) {
                    final PointHistoryViewModel viewModel = this.viewModel;
                    viewModel.setPageIndex(viewModel.getPageIndex() + 1);
                }
            }
        }
    }
    
    @Override
    public void onRequestFailed(final int code, final String message) {
        // The failure message reaches the view, but the code does not.
        this.viewModel.sendData2View(new LiveDataMessage(LiveDataType.failed_point_history, message, null));
    }
    
    @Override
    public void onSuccess(final Object o) {
        // Any other result type makes this cast throw ClassCastException.
        this.handleResponse((BasePageableEntity)o);
    }
}
