/*
 * Asks the share service about a playlist by posting its id in a JSON body and parsing the reply
 * through CheckShareResponse.Deserializer; any failure, in setup or in the call, gives null.
 */
@file:JvmName("CheckShareResponseKt")

package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun OkHttpClient.checkShare(playlistId: String): CheckShareResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                CheckShareResponse::class.java,
                CheckShareResponse.Deserializer()
            ).create()
        val service = retrofit("https://share-api.example", this, gson)
            .create(MtgApiService::class.java)
        // runCatching turns a failed call into null via getOrNull, so the outer catch handles
        // errors from building Gson, Retrofit or the service.
        runCatching {
            service.checkShare(body = JSONObject().apply {
                put("playListId", playlistId)
            }.toString().toRequestBody("application/json".toMediaTypeOrNull()))
        }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
