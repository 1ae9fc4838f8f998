/*
 * Declares Retrofit suspend endpoints for search. They cover full and mobile search, predictive
 * suggestions, Shazam-based lookup, and a play-queue search sent as a raw request body. Each call
 * suspends until the response has been parsed into its model. Defaults fill most query parameters,
 * so callers pass only the values that differ.
 */
package hk.norrezo.core.api

import hk.norrezo.core.api.mobile.search.PredictiveSearchResponse
import hk.norrezo.core.api.mobile.search.ShazamResponse
import hk.norrezo.core.api.model.search.SearchForQueueResponse
import hk.norrezo.core.api.model.search.SearchResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * None of these paths start with a slash, so Retrofit resolves them relative to the base URL's own
 * path.
 */
interface SearchApiService {

    // Search

    @GET("search/api/search/search")
    suspend fun search(
        @Query("apiver") apiVer: String = "1",
        @Query("appver") appVer: String = "android-4.1.17",
        @Query("from") from: Int = 0,
        @Query("type") type: String = "",
        @Query("count") count: Int = 12,
        @Query("value") value: String = "",
    ): SearchResponse

    /**
     * Uses the same path as search, but sends no apiver or appver. It decodes into the mobile
     * SearchResponse model, which shares its simple name with the imported one and so is written
     * fully qualified.
     */
    @GET("search/api/search/search")
    suspend fun searchMobile(
        @Query("type") type: String = "",
        @Query("from") from: Int = 0,
        @Query("count") count: Int = 12,
        @Query("value") value: String = "",
    ): hk.norrezo.core.api.mobile.search.SearchResponse

    /**
     * count is a String here, while the other searches use an Int. The empty-string defaults are
     * still sent as empty query values, because Retrofit drops only null ones.
     */
    @GET("search/api/search/predictiveSearch")
    suspend fun predictive(
        @Query("userid") userId: String = "",
        @Query("appver") appVer: String = "",
        @Query("apiver") apiVer: String = "1",
        @Query("searchsession") session: String = "",
        @Query("value") value: String = "",
        @Query("type") type: String = "",
        @Query("count") count: String = "5",
    ): PredictiveSearchResponse

    // Shazam

    @GET("search/api/search/searchForShazam")
    suspend fun shazam(
        @Query("isrc") isrc: String,
        @Query("songTitle") songTitle: String,
        @Query("artist") artist: String,
    ): ShazamResponse

    // Queue

    @POST("search/api/search/searchForPlayQueueByJsonData")
    suspend fun searchForQueue(
        @Body body: RequestBody
    ): SearchForQueueResponse

}
