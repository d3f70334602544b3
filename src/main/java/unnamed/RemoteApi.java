package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RemoteApi {
    /**
     * Built once, when the interface is first initialized, from the shared shop client.
     */
    public static final RemoteApi instance = RetrofitManager.getInstance().getClient().create(RemoteApi.class);
    public static final RemoteApi INSTANCE = instance;

    @Streaming
    @GET
    Call<ResponseBody> requestData(@Url String url);
}
