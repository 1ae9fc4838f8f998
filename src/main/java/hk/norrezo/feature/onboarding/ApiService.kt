/*
 * Declares the onboarding HTTP endpoints as Retrofit suspend functions that return parsed response
 * types. The GET calls build their query strings from parameters, many with default values. The
 * POST calls send a RequestBody the caller has already built. Every path starts with a slash, so
 * Retrofit resolves it from the host root and drops any path in the base URL.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.feature.onboarding.source.ActivationResponse
import hk.norrezo.feature.onboarding.source.ArtistsResponse
import hk.norrezo.feature.onboarding.source.PopularSongResponse
import hk.norrezo.feature.onboarding.source.SubmitPlaylistResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ApiService {
    @GET("/moov/api/onboard/artistHead")
    suspend fun artistList(@Query("num") number: Int = 108): ArtistsResponse

    /**
     * lang has no default but follows defaulted parameters, so callers that rely on those defaults
     * must pass lang by name.
     */
    @GET("/moov/api/onboard/artistNeighbour")
    suspend fun artistNeighbour(
        @Query("contributorId") id: String,
        @Query("number") number: Int,
        @Query("deviceType") deviceType: String = "phones3",
        @Query("ver") ver: Int = 1,
        @Query("region") region: String = "HK",
        @Query("lang") lang: String
    ): ArtistsResponse

    /**
     * count and apiVer are Strings, so their text goes into the query unchanged.
     */
    @GET("/moov/api/onboard/artistSearch")
    suspend fun artistSearch(
        @Query("value") keyword: String,
        @Query("userid") userId: String,
        @Query("count") count: String = "60",
        @Query("appver") appVer: String,
        @Query("apiver") apiVer: String = "1",
        @Query("searchsession") searchSession: String = ""
    ): ArtistsResponse

    /**
     * The caller chooses the media type and encoding of the body, and Retrofit sends the body as
     * given.
     */
    @POST("/moov/api/onboard/popularSong")
    suspend fun popularSong(@Body requestBody: RequestBody): PopularSongResponse

    @POST("/moov/api/sync/updateOnBoardingPlayList")
    suspend fun submitPlaylist(@Body requestBody: RequestBody): SubmitPlaylistResponse

    @GET("/vms/profile/onboarding-activation/update")
    suspend fun activation(): ActivationResponse
}
