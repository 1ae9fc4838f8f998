/*
 * Describes the vote counts returned by the voting service and fetches them through a Retrofit
 * service built on the receiving OkHttp client.
 */
package hk.norrezo.core.api.v2.voting.model

import com.google.gson.annotations.SerializedName
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.voting.VotingApiService
import okhttp3.OkHttpClient

data class VotesResponse(
    val products: List<String> = emptyList(),
    @SerializedName("availablevotes")
    val availableVotes: Int = 0,
    @SerializedName("remainingvotes")
    val remainingVotes: Int = 0,
)

/**
 * Any failure is thrown to the caller rather than turned into null.
 */
suspend fun OkHttpClient.getVotes() = retrofit("https://uat-voting-api.example", this)
    .create(VotingApiService::class.java)
    .getVotes()
