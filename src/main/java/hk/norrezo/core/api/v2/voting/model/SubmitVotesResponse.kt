/*
 * Defines the code/message response shape and submits votes through a Retrofit service built on
 * the receiving OkHttpClient.
 */
package hk.norrezo.core.api.v2.voting.model

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.voting.VotingApiService
import okhttp3.OkHttpClient

data class SubmitVotesResponse(
    val code: Int?=-1,
    val message: String?=""
)

/**
 * Unlike getProducts, this lets any exception reach the caller.
 */
suspend fun OkHttpClient.submitVotes(products: List<String>) = retrofit("https://uat-voting-api.example", this)
    .create(VotingApiService::class.java)
    .submitVotes(
        SubmitVotesRequest(products)
    )
