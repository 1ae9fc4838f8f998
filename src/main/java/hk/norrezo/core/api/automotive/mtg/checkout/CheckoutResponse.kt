/*
 * Requests checkout data for one item by id, parsing the reply with CheckoutResponse's
 * deserializer on a Gson built per call; any exception is printed and yields null.
 */
package hk.norrezo.core.api.automotive.mtg.checkout

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import hk.norrezo.core.api.model.CheckoutResponse
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.ClientInfo
import okhttp3.OkHttpClient

suspend fun OkHttpClient.checkout(deviceId: String, clientInfo: ClientInfo, id: String, quality: String = "HD"): CheckoutResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                CheckoutResponse::class.java,
                CheckoutResponse.Deserializer()
            )
            .create()
        val mtgService = retrofit(baseUrl = "https://api.music.example", okHttpClient = this, gson = gson)
            .create(MtgApiService::class.java)
        // The service returns the parsed object itself, not a Response, so no body() call is
        // needed here.
        mtgService.checkout(deviceId, id, quality, clientVersion = clientInfo.version, osVersion = clientInfo.osVersion)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}
