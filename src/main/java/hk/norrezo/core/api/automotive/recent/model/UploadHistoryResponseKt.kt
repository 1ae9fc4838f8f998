/*
 * Wraps a caller-supplied JSON string as a UTF-8 JSON request body. It then posts the body to the
 * upload endpoint on a fixed host through this OkHttpClient.
 */
package hk.norrezo.core.api.automotive.recent.model

import hk.norrezo.core.api.automotive.recent.CarRecentApiService
import hk.norrezo.core.api.retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun OkHttpClient.uploadHistory(
    json: String,
): Response<UploadHistoryResponse> {
    val baseUrl = "https://moov-user-metadata-api.moov-music.com"
    // The string is sent as is, without being checked as JSON.
    val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return retrofit(baseUrl, this)
        .create(CarRecentApiService::class.java)
        .uploadHistory(requestBody)
}
