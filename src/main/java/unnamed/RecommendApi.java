/*
 * Retrofit declaration of one GET call for a page of the products in collection category id. Its
 * one shared instance is built through ServiceFactory when the interface's static field is first
 * initialised.
 */
package unnamed;

import com.garvevio.java_data.entity.SearchResultEntity;
import com.transsion.net.BaseNetEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The products of a collection category, for the product list opened from search.
 */
public interface RecommendApi {
    RecommendApi instance = ServiceFactory.createService(RecommendApi.class);

    /**
     * The id argument fills {id} in the path. page, page_size and sort go in the query string as
     * ints, so all three are sent on every call, zero included.
     */
    @GET("/api/collections/category-products/{id}")
    CancelableCall<BaseNetEntity<SearchResultEntity>> getRecommendations(@Path("id") long id,
                                                                         @Query("page") int page,
                                                                         @Query("page_size") int pageSize,
                                                                         @Query("sort") int sort);
}
