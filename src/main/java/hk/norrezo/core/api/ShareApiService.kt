/*
 * Declares two sharing endpoints. One is a GET that shortens a URL, with createby defaulting to
 * portal. The other is a POST to the ig/polaroid path with a body the caller builds.
 */
package hk.norrezo.core.api

import hk.norrezo.core.api.model.ShareIGResponse
import hk.norrezo.core.api.model.ShortenUrlResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ShareApiService {

    /**
     * The original URL goes in as a query value, which Retrofit URL-encodes.
     */
    @GET("createshortenurl")
    suspend fun shortenUrl(
        @Query("createby") createBy: String = "portal",
        @Query("originalurl") url: String,
    ): ShortenUrlResponse

    @POST("api/v2/ig/polaroid")
    suspend fun shareIG(
        @Body body: RequestBody
    ): ShareIGResponse
}
