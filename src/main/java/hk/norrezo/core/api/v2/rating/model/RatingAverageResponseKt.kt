/*
 * Fetches the average rating for an ISRC and returns null instead of throwing on any failure.
 */
package hk.norrezo.core.api.v2.rating.model

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.rating.RatingApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getRatingAverage(isrc: String): RatingAverageResponse? = try {
    val service = retrofit("https://media-cms-api.streaming.example", this)
        .create(RatingApiService::class.java)
    // Any failure of the request itself yields null
    runCatching {
        service.getRatingAverage(isrc)
    }.getOrNull()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
