package hk.norrezo.core.api.v2.voting.model

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.voting.VotingApiService
import okhttp3.OkHttpClient

/**
 * Builds a new Retrofit service on each call and sends the given product ids as one request;
 * failures propagate to the caller.
 */
suspend fun OkHttpClient.submitVotes(products: List<String>) = retrofit("https://uat-voting-api.example", this)
    .create(VotingApiService::class.java)
    .submitVotes(
        SubmitVotesRequest(products)
    )
