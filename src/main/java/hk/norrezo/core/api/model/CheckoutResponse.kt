/*
 * Requests stream details for an item by id and turns the reply into a CheckoutResponse. checkout
 * builds a Gson with the Deserializer, hands it with the receiver OkHttpClient to retrofit, and
 * calls the service with the session's device id, client info and flags. The Deserializer reads
 * "result" for the code and messages and its nested "dataObject" for the stream fields, filling
 * absent values with defaults. Any exception ends as a null return.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.double
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type
import okhttp3.OkHttpClient

data class CheckoutResponse(
    val resultCode: Int,
    val messages: MultiLanguage,
    val id: String,
    val url: String,
    val quality: String,
    val contentKey: String,
    val isStudioMaster: Boolean,
    val isUpSample: Boolean,
    val bitDepth: Int,
    val sampleRate: Double,
    val bitRate: Double,
    val fileFormat: String,
    val description: MultiLanguage,
    val fileSize: Int
) {
    class Deserializer : JsonDeserializer<CheckoutResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CheckoutResponse {
            // If "result" is missing, the "dataObject" lookup on it throws, and checkout turns
            // that into null.
            val result = requireNotNull(json).asJsonObject.getAsJsonObject("result")
            val dataObject = result.getAsJsonObject("dataObject")

            return CheckoutResponse(
                resultCode = result.int("resultCode", defaultValue = 99),
                messages = try {
                    MultiLanguage(
                        en_US = result.string("engMessage") ?: throw IllegalStateException("missing engMessage"),
                        zh_HK = result.string("chiMessage") ?: throw IllegalStateException("missing chiMessage")
                    )
                } catch (e: Exception) {
                    // Reached when either message is missing or reading one fails, so a reply with
                    // only engMessage still gets MultiLanguage() with its defaults, never a
                    // half-filled pair.
                    MultiLanguage()
                },
                id = dataObject.string("pid") ?: "",
                url = dataObject.string("playUrl") ?: "",
                quality = dataObject.string("quality").orEmpty(),
                contentKey = dataObject.string("contentKey").orEmpty(),
                isStudioMaster = dataObject.boolean("isStudioMaster"),
                isUpSample = dataObject.boolean("isUpSample"),
                bitDepth = dataObject.int("bitDepth", defaultValue = 0),
                sampleRate = dataObject.double("sampleRate", defaultValue = 0.0),
                bitRate = dataObject.double("bitRate", defaultValue = 0.0),
                fileFormat = dataObject.string("format").orEmpty(),
                description = MultiLanguage(
                    en_US = dataObject.string("engVersion").orEmpty(),
                    zh_HK = dataObject.string("chiVersion") ?: ""
                ),
                fileSize = dataObject.int("fileSize", defaultValue = 0)
            )
        }
    }
}

/**
 * Both flags default to false and are sent as strings, for example isUpSample = true goes out as
 * "true"; connect is always "Other".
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

        val gson = GsonBuilder()
            .registerTypeAdapter(CheckoutResponse::class.java, CheckoutResponse.Deserializer())
            .create()

        // Create retrofit360
        val retrofit360 = retrofit(
            baseUrl = "https://api.streaming.example",
            okHttpClient = this,
            gson = gson
        )

        val apiService = retrofit360.create(MtgApiService::class.java)

        // A null device id is sent as an empty string instead of failing the call.
        val deviceId = sessionManager.deviceId().orEmpty()

        // Make the request
        val response: CheckoutResponse? = apiService.checkout(
            deviceId = deviceId,
            id = id,
            quality = quality,
            action = action,
            isUpSample = if (isUpSample) "true" else "false",
            isStudioMaster = if (isStudioMaster) "true" else "false",
            connect = "Other",
            clientVersion = clientInfo.version,
            osVersion = clientInfo.osVersion,
        )

        response
    } catch (e: Exception) {
        // Network errors and parse failures both end here, so callers get null rather than an
        // exception.
        e.printStackTrace()
        null
    }
}
