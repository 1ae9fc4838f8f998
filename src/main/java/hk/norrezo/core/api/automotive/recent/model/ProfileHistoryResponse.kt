/*
 * Fetches the profile history from a fixed host through this OkHttpClient. It returns the Response
 * without checking it, so callers must inspect the status and body.
 */
package hk.norrezo.core.api.automotive.recent.model

import hk.norrezo.core.api.automotive.recent.CarRecentApiService
import hk.norrezo.core.api.model.history.ProfileHistoryResponse
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.Response

suspend fun OkHttpClient.profileHistory(): Response<ProfileHistoryResponse> {
    val baseUrl = "https://moov-user-metadata-api.moov-music.com"
    // A Retrofit service is created anew on each call.
    return retrofit(baseUrl, this)
        .create(CarRecentApiService::class.java)
        .profileHistory()
}
