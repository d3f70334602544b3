/*
 * Downloads a URL through RemoteApi and streams the response body into a caller's OutputStream,
 * reporting status through StatusCallback. download checks the URL, calls onDone, then enqueues
 * the request. The body is written on ExecutorProvider's executor rather than on the response
 * callback's thread. writeStream copies data in 8 KB chunks, reports whole-percent progress with
 * onCode, and ends with onMessage(null) or an error code through onEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.garvevio.java_data.ExecutorProvider;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FileDownloader {
    /**
     * Returns true once the whole body is flushed. It returns false with code -1 for a null body
     * and -3 on IOException. Try-with-resources closes both streams, and closing the buffered
     * wrapper also closes the caller's outputStream.
     */
    public static boolean writeStream(OutputStream outputStream, ResponseBody body, StatusCallback callback) {
        if (body == null) {
            if (callback != null) {
                callback.onEvent(-1, "body is null");
            }
            return false;
        }
        try (InputStream inputStream = body.byteStream();
             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream)) {
            long totalBytes = body.contentLength();
            byte[] buffer = new byte[8192];
            long downloadedBytes = 0;
            int lastProgress = 0;
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead != -1) {
                    bufferedOutputStream.write(buffer, 0, bytesRead);
                    downloadedBytes += bytesRead;
                    // Progress is reported only when the length is known; contentLength() returns
                    // -1 otherwise.
                    if (totalBytes > 0) {
                        // For example, 4096 of 10000 bytes gives 40. onCode fires only when the
                        // percent rises, so it is called at most 100 times.
                        int progress = (int) ((downloadedBytes * 100f) / totalBytes);
                        if (callback != null && progress > lastProgress) {
                            callback.onCode(progress);
                            lastProgress = progress;
                        }
                    }
                } else {
                    bufferedOutputStream.flush();
                    if (callback != null) {
                        callback.onMessage(null);
                    }
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onEvent(-3, "write stream IOException : " + e.getMessage());
            }
            return false;
        }
    }

    public static void download(String fileUrl, final OutputStream outputStream, final StatusCallback callback) {
        // A null or empty URL ends here with code -1, and no request is sent.
        if (TextUtils.isEmpty(fileUrl)) {
            if (callback != null) {
                callback.onEvent(-1, "download url is empty");
                return;
            }
            return;
        }
        if (callback != null) {
            callback.onDone();
        }
        RemoteApi.INSTANCE.requestData(fileUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                throwable.printStackTrace();
                StatusCallback statusCallback = callback;
                if (statusCallback != null) {
                    statusCallback.onEvent(-1, "network error, download failed:" + throwable.toString());
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For an unsuccessful reply, response.body() is null, and writeStream reports -1.
                ExecutorProvider.getExecutor().execute(() -> FileDownloader.writeBody(outputStream, response.body(), callback));
            }
        });
    }

    public static boolean writeBody(OutputStream outputStream, ResponseBody body, StatusCallback callback) {
        return writeStream(outputStream, body, callback);
    }
}
