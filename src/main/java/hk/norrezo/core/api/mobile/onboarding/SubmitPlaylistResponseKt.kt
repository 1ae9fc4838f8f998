/*
 * Sends the request body to the catalog host through a service built on this client, returning the
 * decoded reply or null after printing any exception.
 */
package hk.norrezo.core.api.mobile.onboarding

import com.google.gson.Gson
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import okhttp3.RequestBody

suspend fun OkHttpClient.submitPlaylist(
    requestBody: RequestBody,
): SubmitPlaylistResponse? {
    return try {
        // Plain Gson is enough here because the reply has no custom adapter.
        retrofit("https://catalog-api.example", this, Gson())
            .create(MtgApiService::class.java)
            .submitPlaylist(requestBody)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
