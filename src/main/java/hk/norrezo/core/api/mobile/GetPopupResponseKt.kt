/*
 * Fetches the popup list on the IO dispatcher through a Retrofit instance built on this client.
 * Its Gson has GetPopupResponse.Deserializer registered, so that deserializer parses the body. Any
 * exception is printed and becomes null, so null means the request failed, while an empty list
 * means no entry passed validation.
 */
@file:JvmName("GetPopupResponseKt")

package hk.norrezo.core.api.mobile

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getPopup(
    version: String,
    os: String,
    osVersion: String,
): GetPopupResponse? = withContext(Dispatchers.IO) {
    try {
        // A new Gson and a new Retrofit are built on every call.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                GetPopupResponse::class.java,
                GetPopupResponse.Deserializer(),
            )
            .create()

        val retrofit = retrofit("https://popup-service.example", this@getPopup, gson)

        retrofit.create(MtgApiService::class.java)
            .popup(
                version = version,
                os = os,
                osVersion = osVersion,
            )
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}
