/*
 * Fetches the product list through a Retrofit service built on the receiving OkHttpClient, and
 * returns null instead of throwing.
 */
@file:JvmName("ProductsResponseKt")

package hk.norrezo.core.api.v2.voting.model

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.voting.VotingApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getProducts(): ProductsResponse? {
    return try {
        val retrofit = retrofit(
            "https://uat-voting-api.example",
            this
        )
        val votingApiService = retrofit.create(VotingApiService::class.java)
        // runCatching absorbs request failures, and the outer catch covers building the Retrofit
        // instance or service.
        runCatching {
            votingApiService.getProducts()
        }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
