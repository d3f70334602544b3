package unnamed;

import android.net.Uri;

import com.garvevio.java_data.FileUploadResultEntity;
import com.garvevio.java_data.ReviewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The products waiting for the user's review (GET /api/review/pending, ten a page, type 0 with
 * the page, type 1 on failure) and the submission of one review: its pictures are uploaded first
 * (POST /api/upload/images), then the review is sent with their urls (POST /api/review). The
 * result is type 0 on success, type 1 with the server's message otherwise.
 */
public class EvaluateProductViewModel extends BaseNetViewModel {

    public void loadPage(int page) {
        ReviewApi.INSTANCE.fetchPendingReviews(page, 10).enqueue(new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(1, message, null));
            }

            @Override
            public void onSuccess(Object result) {
                sendData2View(new LiveDataMessage(0, result));
            }
        });
    }

    /** pictures may hold null entries (the add tile); they are left out. */
    public void submitReview(final ReviewInfo reviewInfo, final String orderSn, List pictures) {
        List<Uri> uris = new ArrayList<>();
        if (pictures != null) {
            for (Object picture : pictures) {
                if (picture instanceof Uri) {
                    uris.add((Uri) picture);
                }
            }
        }
        if (uris.isEmpty()) {
            sendReview(reviewInfo, orderSn);
            return;
        }
        ApiRequests.uploadImagesAsMultipart(uris, new ApiCallback<List<FileUploadResultEntity>>() {
            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(1, message, null));
            }

            @Override
            public void onSuccess(List<FileUploadResultEntity> uploaded) {
                List<String> urls = new ArrayList<>();
                if (uploaded != null) {
                    for (FileUploadResultEntity file : uploaded) {
                        if (file != null) {
                            urls.add(file.url);
                        }
                    }
                }
                reviewInfo.images = urls;
                sendReview(reviewInfo, orderSn);
            }
        });
    }

    private void sendReview(ReviewInfo reviewInfo, String orderSn) {
        ApiRequests.submitReview(reviewInfo, orderSn, new ApiCallback<Object>() {
            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(1, message, null));
            }

            @Override
            public void onSuccess(Object result) {
                sendData2View(new LiveDataMessage(0, result));
            }
        });
    }
}
