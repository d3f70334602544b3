/*
 * Declares the Retrofit endpoints of a chat backend: messaging, history, FAQ and rule lookup,
 * reply ratings with their undo calls, and session upkeep. Every method takes a Kotlin
 * Continuation as its last parameter, so Retrofit treats it as a suspend function, and the
 * declared Object return is either the coroutine result or the suspension marker. Each call sends
 * the caller's country code in the x-country header and declares a JSON content type, and callers
 * must supply that country value on every request.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.transsion.gpt.sdk.model.BaseResponse;
import com.transsion.gpt.sdk.model.ChatRequest;
import com.transsion.gpt.sdk.model.ChatResponse;
import com.transsion.gpt.sdk.model.FaqCategory;
import com.transsion.gpt.sdk.model.HistoryRequest;
import com.transsion.gpt.sdk.model.HistoryResponse;
import com.transsion.gpt.sdk.model.RuleResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AiChatApi {
    /**
     * Chat and regenerate share the ChatRequest body and the BaseResponse<ChatResponse> result
     * type, so one request object can be sent to either endpoint.
     */
    @POST("/aiboss/aics/chat")
    @Headers({"Content-Type:application/json"})
    Object chat(@Body ChatRequest chatRequest, @Header("x-country") String country, Continuation<? super BaseResponse<ChatResponse>> continuation);

    @POST("/aiboss/aics/fetchHistory")
    @Headers({"Content-Type:application/json"})
    Object fetchHistory(@Body HistoryRequest historyRequest, @Header("x-country") String country, Continuation<? super BaseResponse<HistoryResponse>> continuation);

    /**
     * This POST sends no body, only the country header, and returns a list of FAQ categories
     * wrapped in BaseResponse.
     */
    @POST("/aiboss/aics/oraimoFaqTree")
    @Headers({"Content-Type:application/json"})
    Object fetchFaqTree(@Header("x-country") String country, Continuation<? super BaseResponse<List<FaqCategory>>> continuation);

    /**
     * This is the only GET endpoint here; the JSON Content-Type header is still attached even
     * though there is no body.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/aiboss/aics/getRule")
    Object fetchRule(@Header("x-country") String country, Continuation<? super BaseResponse<RuleResponse>> continuation);

    @POST("/aiboss/aics/regeneration")
    @Headers({"Content-Type:application/json"})
    Object regenerate(@Body ChatRequest chatRequest, @Header("x-country") String country, Continuation<? super BaseResponse<ChatResponse>> continuation);

    /**
     * The four rating calls take a free-form Gson JsonObject body and return the raw ResponseBody,
     * leaving decoding of the reply to the caller.
     */
    @POST("/aiboss/aics/thumbsup")
    @Headers({"Content-Type:application/json"})
    Object thumbsUp(@Body JsonObject jsonObject, @Header("x-country") String country, Continuation<? super ResponseBody> continuation);

    @POST("/aiboss/aics/thumbsup_rollback")
    @Headers({"Content-Type:application/json"})
    Object rollbackThumbsUp(@Body JsonObject jsonObject, @Header("x-country") String country, Continuation<? super ResponseBody> continuation);

    @POST("/aiboss/aics/thumbsdown")
    @Headers({"Content-Type:application/json"})
    Object thumbsDown(@Body JsonObject jsonObject, @Header("x-country") String country, Continuation<? super ResponseBody> continuation);

    @POST("/aiboss/aics/thumbsdown_rollback")
    @Headers({"Content-Type:application/json"})
    Object rollbackThumbsDown(@Body JsonObject jsonObject, @Header("x-country") String country, Continuation<? super ResponseBody> continuation);

    /**
     * updateSession also returns the raw ResponseBody, while clearSession below is decoded into
     * BaseResponse<Object> with no typed payload.
     */
    @POST("/aiboss/aics/updateSession")
    @Headers({"Content-Type:application/json"})
    Object updateSession(@Body JsonObject jsonObject, @Header("x-country") String country, Continuation<? super ResponseBody> continuation);

    @POST("/aiboss/aics/clearSession")
    @Headers({"Content-Type:application/json"})
    Object clearSession(@Body JsonObject jsonObject, @Header("x-country") String country, Continuation<? super BaseResponse<Object>> continuation);
}
