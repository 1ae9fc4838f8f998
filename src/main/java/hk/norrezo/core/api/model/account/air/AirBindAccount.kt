/*
 * Posts a JSON body holding the given id to the binding host through a Retrofit service built on
 * this OkHttpClient, and decodes the reply with AirBindAccountResponse's own deserializer. Any
 * exception from building the client, the call or decoding is printed, and the function then
 * returns null.
 */
@file:JvmName("AirBindAccountResponseKt")

package hk.norrezo.core.api.model.account.air

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.create

suspend fun OkHttpClient.airBindAccount(id: String): AirBindAccountResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                AirBindAccountResponse::class.java,
                AirBindAccountResponse.Deserializer()
            )
            .create()

        val service: MtgApiService = retrofit("https://binding.example", this, gson)
            .create()

        // The request body is a JSON object with the single key id, sent as application/json.
        val body = JSONObject().apply {
            put("id", id)
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())

        return service.airBindAccount(body)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
