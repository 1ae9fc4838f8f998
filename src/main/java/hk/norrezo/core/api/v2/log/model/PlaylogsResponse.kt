/*
 * Posts a play-log JSON object to the streaming log endpoint through this OkHttpClient, and
 * returns true only when the server answers with a 2xx status.
 */
package hk.norrezo.core.api.v2.log.model

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.log.LogApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.create

suspend fun OkHttpClient.playLogs(jsonObject: JSONObject): Boolean {
    // A new Retrofit service is built on every call, using the receiver as its client.
    val service: LogApiService = retrofit(
        baseUrl = "https://po-api.streaming.example",
        okHttpClient = this
    ).create()
    val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    return service.playlogs(body).isSuccessful
}
