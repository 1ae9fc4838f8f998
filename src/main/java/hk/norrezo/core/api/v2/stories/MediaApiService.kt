/*
 * Declares the Retrofit endpoints of the media service: a search for content streams by product id
 * and product type, and a fetch of artist stories.
 */
package hk.norrezo.core.api.v2.stories

import hk.norrezo.core.api.v2.stories.model.ContentStreamsResponse
import hk.norrezo.core.api.v2.stories.model.StoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MediaApiService {

    /**
     * Both calls return the raw Response, so callers must check the status and handle a null body
     * themselves.
     */
    @GET("api/content-streams/search")
    suspend fun contentStreams(
        @Query("productId") productId: String,
        @Query("productType") productType: String,
    ): Response<ContentStreamsResponse>

    @GET("api/artist-stories")
    suspend fun stories(
        @Query("populate") populate: String,
    ): Response<StoriesResponse>
}
