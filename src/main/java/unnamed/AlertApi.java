package unnamed;

import com.transsion.net.BaseNetEntity;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends a text alert ({msg_type: "text", content: {text}}) to the team's alert channel.
 */
public interface AlertApi {
    AlertApi service = ServiceFactory.createService(AlertApi.class);

    @POST("/api/app-alert")
    CancelableCall<BaseNetEntity<Object>> sendError(@Body RequestBody alert);

    @POST("/api/app-alert")
    CancelableCall<BaseNetEntity<Object>> sendText(@Body RequestBody alert);
}
