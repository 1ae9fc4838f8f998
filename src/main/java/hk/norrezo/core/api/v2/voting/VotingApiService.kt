/*
 * Declares the voting backend's Retrofit endpoints for listing products, submitting votes, reading
 * votes and reading the top 50 chart, each asking for JSON. Paths begin with a slash, so Retrofit
 * resolves them against the host root of the base URL.
 */
package hk.norrezo.core.api.v2.voting

import hk.norrezo.core.api.v2.voting.model.ProductsResponse
import hk.norrezo.core.api.v2.voting.model.SubmitVotesRequest
import hk.norrezo.core.api.v2.voting.model.SubmitVotesResponse
import hk.norrezo.core.api.v2.voting.model.Top50ChartResponse
import hk.norrezo.core.api.v2.voting.model.VotesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface VotingApiService {
    /**
     * getProducts and getTop50Chart return the body directly, so a non-2xx reply throws. The
     * Response-wrapped calls let callers inspect the status instead.
     */
    @GET("/products")
    @Headers("Accept: application/json")
    suspend fun getProducts(
    ): ProductsResponse

    @POST("/votes")
    @Headers("Accept: application/json")
    suspend fun submitVotes(
        @Body products: SubmitVotesRequest
    ): Response<SubmitVotesResponse>

    @GET("/votes")
    @Headers("Accept: application/json")
    suspend fun getVotes(
    ): Response<VotesResponse>

    @GET("/chart")
    @Headers("Accept: application/json")
    suspend fun getTop50Chart(
    ): Top50ChartResponse
}
