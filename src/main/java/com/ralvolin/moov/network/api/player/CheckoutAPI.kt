/*
 * Requests a stream or download checkout for one content id and returns the parsed reply only when
 * the server reports success. call fills a per-request parameter map, hands it to the inherited
 * call(params) of APIGet, then turns every resultCode other than "0" into a CheckoutException
 * tagged with one of the companion error keys. params supplies fixed device and client fields to
 * the base class. gsonBuilder registers CheckoutDeserializer, which reads the nested result and
 * dataObject objects into a CheckoutContent. blockingCall wraps the suspend call with runBlocking
 * for callers outside a coroutine.
 */
package com.ralvolin.moov.network.api.player

import com.ralvolin.moov.network.util.set
import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.player.model.CheckoutContent
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.model.GsonResponse
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.double
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.ClientInfo
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.CacheControl
import okhttp3.OkHttpClient

class CheckoutAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
    private val sessionManager: SessionManagerProvider,
    private val clientInfo: ClientInfo
) : APIGet<CheckoutContent>(context, okHttpClient, api, apiCheck) {

    /**
     * The ERROR_ values are passed as the exception message, so handlers can tell failure kinds
     * apart by comparing the message to these keys.
     */
    companion object {
        const val STREAM_TYPE_STANDARD_HLS = "stdhls"
        const val STREAM_TYPE_PROPRIETARY_HLS = "std"

        const val ERROR_SESSION_EXPIRED = "Checkout.Error.SessionExpired"
        const val ERROR_FATAL = "Checkout.Error.Fatal"
        const val ERROR_GENERIC = "Checkout.Error.Generic"
        const val ERROR_EXCLUSIVE = "Checkout.Error.Exclusive"
        const val ERROR_NEED_UPGRADE = "Checkout.Error.NeedUpgrade"
        const val ERROR_OFFAIR = "Checkout.Error.Offair"
        const val ERROR_CONCURRENT = "Checkout.Error.Concurrent"
        const val ERROR_CONCURRENT_CHROMECAST = "Checkout.Error.ConcurrentChromeCast"
    }

    override val key = "music/api/checkout"
    override val ignoreOfflineMode = false
    override val classOfT = CheckoutContent::class.java

    /**
     * Blocks the calling thread until call completes, and any CheckoutException thrown by call
     * propagates out of runBlocking to the caller.
     */
    fun blockingCall(contentId: String, quality: String, streamType: String, isDownload: Boolean, isUpSample: Boolean = false, isStudioMaster: Boolean = false) = runBlocking {
        call(contentId, quality, streamType, isDownload, isUpSample, isStudioMaster)
    }

    /**
     * no-cache, no-store and a max age of zero make each checkout reply fresh and keep it out of
     * the HTTP cache, so tokens and play URLs are not reused.
     */
    override fun cacheControl() =
        CacheControl.Builder().noCache().noStore().maxAge(0, TimeUnit.SECONDS).build()

    /**
     * Succeeds only for resultCode "0" and returns the whole response; every other code, including
     * a null one, ends in a thrown CheckoutException.
     */
    suspend fun call(contentId: String, quality: String, streamType: String, isDownload: Boolean, isUpSample: Boolean = false, isStudioMaster: Boolean = false): GsonResponse<CheckoutContent> {
        val params = SimpleArrayMap<String, String>()
        // A null device id is sent as an empty string, so the key is always present.
        params["deviceid"] = sessionManager.deviceId().orEmpty()
        params["pid"] = contentId
        params["streamtype"] = streamType
        params["quality"] = quality
        // The flags are sent as text: isDownload picks "download" or "stream", and the other two
        // become "true" or "false".
        params["action"] = if (isDownload) "download" else "stream"
        params["isUpSample"] = if (isUpSample) "true" else "false"
        params["isStudioMaster"] = if (isStudioMaster) "true" else "false"

        val response = this.call(params)
        // Several server codes share one error key; for example both "43" and "24105" map to
        // ERROR_SESSION_EXPIRED, while an unlisted code such as "99" falls through to
        // ERROR_GENERIC.
        when (response.model.resultCode) {
            "0" -> {}
            "43", "5" -> throw CheckoutException(response, ERROR_SESSION_EXPIRED)
            "24243", "-1" -> throw CheckoutException(response, ERROR_FATAL)
            "7", "65" -> throw CheckoutException(response, ERROR_GENERIC)
            "30" -> throw CheckoutException(response, ERROR_EXCLUSIVE)
            "10" -> throw CheckoutException(response, ERROR_NEED_UPGRADE)
            "11" -> throw CheckoutException(response, ERROR_OFFAIR)
            "24105" -> throw CheckoutException(response, ERROR_SESSION_EXPIRED)
            "26101" -> if (response.model.deviceType == "chromecast") {
                // Code "26101" is split by the deviceType read from dataObject, so a clash with a
                // chromecast session gets its own key.
                throw CheckoutException(response, ERROR_CONCURRENT_CHROMECAST)
            } else {
                throw CheckoutException(response, ERROR_CONCURRENT)
            }
            else -> throw CheckoutException(response, ERROR_GENERIC)
        }

        return response
    }


    /**
     * The inherited language flag is passed as isEnglish and decides which message field the
     * deserializer reads.
     */
    override fun gsonBuilder() = GsonBuilder().apply {
        registerTypeAdapter(CheckoutContent::class.java, CheckoutDeserializer(language))
    }

    /**
     * Values here are constant apart from the network mode and the client and OS versions, and
     * refid and reftype are always sent empty.
     */
    override suspend fun params(): SimpleArrayMap<String, String> {
        val param = SimpleArrayMap<String, String>()
        param["devicetype"] = "Android"
        param["cat"] = "playlist"
        param["refid"] = ""
        param["reftype"] = ""
        param["preview"] = "F"
        param["connect"] = Connectivity.getNetworkMode(applicationContext)
        param["application"] = "moovnext"
        param["llstreamtype"] = "hls"
        param["clientver"] = clientInfo.version
        param["osver"] = clientInfo.osVersion
        return param
    }

    /**
     * Builds the CheckoutContent by hand from the result object instead of relying on Gson field
     * mapping, so JSON names can differ from property names.
     */
    class CheckoutDeserializer(val isEnglish: Boolean) : JsonDeserializer<CheckoutContent> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CheckoutContent {
            // A null element throws IllegalArgumentException before any parsing.
            requireNotNull(json)
            val result = CheckoutContent()

            val jsonObject = json.asJsonObject
            // Without a result key, the freshly created CheckoutContent is returned with none of
            // its fields set here.
            if (jsonObject.has("result")) {
                val jsonResult = jsonObject.get("result").asJsonObject
                // The raw result object is kept as a string alongside the parsed fields.
                result.json = jsonResult.toString()
                result.resultCode = jsonResult.string("resultCode")
                // With isEnglish true the message comes from engMessage, otherwise from
                // chiMessage.
                result.resultMessage = jsonResult.string(if (isEnglish) "engMessage" else "chiMessage")
                result.resultMessageUrl = jsonResult.string("messageUrl")
                result.checksum = jsonResult.string("checksum")

                // The playback fields are filled only when dataObject exists, so a failed checkout
                // can still carry its code and message.
                if (jsonResult.has("dataObject")) {
                    val dataObject = jsonResult.get("dataObject").asJsonObject
                    // Missing string fields become empty strings rather than null.
                    result.pid = dataObject.string("pid") ?: ""
                    result.token = dataObject.string("token") ?: ""
                    result.contentKey = dataObject.string("contentKey") ?: ""
                    result.playUrl = dataObject.string("playUrl") ?: ""
                    // Download is allowed only when the value is exactly "T"; "F", a missing key
                    // or any other text gives false.
                    result.allowDownload = dataObject.string("allowDownload") == "T"

                    result.quality = dataObject.string("quality") ?: ""
                    result.aspectRatio = dataObject.string("aspectRatio") ?: ""
                    result.netpassId = dataObject.string("netpassId") ?: ""
                    result.loginId = dataObject.string("loginId") ?: ""
                    // The three membership fields pass -1 as the fallback, while bitDepth,
                    // sampleRate, bitRate and fileSize pass zero.
                    result.membership = dataObject.int("membership", -1)
                    result.membershipType = dataObject.int("membershipType", -1)
                    result.moovMembership = dataObject.int("moovMembership", -1)
                    result.deviceType = dataObject.string("deviceType") ?: ""
                    result.deviceId = dataObject.string("deviceId") ?: ""
                    result.playTime = dataObject.string("playTime") ?: ""
                    result.productId = dataObject.string("productId") ?: ""
                    result.bitDepth = dataObject.int("bitDepth", 0)
                    result.sampleRate = dataObject.double("sampleRate", 0.0)
                    result.bitRate = dataObject.double("bitRate", 0.0)
                    // Several JSON names differ from the properties: format feeds fileFormat, and
                    // engVersion and chiVersion feed descEng and descChi.
                    result.fileFormat = dataObject.string("format") ?: ""
                    result.isStudioMaster = dataObject.boolean("isStudioMaster")
                    result.isUpSample = dataObject.boolean("isUpSample")
                    result.descEng = dataObject.string("engVersion") ?: ""
                    result.descChi = dataObject.string("chiVersion") ?: ""
                    result.fileSize = dataObject.int("fileSize", 0)
                }
            }
            return result
        }
    }

    /**
     * Copies deviceType, deviceId, playTime and productId from the failed response when it is
     * built, so a handler can report which device or product caused a conflict without opening the
     * response.
     */
    inner class CheckoutException(response: GsonResponse<CheckoutContent>, message: String) :
        GsonResponseException(response, message) {
        var deviceType = ""
        var deviceId = ""
        var playTime = ""
        var productId = ""

        init {
            val content = response.model
            deviceType = content.deviceType
            deviceId = content.deviceId
            playTime = content.playTime
            productId = content.productId
        }
    }
}
