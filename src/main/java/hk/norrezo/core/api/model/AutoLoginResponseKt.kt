/*
 * Builds a one-off Retrofit client on the receiver OkHttpClient, using a Gson that decodes
 * AutoLoginResponse through its own Deserializer. It then sends the ClientInfo device details and
 * the session values to the autoLogin endpoint. Every failure ends as null instead of being thrown
 * to the caller.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.model.ClientInfo
import okhttp3.OkHttpClient

suspend fun OkHttpClient.autoLogin(
    clientInfo: ClientInfo,
    sessionManager: SessionManagerProvider,
    source: String
): AutoLoginResponse? = try {
    val gson = GsonBuilder()
        .run {
            registerTypeAdapter(AutoLoginResponse::class.java, AutoLoginResponse.Deserializer())
        }
        .create()
    val client = retrofit("https://mtg.service.example", this, gson).create(MtgApiService::class.java)

    // runCatching turns a failed request into null, so the outer catch only sees errors raised
    // while building Gson or Retrofit.
    runCatching {
        client.autoLogin(
            map = hashMapOf<String, String>().apply {
                put("devicetype", clientInfo.deviceType)
                put("clientver", clientInfo.version)
                put("brand", clientInfo.deviceBrand)
                put("model", clientInfo.modelNo)
                put("os", clientInfo.os)
                put("osver", clientInfo.osVersion)
                put("connect", "Phone")
                put("devicename", clientInfo.deviceName)
                // The map holds only strings, so the flag goes out as "true".
                put("json", true.toString())
            },
            deviceId = sessionManager.deviceId().orEmpty(),
            logonToken = sessionManager.token(),
            source = source,
            firebaseToken = sessionManager.firebaseToken().orEmpty(),
        )
    }.getOrNull()

} catch (e: Exception) {
    e.printStackTrace()
    null
}
