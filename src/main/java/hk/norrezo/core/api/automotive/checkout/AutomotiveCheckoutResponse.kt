/*
 * Builds a one-off Retrofit client on the receiver OkHttpClient and serializes the stream options
 * into a JSON body. It then posts that body through AutomotiveApiService and returns the parsed
 * checkout. Any exception thrown along the way is printed and turned into a null return, so null
 * covers both failures and an absent body.
 */
package hk.norrezo.core.api.automotive.checkout

import android.util.Log
import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.CheckoutResponse
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.ClientInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Deprecated("use mtg version")
suspend fun OkHttpClient.automotiveCheckout(
    deviceId: String,
    clientInfo: ClientInfo,
    id: String,
    quality: String = "HD",
    streamType: String = "stdhls",
    action: String = "stream",
    isUpSample: Boolean = false,
    isStudioMaster: Boolean = false
): CheckoutResponse? {
    return try {
        // A fresh Gson and service are built on every call. Registering the Deserializer makes
        // CheckoutResponse parse through its own adapter rather than by reflection.
        val gson = GsonBuilder()
            .registerTypeAdapter(CheckoutResponse::class.java, CheckoutResponse.Deserializer())
            .create()
        val service = retrofit("https://automotive-api.musicsvc.example", this, gson)
            .create(AutomotiveApiService::class.java)
        // Only quality, action, the two flags, streamType and clientver come from callers; the
        // other fields are fixed. The flags go out as JSON booleans, unlike the string flags of
        // the mtg query checkout.
        val json = JSONObject().apply {
            put("deviceid", deviceId)
            put("pid", id)
            put("quality", quality)
            put("action", action)
            put("isUpSample", isUpSample)
            put("isStudioMaster", isStudioMaster)
            put("devicetype", "Android")
            put("cat", "playlist")
            put("refid", "")
            put("reftype", "")
            put("preview", "F")
            put("connect", "Other")
            put("application", "streamapp")
            put("streamtype", streamType)
            put("llstreamtype", "hls")
            put("clientver", clientInfo.version)
        }.toString()
        Log.e("checkout", json)
        service.checkout(json.toRequestBody("application/json".toMediaTypeOrNull()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
