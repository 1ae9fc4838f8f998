/*
 * Declares the rating endpoints on the media CMS host that this package's extension functions call
 * through Retrofit. The two methods that return a body type directly throw on HTTP errors, while
 * the other two hand back a Response that carries the status.
 */
package hk.norrezo.core.api.v2.rating

import hk.norrezo.core.api.v2.rating.model.AddRatingResponse
import hk.norrezo.core.api.v2.rating.model.RatingAverageResponse
import hk.norrezo.core.api.v2.rating.model.RatingsResponse
import hk.norrezo.core.api.v2.rating.model.TopRatingsResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface RatingApiService {

    /**
     * Cache-Control: no-cache makes caches revalidate, so the average reflects the latest ratings.
     */
    @GET("api/ratings/average")
    @Headers("Cache-Control: no-cache")
    suspend fun getRatingAverage(@Query("isrc") isrc: String): RatingAverageResponse

    @GET("api/ratings")
    suspend fun getRatings(@Query("isrc") isrc: String): Response<RatingsResponse>

    @GET("api/ratings/highrank")
    @Headers("Cache-Control: no-cache")
    suspend fun getTopRatings(): TopRatingsResponse

    @POST("api/ratings")
    suspend fun addRating(
        @Body requestBody: RequestBody
    ): Response<AddRatingResponse>
}
