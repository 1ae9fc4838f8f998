/*
 * Fetches a sensitive-word payload through the shared GET flow. It sends one checksum query value
 * and returns the raw response body as the result instead of mapping it to an object.
 */
package com.ralvolin.moov.network.api.share

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.GsonResponse

import okhttp3.OkHttpClient
import okhttp3.Response

class SensitiveWordAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck) : APIGet<String>(context, okHttpClient, api, apiCheck) {
    override val classOfT = String::class.java
    override val key = "moov/api/client/getSensitiveWord"

    suspend fun call(checksum: String?): GsonResponse<String> {
        val map = SimpleArrayMap<String, String>()
        // A null checksum is sent as an empty string, so the map always holds the checksum key.
        map.put("checksum", checksum ?: "")
        return super.call(map, null, null)
    }

    override fun parse(response: Response): GsonResponse<String> {
        // A missing body becomes an empty string, and the same text is passed as both the second
        // and third arguments.
        val body = response.body?.string() ?: ""
        return GsonResponse(response, body, body)
    }
}
