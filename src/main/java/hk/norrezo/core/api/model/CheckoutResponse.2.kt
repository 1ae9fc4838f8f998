package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.model.ClientInfo
import okhttp3.OkHttpClient

/**
 * Returns null on any failure (network, HTTP or parse) after printing the stack trace, so callers
 * cannot tell failure from an empty reply.
 */
suspend fun OkHttpClient.checkout(
    sessionManager: SessionManagerProvider,
    clientInfo: ClientInfo,
    id: String,
    quality: String,
    action: String,
    isUpSample: Boolean = false,
    isStudioMaster: Boolean = false,
): CheckoutResponse? {
    return try {

        // A new Gson and Retrofit are built on every call so this response type is parsed by its
        // own Deserializer.
        val gson = GsonBuilder()
            .registerTypeAdapter(CheckoutResponse::class.java, CheckoutResponse.Deserializer())
            .create()

        // Create retrofit360
        val retrofit360 = retrofit(
            baseUrl = "https://api.streaming.example",
            client = this,
            gson = gson
        )

        val apiService = retrofit360.create(MtgApiService::class.java)

        // The flags are sent as the literal strings "true" or "false", not as booleans.
        val deviceId = sessionManager.deviceId()

        // Make the request
        val response: CheckoutResponse? = apiService.checkout(
            uri = deviceId,
            type = id,
            path = quality,
            id = action,
            upsamplingService = if (isUpSample) "true" else "false",
            studioMasters = if (isStudioMaster) "true" else "false",
            playerControl = "Other",
            appVersion = clientInfo.version,
            deviceOSVersion = clientInfo.osVersion,
        )

        response
    } catch (e: Exception) {
        // Printing and swallowing the error keeps any exception from reaching the caller.
        e.printStackTrace()
        null
    }
}
