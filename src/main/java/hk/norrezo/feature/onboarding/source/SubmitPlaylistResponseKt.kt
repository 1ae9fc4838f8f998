/*
 * Sends a playlist request body through an ApiService built on this client with a plain Gson and
 * returns the parsed SubmitPlaylistResponse, or null when setup or the request fails.
 */
@file:JvmName("SubmitPlaylistResponseKt")

package hk.norrezo.feature.onboarding.source

import com.google.gson.Gson
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.onboarding.ApiService
import okhttp3.OkHttpClient
import okhttp3.RequestBody

suspend fun OkHttpClient.submitPlaylist(requestBody: RequestBody): SubmitPlaylistResponse? {
    return try {
        val service = retrofit("https://music-api.example", this, Gson())
            .create(ApiService::class.java)
        runCatching { service.submitPlaylist(requestBody) }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
