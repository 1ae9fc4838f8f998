/*
 * Submits a rating for an ISRC to the media CMS host and returns the raw Retrofit response, using
 * a service built on the receiving client.
 */
package hk.norrezo.core.api.v2.rating.model

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.rating.RatingApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

suspend fun OkHttpClient.addRating(isrc: String, rating: String): Response<AddRatingResponse> {
    val service = retrofit("https://media-cms-api.streaming.example", this)
        .create(RatingApiService::class.java)

    // The pair is nested under a top-level "data" key, and the rating goes out as a JSON string
    // rather than a number, e.g. {"data":{"isrc":…,"rating":"4"}}.
    val ratingJson = JSONObject().apply {
        put("data", JSONObject().apply {
            put("isrc", isrc)
            put("rating", rating)
        })
    }

    // Create a RequestBody from the JSON string
    val requestBody = ratingJson.toString()
        .toRequestBody("application/json".toMediaTypeOrNull())

    // Nothing is caught here, so network failures throw to the caller.
    return service.addRating(requestBody)
}
