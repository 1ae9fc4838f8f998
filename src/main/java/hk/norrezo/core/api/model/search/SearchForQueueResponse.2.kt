package hk.norrezo.core.api.model.search

import android.os.Bundle

import com.google.gson.GsonBuilder

import hk.norrezo.core.api.SearchApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.ClientInfo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.create

/**
 * Any failure, including null extras or a failed request, returns null rather than throwing.
 */
suspend fun OkHttpClient.searchForQueue(extras: Bundle?, clientInfo: ClientInfo): SearchForQueueResponse? {
    return try {
        // Null extras throw here and end in the outer catch, so no request is sent.
        requireNotNull(extras)
        val gson = GsonBuilder()
            .registerTypeAdapter(SearchForQueueResponse::class.java, SearchForQueueResponse.Deserializer())
            .create()
        retrofit("https://search.example", this, gson)
            .create<SearchApiService>()
            .searchForQueue(JSONObject().apply {
                put("deviceType", "Android")
                put("appVer", clientInfo.version)
                put("osVer", clientInfo.osVersion)
                put("apiVer", "1.0")
                // Asks for the first page of at most 50 results, starting at offset 0.
                put("count", 50)
                put("from", 0)
                put("jsonData", JSONObject().apply {
                    // Each extras entry is copied under its own key with its string value; a key
                    // that fails to copy is skipped and the rest still go.
                    extras.keySet().forEach {
                        try {
                            put(it, extras.getString(it))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }.toString().toRequestBody("application/json".toMediaTypeOrNull()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
