/*
 * Declares the address endpoints as a Retrofit interface: each method maps to one HTTP request and
 * returns a CancelableCall of a BaseNetEntity envelope around the data. The shared service field
 * holds one implementation from ServiceFactory, so callers use AddressApi.service rather than
 * building their own. The region tree is read level by level: each regions call passes the id of
 * the parent picked one level up.
 */
package unnamed;

import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.transsion.net.BaseNetEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's delivery addresses, the region tree and the pick-up stations, as AddressRequests
 * calls them.
 */
public interface AddressApi {
    /**
     * Interface fields are implicitly public static final, so this instance is created once, when
     * the interface is first initialised, and every caller shares it.
     */
    AddressApi service = ServiceFactory.createService(AddressApi.class);

    /**
     * The type value goes into the query string unchanged; the data is the whole list, not a page.
     */
    @GET("/api/address")
    CancelableCall<BaseNetEntity<List<AddressEntity>>> getAddressList(@Query("type") int type);

    @GET("/api/address/area-config")
    CancelableCall<BaseNetEntity<AreaConfigEntity>> getAreaConfig();

    /** The regions under parentId; 0 gives the top level. */
    @GET("/api/address/regions")
    CancelableCall<BaseNetEntity<List<BaseCategoryEntity>>> getRegions(@Query("parent_id") long parentId);

    /** Pick-up stations by station code, region id or city; empty gives all. */
    @GET("/api/address/station")
    CancelableCall<BaseNetEntity<SelfPickUpPointResponse>> getStation(@Query("code") String code);

    /**
     * The map becomes the request body; its keys are the field names the server reads.
     */
    @POST("/api/address")
    CancelableCall<BaseNetEntity<AddressEntity>> addAddress(@Body Map<String, Object> params);

    /**
     * The id picks the address in the path, and the map carries only the fields to change.
     */
    @PUT("/api/address/{id}")
    CancelableCall<BaseNetEntity<AddressEntity>> updateAddress(@Path("id") long id, @Body Map<String, Object> params);

    @DELETE("/api/address/{id}")
    CancelableCall<BaseNetEntity<Object>> deleteAddress(@Path("id") long id);

    /**
     * Retrofit's DELETE annotation allows no body, so the generic HTTP annotation with hasBody =
     * true is used to send the id map with a DELETE.
     */
    @HTTP(method = "DELETE", path = "/api/address/batch", hasBody = true)
    CancelableCall<BaseNetEntity<Object>> deleteAddresses(@Body Map<String, Object> ids);
}
