/*
 * Declares the Retrofit endpoints for reading a token's remaining votes, fetching vote info for
 * products, casting a vote and requesting a share image. The extension functions in the model
 * package build a service from this interface on a given OkHttpClient, call one endpoint and sort
 * the outcome into a typed body, a parsed error or null.
 */
package hk.norrezo.core.api

import hk.norrezo.core.api.model.AwardsVotesResponse
import hk.norrezo.core.api.model.ShareVoteIGResponse
import hk.norrezo.core.api.model.VoteInfoRequest
import hk.norrezo.core.api.model.VoteInfoResponse
import hk.norrezo.core.api.model.VoteShareIGRequest
import hk.norrezo.core.api.model.VotingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AwardsApiService {
    @GET("api/v1/votes/surplus-votes")
    @Headers("Cache-Control: no-cache")
    suspend fun votes(@Header("Token") token: String): Response<AwardsVotesResponse>

    @POST("api/v2/rankings/vote-info")
    @Headers("Cache-Control: no-cache")
    suspend fun voteInfo(
        @Header("Token") token: String,
        @Body body: VoteInfoRequest
    ): Response<VoteInfoResponse>

    @POST("api/v1/votes/voting")
    @Headers("Cache-Control: no-cache")
    suspend fun voting(
        @Header("Token") token: String,
        @Body body: VotingRequest
    ): Response<AwardsVotesResponse>

    /**
     * This call returns the body type directly rather than a Response, so Retrofit throws on a
     * non-2xx status. It also sends no Token header.
     */
    @POST("api/v2/ig/polaroid")
    @Headers("Cache-Control: no-cache")
    suspend fun shareVoteIG(@Body body: VoteShareIGRequest): ShareVoteIGResponse
}
