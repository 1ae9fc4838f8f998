/*
 * Fetches ratings for an ISRC as a raw Response; HTTP errors stay in the Response, while
 * exceptions reach the caller.
 */
package hk.norrezo.core.api.v2.rating.model

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.rating.RatingApiService
import okhttp3.OkHttpClient
import retrofit2.Response

suspend fun OkHttpClient.getRatings(isrc: String): Response<RatingsResponse> = retrofit("https://media-cms-api.streaming.example", this)
    .create(RatingApiService::class.java)
    .getRatings(isrc)
