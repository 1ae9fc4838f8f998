/*
 * Retrofit suspend calls that fetch a user's profile history and product history by uid.
 */
package hk.norrezo.core.api

import hk.norrezo.core.api.model.history.ProductHistoryResponse
import hk.norrezo.core.api.model.history.ProfileHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface MetadataApiService {

    /**
     * no-cache makes OkHttp revalidate with the server instead of serving a cached copy; the
     * cookie is supplied on each call.
     */
    @Headers("Cache-Control: no-cache")
    @GET("metadata/history/getProfile")
    suspend fun profileHistory(
        @Header("Cookie") cookie: String,
        @Query(value = "uid") uid: String,
    ): ProfileHistoryResponse

    @Headers("Cache-Control: no-cache")
    @GET("metadata/history/getProduct")
    suspend fun productHistory(
        @Header("Cookie") cookie: String,
        @Query(value = "uid") uid: String,
    ): ProductHistoryResponse

}
