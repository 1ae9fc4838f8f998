/*
 * Requests one page of profiles for a given type and id through retrofit, using Gson with the
 * ProfileListResponse deserializer registered; the page number is sent as a string.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

/**
 * Fetches one page of a profile list from the MTG API; returns null on failure.
 */
suspend fun OkHttpClient.profileList(
    type: String,
    id: String,
    page: Int
): ProfileListResponse? {
    // Any exception, including one thrown by the deserializer, is printed and returned as null.
    return try {
        val json = GsonBuilder()
            .registerTypeAdapter(
                ProfileListResponse::class.java,
                ProfileListResponse.Deserializer()
            )
            .create()
        retrofit("https://api.example", this, json)
            .create(MtgApiService::class.java)
            .profileList(
                type = type,
                id = id,
                page = page.toString()
            )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
