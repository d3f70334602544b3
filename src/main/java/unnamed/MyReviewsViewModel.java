package unnamed;

import com.garvevio.java_data.entity.LiveDataType;
import com.google.gson.JsonArray;

/**
 * The signed-in user's reviews, ten a page (GET /api/review/mine). A page arrives as type 0 with
 * its BasePageableEntity; a failure as get_reviewed_list_failed with the server's message and, as
 * value, whether it was the first page.
 */
public class MyReviewsViewModel extends BaseNetViewModel {

    public void loadPage(final int page) {
        ReviewApi.INSTANCE.fetchMyReviews(page, 10).enqueue(new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.get_reviewed_list_failed, message, Boolean.valueOf(page <= 1)));
            }

            @Override
            public void onSuccess(Object result) {
                sendData2View(new LiveDataMessage(0, result));
            }
        });
    }

    /** Marks the reviews whose helpful votes the user has now seen (PUT /api/review/view). */
    public void sendExposure(JsonArray reviewIds) {
        ApiRequests.markReviewViewed(reviewIds, null);
    }
}
