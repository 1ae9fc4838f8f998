/*
 * Declares two suspend Retrofit endpoints, one creating and one resolving short links, each
 * returning the raw Response for the caller to unwrap.
 */
package hk.norrezo.core.api.v2.short_

import hk.norrezo.core.api.v2.short_.model.GenerateShortLinkResponse
import hk.norrezo.core.api.v2.short_.model.ParseShortLinkResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShortLinkApiService {
    @POST("rest/v3/short-urls")
    suspend fun generateShortLink(
        @Body body: RequestBody
    ): Response<GenerateShortLinkResponse>

    /**
     * The domain is fixed in the query and equals the domain that generateShortLink sends.
     */
    @GET("rest/v3/short-urls/{shortCode}?domain=app.music.example")
    suspend fun parseShortLink(
        @Path("shortCode") shortCode: String
    ): Response<ParseShortLinkResponse>
}
