package unnamed;

import com.transsion.net.BaseNetEntity;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Uploads a batch of tracked app events (a JSON array) to the shop's tracking endpoint.
 */
public interface EventApi {
    EventApi service = ServiceFactory.createService(EventApi.class);

    @POST("/api/app-track")
    CancelableCall<BaseNetEntity<Object>> upload(@Body RequestBody events);
}
